/*
 * Stores a trip, makes sure it has travels, optionally links a pass reference to it, and emits the
 * trip once all writes are done. Both execute overloads chain repository Completables with
 * andThen, so each step starts only after the previous one succeeds, and any failure ends the
 * Single with that error. updatePassRef either builds the reference from a given PassRef or loads
 * the cached one for the pass id and copies the trip id into it.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.mytrip.model.Trip

class CreateTripUseCase constructor(
    private val tripRepository: TripRepository,
    private val passRefRepository: PassRefRepository,
    private val travelRepository: TravelRepository
) {
    /**
     * This overload never passes a PassRef, so linking always goes through the cache lookup by
     * passId.
     */
    fun execute(trip: Trip, passId: String?): Single<Trip> {
        return tripRepository
            .addTrip(trip)
            .andThen(addEmptyTravelsIfNeeded(trip))
            .andThen(updatePassRef(trip.id, passId, null))
            .andThen(Single.just(trip))
    }

    /**
     * Unlike the Trip overload, this one always adds empty travels without checking hasTravels.
     */
    fun execute(tripName: String, passId: String?, passRef: PassRef? = null): Single<Trip> {
        val trip = Trip.getInstanceWithName(tripName)
        return tripRepository
            .addTrip(trip)
            .andThen(travelRepository.addEmptyTravels(trip.id))
            .andThen(updatePassRef(trip.id, passId, passRef))
            .andThen(Single.just(trip))
    }

    private fun addEmptyTravelsIfNeeded(trip: Trip): CompletableSource =
        if (trip.hasTravels) Completable.complete()
        else travelRepository.addEmptyTravels(trip.id)

    private fun updatePassRef(tripId: String, passId: String?, passRef: PassRef?): Completable =
        passId?.let {
            // run returns a non-null Completable here, so the elvis fallback to the cache lookup
            // is taken only when passRef is null.
            passRef?.run {
                // Build the updated reference directly from the known pass reference
                val refNew = PassRef(
                    id = id,
                    tripId = tripId,
                    passId = passId,
                    passValidTo = passValidTo,
                    type = type
                )
                passRefRepository.updatePassRef(refNew).ignoreElement()
            } ?: passRefRepository
                .getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, passId)
                .map { it.copy(tripId = tripId) }
                .flatMap { refNew -> passRefRepository.updatePassRef(refNew) }
                .ignoreElement()
        } ?: Completable.complete()
}
