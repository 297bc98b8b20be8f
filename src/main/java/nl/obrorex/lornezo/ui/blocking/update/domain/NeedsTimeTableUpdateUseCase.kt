/*
 * Picks a timetable-update reminder from how old the bundled update date is, the stored last popup
 * date and the session counters in GeneralPreferencesManager. It then clears that choice when
 * Google Play answers that no app update is available. Days are counted from seven days after the
 * update date. More than 25 days gives POPUP, unless a popup date is stored and is 7 or fewer days
 * old. More than 11 days gives SNACKBAR, limited by the session count that
 * updateTimetableSnackbarDismissed stores.
 */
package nl.obrorex.lornezo.ui.blocking.update.domain

import com.google.android.play.core.install.model.UpdateAvailability

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import nl.obrorex.lornezo.ui.blocking.update.GooglePlayUpdateCheckerUsecase
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.apache.commons.lang3.time.DateUtils
import org.lornezo.timetable.talnolor.TalnolorConstants

/**
 * Check if the application needs to update. And if so what kind of update
 *
 * */
class NeedsTimeTableUpdateUseCase(
    private val preferencesManager: GeneralPreferencesManager,
    private val googlePlayUpdateCheckerUsecase: GooglePlayUpdateCheckerUsecase
) {

    companion object {}

    enum class UpdateTimeTableMessageType(val enabled: Boolean) {
        SNACKBAR(false),
        POPUP(true),
        NONE(false),
    }

    /**
     * Start the usecase
     * @param updateDate [TalnolorConstants.updateDate]
     */
    suspend fun execute(updateDate: Date = TalnolorConstants.updateDate): UpdateTimeTableMessageType {
        var type = UpdateTimeTableMessageType.NONE

        // Both dates are cut to midnight, so the day differences below count whole days.
        val today = DateUtils.truncate(Date(), Calendar.DAY_OF_MONTH)

        // Get a date 7 days after the update date
        val trainUpdate: Date = (Calendar.getInstance() as Calendar).apply {
            time = DateUtils.truncate(updateDate, Calendar.DAY_OF_MONTH)
            add(Calendar.DAY_OF_MONTH, +7)
        }.time

        val lastTimeTableUpdatePopUpDate =
            preferencesManager.lastTimeTableUpdatePopUpDate?.let {
                DateUtils.truncate(it, Calendar.DAY_OF_MONTH)
            }

        if (today.after(trainUpdate)) {
            // Example: if today is 33 days after the update date, it is 26 days after trainUpdate,
            // which is above 25 and can give POPUP.
            val daysToUpdate = TimeUnit.DAYS.convert(today.time - trainUpdate.time, TimeUnit.MILLISECONDS)
            val daysToPopUp = lastTimeTableUpdatePopUpDate?.let {
                TimeUnit.DAYS.convert(today.time - it.time, TimeUnit.MILLISECONDS)
            } ?: -1L

            if (daysToUpdate > 25) {
                // A daysToPopUp of -1 means no popup date is stored, so the first popup is not
                // limited.
                if (daysToPopUp == -1L || daysToPopUp > 7) {
                    type = UpdateTimeTableMessageType.POPUP
                }
            } else if (daysToUpdate > 11) {
                val previousSessionTimes =
                    preferencesManager.lastTimeTableUpdateSnackbarSessionTimes

                // Zero means no dismissal has been stored. Otherwise, after a dismissal at session
                // 10, the snackbar comes back from session 13.
                if (previousSessionTimes == 0 ||
                    preferencesManager.appSessionTimes >= previousSessionTimes + 3
                ) {
                    type = UpdateTimeTableMessageType.SNACKBAR
                }
            }
        }

        // Only show a message when Google Play reports an app update; this call suspends until it answers
        val availability = googlePlayUpdateCheckerUsecase.checkUpdateSuspended(false)
        // A null answer from the failed Play query keeps the type chosen above.
        if (availability != null && availability.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            type = UpdateTimeTableMessageType.NONE
        }

        return type
    }

    /*
   * Store the session occurrence of the last user interaction with the snackbar
   * */
    fun updateTimetableSnackbarDismissed() {
        // Stores the current session count, which execute compares against to hold the snackbar
        // back for three sessions.
        preferencesManager.lastTimeTableUpdateSnackbarSessionTimes = preferencesManager.appSessionTimes
    }

}
