/*
 * Finds activated, non-continuous passes that have no activated travel day and start on a later
 * day, and queues a one-time reminder for each through WorkManager. On each run, schedule first
 * cancels all earlier reminder work under one tag and then enqueues fresh requests. That way,
 * repeated calls replace the queued reminders instead of adding to them. Passes whose reminder is
 * already flagged in shared preferences are skipped. Each request carries the traveller's first
 * name, pass id and start date as input data for TravelDayMissingNotificationWorker.
 */
package nl.obrorex.lornezo.service.scheduler.traveldaymissing

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.utils.date.toOffsetDateTime
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

class TravelDayMissingNotificationUseCase(
        private val context: Context,
        private val generalPreferencesManager: GeneralPreferencesManager,
        private val getPassesUseCase: GetPassesUseCase
) {

    companion object {
        private const val TRAVEL_DAY_MISSING_NOTIFICATION_WORK_TAG = "TRAVEL_DAY_MISSING_NOTIFICATION_WORK_TAG"
        const val PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_TRAVELLER_NAME =
                "PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_TRAVELLER_NAME"
        const val PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_ID =
                "PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_ID"
        const val PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_START_DATE =
                "PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_START_DATE"
    }

    suspend fun execute() {
        schedule()
    }

    /**
     * Cancelling comes before the new requests are enqueued; if the order were reversed, the new
     * requests would be cancelled too.
     */
    private suspend fun schedule() {
        cancelAllPreviousWorks()
        val passesMissingTravelDays = getAllPassesMissingTravelDay()
        for (pass in passesMissingTravelDays) {
            with(pass) {
                val startDate = pass.startDate

                // In case travel day of the pass is needed
                if (startDate != null) {
                    // The flag key holds both the pass id and the start date, so a pass whose
                    // start date changes is looked up under a new key.
                    if (!isMissingTravelDayNotifyShownBefore(pass.id, startDate.toString())) {
                        scheduleNotification(pass, calculateNotificationTime(startDate))
                    }
                }
            }
        }
    }

    private fun scheduleNotification(pass: Pass, notificationTime: OffsetDateTime) {
        var delayInMilliseconds: Long
        val now = LocalDateTime.now().toOffsetDateTime()
        // A notification time already in the past gives a delay of 0, so the worker runs as soon
        // as WorkManager allows. For example, with a start date of the 10th and a current time of
        // 20:00 on the 9th, the time is past.
        delayInMilliseconds = if (now.isAfter(notificationTime)) {
            0
        } else {
            ChronoUnit.MILLIS.between(now, notificationTime)
        }

        val data = Data.Builder().apply {
            putString(
                    PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_TRAVELLER_NAME,
                    pass.traveller.firstName
            )
            putString(
                    PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_ID,
                    pass.id
            )
            // The start date is stored with toString, the same form used in the preferences key.
            putString(
                    PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_START_DATE,
                    pass.startDate.toString()
            )
        }

        val work = OneTimeWorkRequest
                .Builder(TravelDayMissingNotificationWorker::class.java)
                .setInitialDelay(delayInMilliseconds, TimeUnit.MILLISECONDS)
                .setInputData(data.build())
                .addTag(TRAVEL_DAY_MISSING_NOTIFICATION_WORK_TAG)
                .build()
        WorkManager.getInstance(context).enqueue(work)
    }

    /**
     * Passes with a null travels list are dropped by the == true check. An empty list passes,
     * because all on no elements is true.
     */
    suspend fun getAllPassesMissingTravelDay(): List<Pass> {
        val nowTime = LocalDateTime.now().toOffsetDateTime().toLocalDateTime()
        return getPassesUseCase.getPasses(DataFetcher.CACHE_FIRST).await()
                // Get only activated passes
                .filter { it.state == PassState.ACTIVATED }
                // Get passes where travel days are not activated yet
                .filter { it.travels?.all { it.activatedOn == null } == true }
                // Exclude continuous passes
                .filter { !it.isContinuous }
                // Get passes that haven't started yet
                .filter { pass ->
                    pass.startDate?.let { startDate -> nowTime.isBefore(startDate.atStartOfDay()) } ?: false
                }
    }

    /**
     * A missing key counts as not shown.
     */
    private fun isMissingTravelDayNotifyShownBefore(passId: String, date: String) =
            generalPreferencesManager.getSharedPreferences()
                    .getBoolean("MISSING_TRAVEL_DAY_NOTIFICATION_${passId}_$date", false)

    /**
     * The time is eight hours after the offset date-time that toOffsetDateTime gives for the day
     * before the start date.
     */
    private fun calculateNotificationTime(startDate: LocalDate) =
            startDate.minusDays(1).toOffsetDateTime().plusHours(8)

    private fun cancelAllPreviousWorks() {
        WorkManager.getInstance(context).cancelAllWorkByTag(TRAVEL_DAY_MISSING_NOTIFICATION_WORK_TAG)
    }
}
