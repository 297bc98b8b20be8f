/*
 * Attaches a newly created paper pass to an existing trip as one Completable. The chain runs in a
 * fixed order: it renames the trip if asked, marks every travel leg as checked in, stores the
 * pass, replaces the trip's pass reference, and finally creates the traveller. The traveller step
 * needs the id of the reference created just before it, which is why the last step uses
 * flatMapCompletable and not andThen. Every read goes through AppSync's cache-only fetcher.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.repository.PaperPassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.data.source.repository.TravellerPaperPassRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassTraveller
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.IDUtils
import org.threeten.bp.OffsetDateTime

class EditTripWithConnectingPaperPassUseCase(
    private val passRefRepository: PassRefRepository,
    private val tripRepository: TripRepository,
    private val paperPassRepository: PaperPassRepository,
    private val travelRepository: TravelRepository,
    private val travellerPaperPassRepository: TravellerPaperPassRepository
) {
    fun executeWithPaperPass(tripId: String,
                             tripName: String?,
                             model: SavePaperPassModel,
                             oldPassId: String?): Completable {
        val paperPass = PaperPass(
            id = IDUtils.randomUUID(),
            passCoverNumber = model.passCoverNumber,
            tripId = tripId,
            brand = model.brand.dataName,
            productType = model.productType,
            countries = model.countries,
            travellingClass = model.travellingClass,
            validityPeriod = model.validityPeriod,
            validityAmount = model.validityAmount,
            startDate = model.startDate,
            issuer = model.issuer
        )

        // No step starts until the previous one completes. For example, with a non-null oldPassId
        // the old reference is detached before the new reference exists, and only then does the
        // traveller get the new reference's id.
        return updateTrip(tripId, tripName)
            .andThen(updateTravel(tripId))
            .andThen(paperPassRepository.createPaperPass(paperPass))
            .andThen(updatePassRef(tripId, oldPassId, paperPass.id))
            .flatMapCompletable { createTraveller(model, it.id, tripId) }
    }

    private fun updatePassRef(tripId: String, oldPassId: String?, passId: String): Single<PassRef> {
        // A null oldPassId means the trip had no earlier pass, so only the new reference is
        // created.
        return when (oldPassId) {
            null -> createPassReference(passId, tripId)
            else -> removeTripIdReferenceFromPass(oldPassId)
                .andThen(createPassReference(passId, tripId))
        }
    }

    // Detaches the previously connected pass from the trip by clearing its trip id.
    private fun removeTripIdReferenceFromPass(passId: String): Completable {
        return passRefRepository.getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, passId)
            .map { it.copy(tripId = "--") }
            .flatMap { passRefRepository.updatePassRef(it) }
            .ignoreElement()
    }

    private fun createPassReference(passId: String, tripId: String): Single<PassRef> {
        // Builds the reference with a fresh id, which is then passed on through the returned
        // Single.
        val paperPassRef = PassRef.createPaperPassRef(
            tripId = tripId,
            passId = passId,
            passValidTo = OffsetDateTime.now(),
            type = 1
        )

        return passRefRepository.addPassRef(paperPassRef)
    }

    private fun createTraveller(model: SavePaperPassModel, passRefId: String, tripId: String) : Completable {
        // tripPassId links the traveller to the new pass reference, not to the pass itself.
        val traveller = PaperPassTraveller(
            id = IDUtils.randomUUID(),
            category = model.travellerCategory,
            countryOfResidence = model.travellerCountryOfResidence,
            tripPassId = passRefId,
            tripId = tripId
        )
        return travellerPaperPassRepository.createPaperPassTraveller(traveller)
    }

    private fun updateTrip(tripId: String, tripName: String?): Completable {
        // A null name skips the rename entirely, so a pass-only edit leaves the trip record
        // untouched.
        if (tripName == null) return Completable.complete()
        return tripRepository.getTripById(AppSyncResponseFetchers.CACHE_ONLY, tripId)
            .map {
                // Rebuilds the trip with only the name replaced. The id, creation date, version
                // and modification time are copied from the cached trip.
                Trip(
                    id = it.id,
                    name = tripName,
                    creationDate = it.creationDate,
                    version = it.version,
                    modificationDateTime = it.modificationDateTime
                )
            }.flatMapCompletable {
                tripRepository.updateTrip(it)
            }
    }

    /**
     * Loads all of the trip's travels, sets isCheckedIn on every leg in place, and saves each
     * travel. toList waits until every update has finished, so the next step starts only after all
     * of them. An empty travel list completes at once.
     */
    private fun updateTravel(tripId: String): Completable =
        travelRepository.getAllTravels(AppSyncResponseFetchers.CACHE_ONLY, tripId)
            .toObservable()
            .flatMapIterable {
                it
            }
            .flatMap {
                // The legs are changed on the loaded object itself, and that same object is then
                // passed to updateTravel.
                it.legs.forEach { leg ->
                    leg.isCheckedIn = true
                }
                travelRepository.updateTravel(it)
                    .andThen(Observable.just(it))
            }.toList()
            .ignoreElement()
}
