/*
 * Deletes locally stored security and barcode images that do not belong to any active ticket in
 * the cached passes. `execute` loads the passes once, then runs the security-image cleanup and
 * after it the barcode cleanup, both on the io scheduler. Each cleanup builds the valid keys from
 * pass id, ticket id and image version. It then deletes every stored id whose text matches no
 * valid key's `fullKey`.
 */
package nl.obrorex.lornezo.service.domain

import io.reactivex.Completable
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.hasActiveTickets
import nl.obrorex.lornezo.data.source.models.isActive
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.ImageKey
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger

class CleanUnusedTicketImagesUseCase(
    private val getPassesUseCase: GetPassesUseCase,
    private val securityImageStorage: SecurityImageStorage,
    private val barcodeImageStorage: BarcodeImageStorage,
    private val schedulerProvider: BaseSchedulerProvider)
{

    fun execute(): Completable {

        // These counts are read when `execute` is called, before subscription, on the caller's
        // thread rather than the io scheduler.
        Logger.d("Security images: ${securityImageStorage.count()} barcode images: ${barcodeImageStorage.count()}")

        // Passes are requested with `DataFetcher.CACHE_ONLY`, and both cleanups receive the same
        // list, so the two stores are judged against one snapshot.
        return getPassesUseCase.getPasses(DataFetcher.CACHE_ONLY)
            .flatMapCompletable { passes ->
                cleanUnusedSecurityImages(passes).andThen(
                    cleanInvalidBarcodeImages(passes))
            }
            .subscribeOn(schedulerProvider.io())
            .doOnComplete {
                // This runs only if both cleanups finish without error, so it logs the counts left
                // after deletion.
                Logger.d("Security images: ${securityImageStorage.count()} barcode images: ${barcodeImageStorage.count()}")
            }
    }

    // Deletes stored security images that no longer belong to an active ticket
    private fun cleanUnusedSecurityImages(passes: List<Pass>): Completable {
        // `fromAction` delays the read and the deletes until subscription, which places them on
        // the io scheduler chosen in `execute`.
        return Completable.fromAction {
            val store = securityImageStorage.ids()

            // The version is part of the key, so an image stored for an older version (say version
            // 1 while the ticket now has version 2) is deleted even though its ticket is still
            // active.
            val validKeys = passes.filter { it.hasActiveTickets() }.flatMap { pass ->
                pass.tickets.filter { it.isActive && it.securityImageInfo != null }.map { ticket ->
                    ImageKey(
                        passId = pass.id,
                        travelId = ticket.ticketId,
                        version = ticket.securityImageInfo!!.version
                    )}
            }

            for (image in store) {
                // This scans the whole valid-key list for each stored id, so the cost grows with
                // stored images times active tickets.
                if (!validKeys.any { it.fullKey == image }) {
                    securityImageStorage.deleteByKey(image)
                }
            }
        }
    }

    // Deletes stored barcode images that no longer belong to an active ticket
    private fun cleanInvalidBarcodeImages(passes: List<Pass>): Completable {
        return Completable.fromAction {
            val store = barcodeImageStorage.ids()

            val validKeys = passes.filter { it.hasActiveTickets() }.flatMap { pass ->
                pass.tickets.filter { it.isActive && it.barcodeImageInfo != null}.map { ticket ->
                    ImageKey(
                        passId = pass.id,
                        travelId = ticket.ticketId,
                        version = ticket.barcodeImageInfo!!.version
                    )}
            }

            for (image in store) {
                if (!validKeys.any { it.fullKey == image }) {
                    barcodeImageStorage.deleteByKey(image)
                }
            }
        }
    }
}
