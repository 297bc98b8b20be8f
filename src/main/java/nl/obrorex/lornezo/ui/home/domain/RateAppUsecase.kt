/*
 * Decides when to show the rate-app prompt, keeping all of its state in GeneralPreferencesManager.
 * The prompt is due once the run count reaches a scheduled run number or the current time passes a
 * scheduled date. appIsRated, or a "don't ask again" choice, stops the prompt for good. The first
 * check schedules from the first-run date, and each later postponement reschedules from now.
 */
package nl.obrorex.lornezo.ui.home.domain

import java.time.temporal.ChronoUnit

import java.util.Date

import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.logger.Logger

class RateAppUsecase(private val generalPreferences: GeneralPreferencesManager) {
    fun appIsRated() {
        generalPreferences.isDontAskAgainRateApp = true
    }

    fun rateAppLater(dontAskAgain: Boolean) {
        scheduleAskLater(Date(), generalPreferences.appRunCount)
        generalPreferences.isDontAskAgainRateApp = dontAskAgain
    }

    val shouldShowRateAppDialog: Boolean
        get() {
            if (generalPreferences.isDontAskAgainRateApp) return false
            if (generalPreferences.rateAppAskLaterDate == null) {
                scheduleAskLater(generalPreferences.appFirstRunDate, generalPreferences.appRunCount)
            }
            Logger.i("Will ask to Rate app on " + generalPreferences.rateAppAskLaterDate +
                    ", or run number " + generalPreferences.rateAppAskLaterRuns + ", current(" + generalPreferences.appRunCount + ")",
                "[RateAppUsecase]")
            return generalPreferences.appRunCount >= generalPreferences.rateAppAskLaterRuns ||
                    Date().after(generalPreferences.rateAppAskLaterDate)
        }

    private fun scheduleAskLater(date: Date, runCount: Int) {
        // For example, a first run on day 0 and a first check at run 3 make the prompt due on day
        // 6 or from run 13, whichever comes first.
        generalPreferences.rateAppAskLaterDate = Date.from(date.toInstant().plus(6, ChronoUnit.DAYS))
        generalPreferences.rateAppAskLaterRuns = runCount + 10
    }
}
