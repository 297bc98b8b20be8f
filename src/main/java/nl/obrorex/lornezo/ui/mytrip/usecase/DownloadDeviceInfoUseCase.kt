/*
 * Fetches device info for the pass and then schedules the notification jobs in a fixed order. Each
 * Completable step starts only after the previous one completes. Any failure skips the steps still
 * to come, and the chain completes anyway. A suspend wrapper runs the whole chain on the IO
 * dispatcher.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

import io.reactivex.Completable

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.service.scheduler.getonline.ScheduleNotificationUseCase
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationUseCase
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingNotificationUseCase
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider

class DownloadDeviceInfoUseCase(
    private val passRepository: PassRepository,
    private val scheduleNotificationUseCase: ScheduleNotificationUseCase,
    private val journeyMissingNotificationUseCase: JourneyMissingNotificationUseCase,
    val travelDayMissingNotificationUseCase: TravelDayMissingNotificationUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    fun execute(): Completable {
        // ignoreElement drops the device info value, so only success or failure decides whether
        // the scheduling steps run.
        return passRepository.getDeviceInfo().ignoreElement()
            .andThen(Completable.fromAction {
                scheduleNotificationUseCase.execute()
            })
            .andThen(Completable.fromAction {
                // runBlocking blocks the subscribing thread until the suspend use case finishes.
                runBlocking { travelDayMissingNotificationUseCase.execute() }
            })
            .onErrorComplete() // any error still lets the chain complete
            .doOnComplete {
                // This sits after onErrorComplete, so the journey-missing notification is
                // scheduled even when fetching or an earlier step failed.
                journeyMissingNotificationUseCase.execute()
            }
    }

    suspend fun executeSuspended() {
        // await subscribes inside this context, so the runBlocking step above blocks an IO thread
        // rather than the caller's thread.
        withContext(dispatcherProvider.io) {
            execute().await()
        }
    }
}
