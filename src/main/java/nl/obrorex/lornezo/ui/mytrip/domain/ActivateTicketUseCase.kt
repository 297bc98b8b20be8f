/*
 * Activates a pass ticket for a date as one chained Completable: an optional change of the pass
 * start date runs first, then the activation, then notification scheduling and the widget refresh,
 * then the global outage step. Each step starts only after the previous one completes, and an
 * error in any step ends the chain before the later ones run. The logging-prompt preference is
 * reset when execute is called, before anything is subscribed.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import io.reactivex.Completable
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.service.scheduler.getonline.ScheduleNotificationUseCase
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.threeten.bp.LocalDate

class ActivateTicketUseCase(
    private val passRepository: PassRepository,
    private val scheduleNotificationUseCase: ScheduleNotificationUseCase,
    private val journeyMissingNotificationUseCase: JourneyMissingNotificationUseCase,
    private val globalOutageNotificationUsecase: GlobalOutageNotificationUsecase,
    private val widgetUpdater: WidgetUpdater,
    private val preferencesManager: GeneralPreferencesManager
) {

    fun execute(
        passId: String,
        activationDate: LocalDate,
        version: Int,
        inboundOutbound: Boolean,
        changeDateAt: LocalDate?
    ): Completable {

        // This runs at call time, not on subscription, so the flag is set even if the returned
        // Completable is never subscribed or later fails.
        changeDateAt?.let {
            updateLoggingPromptFlag(preferencesManager)
        }

        return changeStartDateIfNeeded(changeDateAt, passId, version)
            .andThen(passRepository.activateTicketForDate(passId, activationDate, version, inboundOutbound).ignoreElement())
            .andThen(checkIfNeedToScheduleNotification())
            .andThen(globalOutageNotificationUsecase.executeCompl())
    }

    private fun checkIfNeedToScheduleNotification(): Completable {
        return Completable
            .fromAction { scheduleNotificationUseCase.execute() }
            .doOnComplete {
                // These two run only if scheduleNotificationUseCase.execute returns without
                // throwing; an exception there errors the Completable and skips both.
                journeyMissingNotificationUseCase.execute()
                widgetUpdater.execute()
            }
    }

    private fun changeStartDateIfNeeded(
        changeDateAt: LocalDate?,
        passId: String,
        version: Int
    ): Completable {
        return if (changeDateAt != null) {
            passRepository.changePassActivationDate(passId, changeDateAt, version).ignoreElement()
        } else {
            Completable.complete()
        }
    }

    fun updateLoggingPromptFlag(preferencesManager: GeneralPreferencesManager) {
        preferencesManager.shouldShowLoggingPrompt = true
        this.preferencesManager.clearKeysStartingWith("LOGGING_PROMPT_KEY")
    }
}
