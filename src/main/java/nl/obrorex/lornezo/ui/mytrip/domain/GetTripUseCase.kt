/*
 * Fetches a trip by id from the trip repository; callers may pass any response fetcher, and if
 * they leave it out the read comes from the cache only.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.mytrip.model.Trip

class GetTripUseCase(
    private val tripRepository: TripRepository
) {

    fun execute(
        tripId: String,
        responseFetcher: ResponseFetcher = AppSyncResponseFetchers.CACHE_ONLY
    ): Single<Trip> {
        return tripRepository.getTripById(responseFetcher, tripId)
    }
}
