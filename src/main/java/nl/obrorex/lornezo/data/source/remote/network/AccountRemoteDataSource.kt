/*
 * Fetches an SSO token for the signed-in user: it waits for a Cognito access token, checks that
 * token and the user id, calls the account API with a bearer header, and returns the response
 * body. Exceptions thrown inside flatMap or map arrive as errors on the returned Single, not as
 * exceptions from getSsoToken itself.
 */
package nl.obrorex.lornezo.data.source.remote.network

import io.reactivex.Single
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.source.remote.network.rest.AccountApi
import org.lornezo.logger.Logger

class AccountRemoteDataSource(
    private val accountApi: AccountApi,
    private val cognitoAuthenticator: CognitoAuthenticator
) {

    fun getSsoToken(): Single<String> =
        cognitoAuthenticator.getTokenAsync()
            .flatMap { accessToken ->
                val userId = cognitoAuthenticator.userId

                // A blank token or a missing or blank user id stops the chain before any network
                // call is made.
                if(accessToken.isBlank() || userId == null || userId.isBlank()) {
                    throw AccountException.AuthMetaDataException()
                }

                accountApi.getSsoToken(userId, "Bearer $accessToken")
            }
            .map {
                if (!it.isSuccessful || it.body() == null) {
                    throw PassRemoteDataSource.GenericException()
                } else {
                    Logger.d("Successfully fetched SSO Token")

                    it.body()!!
                }
            }


    class AccountException {
        class AuthMetaDataException : RuntimeException("Couldn't retrieve LoggedIn UserId/Token")
    }
}
