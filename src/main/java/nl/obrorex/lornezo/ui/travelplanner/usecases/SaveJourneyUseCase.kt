/*
 * Turns a planned journey into saved travels, one for each trip id and for each calendar day that
 * the journey spans. Legs are grouped by day offset. Each group becomes a sub-journey dated on its
 * own day, with its leg times shifted back by that offset. Each sub-journey then becomes a Travel
 * whose legs carry the trip's paper-pass flag. All travels for one journey are stored in a single
 * addTravels call, and then the widget is refreshed. Both execute methods share one
 * CompositeDisposable, so starting a save disposes any save still running, and every lateinit
 * collaborator must be set before either is called.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases

import android.util.Pair
import android.util.SparseArray
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.metadata.SearchOptions
import nl.obrorex.lornezo.ui.mytrip.model.metadata.TravelInfoExtra
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider
import nl.obrorex.lornezo.utils.IDUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger
import org.lornezo.timetable.common.datetime.HDate

class SaveJourneyUseCase {

    lateinit var schedulerProvider: BaseSchedulerProvider
    lateinit var travelRepository: TravelRepository
    lateinit var searchRequestProvider: SearchRequestProvider
    lateinit var passRefRepository: PassRefRepository
    lateinit var preferencesManager : GeneralPreferencesManager
    lateinit var widgetUpdater : WidgetUpdater

    /**
     * Holds only the current save, because each execute clears it first. A save disposed this way
     * still refreshes the widget through doFinally.
     */
    private val saveDisposable = CompositeDisposable()

    fun execute(originalJourney: Journey, tripIds : List<String>, onSaveJourney: OnSaveJourney) {

        saveDisposable.clear()
        // The work runs on the io scheduler and the callbacks on the ui scheduler; onSuccess
        // receives the travels created for every trip id.
        val disposable = saveJourneyObservable(tripIds, originalJourney).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe( { travels ->
                    Logger.d("${travels.size} travels queued to be sent to remote database")
                    onSaveJourney.onSuccess(travels)
                }, {
                    Logger.e("Error splitting Travel. Some mutations might be corrupted in the remote database", it)
                    onSaveJourney.onFailure()
                })
        saveDisposable.add(disposable)
    }

    fun execute(originalJourneys: List<Journey>, tripIds : List<String>, onSaveJourney: OnSaveJourney) {

        saveDisposable.clear()
        // Journeys are saved one after another. A failure in any journey stops the remaining ones
        // and calls onFailure once.
        val disposable = saveJourneysCompletable(originalJourneys, tripIds).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe( {
                    onSaveJourney.onSuccess()
                }, {
                    Logger.e("Error saving journeys.", it)
                    onSaveJourney.onFailure()
                })
        saveDisposable.add(disposable)
    }

    private fun saveJourneysCompletable(
            originalJourneys: List<Journey>,
            tripIds: List<String>
    ): Completable {
        // An empty list completes at once, without touching the repositories or the widget.
        return if (originalJourneys.isEmpty()) {
            Completable.complete()
        } else {
            var completable = Completable.complete()
            for (journey in originalJourneys) {
                // andThen subscribes to the next save only after the previous one has completed,
                // so each journey's travels are stored before the next journey is split; the
                // travel list itself is dropped.
                completable = completable.andThen(
                        this.saveJourneyObservable(
                                tripIds,
                                journey
                        ).ignoreElement()
                )
            }
            completable
        }
    }

    private fun saveJourneyObservable(
            tripIds : List<String>,
            journey: Journey
    ): Single<MutableList<Travel>> {
        // Each trip id yields one pair for each day group that is kept. splitJourneyObs emits
        // synchronously, so pairs arrive ordered by trip id and then by day.
        return Observable.fromIterable(tripIds)
                .flatMap { tripId -> splitJourneyObs(tripId, journey) }
                .flatMap({ dataHolder ->
                    val splitedJourney = dataHolder.second
                    val tripId = dataHolder.first
                    // Because maxConcurrency is 1, the inner streams are subscribed one at a time,
                    // so the paper-pass lookup runs for one pair after another and the collected
                    // list keeps the order of the pairs.
                    Observable.just(convertToTravel(splitedJourney, tripId, journey.type))
                            .flatMap { travel ->
                                passRefRepository.isPassRefWithPaperPass(dataHolder.first)
                                        .map { hasPaperPass ->
                                            addLegsToTravel(
                                                    dataHolder.second,
                                                    travel,
                                                    hasPaperPass
                                            )
                                        }
                                        .toObservable()
                            }
                }, 1)
                .toList()
                .flatMap { travels ->
                    travelRepository.addTravels(travels)
                            .andThen(Single.just(travels))
                }
                .doFinally {
                    // Runs after success, error or disposal, so the widget is refreshed even when
                    // the save did not finish.
                    widgetUpdater.execute()
                }

    }

    /**
     * Replaces travel.legs completely: each journey leg becomes a Leg with a fresh id, its
     * position as index, and the travel's trip id and id, so all legs point at the given travel.
     */
    private fun addLegsToTravel(journey: Journey, travel : Travel, hasPaperPass : Boolean): Travel {
            val legs = mutableListOf<Leg>().apply {
                for ((index, journeyLeg) in journey.journeyLegs.withIndex()) {
                    val leg = Leg(IDUtils.randomUUID(), index, journeyLeg, hasPaperPass, travel.tripId, travel.id, 1)
                    add(leg)
                }
            }
        travel.legs = legs
        return travel
    }

    private fun convertToTravel(journey: Journey, tripId : String, type : Int): Travel {

        // The search options keep the provider's current search request and this sub-journey's
        // departure time, so each split part records the departure of its own day.
        val extraSearchOptions = SearchOptions(searchRequestProvider.searchRequest, journey.getDepartureDateTime()).apply {
            via = journey.viaStation
            arrival = journey.arrivalStation
            departure = journey.departureStation
            via = journey.viaStation
        }

        // Every call creates a new travel id, so the sub-journeys of one journey become separate
        // travels that share the trip id.
        return Travel(
                IDUtils.randomUUID(),
                tripId,
                journey.departureStationName,
                journey.arrivalStationName,
                TravelInfoExtra(journey),
                journey.date.toLocalDate(),
                type,
                1,
                extraSearchOptions)
    }

    private fun splitJourneyObs(tripId : String, journey: Journey) = Observable.create<Pair<String, Journey>> { emitter ->

            val mappedJourneys = getMappedJourneys(journey)
            // When this is true the lowest day group is not emitted. The next group is then built
            // with first set to false, so its departure comes from its own first leg.
            val skipFirstJourney = isFirstLegTransferCrossingDays(journey)
            for (i in 0 until mappedJourneys.size()) {
                if (i != 0 || !skipFirstJourney) {
                    // keyAt walks the SparseArray in ascending key order, so groups come out
                    // earliest day first. For example, offsets [0, 0, 1] give groups {0: [A, B],
                    // 1: [C]} and two journeys.
                    val offset = mappedJourneys.keyAt(i)
                    val createdJourney = createJourney(
                            journey,
                            mappedJourneys[offset],
                            offset,
                            i == 0,
                            i == mappedJourneys.size() - 1)
                    emitter.onNext(Pair(tripId, createdJourney))
                }
            }
            emitter.onComplete()
        }

    private fun createJourney(
        journey: Journey,
        legs: MutableList<JourneyLeg>,
        offset: Int,
        first: Boolean,
        last: Boolean
    ): Journey {
        // When the journey arrives on a later day and has more than one leg, every sub-journey is
        // built without ctxRecon.
        val isTransferArriving =
            journey.arrivalTime.offset > 0 && journey.journeyLegs.size > 1
        // Example: for a journey dated D, the group at offset 1 gets date D+1, and its legs get
        // addDays(-1) so their times are relative to D+1.
        val travelDate = journey.date.toLocalDate().plusDays(offset.toLong())
        // Only the outermost groups keep the journey's own end stations; inner groups take their
        // ends from their first and last legs.
        val departure = if (first) journey.departureStation else legs[0].departureStation
        val arrival = if (last) journey.arrivalStation else legs[legs.size - 1].arrivalStation
        val updatedLegs = mutableListOf<JourneyLeg>()
        legs.forEach { leg ->
            JourneyLeg(leg).let {
                it.addDays(-offset)
                updatedLegs.add(it)
            }
        }
        val ctxRecon = if (isTransferArriving) null else journey.ctxRecon
        return Journey(
                HDate.fromLocalDate(travelDate),
                departure,
                arrival,
                journey.viaStation,
                updatedLegs,
                journey.type,
                journey.source,
                journey.updateDate,
                journey.updatedDuration,
                ctxRecon)
    }

    // Groups the legs by their day offset; a trailing transfer on a new day is added to the previous day
    private fun getMappedJourneys(journey: Journey): SparseArray<MutableList<JourneyLeg>> {
        val map = SparseArray<MutableList<JourneyLeg>>()
        val legs = journey.journeyLegs
        for (i in 0 until legs.size) {
            val leg = legs[i]
            // A leg without a start time counts as day 0.
            var offset = legs[i].startTime?.offset ?: 0
            if (map.indexOfKey(offset) < 0) {
                // Example: offsets [0, 0, 1] with a transfer as the last leg give {0: [L0, L1,
                // L2]}, because the transfer's offset drops to 0. If that last leg were not a
                // transfer, it would open group 1.
                if (i != legs.size - 1 || !legs[i].isTransferType) {
                    map.append(offset, mutableListOf())
                } else {
                    offset--
                }
            }
            // A lone transfer leg at offset 0 drops to -1 and is left out, so that journey yields
            // no groups and no travels.
            if (offset >= 0) {
                map[offset].add(leg)
            }
        }
        return map
    }

    private fun isFirstLegTransferCrossingDays(journey: Journey): Boolean {
        val journeyLegs = journey.journeyLegs
        // Example: a transfer at offset 0 followed by a leg at offset 1 returns true, so
        // splitJourneyObs skips the day-0 group.
        return !(journeyLegs.size <= 1 || journeyLegs[0].startTime == null) &&
                journeyLegs[0].isTransferType &&
                journeyLegs[0].startTime?.offset != journeyLegs[1].startTime?.offset
    }

    interface OnSaveJourney {
        /**
         * The list-based execute calls onSuccess with no argument, so travels is null there.
         */
        fun onSuccess(travels: List<Travel>? = null)
        fun onFailure()
    }

}
