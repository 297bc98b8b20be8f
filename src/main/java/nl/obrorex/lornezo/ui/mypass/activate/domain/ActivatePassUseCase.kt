/*
 * Activates a pass for a given date through PassRepository, then runs the global outage
 * notification step before handing back the updated pass. execute exposes the chain as an Rx
 * Single, and activatePass wraps it for coroutine callers.
 */
package nl.obrorex.lornezo.ui.mypass.activate.domain

import io.reactivex.Single

import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.threeten.bp.LocalDate

class ActivatePassUseCase(
    private val passRepository: PassRepository,
    private val schedulerProvider: BaseSchedulerProvider,
    private val globalOutageNotificationUsecase: GlobalOutageNotificationUsecase
) {
    /**
     * The pass is emitted only after executeCompl completes. If that step fails, the Single fails,
     * even though the repository call has already succeeded.
     */
    fun execute(passId: String, date: LocalDate, version: Int): Single<Pass> {
        return passRepository.activatePassForDate(passId, date, version)
            .flatMap { pass ->
                globalOutageNotificationUsecase.executeCompl()
                    .andThen(Single.just(pass))
            }
    }

    /**
     * subscribeOn moves the whole chain onto the io scheduler. await suspends until the Single
     * succeeds and throws its error if it fails.
     */
    suspend fun activatePass(passId: String, localDate: LocalDate, version: Int): Pass {
        return execute(passId, localDate, version)
            .subscribeOn(schedulerProvider.io())
            .await()
    }
}
