/*
 * Works out when to remind the user to go online, and schedules or cancels a single WorkManager
 * job for that reminder. The deadline is the stored last-online time plus the configured maximum
 * offline hours, converted to the system zone. That date is passed to
 * calculateTargetTravelDayUseCase. If a target travel day comes back, calculateNotificationTime
 * picks the reminder time and scheduleNotification enqueues ScheduleNotificationWorker with a
 * delay. Otherwise the existing job is cancelled. The chain runs on the io scheduler, and its
 * result is handled on the ui scheduler.
 */
package nl.obrorex.lornezo.service.scheduler.getonline

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParams
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParamsManager
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class ScheduleNotificationUseCase(private val context: Context,
                                  private val deviceInfoStorage: DeviceInfoStorage,
                                  private val dateProvider: DateProvider,
                                  private val calculateTargetTravelDayUseCase: CalculateTargetTravelDayUseCase,
                                  private val schedulerProvider: BaseSchedulerProvider) {

    /**
     * Holds the current schedule subscription, and schedule() clears it first so that only the
     * latest run can deliver a result.
     */
    private val disposable = CompositeDisposable()

    private fun scheduleNotification(time: LocalDateTime) {
        // This is negative when the target time has already passed.
        val delay = ChronoUnit.MILLIS.between(dateProvider.getLocalDateTimeNow(), time)

        // A time that is now or in the past enqueues nothing and leaves any earlier job in place.
        if (delay > 0) {
            Logger.d("Scheduling notification in $delay milliseconds")

            val data = Data.Builder()
                    .apply {
                        // The worker reads this back with LocalDateTime.parse to work out how late
                        // it ran.
                        putString(ScheduleNotificationWorker.PARAM_NOTIFICATION_DATETIME, time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                    }.build()

            val workRequest = OneTimeWorkRequestBuilder<ScheduleNotificationWorker>()
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setInputData(data)
                    .build()

            // REPLACE under this fixed name keeps at most one pending reminder, and
            // removeScheduledNotification cancels it by the same name.
            WorkManager.getInstance(context)
                    .beginUniqueWork("SCHEDULE_NOTIFICATION_WORK", ExistingWorkPolicy.REPLACE, workRequest)
                    .enqueue()
        }
    }

    fun execute() {
        // Without stored device info there is no last-online time, so nothing is scheduled or
        // cancelled.
        if (!deviceInfoStorage.hasDeviceInfo()) {
            return
        }

        schedule()
    }

    /**
     * fromCallable defers the storage read until subscription, so it runs on the io scheduler set
     * in schedule().
     */
    private fun getLastOnLineTimeAsync() =
            Single.fromCallable {
                deviceInfoStorage.read().lastOnline
            }

    private fun getScheduleInfo(): Single<ScheduleInfo> {
        val lastOnlineTimeObservable = getLastOnLineTimeAsync()
        // The config is captured when this method is called, not when the Single is subscribed.
        val configObservable = Single.just(ConfigParamsManager.configParams)

        return Single.zip(lastOnlineTimeObservable, configObservable, BiFunction { lastOnlineTime: OffsetDateTime, config: ConfigParams ->
            ScheduleInfo(lastOnlineTime, config)
        })
    }

    private fun schedule() {
        // Disposes any earlier chain that is still running before a new one starts.
        disposable.clear()

        val result = getScheduleInfo()
                .map { it.deadLine }
                .flatMap {
                    // Only the calendar date of the deadline is passed on, so its time of day is
                    // dropped here.
                    calculateTargetTravelDayUseCase.execute(it.toLocalDate())
                }
                .flatMap { result ->
                    if (result is TargetTravelDayResult.TargetTravelDay) {
                        // Storage and config are read a second time, and this fresh deadline is
                        // the one used for the reminder time.
                        getScheduleInfo()
                                .flatMap {
                                    calculateNotificationTime(it.config, it.deadLine, result.date)
                                }
                    } else {
                        // Having no travel day leads to removeScheduledNotification.
                        Single.just<ScheduleNotificationResult>(ScheduleNotificationResult.NoSchedule)
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

        disposable.add(result.subscribe(
                { onScheduleNotificationResult(it) },
                { Logger.e("Schedule notification error", it) }
        ))
    }

    private fun onScheduleNotificationResult(result: ScheduleNotificationResult) {
        when (result) {
            is ScheduleNotificationResult.NoSchedule -> removeScheduledNotification()
            is ScheduleNotificationResult.ScheduleTime -> {
                scheduleNotification(result.dateTime)
            }
        }
    }

    private fun calculateNotificationTime(params: ConfigParams, deadline: LocalDateTime, startDate: LocalDate): Single<ScheduleNotificationResult> {
        // A target day earlier than today yields NoSchedule, which cancels any pending reminder.
        if (startDate.isBefore(dateProvider.getLocalDateNow())) {
            return Single.just(ScheduleNotificationResult.NoSchedule)
        }

        // With a maximum of 72 hours and 24 notification hours, the reminder falls 48 hours before
        // the reference time.
        val hoursOffline = params.maximumHoursOfflineFlexiPass.toLong() -
                params.maximumHoursOfflineFlexiPassNotification

        // The reference time is whichever is later: the deadline, or midnight at the start of
        // startDate. For example, a deadline at 14:00 two days after startDate minus 48 hours
        // gives 14:00 on startDate. A deadline before midnight of startDate uses that midnight
        // instead.
        return if (deadline.isAfter(startDate.atStartOfDay())) {
            val notificationTime = deadline.minusHours(hoursOffline)
            Single.just(ScheduleNotificationResult.ScheduleTime(notificationTime))
        } else {
            val notificationTime = startDate.atStartOfDay().minusHours(hoursOffline)
            Single.just(ScheduleNotificationResult.ScheduleTime(notificationTime))
        }
    }

    private fun removeScheduledNotification() {
        Logger.d("Removing previously scheduled notification")
        WorkManager.getInstance(context).cancelUniqueWork("SCHEDULE_NOTIFICATION_WORK")
    }

    /**
     * equals and hashCode compare only lastOnlineTime and config, since deadLine is derived from
     * them.
     */
    class ScheduleInfo(private val lastOnlineTime: OffsetDateTime,
                       val config: ConfigParams) {

        /**
         * The offset instant is shifted into the device's current default zone before the zone is
         * dropped.
         */
        val deadLine: LocalDateTime =
            lastOnlineTime.plusHours(config.maximumHoursOfflineFlexiPass.toLong())
                    .atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScheduleInfo) return false

            if (lastOnlineTime != other.lastOnlineTime) return false
            if (config != other.config) return false

            return true
        }

        override fun hashCode(): Int {
            var result = lastOnlineTime.hashCode()
            result = 31 * result + config.hashCode()
            return result
        }

        override fun toString(): String {
            return "ScheduleInfo(lastOnlineTime=$lastOnlineTime, config=$config)"
        }
    }

    sealed class ScheduleNotificationResult {
        object NoSchedule : ScheduleNotificationResult()
        data class ScheduleTime(val dateTime: LocalDateTime) : ScheduleNotificationResult()
    }
}
