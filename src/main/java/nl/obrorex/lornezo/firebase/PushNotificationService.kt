/*
 * Writes Firebase Analytics user properties that describe the app's state: notification opt-ins,
 * brand, pass usage and status, travel and activation dates, login details and a developer
 * setting. Each public method turns its input into a string and hands it to setUserProperty.
 * setUserProperty creates the FirebaseAnalytics instance from context on the first write and
 * reuses it after that. The caller must set context before any call. It must also set
 * variantConfig before the brand and wave calls, and passManager before the brand call.
 */
package nl.obrorex.lornezo.firebase

import android.content.Context
import android.provider.Settings

import com.amazonaws.mobile.client.AWSMobileClient
import com.google.firebase.analytics.FirebaseAnalytics

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.utils.PassManager

import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class PushNotificationService {
    /**
     * Null until the first property write, when initFirebaseAnalytics fills it; it then stays set
     * for the life of this object.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * The first write reads this to create the analytics instance, and
     * registerDontKeepActivitiesStatus reads its content resolver, so assigning it later fails
     * with an uninitialized-property exception.
     */
    lateinit var context: Context

    lateinit var passManager: PassManager
    lateinit var variantConfig: VariantConfigs
    lateinit var myAccountAuthClient: AWSMobileClient

    var isOnForeground: Boolean = false

    /**
     * Last pass_used value sent from this object; null means nothing has been sent yet, so the
     * first registerPassUsed call always writes.
     */
    private var passUsedCache: Boolean? = null

    companion object {
        private const val USER_PROPERTY_SERVICE_NOTIFICATION = "service"
        private const val USER_PROPERTY_MARKETING_NOTIFICATION = "marketing"
        private const val USER_PROPERTY_TRAVEL_DAYS = "travel_days"
        private const val USER_PROPERTY_BRAND = "brand"
        private const val USER_PROPERTY_ACCESSIBILITY_SUPPORT = "a11_support"
        private const val USER_PROPERTY_PASS_USED = "pass_used"
        private const val USER_PROPERTY_PASS_STATUSES = "pass_statuses"
        private const val USER_PROPERTY_FIRST_TRAVEL_DATE = "first_travel_date"
        private const val USER_PROPERTY_DONT_KEEP_ACTIVITIES = "dont_keep_activities"
        private const val USER_PROPERTY_LAST_TRAVEL_DATE = "last_travel_date"
        private const val USER_PROPERTY_LAST_ACTIVATION_DATE = "last_activation_date"
        private const val USER_PROPERTY_DISCOVEREU_WAVE = "discovereu_wave"
        private const val USER_PROPERTY_LOGGED_IN = "logged_in"
        private const val USER_PROPERTY_ACCOUNT_TYPE = "account_type"
        private const val USER_PROPERTY_HAS_PASS = "has_pass"
    }

    /**
     * User property values are strings, so booleans go out as "true" or "false".
     */
    fun setServiceNotificationEnabled(enabled: Boolean) {
        setUserProperty(
            USER_PROPERTY_SERVICE_NOTIFICATION,
            if (enabled) "true" else "false"
        )
    }

    fun setMarketingNotificationEnabled(enabled: Boolean) {
        setUserProperty(
            USER_PROPERTY_MARKETING_NOTIFICATION,
            if (enabled) "true" else "false"
        )
    }

    /**
     * The string is stored under travel_days unchanged, and a null is passed through as null.
     */
    fun saveUserPropertyGlobalOutage(outageDates: String?) {
        setUserProperty(USER_PROPERTY_TRAVEL_DAYS, outageDates)
    }

    /**
     * Runs only outside the DEU variant, the reverse of registerDiscoverEuWave.
     */
    fun registerBrandSegment() {
        if (variantConfig.isDeuApp) return
        setUserProperty(USER_PROPERTY_BRAND, passManager.currentSelectedProviderName)
    }

    fun setAccessibilityFeaturesList(accessibilityListResult: String) {
        setUserProperty(USER_PROPERTY_ACCESSIBILITY_SUPPORT, accessibilityListResult)
    }

    /**
     * Writes only when the value differs from the cache: the calls true, true, false send two
     * writes, and the second true is skipped.
     */
    fun registerPassUsed(passUsed: Boolean) {
        if (passUsedCache != passUsed) {
            passUsedCache = passUsed
            setUserProperty(
                USER_PROPERTY_PASS_USED,
                if (passUsed) "true" else "false"
            )
            Logger.d("Register Pass Used: $passUsed")
        }
    }

    /**
     * For example, activated=false and redeemed=true gives "redeemed", and both false gives "-".
     */
    fun registerPassStatuses(activated: Boolean, redeemed: Boolean) {
        val result = when {
            activated && redeemed -> "activated,redeemed"
            activated -> "activated"
            redeemed -> "redeemed"
            else -> "-"
        }

        setUserProperty(USER_PROPERTY_PASS_STATUSES, result)
        Logger.d("Register Pass statuses: $result")
    }

    fun registerFirstTravelDate(travelDate: LocalDate?) {
        val firstTravelDate = formatDateForFirebaseAnalytics(travelDate)
        setUserProperty(USER_PROPERTY_FIRST_TRAVEL_DATE, firstTravelDate)
        Logger.d("Register First Travel Date: $firstTravelDate")
    }

    /**
     * A setting value of 1 sends "true", and any other value sends "false". If reading the setting
     * throws, the stack trace is printed and no property is written.
     */
    fun registerDontKeepActivitiesStatus() {
        try {
            val alwaysFinishActivities = Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.ALWAYS_FINISH_ACTIVITIES
            )
            setUserProperty(
                USER_PROPERTY_DONT_KEEP_ACTIVITIES,
                (alwaysFinishActivities == 1).toString()
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun registerLastTravelDate(travelDate: LocalDate?) {
        val lastTravelDate = formatDateForFirebaseAnalytics(travelDate)
        setUserProperty(USER_PROPERTY_LAST_TRAVEL_DATE, lastTravelDate)
        Logger.d("Register Last Travel Date: $lastTravelDate")
    }

    fun registerLastActivationDate(activationDate: LocalDate?) {
        val lastActivationDate = formatDateForFirebaseAnalytics(activationDate)
        setUserProperty(USER_PROPERTY_LAST_ACTIVATION_DATE, lastActivationDate)
        Logger.d("Register Last Activation Date: $lastActivationDate")
    }

    /**
     * Only the date fields are printed, as eight zero-padded digits, so month 3 and day 5 appear
     * as "03" and "05"; the zone step does not change the output. A null date gives "", and that
     * empty string is still sent as the value.
     */
    private fun formatDateForFirebaseAnalytics(dateToFormat: LocalDate?): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        val formattedDate = dateToFormat?.let { formatter.format(it.atStartOfDay().atZone(ZoneId.systemDefault())) }
        return formattedDate ?: ""
    }

    /**
     * Runs only in the DEU variant.
     */
    fun registerDiscoverEuWave(waveGroup: String) {
        if (variantConfig.isDeuApp) {
            setUserProperty(USER_PROPERTY_DISCOVEREU_WAVE, waveGroup)
            Logger.d("Register Discover Eu wave: $waveGroup")
        }
    }

    /**
     * Stored as two separate properties, login first and then account type.
     */
    fun registerLoginDetails(loggedIn: String, accountType: String) {
        setUserProperty(USER_PROPERTY_LOGGED_IN, loggedIn)
        setUserProperty(USER_PROPERTY_ACCOUNT_TYPE, accountType)
    }

    fun registerHasPass(hasPass: Boolean) {
        setUserProperty(USER_PROPERTY_HAS_PASS, hasPass.toString())
        Logger.d("Register Has Pass: $hasPass")
    }

    /**
     * Makes sure the analytics instance exists before writing.
     */
    private fun setUserProperty(property: String, value: String?) {
        initFirebaseAnalytics()
        firebaseAnalytics?.setUserProperty(property, value)
    }

    /**
     * Creates the instance from context once and keeps it in the field for every later write.
     */
    private fun initFirebaseAnalytics() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        }
    }
}
