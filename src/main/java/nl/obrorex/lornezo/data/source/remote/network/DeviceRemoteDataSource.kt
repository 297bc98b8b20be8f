/*
 * Gets the device key from the backend. It picks a Cognito token depending on whether the user is
 * migrating from guest mode, sends it as a bearer header to generateDeviceId along with the stored
 * username, and wraps the deviceKey from the response body in a DeviceModel. The username is read
 * and the token Single is chosen when getDevice is called, not when the result is subscribed.
 */
package nl.obrorex.lornezo.data.source.remote.network

import io.reactivex.Single
import nl.obrorex.lornezo.aws.cognito.CredentialProvider
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.DeviceDataSource
import nl.obrorex.lornezo.data.source.pass.storage.models.DeviceModel
import nl.obrorex.lornezo.data.source.remote.network.rest.DeviceApi
import org.lornezo.logger.Logger

class DeviceRemoteDataSource(
    private val deviceApi: DeviceApi,
    private val credentialProvider: CredentialProvider,
    private val cognitoAuthenticator: CognitoAuthenticator,
    private val userLoginPreference: UserLoginPreference
) : DeviceDataSource {

    override fun getDevice(): Single<DeviceModel> {
        val username =
            credentialProvider.getUsername()

        Logger.d("Get remote device data")

        // To determine the authenticator to use depending on
        // if the request is from a logged in user or user migrating
        // from guest mode
        val token = if (userLoginPreference.isMigratingUser)
            cognitoAuthenticator.guestCognito.getTokenAsync()
        else cognitoAuthenticator.getTokenAsync()

        return token
            .flatMap {
                deviceApi.generateDeviceId(username, "Bearer $it")
            }.map {
                // A failed status or an empty body becomes a DeviceIdGenerationException, which is
                // emitted as the Single's error. Its message names the username so the log shows
                // which key failed.
                if (!it.isSuccessful || it.body() == null) {
                    val error = "DeviceId for key $username couldn't be generated."
                    Logger.e(error)
                    throw DeviceIdGenerationException(error)
                } else {
                    Logger.d("Received remote devicedata with succes")

                    DeviceModel(it.body()!!.deviceKey)
                }
            }
    }

    class DeviceIdGenerationException(message: String) : RuntimeException(message)
}
