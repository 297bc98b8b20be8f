/*
 * Sends analytics events to Firebase, but only while the stored share-statistics preference is on.
 * Each send first passes an accessibility report to PushNotificationService, then tags the event
 * with a NetworkStatus value. The FirebaseAnalytics instance is created lazily on first use. Every
 * lateinit dependency, including context, must be assigned before any method runs. Global outage
 * dates are remembered in GeneralPreferencesManager, so the outage user property is pushed only
 * when the dates change.
 */
package nl.obrorex.lornezo.firebase

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.utils.accessibility.generateAccessibilityReport
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.logger.Logger

class AnalyticsService {

    /**
     * Accessing this or the other lateinit fields before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var settingsPreferencesUsecase: SettingsPreferencesUsecase
    lateinit var generalPreferencesManager: GeneralPreferencesManager
    private var firebaseAnalytics: FirebaseAnalytics? = null
    lateinit var networkUtils: NetworkUtils
    lateinit var pushNotificationService: PushNotificationService

    /**
     * Only stores the preference; each send checks it again at call time.
     */
    fun enableTracking() {
        Logger.i("Tracking enabled")
        settingsPreferencesUsecase.setShareAppStatisticsPreference(true)
    }

    fun disableTracking() {
        Logger.i("Tracking disabled")
        settingsPreferencesUsecase.setShareAppStatisticsPreference(false)
    }

    fun isTrackingEnabled(): Boolean {
        return settingsPreferencesUsecase.getShareAppStatisticsPreference()
    }

    fun sendEvent(eventName: String) {
        sendEvent(eventName, true)
    }

    /**
     * Puts NetworkStatus into the params so the value shows in the debug log, then copies every
     * entry and NetworkStatus into the Firebase bundle.
     */
    fun sendEvent(
        eventName: String,
        params: Map<String, String>
    ) {
        if (isTrackingEnabled()) {
            (params as MutableMap)["NetworkStatus"] = getConnectionStatusParamValue()
            pushNotificationService.setAccessibilityFeaturesList(context.generateAccessibilityReport())
            logEvent(eventName, params)
            intFirebaseAnalytics()

            val bundle = Bundle()
            for (param in params) {
                bundle.putString(param.key, param.value)
            }
            bundle.putString("NetworkStatus", getConnectionStatusParamValue())

            firebaseAnalytics?.logEvent(eventName, bundle)
        }
    }

    /**
     * Puts NetworkStatus into the caller's bundle and logs it to Firebase, without writing a debug
     * log line.
     */
    fun sendEvent(eventName: String, bundle: Bundle, isExclusive: Boolean) {
        if (isTrackingEnabled()) {
            pushNotificationService.setAccessibilityFeaturesList(context.generateAccessibilityReport())
            bundle.putString("NetworkStatus", getConnectionStatusParamValue())
            this.firebaseAnalytics?.logEvent(eventName, bundle)
        }
    }

    fun sendNavigationEvent(eventName: String) {
        sendEvent(eventName, true)
    }

    /**
     * Saved dates "A" with a call of "A" returns early with no push. A call of "B" saves "B" and
     * pushes "B". A call with null or "" clears the saved value and pushes that null or empty
     * value.
     */
    fun setGlobalOutage(outageDates: String?) {
        val saveOutage = generalPreferencesManager.analyticsGlobalOutageDates

        // Sending analytics notification message only if outage dates has changed
        if (!outageDates.isNullOrEmpty()) {
            if (saveOutage == outageDates)
                return

            generalPreferencesManager.analyticsGlobalOutageDates = outageDates
        }
        else generalPreferencesManager.analyticsGlobalOutageDates = null

        pushNotificationService.saveUserPropertyGlobalOutage(outageDates)
    }

    fun setUserProperty() {
        pushNotificationService.registerBrandSegment()
    }

    /**
     * The Firebase bundle is null when overrideNetworkStatus is false. Logger.i records the event
     * name even when tracking is off.
     */
    private fun sendEvent(event: String, overrideNetworkStatus: Boolean) {
        if (isTrackingEnabled()) {

            pushNotificationService.setAccessibilityFeaturesList(context.generateAccessibilityReport())
            logEvent(event)

            intFirebaseAnalytics()
            val bundle: Bundle?
            if (overrideNetworkStatus) {
                bundle = Bundle()
                bundle.putString("NetworkStatus", getConnectionStatusParamValue())
            } else {
                bundle = null
            }
            firebaseAnalytics?.logEvent(event, bundle)
        }
        Logger.i(event)
    }

    /**
     * Creates the FirebaseAnalytics instance only once and reuses it on later calls.
     */
    @SuppressLint("MissingPermission")
    private fun intFirebaseAnalytics() {
        if (this.firebaseAnalytics == null) {
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.context)
        }
    }

    /**
     * Returns "1" for Wi-Fi, "2" for cellular and "0" for neither. Wi-Fi is checked first, so a
     * device on both gets "1". On an exception it records the error to Crashlytics and returns "".
     */
    private fun getConnectionStatusParamValue(): String {
        return try {
            if (networkUtils.hasWifiTransport()) "1" else if (networkUtils.hasCellularTransport()) "2" else "0"
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

}
