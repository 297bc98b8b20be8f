/*
 * Resolves a trip's pass in two steps. First the pass reference for the trip is read from the
 * cache only, then its passId loads the pass with the chosen DataFetcher. If there is no
 * reference, the Maybe completes empty. The one-argument execute always uses NO_CACHE. executeFlow
 * emits the cached pass first and then the refetched one, each tagged by whether it is the fresh
 * copy.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Maybe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.awaitSingleOrNull

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.mypass.overview.CachedRemoteObject
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider

class GetPassByTripUseCase(
        private val passRepository: PassRepository,
        private val passRefRepository: PassRefRepository,
        private val dispatcherProvider: DispatcherProvider
) {

    fun execute(tripId: String): Maybe<Pass> {
        return execute(tripId, DataFetcher.NO_CACHE)
    }

    // Emits the cached pass first (if any), then the freshly fetched one.
    suspend fun executeFlow(tripId: String): Flow<CachedRemoteObject<Pass>> {
        return flow {
            // awaitSingleOrNull turns an empty Maybe into null, so a missing cached pass only
            // skips this emission. An error, however, ends the flow before the fresh fetch runs.
            val pass = execute(tripId, DataFetcher.CACHE_ONLY).awaitSingleOrNull()
            if (pass != null) emit(CachedRemoteObject(false, pass))
            val updatedPass = execute(tripId, DataFetcher.NO_CACHE).awaitSingleOrNull()
            if (updatedPass != null) emit(CachedRemoteObject(true, updatedPass))
        }.flowOn(dispatcherProvider.io)
    }

    fun execute(tripId: String, dataFetcher: DataFetcher): Maybe<Pass> {
        // The reference is always read cache-only, even when NO_CACHE is passed; only the pass
        // lookup follows dataFetcher.
        return passRefRepository.getPassRef(AppSyncResponseFetchers.CACHE_ONLY, tripId)
                .flatMap { passRepository.getPass(it.passId, dataFetcher).toMaybe() }
    }

}
