/*
 * Creates a new named trip with one paper pass attached and saves it in four steps that run one
 * after another. Every entity is built in memory first so that their ids link up: the pass points
 * at the trip, the pass reference links the trip and the pass, and the traveller points at both
 * the reference and the trip. The trip is then written before the pass, the reference and the
 * traveller.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.repository.PaperPassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TravellerPaperPassRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassTraveller
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.IDUtils
import org.threeten.bp.OffsetDateTime

class CreateTripWithPaperPassUseCase(
    private val passRefRepository: PassRefRepository,
    private val tripRepository: TripRepository,
    private val paperPassRepository: PaperPassRepository,
    private val travellerPaperPassRepository: TravellerPaperPassRepository
) {
    fun execute(model: SavePaperPassModel): Single<Trip> {
        val trip = Trip.getInstanceWithName(model.tripName)
        val paperPass = PaperPass(
            id = IDUtils.randomUUID(),
            passCoverNumber = model.passCoverNumber,
            tripId = trip.id,
            brand = model.brand.dataName,
            productType = model.productType,
            countries = model.countries,
            travellingClass = model.travellingClass,
            validityPeriod = model.validityPeriod,
            validityAmount = model.validityAmount,
            startDate = model.startDate,
            issuer = model.issuer
        )

        // The pass reference gets a fresh id here, and the traveller below stores that id in
        // tripPassId, so the reference must be built before the traveller.
        val paperPassRef = PassRef.createPaperPassRef(
            tripId = trip.id,
            passId = paperPass.id,
            passValidTo = OffsetDateTime.now(),
            type = 1
        )
        val traveller = PaperPassTraveller(
            id = IDUtils.randomUUID(),
            category = model.travellerCategory,
            countryOfResidence = model.travellerCountryOfResidence,
            tripPassId = paperPassRef.id,
            tripId = trip.id
        )
        // Each andThen step is subscribed to only after the previous one completes. An error stops
        // the chain, and the writes that already finished are not undone here.
        return tripRepository.addTrip(trip)
            .andThen(paperPassRepository.createPaperPass(paperPass))
            .andThen(passRefRepository.addPassRef(paperPassRef).ignoreElement())
            .andThen(travellerPaperPassRepository.createPaperPassTraveller(traveller))
            .andThen(Single.just(trip))
    }
}
