/*
 * Wraps an AWSMobileClient for a Cognito user pool: it signs users up, in and out, resets and
 * changes passwords and e-mail, and caches an ID token along with the user id and first name
 * parsed from it. The caches fill lazily. userId, getFirstName and idToken call
 * refreshCachedSession when their value is missing or invalid, which reads the SDK's current user
 * state on a blocked IO thread. For e-mail users with saved credentials, it signs in again without
 * asking. Every refresh that reaches a signed-in token also pushes the user id to
 * CognitoAuthenticator and, in the DEU variant, updates the wave registration and the group-leader
 * flag. resetSession clears all three caches only after a successful sign-out.
 */
package nl.obrorex.lornezo.aws.cognito.authenticators

import android.app.Activity
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.SignOutOptions
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.amazonaws.mobile.client.results.SignUpResult
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoNotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.aws.cognito.SocialLoginHandler
import nl.obrorex.lornezo.aws.cognito.SocialType
import nl.obrorex.lornezo.aws.cognito.showSocialSignIn
import nl.obrorex.lornezo.aws.cognito.token.CognitoToken
import nl.obrorex.lornezo.aws.cognito.token.isValid
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountUsecase
import nl.obrorex.lornezo.ui.utils.ifNotNullNorEmpty
import org.lornezo.logger.Logger

/**
 * My Account AWS Mobile client. This client handles signup/login for Lornezo Cognito user pool,
 * refreshing tokens and retrieving the credentials from the current user session
 */
class MyAccountCognitoAuthenticator(
    internal val myAccountAuthClient: AWSMobileClient,
    private val userLoginPreference: UserLoginPreference,
    private val secureCredentialSaverUsecase: SecureCredentialSaverUsecase,
    private val variantConfigs: VariantConfigs,
    private val pushNotificationService: PushNotificationService,

    ) : CognitoAuthenticatorsProtocol {

    // This is cached and ideally we shouldn't cache it and always request it
    private var cachedUserId: String? = null
    /**
     * Set together with cachedUserId, only by updateMyAccountUserDetails during a refresh, and
     * cleared only by a successful resetSession.
     */
    private var cachedFirstName: String? = null
    /**
     * Replaced only by refreshCachedSession, with a token that passed isValid, and set to null by
     * a successful resetSession; callers can read it but not assign it.
     */
    var token: CognitoToken? = null
        private set

    fun getFirstName(): String? {
        // An empty string counts as missing, so a user without a given name triggers a new refresh
        // on every call.
        if (cachedFirstName.isNullOrEmpty()) {
            Logger.i("No cached firstName, retrieving new one ", "MyAccAuth")
            try {
                // Fills both cachedFirstName and cachedUserId from the current session as a side
                // effect, so a later userId read can skip its own refresh.
                refreshCachedSession()
            } catch (ex: NoCachedSessionException) {
                // No signed in user, nothing to cache
            }
        }
        return cachedFirstName
    }

    override val userId: String? get() {
        // Same lazy pattern as getFirstName; when NoCachedSessionException is swallowed, the value
        // is whatever updateMyAccountUserDetails last stored, which may be null.
        if (cachedUserId.isNullOrEmpty()) {
            Logger.i("No cached userId, retrieving new one ", "MyAccAuth")
            try {
                refreshCachedSession()
            } catch (ex: NoCachedSessionException) {
                // No signed in user, nothing to cache
            }
        }
        return cachedUserId
    }

    override val idToken: String get() {
        val session = token
        // A null token, as on first use or after resetSession, or one failing isValid forces a
        // synchronous refresh, and its exceptions propagate out of this getter.
        if (session == null || !session.isValid()) {
            // Refresh immediately the user session
            refreshCachedSession()
        }
        return token?.tokenString.orEmpty()
    }

    /**
     * Tokens are invalidated on the server side as well, and the single callback runs on both
     * outcomes, so callers cannot tell success from failure through it.
     */
    override fun resetSession(onCompleteOrError:(() -> Unit)?) {
        myAccountAuthClient.signOut(
            SignOutOptions.builder()
                .invalidateTokens(true)
                .build(),
            object : Callback<Void?> {
                override fun onResult(result: Void?) {
                    Logger.i("Sign out successful", "MyAccAuth")
                    token = null
                    cachedUserId = null
                    cachedFirstName = null
                    onCompleteOrError?.invoke()
                }

                override fun onError(e: Exception) {
                    // Caches are left untouched on failure, so the old token, id and name stay in
                    // use.
                    Logger.e("Sign out failed", e , "MyAccAuth")
                    onCompleteOrError?.invoke()
                }
            },
        )
    }

    // ------------------------------------------------------
    // Session validation
    // ------------------------------------------------------

    private fun refreshCachedSession() {
        // Blocking on Dispatchers.IO lets the non-suspending getters call this and wait for both
        // the SDK call and any re-login to finish.
        runBlocking(Dispatchers.IO) {
            var userState: UserStateDetails? = null
            try {
                userState = myAccountAuthClient.currentUserState()
                // The SDK reports a refresh that the pool refused (expired or revoked refresh token)
                // as SIGNED_IN with the refusal attached: the tokens are invalid all the same.
                val state = if (userState.exception?.cause is CognitoNotAuthorizedException) {
                    UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID
                } else {
                    userState.userState
                }
                // Any state other than the two handled below, such as SIGNED_OUT or GUEST, ends in
                // TokenExpiredException.
                when (state) {
                    UserState.SIGNED_IN -> {
                        // If details has no token entry, the cast throws, and the generic catch
                        // below turns that into TokenExpiredException.
                        val newToken =
                            CognitoToken.Builder(userState.details["token"] as String).build()
                        // This runs before the validity check, so an expired token still updates
                        // the cached id, name and user signature before NoCachedSessionException
                        // is thrown.
                        updateMyAccountUserDetails(newToken)
                        if (newToken != null && newToken.isValid()) {
                            token = newToken
                            Logger.i("Cached session updated, token : ${token?.tokenString?.take(10)}... parsed token: ${token}", "MyAccAuth")
                        } else {
                            throw NoCachedSessionException()
                        }
                    }

                    UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID -> {
                        // Only an e-mail login can be restored from the saved credentials
                        when (userLoginPreference.loginUserMethod) {
                            // The saved pair is used as first = login e-mail and second =
                            // password.
                            UserLoginPreference.LogInUserMethod.Email -> {
                                // Get previous credentials
                                val cred = secureCredentialSaverUsecase.read() ?: throw TokenExpiredException()

                                // Try to login again
                                loginUser(cred.first, cred.second)
                                // Recurses to read the state produced by the fresh sign-in; after
                                // a successful login, that pass reaches the SIGNED_IN branch and
                                // caches the new token.
                                refreshCachedSession()
                            }

                            else -> throw TokenExpiredException()
                        }
                    }

                    else -> throw TokenExpiredException()
                }
            } catch (e: NoCachedSessionException) {
                // NoCachedSessionException and TokenExpiredException are rethrown unchanged. They
                // must be caught before Exception, which logs every other failure, for example an
                // SDK network error, and converts it into TokenExpiredException.
                Logger.d("Couldn't get valid session for signed in user", "MyAccAuth")
                throw e
            } catch (e: TokenExpiredException) {
                Logger.w(
                    "Token expired , reason : ${userState?.userState} , " +
                            "old login type : ${userLoginPreference.loginUserMethod}, user " +
                            "needs to re-login : ${token?.tokenString?.take(10)}... \"" +
                            "parsed token: ${token}",
                    tag = "MyAccAuth"
                )
                throw e
            } catch (e: Exception) {
                Logger.wtf(
                    e,
                    message = "Error while refreshing cognito session, state : ${userState?.userState} , " +
                            "old login type : ${userLoginPreference.loginUserMethod} , " +
                            "${token?.tokenString?.take(20)}... \"",
                    tag = "MyAccAuth"
                )
                throw TokenExpiredException()
            }
        }
    }

    // ------------------------------------------------------
    // MyAccount aux methods
    // ------------------------------------------------------

    private fun updateMyAccountUserDetails(userToken: CognitoToken?) {
        // A null token clears the cached id and name and passes null on to the signature update.
        cachedUserId = userToken?.userId
        cachedFirstName = userToken?.givenName
        CognitoAuthenticator
            .updateCurrentMyAccountUserSignature(userToken?.userId)

        if (variantConfigs.isDeuApp) {
            // The push wave is registered only when ifNotNullNorEmpty lets the getDeuWave value
            // through.
            userToken?.getDeuWave().ifNotNullNorEmpty {
                pushNotificationService.registerDiscoverEuWave(it)
            }
            // This is assigned on every DEU refresh, so a null token resets the flag to false.
            userLoginPreference.isDeuGroupLeaderTraveller = userToken != null && userToken.isDeuGroupTravellerUser
        }
    }

    // ------------------------------------------------------
    // MyAccount SignUp and Reset
    // ------------------------------------------------------

    suspend fun signupUser(username: String, password: String, email: String, givenName: String) {
        // The SignUpResult is discarded, so failures reach the caller only as exceptions thrown by
        // signupUserInternal.
        signupUserInternal(username, password, email, givenName)
    }

    suspend fun resetPassword(email: String): ForgotPasswordResult {
        // Bridges the SDK callback into a coroutine: the caller suspends until forgotPassword
        // answers, then receives the result or the SDK exception.
        return suspendCancellableCoroutine { cont ->
            myAccountAuthClient.forgotPassword(
                email,
                object : Callback<ForgotPasswordResult> {
                    override fun onResult(result: ForgotPasswordResult) = cont.resume(result)
                    override fun onError(e: Exception) = cont.resumeWithException(e)
                },
            )
        }
    }

    // ------------------------------------------------------
    // MyAccount SignUp and Reset - private helpers
    // ------------------------------------------------------

    private suspend fun signupUserInternal(
        username: String,
        password: String,
        email: String,
        givenName: String,
    ): SignUpResult {
        val signUpAttributes = buildUserAttributes(email, givenName)
        return suspendCancellableCoroutine { cont ->
            myAccountAuthClient.signUp(
                username,
                password,
                signUpAttributes,
                emptyMap(),
                object : Callback<SignUpResult> {
                    override fun onResult(result: SignUpResult) = cont.resume(result)

                    override fun onError(exception: Exception) {
                        // UsernameExistsException and UserLambdaValidationException are both
                        // reported as UserAlreadyExistsException, so callers see one error for
                        // either case; any other exception is logged and passed through unchanged.
                        when (exception) {
                            is UsernameExistsException, is UserLambdaValidationException -> {
                                Logger.i("Signup MyAccount failed: user already exists.", "MyAccAuth")
                                cont.resumeWithException(CreateAccountUsecase.CreateAccountExceptions.UserAlreadyExistsException)
                            }

                            else -> {
                                Logger.e("Sign-up failed", exception, "MyAccAuth")
                                cont.resumeWithException(exception)
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Keys are Cognito standard attribute names, sent with the sign-up request.
     */
    private fun buildUserAttributes(email: String, givenName: String): Map<String, String> = hashMapOf(
        "given_name" to givenName,
        "email" to email,
    )


    // ------------------------------------------------------
    // MyAccount LogIn
    // ------------------------------------------------------

    @Throws(Exception::class)
    suspend fun loginUser(email: String, password: String?) {
        // signIn here is the SDK's blocking variant, so it runs on IO. Its result is not
        // inspected, and a failed sign-in surfaces only as the exception it throws.
        withContext(Dispatchers.IO) {
            myAccountAuthClient.signIn(email, password, emptyMap())
            // Must run after signIn so the brand check reads the newly signed-in user's token.
            signOutIfWrongUserBrand()
        }
    }

    /**
     * Returns immediately; the outcome of the social sign-in is left to showSocialSignIn and the
     * given handler.
     */
    fun loginWithSocial(activity: Activity, socialType: SocialType, socialLoginHandler: SocialLoginHandler) {
        myAccountAuthClient.showSocialSignIn(
            activity = activity,
            socialType = socialType,
            handler = socialLoginHandler,
        )
    }

    fun signOutIfWrongUserBrand() {
        val userState = myAccountAuthClient.currentUserState()
        val userToken = CognitoToken.Builder(userState.details["token"] as String).build()
        // Only the DEU variant rejects users: a non-DEU user is signed out before
        // WrongAppUserException is thrown, so the rejected session is not kept.
        if (!userToken!!.isDeuUser && variantConfigs.isDeuApp) {
            myAccountAuthClient.signOut()
            throw WrongAppUserException()
        }
    }
    // ------------------------------------------------------
    // MyAccount Change Password
    // ------------------------------------------------------

    @Throws(Exception::class)
    suspend fun changePassword(oldPassword: String, newPassword: String) {
        withContext(Dispatchers.IO) {
            // The blocking SDK call runs on IO, and SDK exceptions, such as for a wrong old
            // password, propagate to the caller.
            myAccountAuthClient.changePassword(oldPassword, newPassword)
        }
    }

    suspend fun changeEmail(email: String) {
        withContext(Dispatchers.IO) {
            // Only the email attribute is sent, so given_name and other attributes stay as they
            // are.
            val attributes = mapOf("email" to email)
            myAccountAuthClient.updateUserAttributes(attributes)
        }
    }
}
