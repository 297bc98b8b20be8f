/*
 * Turns a journey from the timetable cache, a journey handed in directly, or a stored Travel into
 * a SimpleDataMap of map nodes and per-leg polylines, and publishes it through uiState.
 * loadJourneyById and loadJourney build the map on the caller's thread. loadTravel reads the
 * travel on the io scheduler and delivers the result on the ui scheduler, and compositeDisposable
 * tracks that subscription. Both builders walk the legs the same way: a start node, one node per
 * leg boundary, an optional via node placed by computeViaIndex, an end node, then one polyline per
 * leg. The nested Factory passes the three dependencies in when the ViewModel is created.
 */
package nl.obrorex.lornezo.ui.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.google.android.gms.maps.model.LatLng

import io.reactivex.disposables.CompositeDisposable

import nl.obrorex.lornezo.data.source.repository.TimetableRepository
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.ui.travelplanner.models.asLatLng
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.date.getHTimeDuration
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.lornezo.timetable.common.Station

class SimpleTravelMapViewModel(private val schedulerProvider: BaseSchedulerProvider,
                               private val travelRepository: TravelRepository,
                               private val timetableRepository: TimetableRepository
) : ViewModel() {


    private var tripId: String? = null

    /**
     * Written only through postValue, so any thread may update it; observers read uiState, the
     * read-only view of it.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * The two states observers can receive. ShowEmptyMap is posted only when loading a Travel
     * fails, and ShowNodesOnMap carries a freshly built map. A null id or a cache miss posts
     * nothing, so the previous state stays in place.
     */
    sealed class UiState {

        object ShowEmptyMap : UiState()

        data class ShowNodesOnMap(val simpleDataMap: SimpleDataMap) : UiState()

    }

    /**
     * Holds the loadTravel subscription so that a newer load, or clearing the ViewModel, can
     * cancel it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending loadTravel work, so its callbacks no longer run after the ViewModel
        // is gone.
        compositeDisposable.clear()
    }

    /**
     * Looks the journey up in the timetable repository's cache and draws it. A null id or a cache
     * miss returns without posting any state.
     */
    fun loadJourneyById(journeyId: String?) {
        if (journeyId == null) {
            return
        }
        // A throw from the lookup or from building the map, such as one caused by an empty leg
        // list, is logged and swallowed, and no state is posted.
        try {
            timetableRepository.getCachedJourney(journeyId)?.let { journey ->
                val simpleDataMap = createItemListFromJourney(journey)
                loadJourneyInUI(simpleDataMap)
            }
        } catch (throwable: Throwable) {
            Logger.e("Error retrieving journey", throwable)
        }
    }

    /**
     * Builds and posts the map on the calling thread. Unlike the other two loaders, exceptions
     * thrown while building the map are not caught here.
     */
    fun loadJourney(journey: Journey?) {
        if (journey == null) {
            return
        }
        val simpleDataMap = createItemListFromJourney(journey)
        loadJourneyInUI(simpleDataMap)
    }

    /**
     * Reads the travel from the AppSync cache only, not the network, and passes tripId along with
     * travelId.
     */
    fun loadTravel(travelId: String) {

        // Drops any earlier loadTravel subscription first, so a slower, stale result cannot
        // overwrite the map of a newer request. clear leaves the container usable for the add
        // below.
        compositeDisposable.clear()

        val getTravelSingle = travelRepository
                .getTravel(AppSyncResponseFetchers.CACHE_ONLY, tripId, travelId)
                .toSingle()
                .map { travel -> validateTravel(travel) }

        // Fetching, validation and map building all run on the io scheduler; only the callbacks
        // switch to the ui scheduler. A throw from validateTravel or createItemListFromTravel,
        // such as one caused by an empty leg list, ends up in the error callback.
        val compositeDisposableTask = getTravelSingle
                .map { travel -> createItemListFromTravel(travel) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ simpleDataMap -> loadJourneyInUI(simpleDataMap) },
                           { throwable ->
                               Logger.e("Error loading Travel", throwable)
                               // Posts ShowEmptyMap so the failure replaces the previous state
                               // instead of leaving it in place.
                               showEmptyMap()
                           })

        compositeDisposable.add(compositeDisposableTask)

    }

    /**
     * Lets a travel through only when its type is 0. Any other type throws, and the loadTravel
     * error path turns that into an empty map.
     */
    private fun validateTravel(travel: Travel): Travel {
        return if (travel.type == 0) {
            travel
        } else {
            throw TravelNotTrackableException(
                    "Travel cannot be tracked. Missing coordinates")
        }
    }

    /**
     * Builds nodes and polylines from a Travel's legs. The node logic mirrors
     * createItemListFromJourney, except that each journey leg is unwrapped from its travel leg and
     * each polyline takes the travel leg's check-in flag. For n legs the result has n + 1 nodes
     * plus at most one via node, and n polylines.
     */
    private fun createItemListFromTravel(travel: Travel): SimpleDataMap {
        val mapNodes = ArrayList<MapNodeModel>()
        val travelLegs = travel.legs
        // The via index is computed on the journey legs extracted from the travel. A value of -1
        // means no via node is added.
        val viaStationAfterJourneyLegIndex =
                if (travel.hasViaStation()) computeViaIndex(
                        TravelUtils.extractJourneyLegs(travel.legs),
                        travel.getViaStation()
                ) else -1

        // Throws IndexOutOfBoundsException on an empty leg list. With a single leg, first and last
        // are the same leg.
        val firstTravelLeg = travelLegs[0]
        val firstJourneyLeg = firstTravelLeg.journeyLeg
        val lastTravelLeg = travelLegs[travelLegs.size - 1]
        val lastJourneyLeg = lastTravelLeg.journeyLeg

        // A trip that begins with a transfer leg starts with a walk-transfer start node instead of
        // a plain start node.
        if (firstJourneyLeg.isTransferType) {
            mapNodes.add(
                    MapNodeModel
                            .createStartWalkTransfer(
                                    firstJourneyLeg.departureStation.name,
                                    firstJourneyLeg.startTime.toString(),
                                    firstJourneyLeg.departureStation.coordinates.asLatLng(),
                                    firstJourneyLeg.isInThePast(),
                                    firstJourneyLeg.isToday()
                            )
            )
        } else {
            mapNodes.add(
                    MapNodeModel
                            .createStartItem(
                                    firstJourneyLeg.departureStation.name,
                                    firstJourneyLeg.startTime.toString(),
                                    firstJourneyLeg.departureStation.coordinates.asLatLng(),
                                    firstJourneyLeg.isInThePast(),
                                    firstJourneyLeg.isToday()
                            )
            )
        }

        // Index 0 means the via station is a stop of the first leg, so its node goes right after
        // the start node and takes the first leg's past and today flags.
        if (viaStationAfterJourneyLegIndex == 0) {
            mapNodes.add(
                    MapNodeModel
                            .createViaItem(
                                    travel.getViaStation()?.name.orEmpty(),
                                    "",
                                    "",
                                    "",
                                    travel.getViaStation()?.coordinates?.asLatLng() ?: LatLng(0.0, 0.0),
                                    firstJourneyLeg.isInThePast(),
                                    firstJourneyLeg.isToday()
                            )
            )
        }

        // Each pass adds the node for the boundary between leg index and leg index + 1, so a
        // single-leg travel gets no intermediate node. For example, legs [train, walk, train] give
        // boundary 0 a start-walk node because the next leg is a transfer. Boundary 1 gets an
        // end-walk node because the current leg is a transfer.
        if (travelLegs.size > 1) {
            (0 until travelLegs.size - 1).forEach { index ->
                val currentTravelLeg = travelLegs[index]
                val nextTravelLeg = travelLegs[index + 1]
                val currentJourneyLeg = currentTravelLeg.journeyLeg
                val nextJourneyLeg = nextTravelLeg.journeyLeg
                // After a transfer leg, the node at its arrival station shows the next leg's start
                // time.
                if (currentJourneyLeg.isTransferType) {
                    mapNodes.add(
                            MapNodeModel.createEndWalkTransfer(
                                    currentJourneyLeg.arrivalStation.name,
                                    nextJourneyLeg.startTime.toString(),
                                    currentJourneyLeg.arrivalStation.coordinates.asLatLng(),
                                    currentJourneyLeg.isInThePast(),
                                    currentJourneyLeg.isToday()
                            )
                    )
                } else if (nextJourneyLeg.isTransferType) {
                    // Before a transfer leg, the node shows the current leg's end time, which is
                    // when the walk begins.
                    mapNodes.add(
                            MapNodeModel.createStartWalkTransfer(
                                    currentJourneyLeg.arrivalStation.name,
                                    currentJourneyLeg.endTime.toString(),
                                    currentJourneyLeg.arrivalStation.coordinates.asLatLng(),
                                    currentJourneyLeg.isInThePast(),
                                    currentJourneyLeg.isToday()
                            )
                    )
                } else {
                    // Between two non-transfer legs, the node carries the next departure, the
                    // current arrival, and the wait between them in the "%dh:%02dm" pattern of
                    // hours and two-digit minutes. For example, a 10:05 arrival and a 10:17
                    // departure give a 12-minute wait.
                    mapNodes.add(
                            MapNodeModel.createDefaultItem(
                                    currentJourneyLeg.arrivalStation.name,
                                    nextJourneyLeg.startTime.toString(),
                                    currentJourneyLeg.endTime.toString(),
                                    Formatter.formatDuration(getHTimeDuration(
                                            currentJourneyLeg.endTime,
                                            nextJourneyLeg.startTime
                                    ), "%dh:%02dm"),
                                    currentJourneyLeg.arrivalStation.coordinates.asLatLng(),
                                    currentJourneyLeg.isInThePast(),
                                    currentJourneyLeg.isToday()
                            )
                    )
                }
                // A via index i means the station is a stop of leg i. Its node therefore goes
                // right after the boundary node in front of that leg, which is the pass where
                // index + 1 equals i, and it takes leg i's flags.
                if (travel.hasViaStation() && index + 1 == viaStationAfterJourneyLegIndex) {
                    mapNodes.add(
                            MapNodeModel
                                    .createViaItem(
                                            travel.getViaStation()?.name.orEmpty(),
                                            "",
                                            "",
                                            "",
                                            travel.getViaStation()?.coordinates?.asLatLng() ?: LatLng(
                                                    0.0,
                                                    0.0
                                            ),
                                            nextJourneyLeg.isInThePast(),
                                            nextJourneyLeg.isToday()
                                    )
                    )
                }
            }
        }

        // The end node uses the extra-day-aware time text, and the time is null when the last leg
        // has no end time.
        mapNodes.add(
                MapNodeModel.createEndItem(
                        lastJourneyLeg.arrivalStation.name,
                        lastJourneyLeg.endTime?.toStringWithExtraDayInfo(),
                        lastJourneyLeg.arrivalStation.coordinates.asLatLng(),
                        lastJourneyLeg.isInThePast(),
                        lastJourneyLeg.isToday()
                )
        )

        // One polyline per leg, in leg order, built from that leg's stop coordinates.
        val mapPolylines = ArrayList<SimpleDataPolyline>()

        for (currentTravelLeg in travelLegs) {
            val currentJourneyLeg = currentTravelLeg.journeyLeg
            val currentPolylinePointList = ArrayList<LatLng>()
            // A leg without stop stations still gets a polyline with no points, so the polyline
            // list stays aligned with the legs.
            val currentTrainStopStations = currentJourneyLeg.trainStopStations ?: emptyList()
            for (currentStation in currentTrainStopStations) {
                currentPolylinePointList.add(currentStation.coordinates.asLatLng())
            }
            val currentPolyline = SimpleDataPolyline(
                    currentPolylinePointList,
                    currentJourneyLeg.isTransferType,
                    currentJourneyLeg.isInThePast(),
                    currentTravelLeg.isCheckedIn,
                    currentJourneyLeg.isToday()
            )
            mapPolylines.add(currentPolyline)
        }

        return SimpleDataMap(
                nodeList = mapNodes,
                polylineData = mapPolylines
        )
    }

    /**
     * Same node and polyline layout as createItemListFromTravel, but working directly on the
     * Journey's legs. An empty leg list throws here as well.
     */
    private fun createItemListFromJourney(journey: Journey): SimpleDataMap {
        val currentJourneyPointsList = ArrayList<MapNodeModel>()
        val currentJourneyPolylinesList = ArrayList<SimpleDataPolyline>()

        val journeyLegs = journey.journeyLegs
        val firstJourneyLeg = journeyLegs[0]
        val lastJourneyLeg = journeyLegs[journeyLegs.size - 1]
        val viaStationAfterJourneyLegIndex =
                if (journey.hasViaStation()) computeViaIndex(
                        journey.journeyLegs,
                        journey.viaStation
                ) else -1

        if (firstJourneyLeg.isTransferType) {
            currentJourneyPointsList.add(
                    MapNodeModel.createStartWalkTransfer(
                            firstJourneyLeg.departureStation.name,
                            firstJourneyLeg.startTime.toString(),
                            firstJourneyLeg.departureStation.coordinates.asLatLng(),
                            firstJourneyLeg.isInThePast(),
                            firstJourneyLeg.isToday()
                    )
            )
        } else {
            currentJourneyPointsList.add(
                    MapNodeModel.createStartItem(
                            firstJourneyLeg.departureStation.name,
                            firstJourneyLeg.startTime.toString(),
                            firstJourneyLeg.departureStation.coordinates.asLatLng(),
                            firstJourneyLeg.isInThePast(),
                            firstJourneyLeg.isToday()
                    )
            )
        }

        // The extra null check guards the non-null assertion on viaStation in the next statement.
        if (viaStationAfterJourneyLegIndex == 0 && journey.viaStation != null) {
            currentJourneyPointsList.add(
                    MapNodeModel.createViaItem(
                            journey.viaStation!!.name,
                            "", "", "",
                            journey.viaStation.coordinates.asLatLng(),
                            firstJourneyLeg.isInThePast(),
                            firstJourneyLeg.isToday()
                    )
            )
        }

        if (journeyLegs.size > 1) {
            (0 until journeyLegs.size - 1).forEach { index ->
                val currentJourneyLeg = journeyLegs[index]
                val nextJourneyLeg = journeyLegs[index + 1]
                if (currentJourneyLeg.isTransferType) {
                    currentJourneyPointsList.add(
                            MapNodeModel.createEndWalkTransfer(
                                    currentJourneyLeg.arrivalStation.name,
                                    nextJourneyLeg.startTime.toString(),
                                    currentJourneyLeg.arrivalStation.coordinates.asLatLng(),
                                    currentJourneyLeg.isInThePast(),
                                    currentJourneyLeg.isToday()
                            )
                    )
                } else if (nextJourneyLeg.isTransferType) {
                    currentJourneyPointsList.add(
                            MapNodeModel.createStartWalkTransfer(
                                    currentJourneyLeg.arrivalStation.name,
                                    currentJourneyLeg.endTime.toString(),
                                    currentJourneyLeg.arrivalStation.coordinates.asLatLng(),
                                    currentJourneyLeg.isInThePast(),
                                    currentJourneyLeg.isToday()
                            )
                    )
                } else {
                    currentJourneyPointsList.add(
                            MapNodeModel.createDefaultItem(
                                    currentJourneyLeg.arrivalStation.name,
                                    nextJourneyLeg.startTime.toString(),
                                    currentJourneyLeg.endTime.toString(),
                                    Formatter.formatDuration(getHTimeDuration(
                                            currentJourneyLeg.endTime,
                                            nextJourneyLeg.startTime
                                    ), "%dh:%02dm"),
                                    currentJourneyLeg.arrivalStation.coordinates.asLatLng(),
                                    currentJourneyLeg.isInThePast(),
                                    currentJourneyLeg.isToday()
                            )
                    )
                }
                // Via placement follows the same index + 1 rule as in createItemListFromTravel,
                // with the node flagged by the next leg's state.
                if (journey.hasViaStation() && index + 1 == viaStationAfterJourneyLegIndex) {
                    currentJourneyPointsList.add(
                            MapNodeModel.createViaItem(
                                    journey.viaStation!!.name,
                                    "", "", "",
                                    journey.viaStation.coordinates.asLatLng(),
                                    nextJourneyLeg.isInThePast(),
                                    nextJourneyLeg.isToday()
                            )
                    )
                }
            }
        }

        currentJourneyPointsList.add(
                MapNodeModel.createEndItem(
                        lastJourneyLeg.arrivalStation.name,
                        lastJourneyLeg.endTime?.toStringWithExtraDayInfo(),
                        lastJourneyLeg.arrivalStation.coordinates.asLatLng(),
                        lastJourneyLeg.isInThePast(),
                        lastJourneyLeg.isToday()
                )
        )

        for (currentJourneyLeg in journeyLegs) {
            val currentPolylinePointList = ArrayList<LatLng>()
            val currentTrainStopStations = currentJourneyLeg.trainStopStations ?: emptyList()
            for (currentStation in currentTrainStopStations) {
                currentPolylinePointList.add(currentStation.coordinates.asLatLng())
            }
            val currentPolyline = SimpleDataPolyline(
                    currentPolylinePointList,
                    currentJourneyLeg.isTransferType,
                    currentJourneyLeg.isInThePast(),
                    false, // check-ins not available for a Journey
                    currentJourneyLeg.isToday()
            )
            currentJourneyPolylinesList.add(currentPolyline)
        }

        return SimpleDataMap(
                nodeList = currentJourneyPointsList,
                polylineData = currentJourneyPolylinesList
        )
    }

    /**
     * Computes the position in journey (travel) after which the via station will be best displayed. If the
     * station is a departure or arrival station of a leg, or not among the legs' stops, it is ignored.
     *
     * @param legs - list of legs in the preferred journey (travel)
     * @param via  - the via station
     * @return the index after which the via station should be placed, or -1
     */
    private fun computeViaIndex(legs: List<JourneyLeg>?, via: Station?): Int {
        // Legs are scanned in order and the first match decides, using Station equality. A leg
        // whose departure or arrival equals via ends the search with -1, even if a later leg lists
        // the station as a stop. For example, if leg 0 runs from A with stops [A, B, C], via B
        // returns 0, while via A returns -1 because A is leg 0's departure station.
        legs?.let {
            val numLegs = it.size

            for (i in 0 until numLegs) {
                val currentLeg = legs[i]

                if (currentLeg.departureStation == via || currentLeg.arrivalStation == via) {
                    return -1
                }

                val stops = currentLeg.trainStopStations ?: emptyList()
                for (stop in stops) {

                    if (stop == via) {
                        return i
                    }
                }
            }
        }
        // Also reached when legs is null or when no leg lists the via station among its stops.
        return -1
    }

    private fun loadJourneyInUI(simpleDataMap: SimpleDataMap) {
        // postValue hands the value to the main thread, and if several values are posted before it
        // runs, observers get only the last one.
        _uiState.postValue(UiState.ShowNodesOnMap(simpleDataMap))
    }

    private fun showEmptyMap() {
        _uiState.postValue(UiState.ShowEmptyMap)
    }

    /**
     * Factory used for creating the viewModel
     */
    class Factory(private val baseSchedulerProvider: BaseSchedulerProvider,
                  private val travelRepository: TravelRepository,
                  private val timetableRepository: TimetableRepository) :
            ViewModelProvider.Factory {
        /**
         * The unchecked cast is made only after isAssignableFrom succeeds, which accepts this
         * class or any supertype of it such as ViewModel. Any other class throws
         * IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(SimpleTravelMapViewModel::class.java)) {
                SimpleTravelMapViewModel(baseSchedulerProvider, travelRepository,
                                         timetableRepository) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

}
