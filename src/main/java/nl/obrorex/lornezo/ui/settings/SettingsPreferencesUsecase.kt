/*
 * Exposes the app's settings flags through GeneralPreferencesManager and turns its nullable stored
 * values into plain answers. Unset notification flags read as false, while unset support logging
 * falls back to whether the build targets the acceptance environment. Enabling support logging
 * stamps the current time, and that time is reported only while logging stays on. The
 * service-notification banner decision combines the dismissal counter, the service-notification
 * flag and the caller's travel dates.
 */
package nl.obrorex.lornezo.ui.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.config.AppEnvironment
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.threeten.bp.LocalDate

class SettingsPreferencesUsecase @Inject constructor(
        private val context: Context,
        private val preferencesManager: GeneralPreferencesManager
) {

    private val dateFormatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getSupportLoggingPreference(): Boolean {
        val acceptance = BuildConfig.appEnvironment == AppEnvironment.ACCEPTANCE
        // Null means the user never chose, so the default is true only in ACCEPTANCE builds and
        // false elsewhere.
        return preferencesManager.isSupportLoggingEnabled ?: return acceptance
    }

    fun setSupportLoggingPreference(value: Boolean) {
        preferencesManager.isSupportLoggingEnabled = value
        // Disabling clears the date, so after this call the stored date either marks the latest
        // enable or is gone.
        preferencesManager.supportLoggingActivateDate = if (value) Calendar.getInstance().time else null
    }

    fun getSupportActivateDatePreference(): Date? {
        // Goes through the getter so that an unset flag uses the same environment default; with
        // logging off, null is returned even if a date is still stored.
        if (getSupportLoggingPreference()) {
            val date = preferencesManager.supportLoggingActivateDate
            if (date != null) {
                preferencesManager.supportLoggingActivateDate = date
            }
            return date
        }
        return null
    }

    fun getMarketingNotifications(): Boolean {
        // Both false and the cleared null state read as false.
        return preferencesManager.isReceiveMarketingNotifications == true
    }

    fun setMarketingPreference(value: Boolean) {
        preferencesManager.isReceiveMarketingNotifications = value
    }

    fun clearMarketingPreference() {
        // Null records that no choice was made, which is distinct from an explicit false.
        preferencesManager.isReceiveMarketingNotifications = null
    }

    fun getServiceNotificationPreference(): Boolean {
        return preferencesManager.isReceiveServiceNotifications == true
    }

    fun setServiceNotificationPreference(value: Boolean) {
        preferencesManager.isReceiveServiceNotifications = value
    }

    fun clearServiceNotificationPreference() {
        preferencesManager.isReceiveServiceNotifications = null
    }

    fun getShareAppStatisticsPreference(): Boolean {
        return preferencesManager.isShareAppStatistics
    }

    fun setShareAppStatisticsPreference(value: Boolean) {
        preferencesManager.isShareAppStatistics = value
    }

    fun getServiceNotificationBannerStatusDismissTimesPreference(): Int {
        return preferencesManager.serviceNotificationBannerDismissTimes
    }

    fun increaseServiceNotificationBannerStatusDismissTimesPreference() {
        val value = preferencesManager.serviceNotificationBannerDismissTimes
        // The count has no cap; only the values 0 and 1 change the banner result.
        preferencesManager.serviceNotificationBannerDismissTimes = value + 1
    }

    // Shown when there are travel dates and service notifications are off: always if never dismissed,
    // and once more after a single dismissal if a travel date falls within the next two days.
    fun isShowNotificationServiceBanner(relevantTravelDates: List<LocalDate?>?): Boolean {
        val dismissCount = getServiceNotificationBannerStatusDismissTimesPreference()
        // The window is inclusive at both ends: with today as day D, the dates D, D+1 and D+2
        // count as recent, while D+3 and anything before D do not.
        val nextTwoDays = LocalDate.now().plusDays(2)

        var hasRecent = false
        relevantTravelDates?.forEach {
            if (it != null && it >= LocalDate.now() && nextTwoDays >= it) {
                hasRecent = true
            }
        }
        return when {
            // A null list, a list holding only nulls, or service notifications already switched on
            // all hide the banner before the count is checked.
            relevantTravelDates == null || relevantTravelDates.filterNotNull().isEmpty() ||
                    getServiceNotificationPreference() -> false
            dismissCount == 0 -> true
            // Example: one dismissal and a travel date tomorrow gives true; one dismissal with the
            // only date a week away, or two dismissals, gives false.
            dismissCount == 1 && hasRecent -> true
            else -> false
        }
    }
    fun getAppInstallationSignature(): String {
        val id = preferencesManager.firebaseUserId
        // Keeps the first eight characters, or the whole id if it is shorter.
        return id.take(8)
    }

    companion object
}
