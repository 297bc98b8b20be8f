/*
 * Exposes the user's login state, which GeneralPreferencesManager keeps as integer keys and flags,
 * as typed properties. LoginType and LogInUserMethod turn stored keys back into enum values. The
 * email, social and migrating flags are true only for a signed-in user. The fix-traveller flag is
 * cached in memory after its first read.
 */
package nl.obrorex.lornezo.data.session.user

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

class UserLoginPreference(
    private val preferencesManager: GeneralPreferencesManager,
    private val variantConfigs: VariantConfigs
) {
    val userLoginType: LoginType?
        get() = LoginType(preferencesManager.userLoginType)

    val loginUserMethod: LogInUserMethod?
        get() = LogInUserMethod(preferencesManager.logInUserMethod)

    val isLoginEmail: Boolean
        get() = isLoggedInUser && loginUserMethod == LogInUserMethod.Email

    val isLoginSocial: Boolean
        get() = isLoggedInUser && (loginUserMethod == LogInUserMethod.Facebook || loginUserMethod == LogInUserMethod.Google)

    val isLoggedInUser: Boolean
        get() = userLoginType == LoginType.SignedInUser

    val isMigratingUser: Boolean
        get() = isLoggedInUser && variantConfigs.isRpaApp

    fun setUserLoginType(loginType: LoginType?, logInUserMethod: LogInUserMethod?) {
        with(preferencesManager) {
            userLoginType = loginType?.key
            this.logInUserMethod = logInUserMethod?.key
        }
    }

    var currentUserId: String?
        get() = preferencesManager.savedUserId
        set(value) {
            preferencesManager.savedUserId = value
        }

    var isDeuGroupLeaderTraveller: Boolean
        get() = preferencesManager.isDeuGroupLeaderTraveller
        set(value) {
            preferencesManager.isDeuGroupLeaderTraveller = value
        }

    private var isFixTraveller: Boolean? = null

    fun isFixTraveller(): Boolean? {
        // The value is read from preferences only while the cache is null, and setFixTraveller
        // keeps that cache in step.
        if (isFixTraveller == null) {
            isFixTraveller = preferencesManager.isFixTraveller
        }
        return isFixTraveller
    }

    /**
     * Sets isFixTraveller to true/false
     * @param isFixTraveller true/false as nullable will be set to false
     */
    fun setFixTraveller(isFixTraveller: Boolean?) {
        // A null argument is stored as false, but the cache becomes null, so the next
        // isFixTraveller() call reloads the value from preferences.
        preferencesManager.isFixTraveller = isFixTraveller ?: false
        this.isFixTraveller = isFixTraveller
    }

    enum class LoginType(val key: Int) {
        GuestUser(0),
        SignedInUser(1);

        companion object {
            /**
             * This is a linear search over values(). A null input or an unknown key gives null.
             */
            operator fun invoke(integer: Int?) =
                    if (integer != null) values().firstOrNull { it.key == integer } else null
        }
    }

    enum class LogInUserMethod(val key: Int) {
        // Logged in with email
        Email(0),           
        // Logged in w/social account (Google)
        Google(1),          
        // or Facebook
        Facebook(2);

        companion object {
            operator fun invoke(integer: Int?): LogInUserMethod? =
                    if (integer != null) values().firstOrNull { it.key == integer } else null
        }
    }


}
