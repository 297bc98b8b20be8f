/*
 * Reminds the user about a pass starting tomorrow with no travel day, as a WorkManager job whose
 * input data carries the pass id, start date and traveller name. In the foreground it opens
 * MainActivity on the popup screen. Otherwise it posts a notification if the user allows them, or
 * stores a popup deadline that TravelDayMissingUseCase reads later. In every case it records a
 * per-pass flag and returns success, and the nested Factory builds it for BaseWorkerFactory.
 */
package nl.obrorex.lornezo.service.scheduler.traveldaymissing

import android.content.Context
import android.content.Intent

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.notification.NotificationService
import nl.obrorex.lornezo.service.config.BaseWorkerFactory
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.utils.date.toMillis
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

/*
    Worker that reminds the user about a pass starting tomorrow without a travel day
 */
class TravelDayMissingNotificationWorker(
  private val context: Context,
  private val workerParams: WorkerParameters,
  private val notificationService: NotificationService,
  settingsPreferencesUsecase: SettingsPreferencesUsecase,
  private val analyticsService: AnalyticsService,
  private val pushNotificationService: PushNotificationService,
  private val generalPreferencesManager: GeneralPreferencesManager,
  private val variantConfigs: VariantConfigs
) :
  Worker(context, workerParams) {

  /**
   * Read once when the worker is built, so a setting changed later does not affect this run.
   */
  private val isNotificationEnabled = settingsPreferencesUsecase.getServiceNotificationPreference()

  override fun doWork(): Result {
    return showNotification()
  }

  private fun showNotification(): Result {
    // Foreground takes precedence over the notification setting: the popup opens even if
    // notifications are off.
    if (pushNotificationService.isOnForeground) showPopUp()
    else if (isNotificationEnabled) {
      // Only this variant puts the traveller name from input data into the title, while the other
      // uses fixed string resources.
      if (variantConfigs.isDeuApp) {
        notificationService.show(
          context.getString(
            R.string.deu_mypass_startdate_notification_tomorrow_title,
            workerParams.inputData.getString(
              "PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_TRAVELLER_NAME"
            )
          ),
          context.getString(R.string.deu_mypass_startdate_notification_tomorrow_text),
          OnNavigationListener.Screen.MISSING_TRAVEL_DAY_POPUP
        )
      } else {
        notificationService.show(
          R.string.rpa_mypass_startdate_notification_tomorrow_title,
          R.string.rpa_mypass_startdate_notification_tomorrow_text,
          OnNavigationListener.Screen.MISSING_TRAVEL_DAY_POPUP
        )
      }
      analyticsService.sendEvent("Missing_TravelDay_Notification_Shown")
    } else {
      // Run on day D, this stores the millis of D+1, so checkMissingTravelDayPopupNeed is true on
      // D (equal to tomorrow) but false on D+1 (below the new tomorrow).
      generalPreferencesManager.missingTravelDayPopupDeadline =
        LocalDate.now().plusDays(1).toMillis()
    }

    // Runs on every branch, so the flag is set even when nothing was shown.
    setMissingTravelDayNotifyShown(
      workerParams.inputData.getString("PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_ID"),
      workerParams.inputData.getString("PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_START_DATE")
    )

    return Result.success()
  }

  private fun setMissingTravelDayNotifyShown(passId: String?, startDate: String?) {
    // A null id or date becomes the text null inside the key.
    generalPreferencesManager.getSharedPreferences().edit()
      .putBoolean("MISSING_TRAVEL_DAY_NOTIFICATION_" + passId + "_" + startDate, true)
      .apply()
  }

  private fun showPopUp() {
    analyticsService.sendEvent("Missing_TravelDay_Popup_Shown")

    val intent = Intent(context, MainActivity::class.java)
    intent.putExtra(
      "EXTRA_REQUEST_SCREEN",
      "MISSING_TRAVEL_DAY_POPUP"
    )
    // Required because this context is not an Activity, and Android needs a new task to start an
    // activity from such a context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
  }

  companion object

  /*
      Factory class to create worker
   */
  class Factory(
    private val notificationService: NotificationService,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val analyticsService: AnalyticsService,
    private val pushNotificationService: PushNotificationService,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val variantConfigs: VariantConfigs
  ) : BaseWorkerFactory.ChildWorkerFactory {

    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
      TravelDayMissingNotificationWorker(
        appContext,
        params,
        notificationService,
        settingsPreferencesUsecase,
        analyticsService,
        pushNotificationService,
        generalPreferencesManager,
        variantConfigs
      )
  }
}
