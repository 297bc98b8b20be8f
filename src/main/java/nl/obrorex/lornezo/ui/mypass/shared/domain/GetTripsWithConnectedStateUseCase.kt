/*
 * Pairs every trip with a flag that is true when any mobile or paper pass reference points to it.
 * The cache-only fetcher is passed to both the trip lookup and the reference lookups. Two local
 * lambdas take the fetcher so that every lookup shares one caching policy, and results come back
 * newest first.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Single

import kotlin.Pair

import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.mytrip.model.Trip

class GetTripsWithConnectedStateUseCase(
    private val getAllTripsUseCase: GetAllTripsUseCase,
    private val passRefRepository: PassRefRepository,
){

    fun execute(): Single<List<Pair<Trip, Boolean>>> {
        // Reference trip ids equal to "--" are dropped, so they never mark a trip as connected.
        val connectedTripIdsSingle = { caching: ResponseFetcher ->
            Single.zip(
                passRefRepository.getAllMobilePassRef(caching),
                passRefRepository.getAllPaperPassRef(caching)
            ) { mobilePassRefs, paperPassRefs ->
                (mobilePassRefs + paperPassRefs)
                    .map { it.tripId }
                    .filter { it != "--" }
            }
        }
        val connectedTrips = { caching: ResponseFetcher ->
            Single.zip(
                getAllTripsUseCase.execute(caching),
                connectedTripIdsSingle.invoke(caching)
            ) { trips, connectedTripIds ->
                trips.map { trip ->
                    Pair(trip, connectedTripIds.contains(trip.id))
                }
            }
        }


        // Sorting ascending by creationDate and then reversing puts the newest trip first.
        return connectedTrips
            .invoke(AppSyncResponseFetchers.CACHE_ONLY)
            .map { trips ->
                trips.sortedBy { it.first.creationDate }.reversed()
            }


    }
}
