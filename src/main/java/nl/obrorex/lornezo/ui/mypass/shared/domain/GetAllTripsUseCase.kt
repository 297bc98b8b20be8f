/*
 * Loads all trips with the given fetcher and keeps only those that fit this app variant's DEU or
 * non-DEU passes.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Single

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.mytrip.model.Trip

class GetAllTripsUseCase(
    private val tripRepository: TripRepository,
    private val passRefRepository: PassRefRepository,
    private val variantConfigs: VariantConfigs,
) {

    fun execute(responseFetchers: ResponseFetcher = AppSyncResponseFetchers.CACHE_ONLY): Single<List<Trip>> =
        passRefRepository.getAllPassRef(responseFetchers)
            .onErrorResumeNext { Single.just(listOf()) }
            .flatMap { passRefItems ->
                tripRepository.getAllTrips(responseFetchers)
                    .toObservable()
                    .flatMapIterable { it }
                    .filter { trip ->
                        val passRefs = passRefItems.filter { passRef -> passRef.tripId == trip.id }
                        if (passRefs.isEmpty()) {
                            true // trip is with 0 pass refs
                        } else {
                            // Example: a trip linked to one DEU and one non-DEU pass ref is kept
                            // in both variants, while a trip linked only to non-DEU refs is
                            // dropped when isDeuApp is true.
                            passRefs.any { passRef -> passRef.deu == variantConfigs.isDeuApp }
                        }
                    }
                    .toList()
            }
}
