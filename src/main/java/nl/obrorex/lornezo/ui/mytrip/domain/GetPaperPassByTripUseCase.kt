/*
 * Finds the paper pass for a trip among the cached paper passes. A failed read is treated as an
 * empty list. The list is then flattened and filtered by tripId, and the first match is emitted;
 * if there is none, the Maybe completes empty.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Maybe

import nl.obrorex.lornezo.data.source.repository.PaperPassRepository
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass

class GetPaperPassByTripUseCase(
        private val paperPassRepository: PaperPassRepository
) {

    fun execute(tripId: String): Maybe<PaperPass> {
        return paperPassRepository.getPaperPasses(AppSyncResponseFetchers.CACHE_ONLY)
                .toObservable()
                .onErrorReturn { emptyList<PaperPass>() }
                .flatMapIterable { it }
                .filter { it.tripId == tripId }
                .firstElement()
    }

}
