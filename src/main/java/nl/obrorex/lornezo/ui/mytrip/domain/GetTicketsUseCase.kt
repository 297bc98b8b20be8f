package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository

class GetTicketsUseCase(
    private val passRepository: PassRepository,
    private val passRefRepository: PassRefRepository
) {

    /**
     * Any failure, such as a missing cached pass ref or a pass that fails to load, gives an empty
     * list instead of an error.
     */
    fun execute(tripId: String): Single<List<Ticket>> {
        // get the pass ref for this trip
        return passRefRepository.getPassRef(AppSyncResponseFetchers.CACHE_ONLY, tripId).toSingle()
            .flatMap { passRef ->
                // get the pass for this pass ref
                passRepository.getPass(passRef.passId, DataFetcher.CACHE_FIRST)
            }
            .map { pass ->
                // return all tickets for this pass
                pass.tickets
            }
            .onErrorReturnItem(listOf())
    }
}
