/*
 * Deactivates a whole pass as one sequential Completable. The steps run in order: the repository
 * call, deletion of the pass's stored images, checkout of all travels for the trip, and the outage
 * notification step. An error in any step except image deletion stops the remaining steps.
 */
package nl.obrorex.lornezo.ui.mypass.activate.domain

import io.reactivex.Completable

import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.ui.mytrip.domain.CheckOutAllTravelsUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase

class DeactivatePassUseCase(
    private val passRepository: PassRepository,
    private val checkOutAllTravelsUseCase: CheckOutAllTravelsUseCase,
    private val securityImageStorage: SecurityImageStorage,
    private val barcodeImageStorage: BarcodeImageStorage,
    private val globalOutageNotificationUsecase: GlobalOutageNotificationUsecase
) {
    fun execute(passId: String, tripId: String, version: Int): Completable {
        // ignoreElement drops the repository's result value and keeps only whether it succeeded or
        // failed.
        return passRepository.deactivatePass(passId, version)
                .ignoreElement()
                .andThen(
                    deleteImages(passId)
                )
                .andThen(
                    checkOutAllTravelsUseCase.execute(tripId)
                )
            .andThen(globalOutageNotificationUsecase.executeCompl())
    }

    private fun deleteImages(passId: String): Completable {
        // Both deletions share one action. If the security image deletion throws, the barcode
        // deletion is skipped, and onErrorComplete then turns the error into completion so the
        // chain continues.
        return Completable.fromAction {
            securityImageStorage.deleteAllByPass(passId)
            barcodeImageStorage.deleteAllByPass(passId)
        }.onErrorComplete()
    }
}
