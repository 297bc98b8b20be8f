/*
 * Obtains an id token for a guest device account in a Cognito user pool, signing the device up
 * first unless secure preferences record it as signed up. Reading idToken drives everything: it
 * returns the cached session's token when valid, otherwise runs sign-up or sign-in, checks the
 * session again and throws NoTokenException if none is valid. Sign-up, sign-in and the retries are
 * chained through SDK handlers that store any new session in a companion-wide field. resetSession
 * drops that session, signs out and resets the credentials, so the next read starts over.
 */
package nl.obrorex.lornezo.aws.cognito.authenticators

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
import com.amazonaws.services.cognitoidentityprovider.model.PasswordResetRequiredException
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import io.reactivex.Single
import java.util.Date
import nl.obrorex.lornezo.aws.cognito.CredentialProvider
import nl.obrorex.lornezo.exceptions.NoTokenException
import nl.obrorex.lornezo.utils.extensions.toLowerCaseEnglish
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager
import org.lornezo.logger.Logger
import org.lornezo.logger.printWithCause

class GuestCognitoAuthenticator
(private val credentialProvider: CredentialProvider,
 private val userPool: CognitoUserPool,
 private val securePreferencesManager: SecurePreferencesManager): CognitoAuthenticatorsProtocol
{

    val tag = "Cognito"

    // Guards against re-entering sign-up. It is true from the start of signUpUser until its
    // handler finishes, and a call made in that window returns at once.
    private var isSigningUp = false

    // Because it lives in the companion, every instance shares one session, and resetSession on
    // any instance clears it for all.
    companion object {
        // The current active CognitoUserSession
        private var currentSession: CognitoUserSession? = null
    }

    override fun getTokenAsync(): Single<String> {
        return super.getTokenAsync()
    }

    // Synchronized: a caller that comes while another signs up or in waits for that session
    // instead of finding none (isSigningUp) and failing with NoTokenException.
    override val idToken: String
        @Synchronized get() {

            Logger.d("Getting token ID.", tag)
            // Fast path: a valid cached session answers without any network call.
            currentSession?.let {
                if (it.isValid) {
                    return it.idToken.jwtToken
                }
            }
            Logger.i("Session not valid or null. Session : "+ printSessionInfo(currentSession), tag)
            // The flag is nullable. Null (never recorded, or cleared after a failed retry) and
            // false both lead to sign-up, and only true goes straight to sign-in.
            if (securePreferencesManager.isDeviceSignedUp != true) {
                Logger.i("Trying to sign-up.", tag)
                signUpUser()
            } else {
                Logger.i("Already signed-up.", tag)
                // Try signing in
                getUserSession(userPool.getUser(credentialProvider.getUsername()))
            }

            // Re-read after the attempt: signUp and getSession are the SDK's synchronous variants,
            // so a successful handler has already set currentSession. If sign-up was skipped
            // because isSigningUp was set, or every attempt failed, no session exists and
            // NoTokenException follows.
            currentSession?.let {
                // Return token
                if (it.isValid && it.idToken != null) {
                    return it.idToken.jwtToken
                }
            }
            // Run out of tries. Throw an exception so we don't incorrectly return null token
            throw NoTokenException()
        }

    // Returns the credential username rather than anything from the session, so it is available
    // before any sign-in.
    override val userId: String?
        get() = credentialProvider.getUsername()

    /**
     * Set the signing up flag.
     * @param value - Whether the SDK is signing up the user.
     */
    fun setSigningUp(value: Boolean) {
        this.isSigningUp = value
    }

    // Helper functions

    /**
     * Signs up and in the user.
     */
    private fun signUpUser() {
        Logger.i("Is signing up, signingUpuser = $isSigningUp", tag)
        // An early return leaves currentSession as it was, so idToken then throws unless a session
        // already exists.
        if (isSigningUp) {
            return
        }
        setSigningUp(true)
        // Registers the device with the credential username and password plus a name attribute.
        // The null argument is the validation data.
        userPool.signUp(
            credentialProvider.getUsername(),
            credentialProvider.getPassword(),
            buildUserAttributes(),
            null,
            object : SignUpHandler {
                override fun onSuccess(user: CognitoUser, signUpResult: SignUpResult) {

                    // The flag is recorded before sign-in, so a failed sign-in leads the next
                    // token read to try sign-in again rather than a new sign-up.
                    securePreferencesManager.isDeviceSignedUp = true

                    // Signup success, continue to sign-in
                    getUserSession(user)
                    // The flag is cleared only after getUserSession returns. Any retry reached
                    // from here still sees isSigningUp as true.
                    setSigningUp(false)
                }

                override fun onFailure(exception: Exception) {
                    setSigningUp(false)

                    // The pool already has this username, so the local flag is set to true and
                    // sign-in is tried directly.
                    if (exception is UsernameExistsException) {
                        // Already signed up, but not stored in local shared preferences
                        securePreferencesManager.isDeviceSignedUp = true
                        Logger.i("Signup failed: user already exists.", tag)
                        // Try sign-in
                        getUserSession(userPool.getUser(credentialProvider.getUsername()))
                    } else {
                        // No session is stored on this path, so the waiting idToken read ends in
                        // NoTokenException.
                        Logger.e("Sign-up failed", exception, tag, true)
                    }
                }
            }
        )
    }

    /**
     * Logs in the user.
     */
    private fun getUserSession(user: CognitoUser) {
        Logger.i("Signing-in", tag)
        user.getSession(object : AuthenticationHandler {
            override fun onSuccess(
                userSession: CognitoUserSession,
                newDevice: CognitoDevice?
            ) {
                Logger.i("Sign-in success: could get a valid session., Session : "+ printSessionInfo(currentSession), tag)
                currentSession = userSession
            }

            override fun getAuthenticationDetails(
                authenticationContinuation: AuthenticationContinuation,
                userId: String
            ) {
                // Called by the SDK during sign-in; it supplies the credential password with no
                // validation data, and continueTask resumes the flow.
                val authenticationDetails =
                    AuthenticationDetails(
                        userId,
                        credentialProvider.getPassword(),
                        null
                    )
                authenticationContinuation.setAuthenticationDetails(authenticationDetails)
                authenticationContinuation.continueTask()
            }

            override fun authenticationChallenge(continuation: ChallengeContinuation) {
                // Not required
            }

            override fun getMFACode(continuation: MultiFactorAuthenticationContinuation) {
                // Not required
            }

            // Only two failures lead to another attempt. An unknown user is retried with the
            // username lowercased. A password reset, thrown directly or as the cause, sends a
            // reset request and then retries with the original username. Any other failure leaves
            // no session.
            override fun onFailure(exception: Exception) {
                Logger.w("Sign-in failure", exception, tag, true)
                if (exception is UserNotFoundException) {
                    // Retry with the lowercased username
                    retryGetUserSession(userPool.getUser(credentialProvider.getUsername().toLowerCaseEnglish()))
                } else if (exception is PasswordResetRequiredException || (exception.cause != null && exception.cause is PasswordResetRequiredException)) {
                    // Password reset needed
                    val user = userPool.getUser(credentialProvider.getUsername())
                    sendResetPasswordRequest(user)
                    retryGetUserSession(user)
                }
            }
        })
    }

    // Asks the pool to send a password reset code. The continuation is only logged and never
    // continued, so the stored password is not changed here.
    private fun sendResetPasswordRequest(user: CognitoUser) {
        user.forgotPassword(object : ForgotPasswordHandler {
            override fun onSuccess() {
            }

            override fun getResetCode(continuation: ForgotPasswordContinuation?) {
                Logger.i("Forgot password request sent", tag, true);
            }

            override fun onFailure(e: Exception?) {
                Logger.e("Forgot password request failure", e, tag, true);
            }
        });
    }

    // This is the second and last sign-in attempt, the same as getUserSession except that the
    // password is sent lowercased. Failures other than an unknown user end the chain with no
    // session.
    private fun retryGetUserSession(user: CognitoUser) {
        Logger.i("Re-signing-in", tag)
        user.getSession(object : AuthenticationHandler {
            override fun onSuccess(
                userSession: CognitoUserSession,
                newDevice: CognitoDevice?
            ) {
                Logger.i("Sign-in success: could get a valid session.", tag)
                currentSession = userSession
            }

            override fun getAuthenticationDetails(
                authenticationContinuation: AuthenticationContinuation,
                userId: String
            ) {
                val authenticationDetails =
                    AuthenticationDetails(
                        userId,
                        credentialProvider.getPassword().toLowerCaseEnglish(),
                        null
                    )
                authenticationContinuation.setAuthenticationDetails(authenticationDetails)
                authenticationContinuation.continueTask()
            }

            override fun authenticationChallenge(continuation: ChallengeContinuation) {
                // Not required
            }

            override fun getMFACode(continuation: MultiFactorAuthenticationContinuation) {
                // Not required
            }

            override fun onFailure(exception: Exception) {
                Logger.w("Sign-in lowercase failure", exception, tag, true)
                if (exception is UserNotFoundException) {
                    // User needs to sign up, reset shared prefs value
                    securePreferencesManager.isDeviceSignedUp = null
                    Logger.e("Retry logging in failed. User not found", exception, tag, true)
                    // When this chain started inside signUpUser's success handler, isSigningUp is
                    // still true and this call returns at once, which stops the recursion.
                    signUpUser()
                }
            }
        })
    }

    /**
     * Call this method to log out the guest user. A new sign-in happens when [idToken] is read.
     * The guest user credential data is deleted.
     */
    override fun resetSession(completion: (() -> Unit)?) {
        // The session is dropped first so idToken cannot hand out its token. isDeviceSignedUp is
        // left unchanged, so the next read tries sign-in, and only an unknown user leads back to
        // sign-up through the retry.
        currentSession = null
        userPool.currentUser.signOut()
        credentialProvider.reset()
        completion?.invoke()
    }

    private fun buildUserAttributes(): CognitoUserAttributes {
        return CognitoUserAttributes().apply {
            addAttribute("name", credentialProvider.getUsername())
        }
    }

    // Shows only the last five characters of the access token. A null session gives null, and any
    // exception while reading fields becomes an error string rather than escaping into the log
    // call.
    private fun printSessionInfo (cognitoUserSession: CognitoUserSession?): String? {
        return cognitoUserSession?.run {
            try {
                "token:**" + accessToken?.jwtToken?.takeLast(5) +
                        ", isValid:" + isValid +
                        ", currentTime:" + Date() +
                        ", issued:" + idToken?.issuedAt +
                        ", expiry:" + idToken?.expiration
            } catch (t: Throwable) {
                "Error: Couldn't print session info , reason: " + t.printWithCause()
            }
        }
    }
}
