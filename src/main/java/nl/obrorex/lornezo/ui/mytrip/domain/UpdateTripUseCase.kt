/*
 * Applies edits to a trip: an optional rename, followed by a change of the pass linked to it. The
 * rename reads the trip from the cache and writes a copy carrying the new name, and a null name
 * skips this step. A pass change compares the old and new pass ids. Linking writes the trip id
 * into the new pass's reference, and unlinking writes "--" into the old one. Whenever a pass
 * becomes linked, CheckOutAllTravelsUseCase runs for the trip. The steps are chained with andThen,
 * so the rename finishes before the pass references change, and an error stops the later steps.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Completable
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

class UpdateTripUseCase(
    private val checkOutAllTravelsUseCase: CheckOutAllTravelsUseCase,
    private val tripRepository: TripRepository,
    private val passRefRepository: PassRefRepository,
    private val generalPreferencesManager: GeneralPreferencesManager
) {

    fun execute(
        tripId: String,
        name: String?,
        oldPassId: String?,
        newPassId: String?
    ): Completable {
        return updateTrip(tripId, name)
            .andThen(updatePassRef(tripId, oldPassId, newPassId))
    }

    private fun updateTrip(tripId: String, name: String?): Completable {
        return if (name == null) {
            Completable.complete()
        } else {
            return tripRepository.getTripById(AppSyncResponseFetchers.CACHE_ONLY, tripId)
                .map {
                    Trip(
                        it.id,
                        name,
                        it.creationDate,
                        it.version,
                        it.modificationDateTime
                    )
                }
                .flatMapCompletable {
                    tripRepository.updateTrip(it)
                }
        }
    }

    private fun updatePassRef(
        tripId: String,
        oldPassId: String?,
        newPassId: String?
    ): Completable {

        // Cases: both null or equal ids do nothing; null to "p" only links p; "p" to null only
        // unlinks p; "p" to "q" unlinks p, links q, then checks out all travels.
        return if (isSamePassSelection(oldPassId, newPassId)) {
            Completable.complete()
        } else if (oldPassId == null) {
            // newPassId cannot be null here, because isSamePassSelection returned false while
            // oldPassId was null.
            addTripIdReferenceToPass(newPassId!!, tripId)
                .andThen(checkOutAllTravelsUseCase.execute(tripId))
        } else if (newPassId == null) {
            removeTripIdReferenceFromPass(oldPassId)
        } else {
            removeTripIdReferenceFromPass(oldPassId)
                .andThen(addTripIdReferenceToPass(newPassId, tripId))
                .andThen(checkOutAllTravelsUseCase.execute(tripId))

        }
    }

    private fun removeTripIdReferenceFromPass(oldPassId: String): Completable {
        // The old reference is kept, with its tripId replaced by "--" instead of being deleted.
        return passRefRepository.getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, oldPassId)
            .map { passRef ->
                passRef.copy(tripId = "--")
            }.flatMap {
                passRefRepository.updatePassRef(it)
            }.ignoreElement()
    }

    private fun addTripIdReferenceToPass(
        passId: String,
        tripId: String
    ): Completable {
        return passRefRepository.getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, passId)
            .map { passRef -> passRef.copy(tripId = tripId) }
            .flatMap {
                passRefRepository.updatePassRef(it)
            }.ignoreElement()
    }

    /**
     * Two nulls count as the same selection, meaning no pass before and no pass after.
     */
    private fun isSamePassSelection(oldPassId: String?, newPassId: String?): Boolean {
        return if (oldPassId == null) {
            newPassId == null
        } else {
            oldPassId == newPassId
        }
    }
}
