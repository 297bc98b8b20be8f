/*
 * Runs as the delayed job that ScheduleNotificationUseCase enqueues, and shows the go-online
 * reminder. It reads the current config and estimates how many offline hours remain, counting from
 * the scheduled time given in its input data. It then formats the localized text and shows it
 * through NotificationService, which opens the MY_PASS screen. The Factory builds the worker with
 * its NotificationService and DateProvider.
 */
package nl.obrorex.lornezo.service.scheduler.getonline

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParams
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParamsManager
import nl.obrorex.lornezo.notification.NotificationService
import nl.obrorex.lornezo.service.config.BaseWorkerFactory
import nl.obrorex.lornezo.utils.date.DateProvider
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class ScheduleNotificationWorker(private val appContext: Context,
                                 private val params: WorkerParameters,
                                 private val notificationService: NotificationService,
                                 private val dateProvider: DateProvider) : RxWorker(appContext, params) {

    companion object {
        const val PARAM_NOTIFICATION_DATETIME = "PARAM_NOTIFICATION_DATETIME"
    }

    /**
     * Success is returned only after showNotification returns, and an exception thrown there, such
     * as a parse failure, errors the Single instead.
     */
    override fun createWork(): Single<Result> {
        return Single.just(ConfigParamsManager.configParams)
                .map {
                    showNotification(it, params)
                }
                .map {
                    Result.success()
                }
    }

    private fun showNotification(params: ConfigParams, parameters: WorkerParameters) {
        // The input string is the ISO local date-time written by the scheduler, and it is null if
        // the key is absent.
        val remainingHours = calculateRemainingHours(params, parameters.inputData.getString(PARAM_NOTIFICATION_DATETIME))

        val title = appContext.getString(R.string.notification_goonline_title_android)

        // The remaining hours fill the placeholder in the localized body text.
        val description = String.format(appContext.getString(R.string.notification_goonline_body_android), remainingHours)

        Logger.d("SCHEDULE: title: $title description: $description")
        notificationService.show(title, description, OnNavigationListener.Screen.MY_PASS)
    }

    private fun calculateRemainingHours(params: ConfigParams, notificationDateTimeString: String?): Int {
        // This is the same difference the scheduler subtracts from the reference time.
        val initialHours = params.maximumHoursOfflineFlexiPass -
                params.maximumHoursOfflineFlexiPassNotification

        val createdHours = if (notificationDateTimeString != null) {
            val notificationDateTime = LocalDateTime.parse(notificationDateTimeString)
            // Counts whole hours between the scheduled time and now, so a late run shows fewer
            // hours: 48 initial hours run 3 hours late gives 45.
            ChronoUnit.HOURS.between(notificationDateTime, dateProvider.getLocalDateTimeNow()).toInt()
        } else {
            0
        }

        // The return inside apply exits the method with 1, so 48 initial hours run 50 hours late
        // shows 1 instead of -2.
        return ((initialHours - createdHours)
                .apply {
                    if (this <= 0) {
                        return 1
                    }
                }
                )
    }

    // Factory

    class Factory(private val notificationService: NotificationService,
                  private val dateProvider: DateProvider) : BaseWorkerFactory.ChildWorkerFactory {
        /**
         * Each call creates a new worker that shares this factory's NotificationService and
         * DateProvider.
         */
        override fun create(appContext: Context,
                            params: WorkerParameters): ListenableWorker {
            return ScheduleNotificationWorker(appContext, params, notificationService, dateProvider)
        }
    }
}
