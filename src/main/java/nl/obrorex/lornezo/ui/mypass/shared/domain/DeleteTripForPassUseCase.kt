/*
 * Deletes the trip linked to a pass, reading both the pass ref and the trip from the local AppSync
 * cache only. Every failure is swallowed, so callers always get a Completable that completes.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Completable

import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository

class DeleteTripForPassUseCase constructor(
    private val passRefRepository: PassRefRepository,
    private val tripRepository: TripRepository,
) {
    fun execute(passId: String): Completable = passRefRepository
        .getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, passId)
        .flatMapCompletable { passRef ->
            if (passRef.tripId != "--") {
                tripRepository.getTripById(AppSyncResponseFetchers.CACHE_ONLY, passRef.tripId)
                    .flatMapCompletable { trip ->
                        tripRepository.deleteTrip(trip)
                    }
            } else {
                Completable.complete()
            }
        }
        .onErrorComplete()// don't crash if query was failed or data was corrupted
}
