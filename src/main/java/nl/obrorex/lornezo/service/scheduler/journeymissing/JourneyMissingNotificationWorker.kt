/*
 * Runs as the delayed WorkManager job that alerts the user about a travel day still missing a
 * journey. It reads the optional trip id that JourneyMissingNotificationUseCase put in the input
 * data. If pushNotificationService reports the app in the foreground, it starts
 * NotificationDialogActivity. Otherwise it posts a system notification that leads to the MY_TRIPS
 * screen. The nested Factory lets BaseWorkerFactory build the worker with both services injected.
 */
package nl.obrorex.lornezo.service.scheduler.journeymissing

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import io.reactivex.Single

import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.notification.NotificationService
import nl.obrorex.lornezo.service.config.BaseWorkerFactory
import nl.obrorex.lornezo.utils.dialogs.NotificationDialogActivity

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class JourneyMissingNotificationWorker(
  private val appContext: Context,
  private val params: WorkerParameters,
  private val notificationService: NotificationService,
  private val pushNotificationService: PushNotificationService
) : RxWorker(appContext, params) {

  /**
   * The result is always mapped to success, so this job never asks WorkManager for a retry.
   */
  override fun createWork(): Single<Result> {
    return showNotification()
      .map { Result.success() }
  }

  private fun showNotification(): Single<Result> {
    val tripId = params.inputData.getString(PARAM_JOURNEY_MISSING_NOTIFICATION_TRIP_ID)

    val title = appContext.getString(R.string.mytrip_notification_tomorrow_title)
    val description = appContext.getString(R.string.mytrip_notification_tomorrow_text)
    Logger.d("SCHEDULE: title: $title description: $description")
    if (pushNotificationService.isOnForeground) {
      appContext.startActivity(NotificationDialogActivity.newIntent(appContext, tripId))
    } else {
      notificationService.show(
        title = title,
        body = description,
        screen = OnNavigationListener.Screen.MY_TRIPS,
        objectId = tripId
      )
    }

    return Single.just(Result.success())
  }


  companion object {
    /**
     * Input-data key shared with the use case that writes the trip id. Writer and reader must both
     * use this constant.
     */
    internal const val PARAM_JOURNEY_MISSING_NOTIFICATION_TRIP_ID =
      "PARAM_JOURNEY_MISSING_NOTIFICATION_TRIP_ID"
  }

  class Factory(
    private val notificationService: NotificationService,
    private val pushNotificationService: PushNotificationService
  ) : BaseWorkerFactory.ChildWorkerFactory {
    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
      return JourneyMissingNotificationWorker(appContext, params, notificationService, pushNotificationService)
    }
  }

}
