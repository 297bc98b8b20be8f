/*
 * Wraps pass repository reads in a cold flow on the IO dispatcher, tagging each emitted pass with
 * whether it came from the network.
 */
package nl.obrorex.lornezo.ui.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.ui.mypass.overview.CachedRemoteObject
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider

class TicketUsecase(
    private val dispatcherProvider: DispatcherProvider,
    val passRepository: PassRepository
) {
    // Emits the cached pass first, then the freshly fetched one.
    suspend fun getPass(passId: String): Flow<CachedRemoteObject<Pass>> = flow<CachedRemoteObject<Pass>> {
        // The false flag marks cached data; an exception thrown by await here ends the flow, so
        // the network read below never runs.
        passRepository.getPass(passId, DataFetcher.CACHE_ONLY).await().let {
            emit(CachedRemoteObject(false, it))
        }
        passRepository.getPass(passId, DataFetcher.NO_CACHE).await().let {
            emit(CachedRemoteObject(true, it))
        }
    }.flowOn(dispatcherProvider.io)
}
