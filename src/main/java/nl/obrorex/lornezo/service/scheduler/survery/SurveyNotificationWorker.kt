/*
 * Schedules, dispatches and shows two one-time survey notifications through WorkManager: one tied
 * to a pass expiry date and one tied to a given date. The companion's schedulers work out a delay,
 * enqueue this worker under a tag and record the target time in GeneralPreferencesManager. When
 * the work runs, doWork reads its own tags to pick which notification to show. Either notification
 * is shown only if marketing or service notifications are enabled.
 */
package nl.obrorex.lornezo.service.scheduler.survery

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.Calendar
import java.util.concurrent.TimeUnit

import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.notification.NotificationService
import nl.obrorex.lornezo.service.config.BaseWorkerFactory
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.utils.date.toCalendar
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

class SurveyNotificationWorker(
        context: Context,
        workerParams: WorkerParameters,
        private val notificationService: NotificationService,
        private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
        private val analyticsService: AnalyticsService
) : Worker(context, workerParams) {

    /**
     * Builds the worker with the notification, settings and analytics dependencies it holds, since
     * the worker's constructor needs them beyond the context and parameters.
     */
    class Factory(
            private val notificationService: NotificationService,
            private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
            private val analyticsService: AnalyticsService
    ) : BaseWorkerFactory.ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return SurveyNotificationWorker(appContext, params, notificationService, settingsPreferencesUsecase, analyticsService)
        }
    }

    companion object {
        /**
         * The tag separates the two kinds of work, both for cancelling and for the choice made in
         * doWork.
         */
        private const val SURVEY_NOTIFICATION_TAG = "survey_notification"
        private const val RPA_SURVEY_NOTIFICATION_TAG = "nps_survey_notification"

        /**
         * Any pending work under this tag is cancelled first, so at most one expiry survey from
         * this path stays queued after each call.
         */
        fun scheduleDeuNotification(context: Context, passExpirationDate: LocalDate) {
            WorkManager.getInstance(context).cancelAllWorkByTag(SURVEY_NOTIFICATION_TAG)

            val generalPreferencesManager = GeneralPreferencesManager(context)

            val now = Calendar.getInstance()
            // The survey is set for one day before expiry, e.g. an expiry on the 10th gives the
            // 9th at whatever time of day toCalendar returns.
            val deuSurveyDate = passExpirationDate.toCalendar()!!.apply {
                add(Calendar.DAY_OF_MONTH, -1)
            }
            val timeToSurvey = deuSurveyDate.timeInMillis - now.timeInMillis

            // The stored show time is still written on this path, as Long.MAX_VALUE.
            if (timeToSurvey <= 0) {
                // Too late for the survey, so mark it as never to be shown
                generalPreferencesManager.deuSurveyShowTime = Long.MAX_VALUE

                return
            }
            val work = OneTimeWorkRequest.Builder(SurveyNotificationWorker::class.java)
                    .setInitialDelay(timeToSurvey, TimeUnit.MILLISECONDS)
                    .addTag(SURVEY_NOTIFICATION_TAG)
                    .build()
            WorkManager.getInstance(context).enqueue(work)

            // The stored value is the target time, not the time of scheduling.
            generalPreferencesManager.deuSurveyShowTime = deuSurveyDate.timeInMillis
        }

        fun scheduleRpaNotification(context: Context, date: LocalDate?) {
            if (date == null) {
                return
            }

            date.toCalendar()?.let { surveyNotificationDate ->
                val preferencesManager = GeneralPreferencesManager(context)

                // Only a date earlier than the one already stored replaces it: stored 3000 ms and
                // new 2000 ms goes on, while stored 1000 ms and new 2000 ms returns here.
                if (preferencesManager.rpaSurveyNotificationShowTime <= surveyNotificationDate.timeInMillis) {
                    return
                }

                val now = Calendar.getInstance()
                val timeToSurvey = surveyNotificationDate.timeInMillis - now.timeInMillis

                // A past date returns before the cancel below, so pending work and the stored time
                // stay as they were.
                if (timeToSurvey <= 0) {
                    // Date already passed, nothing to schedule
                    return
                }
                WorkManager.getInstance(context).cancelAllWorkByTag(RPA_SURVEY_NOTIFICATION_TAG)
                val work = OneTimeWorkRequest.Builder(SurveyNotificationWorker::class.java)
                        .setInitialDelay(timeToSurvey, TimeUnit.MILLISECONDS)
                        .addTag(RPA_SURVEY_NOTIFICATION_TAG)
                        .build()
                WorkManager.getInstance(context).enqueue(work)
                preferencesManager.rpaSurveyNotificationShowTime = surveyNotificationDate.timeInMillis
            }
        }

        /**
         * Only the expiry survey is cancelled; queued work under the other tag is left alone.
         */
        fun cancelScheduledNotification(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(SURVEY_NOTIFICATION_TAG)
            GeneralPreferencesManager(context).deuSurveyShowTime = Long.MAX_VALUE
        }
    }

    /**
     * The expiry tag is checked first, and work with neither tag fails.
     */
    override fun doWork(): Result {
        return when {
            tags.contains(SURVEY_NOTIFICATION_TAG) -> showDeuSurveyNotification()
            tags.contains(RPA_SURVEY_NOTIFICATION_TAG) -> showNpsNotification()
            else -> Result.failure()
        }
    }

    /**
     * Returns success even when notifications are off and nothing is shown, so the work is not
     * retried.
     */
    private fun showDeuSurveyNotification(): Result {
        if (isNotificationEnabled()) {
            notificationService.show(
                    R.string.deu_notification_survey_title,
                    R.string.deu_notification_survey_text,
                    OnNavigationListener.Screen.DEU_SURVEY,
            )
        }
        return Result.success()
    }

    private fun showNpsNotification(): Result {
        if (isNotificationEnabled()) {
            notificationService.show(
                    R.string.rpa_notification_survey_title,
                    R.string.rpa_notification_survey_text,
                    OnNavigationListener.Screen.RPA_SURVEY,
            )
            // The analytics event is sent only on this path and only when the notification was
            // actually shown.
            analyticsService.sendEvent("Survey_Notification_Shown")
        }
        return Result.success()
    }

    private fun isNotificationEnabled() =
            settingsPreferencesUsecase.getMarketingNotifications() || settingsPreferencesUsecase.getServiceNotificationPreference()
}
