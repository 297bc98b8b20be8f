/*
 * Makes a copy of an existing trip. It loads the full source trip, copies it under a new name and
 * creates it with an optional pass id. It then saves every travel of the copy after setting each
 * leg's checked-in flag. The paper-pass variant runs that path with no pass id and checked-in
 * legs. It then stores a paper pass, a pass reference and a traveller record, all tied to the new
 * trip's id, before emitting the trip.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain

import io.reactivex.Completable
import io.reactivex.Single

import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.repository.PaperPassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.data.source.repository.TravellerPaperPassRepository
import nl.obrorex.lornezo.ui.mypass.paper.connect.SavePaperPassModel
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassTraveller
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.IDUtils
import nl.obrorex.lornezo.utils.extensions.fullCopy

import org.lornezo.logger.Logger
import org.threeten.bp.OffsetDateTime

class DuplicateTripUseCase(
        private val getFullTripUseCase: GetFullTripUseCase,
        private val createTripUseCase: CreateTripUseCase,
        private val travelRepository: TravelRepository,
        private val passRefRepository: PassRefRepository,
        private val paperPassRepository: PaperPassRepository,
        private val travellerPaperPassRepository: TravellerPaperPassRepository) {

    fun executeWithPaperpass(sourceTripId: String,
                             model: SavePaperPassModel): Single<Trip> {

        // Bundles the three records built for the new trip so the flatMap below can save them in
        // sequence.
        data class InnerPaperPassModel(val paperPass: PaperPass,
                                       val passRef: PassRef,
                                       val paperPassTraveller: PaperPassTraveller)

        // This runs only after execute has emitted the created trip, because every record is keyed
        // by that trip's id. The traveller points at the pass reference's id, and the pass
        // reference points at the paper pass's fresh id, which links all three.
        fun getInnerExecuteModel(model: SavePaperPassModel,
                                 trip: Trip): InnerPaperPassModel {
            val passId = IDUtils.randomUUID()
            val paperPass = PaperPass(passId,
                    model.passCoverNumber,
                    trip.id,
                    model.brand.dataName,
                    model.productType,
                    model.countries,
                    model.travellingClass,
                    model.validityPeriod,
                    model.validityAmount,
                    model.startDate,
                    model.issuer)
            val passRef = PassRef.createPaperPassRef(trip.id,
                    paperPass.id,
                    OffsetDateTime.now(),
                    1)
            val paperPassTraveller = PaperPassTraveller(IDUtils.randomUUID(),
                    model.travellerCategory,
                    model.travellerCountryOfResidence,
                    passRef.id,
                    trip.id)

            return InnerPaperPassModel(paperPass, passRef, paperPassTraveller)
        }

        // The copy is created without a mobile pass, and every leg is marked checked in.
        return execute(sourceTripId, model.tripName, null, true)
                .flatMap { trip ->
                    val executeModel = getInnerExecuteModel(model, trip)
                    // The saves run in a fixed order: paper pass, then pass reference, then
                    // traveller. ignoreElement drops the pass reference's emitted value. If any
                    // step fails, the chain stops and the trip is not emitted.
                    paperPassRepository.createPaperPass(executeModel.paperPass)
                            .andThen(passRefRepository.addPassRef(executeModel.passRef)).ignoreElement()
                            .andThen(travellerPaperPassRepository.createPaperPassTraveller(executeModel.paperPassTraveller))
                            .andThen(Single.just(trip))
                }
    }

    fun execute(sourceTripId: String,
                tripName: String,
                passId: String?,
                checkedIn: Boolean = false): Single<Trip> {

        return getFullTripUseCase.execute(sourceTripId)
                .map { it.fullCopy(tripName, true) }
                .flatMap {
                    createTripUseCase.execute(it, passId)
                }
                .flatMap {
                    // Travels are flattened across all days, and every leg's isCheckedIn is
                    // overwritten with checkedIn, which defaults to false. For example, 2 days
                    // with 3 travels each send 6 travels to one bulk save.
                    bulkSaveTravels(it.days.map { it.travels }
                            .flatten()
                            .onEach { it.legs.forEach { leg -> leg.isCheckedIn = checkedIn } })
                            .andThen(Single.just(it))
                }
    }

    /**
     * The save runs when this method is called, not when the returned Completable is subscribed,
     * and it blocks the calling thread through blockingAwait. A save error is thrown from here;
     * inside the flatMap above it becomes the Single's error.
     */
    private fun bulkSaveTravels(list: List<Travel>): Completable {
        val startTimeMillis = System.currentTimeMillis()
        travelRepository.bulkAddTravels(list).blockingAwait()
        Logger.d("SaveTravels , saved ${list.size} travels in " +
                "${System.currentTimeMillis() - startTimeMillis} milli Seconds")
        return Completable.complete()
    }
}
