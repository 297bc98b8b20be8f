/*
 * Deactivates one ticket of a pass and then brings the app state in line with that change. The
 * chain runs in this order: the repository call with the shiftStartDate flag, deletion of that
 * ticket's images, rescheduling of notifications, a reset of the logging prompt, and finally the
 * outage notification step. Each step starts only after the previous one completes.
 */
package nl.obrorex.lornezo.ui.mypass.activate.domain

import io.reactivex.Completable

import kotlinx.coroutines.runBlocking

import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.service.scheduler.getonline.ScheduleNotificationUseCase
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

class DeactivateTicketUseCase(
    private val passRepository: PassRepository,
    private val securityImageStorage: SecurityImageStorage,
    private val barcodeImageStorage: BarcodeImageStorage,
    private val scheduleNotificationUseCase: ScheduleNotificationUseCase,
    private val journeyMissingNotificationUseCase: JourneyMissingNotificationUseCase,
    private val globalOutageNotificationUsecase: GlobalOutageNotificationUsecase,
    private val manager: GeneralPreferencesManager,
    private val loggingPromptForUpcomingTravelDayUseCase: LoggingPromptForUpcomingTravelDayUseCase
) {
    /**
     * shiftStartDate is passed straight to the repository; this class applies no logic of its own
     * based on it.
     */
    fun execute(ticket: Ticket, passId: String, version: Int, shiftStartDate: Boolean): Completable {
        return passRepository.deactivateTicket(passId, ticket.ticketId, version, shiftStartDate)
            .ignoreElement()
            .andThen(deleteImages(passId, ticket.ticketId))
            .andThen(checkIfNeedToScheduleNotification())
            .andThen(globalOutageNotificationUsecase.executeCompl())
    }

    private fun deleteImages(passId: String, ticketId: Int): Completable {
        // If deleting the security images throws, the barcode deletion is skipped. onErrorComplete
        // then swallows the error, so a storage failure never blocks the notification steps.
        return Completable.fromAction {
            securityImageStorage.deleteByTicket(passId, ticketId)
            barcodeImageStorage.deleteByTicket(passId, ticketId)
        }.onErrorComplete()
    }

    private fun checkIfNeedToScheduleNotification(): Completable {
        // The notification scheduling runs first and the flag reset second.
        // journeyMissingNotificationUseCase runs in doOnComplete, so it starts only after both
        // succeed. An exception thrown inside doOnComplete is passed downstream as an error.
        return Completable.fromAction {
            scheduleNotificationUseCase.execute()
        }.andThen(
            Completable.fromAction {
                reInitLoggingPromptFlag()
            }
        ).doOnComplete {
            journeyMissingNotificationUseCase.execute()
        }
    }

    private fun reInitLoggingPromptFlag() {
        // The flag is cleared before the use case runs, so that use case starts from false.
        manager.shouldShowLoggingPrompt = false

        // runBlocking blocks the subscribing thread until the suspend call returns, which holds up
        // the whole chain until then.
        runBlocking { loggingPromptForUpcomingTravelDayUseCase.execute() }
    }
}
