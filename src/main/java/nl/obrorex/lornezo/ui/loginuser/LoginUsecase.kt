/*
 * Runs MyAccountUserUseCase login calls on the IO dispatcher and turns their failures into the
 * nested Exceptions types, so callers can tell bad credentials, missing connectivity and wrong-app
 * users apart. Email and password login goes through execute. Social login is split into two
 * steps: startLoginSocial with an Activity, then executeContinueLoginAfterSocial with the same
 * SocialType. The remaining methods pass straight through to MyAccountUserUseCase.
 */
package nl.obrorex.lornezo.ui.loginuser

import android.app.Activity

import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher

import kotlinx.coroutines.withContext

import nl.obrorex.lornezo.aws.cognito.SocialLoginHandler
import nl.obrorex.lornezo.aws.cognito.SocialType
import nl.obrorex.lornezo.aws.cognito.authenticators.WrongAppUserException
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountUserModel
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.network.NetworkUtils

class LoginUsecase (
    private val dispatcherProvider: DispatcherProvider,
    private val networkUtils: NetworkUtils,
    private val myAccountUserUseCase: MyAccountUserUseCase,
    private val userLoginPreference: UserLoginPreference
) {

    companion object {}
    /**
     * Because the hierarchy is sealed, a when over these four cases can be exhaustive.
     */
    sealed class Exceptions() : Exception() {
        data class AuthorizationException(val attemptsExceeded: Boolean) : Exceptions()
        class LoginOfflineException(val email: String, val password: String) : Exceptions()
        data class SocialLoginOfflineException(val socialType: SocialType) : Exceptions()
        object NotDeuUserException : Exceptions()
    }

    fun isFixTraveller(): Boolean {
        // Comparing with true makes a null result, if there is one, count as false.
        return userLoginPreference.isFixTraveller() == true
    }

    fun cancelLogin() {
        myAccountUserUseCase.logoutUser()
    }

    suspend fun execute(email: String, password: String) {
        return withContext(dispatcherProvider.io) {
            try {
                myAccountUserUseCase.loginUser(email, password)
            } catch (ex: Exception) {
                // The NotAuthorizedException from Cognito Identity and the one from Cognito
                // Identity Provider are handled the same way.
                if (ex is NotAuthorizedException || ex is com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException) {
                    // The search is case-insensitive, and a null message gives false. For example,
                    // "Password attempts exceeded" gives true.
                    val attemptsExceeded = ex.message?.contains("exceeded", true)
                    throw Exceptions.AuthorizationException(attemptsExceeded ?: false)
                } else if (ex is ApolloException) {
                    throw Exceptions.LoginOfflineException(email, password)
                } else if (ex is WrongAppUserException) {
                    throw Exceptions.NotDeuUserException
                }

                // For any other exception, connectivity is checked only after the failure. When
                // offline, the credentials are carried in LoginOfflineException; otherwise the
                // original exception is rethrown unchanged.
                if (!networkUtils.isConnected()) {
                    throw Exceptions.LoginOfflineException(email, password)
                }

                throw ex
            }
        }
    }

    fun startLoginSocial(activity: Activity, socialType: SocialType, socialLoginHandler: SocialLoginHandler) {
        myAccountUserUseCase.loginSocial(activity, socialType, socialLoginHandler)
    }

    suspend fun executeContinueLoginAfterSocial(type: SocialType) {
        return withContext(dispatcherProvider.io) {
            try {
                myAccountUserUseCase.loggedInWithSocial(type)
            } catch (ex: WrongAppUserException) {
                throw Exceptions.NotDeuUserException
            } catch (ex: Exception) {
                if (!networkUtils.isConnected()) {
                    throw Exceptions.SocialLoginOfflineException(type)
                }
                throw ex
            }
        }
    }

    suspend fun getUser(fetcherPolicy: ResponseFetcher): MyAccountUserModel? {
        // This call does not switch to the IO dispatcher and does not map exceptions, unlike
        // execute.
        return myAccountUserUseCase.getCurrentUser(fetcherPolicy)
    }

    suspend fun getOrCreateUserInDatabase(brand: Brand) {
        myAccountUserUseCase.getOrCreateUserInDatabase(brand)
    }
}
