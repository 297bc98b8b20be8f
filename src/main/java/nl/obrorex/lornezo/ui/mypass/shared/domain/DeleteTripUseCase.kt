/*
 * Deletes a trip, removes or unlinks the pass data that points to it, and then refreshes widgets.
 * For paper passes the pass ref, the paper pass and the traveller record are deleted along with
 * the trip. For other passes the pass ref is kept, but its tripId is reset. All lookups use only
 * the local AppSync cache, and, unlike DeleteTripForPassUseCase, errors are passed on to the
 * subscriber.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Completable
import io.reactivex.Single

import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.repository.PaperPassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TravellerPaperPassRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater

class DeleteTripUseCase(
    private val passRefRepository: PassRefRepository,
    private val paperPassRepository: PaperPassRepository,
    private val travellerPaperPassRepository: TravellerPaperPassRepository,
    private val tripRepository: TripRepository,
    private val widgetUpdater: WidgetUpdater,
) {

    /**
     * A null passId skips everything, including the trip deletion, so no trip is removed for a
     * paper pass without an id.
     */
    fun executePaperPass(tripId: String, passId: String?): Completable {
        return if (passId == null) {
            Completable.complete()
        } else passRefRepository.getPaperPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, passId).flatMapCompletable { passRef ->

            val paperPass = paperPassRepository.deletePaperPass(passId)
            val deletedPassRef = passRefRepository.deletePassRef(passRef)
            val paperPassTraveller = travellerPaperPassRepository.deletePaperPassTraveller(passRef.id)
            val trip = tripRepository
                .getTripById(AppSyncResponseFetchers.CACHE_ONLY, tripId)
                .flatMapCompletable { trip ->
                    tripRepository.deleteTrip(trip)
                }

            // mergeArray runs the four deletions together with no set order; the result completes
            // when all of them complete and fails as soon as one fails.
            Completable.mergeArray(paperPass, deletedPassRef, paperPassTraveller, trip)
        }
    }

    /**
     * Widgets are refreshed only after the deletion chain completes; an error anywhere before that
     * skips the refresh.
     */
    fun execute(tripId: String, passId: String?, paperPass: Boolean): Completable {
        return if (paperPass) {
            executePaperPass(tripId, passId)
                .andThen(widgetUpdater.completable())
        } else {
            // The pass ref is unlinked before the trip is deleted, so a failed unlink leaves the
            // trip in place.
            deleteTripFromPassRef(passId)
                .andThen(
                    tripRepository
                        .getTripById(AppSyncResponseFetchers.CACHE_ONLY, tripId)
                        .flatMapCompletable { trip ->
                            tripRepository.deleteTrip(trip)
                        }
                )
                .andThen(widgetUpdater.completable())
        }

    }

    private fun getPassRef(passId: String): Single<PassRef> =
        passRefRepository.getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, passId)

    private fun deleteTripFromPassRef(passId: String?): Completable {
        return if (passId == null) {
            Completable.complete()
        } else {
            getPassRef(passId)
                .flatMapCompletable { passRef ->
                    if (passRef.deu) {
                        throw InternalError("Trip can not be deleted from DEU pass, should not occur in UI")
                    }
                    passRefRepository.updatePassRef(passRef.copy(tripId = "--")).ignoreElement()
                }
        }
    }
}
