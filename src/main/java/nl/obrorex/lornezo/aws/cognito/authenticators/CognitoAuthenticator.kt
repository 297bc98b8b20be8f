/*
 * Routes token, user-id and session-reset requests to either the guest or the signed-in account
 * authenticator, choosing one on every call from the stored login type. The companion holds two
 * process-wide ids, set from outside through the update functions and combined by
 * getCurrentUserFullSignature into a short signature string.
 */
package nl.obrorex.lornezo.aws.cognito.authenticators

import io.reactivex.Single
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.session.user.UserLoginPreference.LoginType
import org.lornezo.logger.Logger

class CognitoAuthenticator
(val guestCognito: GuestCognitoAuthenticator,
 val myAccountCognito: MyAccountCognitoAuthenticator,
 private val userLoginPreference: UserLoginPreference,
 private val variantConfigs: VariantConfigs): CognitoAuthenticatorsProtocol {

    companion object {

        // used to identify the current user
        // device user id
        private var currentUserDeviceId: String = ""
        // my account user id
        private var currentUserMyAccountId: String = ""

        fun updateCurrentMyAccountUserSignature(currentlyLoggedUserId: String?){
            currentUserMyAccountId = currentlyLoggedUserId ?: ""
        }
        fun updateCurrentDeviceIdUserSignature(currentlyLoggedUserId: String?){
            currentUserDeviceId = currentlyLoggedUserId ?: ""
        }

        /**
         * Device id "abcdefghij" gives "SignD:abc_def_gh", and the SignM part is added only when
         * an account id is set. Ids shorter than eight characters shorten to an empty string, so
         * the result can be just "SignD:".
         */
        fun getCurrentUserFullSignature(): String {
            val deviceSignature =
                "SignD:" + shortenedUserId(currentUserDeviceId)
            val mySignature = if (currentUserMyAccountId.isNotEmpty())
                ", SignM:" + shortenedUserId(currentUserMyAccountId) else ""
            return "$deviceSignature$mySignature"
        }
    }

    override fun getTokenAsync(): Single<String> {
        return super.getTokenAsync()
    }

    override fun resetSession(completion: (() -> Unit)?) {
        getAuthenticator().resetSession(completion)
    }


    override val idToken: String?
        get() = getAuthenticator().idToken

    override val userId: String?
        get() = getAuthenticator().userId

    private fun getAuthenticator(): CognitoAuthenticatorsProtocol
    {
        // This is evaluated on each access, so a change of login type switches the authenticator
        // without rebuilding this object. An unset type falls back to guest, and in the isRpaApp
        // variant it also sets the login type to GuestUser.
        return when(userLoginPreference.userLoginType){
            LoginType.SignedInUser -> myAccountCognito
            LoginType.GuestUser-> guestCognito
            else -> {
                if (variantConfigs.isRpaApp)
                    userLoginPreference.setUserLoginType(LoginType.GuestUser, null)
                Logger.wtf(IllegalStateException("AppSync called before user is ready"), tag = "Cognito")
                guestCognito
            }
       }
    }

}
