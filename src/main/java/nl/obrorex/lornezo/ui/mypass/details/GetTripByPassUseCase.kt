/*
 * Finds the full trip linked to a pass, reading the pass reference from the cache only. When the
 * reference has no connected trip, the result completes empty rather than failing. Otherwise it
 * emits the trip loaded through the full-trip use case.
 */
package nl.obrorex.lornezo.ui.mypass.details

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Maybe

import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.mypass.utils.hasConnectedTrip
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Trip

class GetTripByPassUseCase(
    private val passRefRepository: PassRefRepository,
    private val getFullTripUseCase: GetFullTripUseCase
) {

    fun execute(passId: String): Maybe<Trip> {
        return passRefRepository.getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, passId)
            .flatMapMaybe {
                if (it.hasConnectedTrip()) {
                    return@flatMapMaybe getFullTripUseCase.execute(it.tripId).toMaybe()

                } else {
                    return@flatMapMaybe Maybe.empty()
                }
            }
    }

}
