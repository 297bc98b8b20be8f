/*
 * Turns the travel days that still lack a journey into delayed WorkManager jobs, at most one per
 * date, that run JourneyMissingNotificationWorker. execute() runs JourneyMissingTravelDayUseCase
 * on the io scheduler and hands its list to onScheduleNotificationResult on the ui scheduler. For
 * each date, that method either cancels the date's unique work or replaces it with a new delayed
 * request. Both paths find the job through workName.
 */
package nl.obrorex.lornezo.service.scheduler.journeymissing

import android.content.Context

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.date.toOffsetDateTime
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class JourneyMissingNotificationUseCase(
  private val context: Context,
  private val dateProvider: DateProvider,
  private val journeyMissingTravelDayUseCase: JourneyMissingTravelDayUseCase,
  private val schedulerProvider: BaseSchedulerProvider
) {

  /**
   * Holds only the latest query subscription. schedule() clears it first, so a result from an
   * earlier run that is still pending is dropped rather than applied after a newer one.
   */
  private val disposable = CompositeDisposable()

  fun execute() {
    schedule()
  }

  private fun schedule() {
    disposable.clear()
    val disposableJourneyPlanNotification = journeyMissingTravelDayUseCase
      .execute()
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ onScheduleNotificationResult(it) },
        { Logger.w("Journey missing notification error", it) })
    disposable.add(disposableJourneyPlanNotification)
  }

  private fun scheduleNotification(
    date: LocalDate,
    dateTime: LocalDateTime,
    tripId: String?
  ) {
    // Milliseconds from now to the target time. For example, now at 10:00 and a target of 22:00
    // the same day gives 43,200,000. Zero or less means the time has passed, so after the cancel
    // below nothing is enqueued.
    val delay: Long = ChronoUnit.MILLIS.between(dateProvider.getLocalDateTimeNow(), dateTime)
    removeScheduledNotification(date)
    val workName = workName(date)

    if (delay > 0) {
      Logger.d("Scheduling notification $workName in $delay milliseconds")

      val inputData = Data.Builder().apply {
        putString(JourneyMissingNotificationWorker.PARAM_JOURNEY_MISSING_NOTIFICATION_TRIP_ID, tripId)
      }.build()

      val workRequest = OneTimeWorkRequest.Builder(JourneyMissingNotificationWorker::class.java)
        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
        .setInputData(inputData)
        .build()

      WorkManager.getInstance(context)
        .beginUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
        .enqueue()
    }
  }

  private fun onScheduleNotificationResult(list: List<JourneyMissingTravelDayUseCase.JourneyMissingNotification>) {
    list.forEach {
      if (!it.isMissingFutureJourny) {
        removeScheduledNotification(it.tripDate)
        return@forEach
      }

      val result = calculateNotificationTime(it.tripDate)
      when (result) {
        is ScheduleNotificationResult.NoSchedule -> removeScheduledNotification(it.tripDate)
        is ScheduleNotificationResult.ScheduleTime -> {
          // A trip id is passed only when exactly one trip lacks a journey on that date. With two
          // or more trips it is null.
          val tripId = if (it.tripIds.size == 1) it.tripIds.first() else null
          scheduleNotification(it.tripDate, result.dateTime, tripId)
        }
      }
    }
  }

  // The notification fires 12 hours before the travel day starts.
  private fun calculateNotificationTime(date: LocalDate): ScheduleNotificationResult {
    // The converted value is moved into the device's zone before the subtraction. If the result is
    // already behind the current time, NoSchedule makes the caller cancel any job for that date.
    val time = date
      .toOffsetDateTime()
      .atZoneSameInstant(ZoneId.systemDefault())
      .toLocalDateTime()
      .minusHours(12)

    if (time.isBefore(dateProvider.getLocalDateTimeNow())) {
      return ScheduleNotificationResult.NoSchedule
    }

    return ScheduleNotificationResult.ScheduleTime(time)
  }

  private fun removeScheduledNotification(date: LocalDate) {
    val workName = workName(date)
    Logger.d("Removing previously $workName scheduled notification")
    WorkManager.getInstance(context).cancelUniqueWork(workName(date))
  }

  /**
   * Appends the date's ISO text, so each calendar date gets its own unique work name. Scheduling
   * and cancelling must build this name the same way.
   */
  private fun workName(date: LocalDate) = "JOURNEY_MISSING_NOTIFICATION_WORK${date}"

  sealed class ScheduleNotificationResult {
    data class ScheduleTime(val dateTime: LocalDateTime) : ScheduleNotificationResult()
    object NoSchedule : ScheduleNotificationResult()
  }

}
