/*
 * Sends a traveller's passport number, together with the pass id, traveller id and pass version,
 * to PassRepository.editPass. It gives back the pass the repository emits, either as an Rx Single
 * or from a suspend call.
 */
package nl.obrorex.lornezo.ui.mypass.activate.domain

import io.reactivex.Single

import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

/**
 * Changes the passport number of a pass's traveller on the server and returns the updated pass.
 */
class EditTravellerUseCase(
    private val passRepository: PassRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {
    /**
     * Returns the repository's Single without choosing a scheduler, so the caller decides where it
     * subscribes.
     */
    fun execute(passId: String, travellerId: Int, passportNumber: String, passVersion: Int): Single<Pass> {
        return passRepository.editPass(passId, travellerId, passportNumber, passVersion)
    }

    /**
     * Subscribes on the io scheduler and suspends until the Single emits. If the Single fails,
     * await throws that error to the caller.
     */
    suspend fun editPass(passId: String, travellerId: Int, passportNumber: String, passVersion: Int): Pass {
        return execute(passId, travellerId, passportNumber, passVersion)
            .subscribeOn(schedulerProvider.io())
            .await()
    }
}
