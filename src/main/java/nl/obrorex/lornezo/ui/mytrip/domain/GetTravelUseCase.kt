/*
 * Reads one travel of a trip from the local cache only, with no network request, and hands the
 * repository's result to callers as a Single.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.mytrip.model.Travel

class GetTravelUseCase(
    private val travelRepository: TravelRepository
) {

    fun execute(tripId: String, travelId: String): Single<Travel> {
        return travelRepository.getTravel(
            AppSyncResponseFetchers.CACHE_ONLY,
            tripId,
            travelId
        ).toSingle()
    }
}
