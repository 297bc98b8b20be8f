/*
 * Emits true when any pass that DownloadImagesPolicy accepts still lacks a stored image. Accepted
 * passes are mapped to request lists, and the merged lists are tested for emptiness. No passes, or
 * none accepted, gives false.
 */
package nl.obrorex.lornezo.ui.ticket.domain

import io.reactivex.Single
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.ticket.policy.DownloadImagesPolicy

class NeedImageSyncUseCase(
    private val getPassesUseCase: GetPassesUseCase,
    private val imageRequestBuilderUseCase: ImageRequestBuilderUseCase,
    private val downloadImagesPolicy: DownloadImagesPolicy
) {

    fun execute(): Single<Boolean> {
        return getPassesUseCase.getPasses()
            .toObservable()
            .flatMapIterable { it }
            .filter { downloadImagesPolicy.needsToDownloadImageFor(it) }
            .flatMapSingle { imageRequestBuilderUseCase.execute(it) }
            .toList()
            .map { listRequest -> listRequest.flatten() }
            .map { images -> images.isNotEmpty() }
    }

}
