/*
 * Maps the stored login state to the text values of analytics user properties. One method reports
 * how far the user is logged in as "none", "partial" or "full". The other reports the account type
 * as "guest", "email", "facebook" or "google". Both read UserLoginPreference on every call, so
 * their results follow the current session.
 */
package nl.obrorex.lornezo.firebase

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference

class AnalyticsLoginDetailsUsecase(
    private val userLoginPreference: UserLoginPreference,
    private val variantConfigs: VariantConfigs
) {

    fun getUserLoginAnalyticsProperty(): String {
        // The migrating check runs first, so a user who is both migrating and logged in is
        // reported as "partial".
        val analyticsLogin = when {
            userLoginPreference.isMigratingUser -> AnalyticsLogin.PARTIAL
            userLoginPreference.isLoggedInUser -> AnalyticsLogin.FULL
            else -> AnalyticsLogin.NONE
        }

        return analyticsLogin.propertyKeyName
    }

    fun getUserAccountTypeAnalyticsProperty(): String {
        // A logged-out user is reported as "guest", and so is a logged-in user whose login method
        // is null.
        if (userLoginPreference.isLoggedInUser) {
            val accountType = when (userLoginPreference.loginUserMethod) {
                UserLoginPreference.LogInUserMethod.Email -> AnalyticsAccountType.EMAIL
                UserLoginPreference.LogInUserMethod.Facebook -> AnalyticsAccountType.FACEBOOK
                UserLoginPreference.LogInUserMethod.Google -> AnalyticsAccountType.GOOGLE
                null -> AnalyticsAccountType.GUEST
            }
            return accountType.propertyKeyName
        } else {
            return AnalyticsAccountType.GUEST.propertyKeyName
        }
    }

    private enum class AnalyticsLogin(val propertyKeyName: String) {
        NONE("none"), PARTIAL("partial"), FULL("full")
    }

    private enum class AnalyticsAccountType(val propertyKeyName: String) {
        GUEST("guest"),
        EMAIL("email"),
        FACEBOOK("facebook"),
        GOOGLE("google")
    }
}
