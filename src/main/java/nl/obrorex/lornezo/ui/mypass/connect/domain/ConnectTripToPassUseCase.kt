/*
 * Links a trip to a pass by writing the trip id into the pass reference and saving it. The Rx
 * chain builds the updated reference, and execute suspends on it from a coroutine.
 */
package nl.obrorex.lornezo.ui.mypass.connect.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.repository.PassRefRepository

class ConnectTripToPassUseCase(
    private val passRefRepository: PassRefRepository
) {

    /**
     * Suspends until the save completes; an error from either the read or the save is rethrown
     * here as an exception.
     */
    suspend fun execute(tripId: String, passId: String) {
        addTripIdReferenceToPass(tripId, passId).await()
    }

    /**
     * Reads the pass ref from the AppSync cache only, sets its tripId and saves
     * it; the saved value is dropped.
     */
    private fun addTripIdReferenceToPass(tripId: String, passId: String): Completable =
        passRefRepository
            .getPassRefByPassId(responseFetcher = AppSyncResponseFetchers.CACHE_ONLY, passId = passId)
            .map { passRef: PassRef ->
                passRef.copy(
                    tripId = tripId
                )
            }
            .flatMap { passRefRepository.updatePassRef(it) }
            .ignoreElement()
}
