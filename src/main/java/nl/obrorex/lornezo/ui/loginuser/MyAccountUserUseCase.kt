/*
 * Runs account actions for email and social users: sign-up, login, password and email changes go
 * through the authenticator taken from the injected CognitoAuthenticator, while user records are
 * read, created, renamed and deleted through the repository. After a successful login, the
 * user-switching use case records the login type and method and then sets the user type. Email
 * logins also store the credentials. A changed email is kept in a temporary store and laid over
 * the user returned by getCurrentUser. Failures in the login paths and in password change are
 * logged and rethrown unchanged.
 */
package nl.obrorex.lornezo.ui.loginuser

import android.app.Activity
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.aws.cognito.SocialLoginHandler
import nl.obrorex.lornezo.aws.cognito.SocialType
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.aws.cognito.authenticators.MyAccountCognitoAuthenticator
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase
import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountRepository
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountUserModel
import nl.obrorex.lornezo.utils.IDUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils
import org.lornezo.logger.Logger

class MyAccountUserUseCase(
        cognitoAuthenticator: CognitoAuthenticator,
        private val myAccountRepository: MyAccountRepository,
        private val userSwitchingUseCase: UserSwitchingUseCase,
        private val tempEmailUsecase: SaveTempEmailUsecase,
        private val secureCredentialSaverUsecase: SecureCredentialSaverUsecase,
        private val userLoginPreference: UserLoginPreference,
        private val networkUtils: NetworkUtils,
) {

    /**
     * Read once at construction, so every method talks to the same authenticator instance.
     */
    private val myAccountCognito: MyAccountCognitoAuthenticator = cognitoAuthenticator.myAccountCognito

    fun isFixTraveller() = userLoginPreference.isFixTraveller() == true

    suspend fun signupUser(firstName: String, email: String, password: String) {
        // A fresh random UUID, lowercased with the English locale so the result does not depend on
        // the device locale, goes in as the first argument. The login that follows signs the new
        // account in with the same email and password.
        myAccountCognito.signupUser(IDUtils.randomUUID().lowercase(Locale.ENGLISH), password, email, firstName)
        loginUser(email, password)
    }

    suspend fun loginUser(email: String, password: String) {
        try {
            // Cognito login runs first. If it throws, no user switch happens and no credentials
            // are stored.
            myAccountCognito.loginUser(email, password)

            userSwitchingUseCase.switchUser(
                    UserLoginPreference.LoginType.SignedInUser,
                    UserLoginPreference.LogInUserMethod.Email
            )

            userSwitchingUseCase.setUserType()

            // Credentials are written only after the switch and user type both succeeded.
            secureCredentialSaverUsecase.write(email, password)
        } catch (e: Exception) {
            Logger.e("Login", e)
            throw e
        }
    }

    fun loginSocial(activity: Activity, socialType: SocialType, socialLoginHandler: SocialLoginHandler) {
        // The social login starts inside the reset callback, so it never runs before the session
        // reset has finished.
        myAccountCognito.resetSession {
            myAccountCognito.loginWithSocial(activity, socialType, socialLoginHandler)
        }
    }

    suspend fun loggedInWithSocial(type: SocialType) {
        try {
            // Runs before the switch, so the switch is recorded only if this call does not throw.
            myAccountCognito.signOutIfWrongUserBrand()
            userSwitchingUseCase.switchUser(
                    UserLoginPreference.LoginType.SignedInUser,
                    type.logInUserMethod
            )

            userSwitchingUseCase.setUserType()
        } catch (e: Exception) {
            Logger.e("Social login", e)
            throw e
        }
    }

    @Throws(Exception::class)
    suspend fun changeUserPassword(oldPassword: String, newPassword: String) {
        try {
            myAccountCognito.changePassword(oldPassword, newPassword)
        } catch (e: Exception) {
            Logger.e("Change Password", e)
            throw e
        }
    }

    @Throws(MyAccountAwsDataSource.DeleteAccountExceptions::class)
    suspend fun deleteMyAccountUser(): String {
        // When offline, the repository is never called and callers get NetworkException instead.
        if (networkUtils.isConnected()) {
            return myAccountRepository.deleteUserAccount()
        } else {
            throw MyAccountAwsDataSource.DeleteAccountExceptions.NetworkException
        }
    }

    fun isLoggedIn() = userLoginPreference.isLoggedInUser

    suspend fun getOrCreateUserInDatabase(brand: Brand, name: String? = null): MyAccountUserModel? {
        // Uses the given name, else the Cognito first name, else throws before any network request
        // is made.
        val nameCognito = name
                ?: myAccountCognito.getFirstName()
                ?: throw Exception("Name not defined")

        // NETWORK_ONLY skips the cache, so a cached empty answer cannot trigger a duplicate
        // createUser.
        var user = myAccountRepository.getUser(AppSyncResponseFetchers.NETWORK_ONLY)

        if (user == null) {
            // The created user is what gets returned. The result of the read below is discarded.
            user = myAccountRepository.createUser(nameCognito, brand)
            // Read again, so the cache holds the created user instead of the empty answer above.
            myAccountRepository.getUser(AppSyncResponseFetchers.NETWORK_ONLY)
        }

        return user
    }

    suspend fun getCurrentUser(
            responseFetcher: ResponseFetcher = AppSyncResponseFetchers.NETWORK_FIRST,
    ) = withContext(Dispatchers.IO) {
        // A stored temporary email replaces the repository's email on the returned model. A null
        // user is returned as is.
        myAccountRepository.getUser(responseFetcher).also {
            if (it != null) {
                tempEmailUsecase.getTempEmail()?.let { mail ->
                    it.email = mail
                }
            }
        }
    }

    fun logoutUser() = userSwitchingUseCase.logOut()

    suspend fun requestNewPassword(email: String): ForgotPasswordResult = myAccountCognito.resetPassword(email)

    suspend fun isEmailAllowed(email: String) = myAccountRepository.isEmailChangeAllowed(email)

    suspend fun changeEmail(email: String) {
        myAccountCognito.changeEmail(email)

        // Saved only after the Cognito change succeeds, together with the token current at that
        // moment.
        tempEmailUsecase.saveTempEmail(email, myAccountCognito.token)
    }

    suspend fun changeName(firstName: String, lastName: String) {
        // The repository update runs on the IO dispatcher, so callers may invoke this from the
        // main thread.
        withContext(Dispatchers.IO) {
            myAccountRepository.updateName(firstName, lastName)
        }
    }

    suspend fun changeBrand(brand: Brand) {
        withContext(Dispatchers.IO) {
            myAccountRepository.updateBrand(brand.dataName)
        }
    }
}
