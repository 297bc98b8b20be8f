/*
 * Backs a station picker: it loads favourite and recent stations, searches stations by name as
 * text arrives, finds stations near the device location or the map centre, and reports the chosen
 * station back through uiActions. Raw Station lists sit in private MutableLiveData fields and are
 * passed through combineWithFavourite, which marks favourites, and some are then mapped again to
 * add distances from the last location. start must run before typed text is searched, because it
 * sets up the Rx subscription on searchSubject. onCleared clears every Rx subscription and sets
 * notStartedYet back to true.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import nl.obrorex.lornezo.data.source.hacon.TimeTableDataSourceImp
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.hacon.GeodeticHelper
import nl.obrorex.lornezo.ui.travelplanner.models.CoordinateExt
import nl.obrorex.lornezo.ui.travelplanner.station.domain.AddRecentStationUseCase
import nl.obrorex.lornezo.ui.travelplanner.station.domain.AddStationToFavouriteUseCase
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetNearStationsUseCase
import nl.obrorex.lornezo.ui.travelplanner.station.domain.LoadFavouriteStationsUseCase
import nl.obrorex.lornezo.ui.travelplanner.station.domain.LoadRecentStationsUseCase
import nl.obrorex.lornezo.ui.travelplanner.station.domain.RemoveStationFromFavouriteUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.extensions.doOnce
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider
import org.lornezo.logger.Logger
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.Station

/**
 * The dependencies are used directly. Each Rx call runs on schedulerProvider.io() and delivers its
 * result on schedulerProvider.ui(), so LiveData is set from the ui scheduler.
 */
class StationsPickerViewModel(
    private val favouriteUseCase: LoadFavouriteStationsUseCase,
    private val recentUseCase: LoadRecentStationsUseCase,
    private val timeTableRepository: TimeTableDataSourceImp,
    private val addRecentStationUseCase: AddRecentStationUseCase,
    private val getNearStationsUseCase: GetNearStationsUseCase,
    private val addStationToFavouriteUseCase: AddStationToFavouriteUseCase,
    private val removeStationFromFavouriteUseCase: RemoveStationFromFavouriteUseCase,
    private val analyticsService: AnalyticsService,
    private val schedulerProvider: BaseSchedulerProvider,
) : ViewModel() {

    /**
     * Passes its dependencies straight through and adds the SchedulerProvider singleton, which the
     * caller cannot supply.
     */
    class StationsPickerViewModelFactory(
        private val favouriteUseCase: LoadFavouriteStationsUseCase,
        private val recentUseCase: LoadRecentStationsUseCase,
        private val timetableRepository: TimeTableDataSourceImp,
        private val addRecentStationUseCase: AddRecentStationUseCase,
        private val getNearStationsUseCase: GetNearStationsUseCase,
        private val addStationToFavouriteUseCase: AddStationToFavouriteUseCase,
        private val removeStationFromFavouriteUseCase: RemoveStationFromFavouriteUseCase,
        private val analyticsService: AnalyticsService
    ) : ViewModelProvider.Factory {
        private val schedulerProvider: SchedulerProvider = SchedulerProvider.getInstance()
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype such as ViewModel. Any unrelated class
            // reaches the throw below.
            if (modelClass.isAssignableFrom(StationsPickerViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return StationsPickerViewModel(
                    favouriteUseCase = favouriteUseCase,
                    recentUseCase = recentUseCase,
                    timeTableRepository = timetableRepository,
                    addRecentStationUseCase = addRecentStationUseCase,
                    getNearStationsUseCase = getNearStationsUseCase,
                    addStationToFavouriteUseCase = addStationToFavouriteUseCase,
                    removeStationFromFavouriteUseCase = removeStationFromFavouriteUseCase,
                    analyticsService = analyticsService,
                    schedulerProvider = schedulerProvider

                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Holds every Rx subscription this view model creates. onCleared calls clear rather than
     * dispose, so the container can still take new subscriptions afterwards.
     */
    private val disposable = CompositeDisposable()

    /**
     * Built during construction even though the fields it uses are declared further down. The
     * handlers only read those fields when called, which happens after construction is finished.
     */
    val uiHandlers: UiHandlers = setupUiHandlers()

    val uiActions: EventLiveData<UiAction> = EventLiveData()

    private val _addInitialCity: MutableLiveData<Event<String>> = MutableLiveData()

    private val _favourites: MutableLiveData<List<Station>> = MutableLiveData()
    /**
     * Every entry here is flagged as a favourite, because this list is the favourites themselves.
     */
    val favourites: LiveData<List<StationModel>> = _favourites.map { it.map { StationModel(it, true) } }

    private val _recent: MutableLiveData<List<Station>> = MutableLiveData()
    val recent: LiveData<List<StationModel>> = combineWithFavourite(_favourites, _recent)

    private val _foundByName: MutableLiveData<List<Station>> = MutableLiveData()
    private val _foundStationModels = combineWithFavourite(_favourites, _foundByName)

    private val _zoomNeeded: MutableLiveData<Boolean> = MutableLiveData()
    val zoomNeeded: LiveData<Boolean> = _zoomNeeded

    /**
     * Live Data for stations found by name
     */
    val foundStationsByName: LiveData<FoundStationModel> = _foundStationModels.map { FoundStationModel(it, _searchTerm.value ?: "") }

    private val _searchTerm: MutableLiveData<String?> = MutableLiveData()

    private val searchTerm: LiveData<String?> = _searchTerm.distinctUntilChanged()

    /**
     * True only for a non-null, non-empty term. Clearing the field hides the results but leaves
     * the old results in _foundByName.
     */
    val showSearchResult: LiveData<Boolean> = _searchTerm.map { it.isNotNullNorEmpty() }

    private val _onEnableGpsRequestEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val onEnableGpsRequestEvent: LiveData<Event<Any>> = _onEnableGpsRequestEvent

    private val _gpsStatus: MutableLiveData<GpsStatus> = MutableLiveData()
    val gpsStatus: LiveData<GpsStatus> = _gpsStatus

    private val _lastAvailableLocation: MutableLiveData<Location> = MutableLiveData()
    val lastAvailableLocation: LiveData<Location> = _lastAvailableLocation

    /**
     * The currently selected station
     */
    private val _selectedStation: MutableLiveData<StationModel?> = MutableLiveData()
    val selectedStation: LiveData<StationModel?> = _selectedStation

    private val _hideSaveManualJourney: MutableLiveData<Boolean> = MutableLiveData()
    val hideSaveManualJourney: LiveData<Boolean> = _hideSaveManualJourney

    private val _activeMode: MutableLiveData<StationViewMode> = MutableLiveData()
    val activeMode: LiveData<StationViewMode> = _activeMode

    private val _nearbyStations: MutableLiveData<List<Station>> = MutableLiveData()
    private val _nearbyStationsModel = combineWithFavourite(_favourites, _nearbyStations)
    /**
     * Gives an empty list while no location is known. Distances are only computed when the
     * combined list changes, so a later location update alone does not recompute them. The use
     * case's order is kept.
     */
    private val nearbyStations: LiveData<List<StationModel>> =
        _nearbyStationsModel.map { list ->
            _lastAvailableLocation.value?.let { location ->
                list.map { stationsWithDistance(it, location = location) }
            }
                ?: emptyList()
        }

    /**
     * Takes the first three stations in the use case's order, not sorted by distance.
     */
    val closestNearbyStations: LiveData<List<StationModel>> = nearbyStations.map { it.take(3) }

    private val _stationsOnMap: MutableLiveData<List<Station>> = MutableLiveData()
    private val _stationsOnMapWithFavourites = combineWithFavourite(_favourites, _stationsOnMap)
    /**
     * With a known location, each station gets a distance and the list is sorted nearest first.
     * Without a location, the list passes through unchanged with no distances.
     */
    val stationsOnMap: LiveData<List<StationModel>> = _stationsOnMapWithFavourites.map {
        _lastAvailableLocation.value?.let { location ->
            it.map { stationsWithDistance(it, location) }.sortedBy { it.distanceInMeters }
        } ?: it
    }

    /**
     * A BehaviorSubject replays the latest text to a new subscriber. Text entered before start is
     * therefore still searched once observeTextChanges subscribes.
     */
    private val searchSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Stays FROM until start replaces it, and is echoed back in the Finish response so the caller
     * knows which field to fill.
     */
    private var requestedField = StationFieldType.FROM

    var notStartedYet by doOnce()

    private fun setupUiHandlers(): UiHandlers {
        return object : UiHandlers {
            override fun onFieldTextChanged(text: String) {
                searchSubject.onNext(text)
            }

            /**
             * Re-emits the text even if it has not changed, and nothing in the search pipeline
             * drops repeats, so clicking a field runs the search again.
             */
            override fun onFieldClicked(text: String) {
                uiActions.value = UiAction.SelectTab(StationViewMode.LIST.tabIndex)
                searchSubject.onNext(text)
            }

            override fun onTabChanged(index: Int) {
                // The tab index goes through StationViewMode(index), and the when covers only LIST
                // and MAP.
                when (StationViewMode(index)) {
                    StationViewMode.LIST -> showList()
                    StationViewMode.MAP -> showMap()
                }
            }
        }
    }

    private fun handleStationSelected(station: Station) {
        uiActions.value = UiAction.Finish(StationsPickerResponse(requestedField, station))
    }

    fun start(stationsPickerRequest: StationsPickerRequest) {
        requestedField = stationsPickerRequest.requestField

        // Only the DEPARTURES field hides the save-manual-journey option.
        _hideSaveManualJourney.value = requestedField == StationFieldType.DEPARTURES

        // The initial load runs only when notStartedYet reads true. onCleared sets it back to
        // true.
        if (notStartedYet) {
            // The initial text is written only to _searchTerm, not to searchSubject. It turns on
            // showSearchResult but does not start a search by itself.
            stationsPickerRequest.searchText?.let {
                _searchTerm.value = it
            }
            loadAvailableStations()
        }
        // Runs on every call to start, outside the notStartedYet check, and each call adds another
        // subscription to disposable.
        observeTextChanges()
    }

    private fun loadAvailableStations() {
        loadFavouriteStations()
        loadRecentStations()
    }

    /**
     * Every text updates _searchTerm, including empty text. postValue is used because doOnNext
     * runs on whatever thread emits. Empty text is then dropped, so no search runs for it.
     * debounce keeps only the last text after 300 ms of quiet: typing "Ut" then "Utr" within 300
     * ms searches "Utr" only. switchMap drops an older search still in flight once a newer term
     * arrives.
     */
    private fun observeTextChanges() {
        disposable.add(
            searchSubject
                .doOnNext { _searchTerm.postValue(it) }
                .filter { it.isNotEmpty() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .switchMap {
                    // Wraps the suspending repository search in a Single so it fits into the Rx
                    // chain.
                    rxSingle {
                        timeTableRepository.searchStationWith(it)
                    }.toMaybe()
                        .doOnError { e -> Logger.e("Error in search", e) }
                        .onErrorComplete()
                        .toObservable()
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { _foundByName.value = it }, { e -> Logger.e("Error in search", e) }, { Logger.d("Completed!") })
        )
    }

    /**
     * Replaces the recent list on success. On failure it only logs, so the earlier value stays in
     * place.
     */
    private fun loadRecentStations() {
        disposable.add(
            recentUseCase.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onRecentSuccess, this::onRecentFailure)
        )
    }

    private fun onRecentSuccess(list: List<Station>) {
        _recent.value = list
    }

    private fun onRecentFailure(e: Throwable) {
        Logger.e("Error loading recent stations", e)
    }

    /**
     * Replaces the favourites on success. The new value flows through every combineWithFavourite
     * list, so favourite flags update everywhere. On failure it only logs.
     */
    private fun loadFavouriteStations() {
        disposable.add(
            favouriteUseCase.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onFavouritesSuccess, this::onFavouritesFailure)
        )
    }

    private fun onFavouritesSuccess(list: List<Station>) {
        _favourites.value = list
    }

    private fun onFavouritesFailure(e: Throwable) {
        Logger.e("Error loading favourite stations", e)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
        notStartedYet = true
    }

    /**
     * Emits whenever either source changes, treating a source with no value yet as empty. Nothing
     * is emitted until one of them has a value. Favourite flags come from List.contains, so they
     * depend on Station equality. Example: favourites [A] and stations [A, B] give [A favourite, B
     * not].
     */
    private fun combineWithFavourite(
        favourites: LiveData<List<Station>>,
        stations: LiveData<List<Station>>,
    ): LiveData<List<StationModel>> {
        return MediatorLiveData<List<StationModel>>().apply {
            addSource(favourites) { favouriteList ->
                value = (stations.value ?: emptyList()).map {
                    StationModel(it, favouriteList.contains(it))
                }
            }
            addSource(stations) {
                val favouriteList = favourites.value ?: emptyList()
                this.value = it.map {
                    StationModel(it, favouriteList.contains(it))
                }
            }
        }
    }

    /**
     * The online analytics event depends only on the repository's isOnline. The picker finishes
     * only after the station has been saved as recent. If that save fails, the error is logged and
     * no Finish action is sent.
     */
    fun onStationClick(station: Station, stationType: StationType = StationType.NONE) {
        if (timeTableRepository.isOnline()) {
            analyticsService.sendEvent("Planner_Station_OnlineResult_Select")
        }

        disposable.add(
            addRecentStationUseCase.execute(station)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ handleStationSelected(station) }, { e -> Logger.e("Error adding Station to recent", e) })
        )

        // These type-specific events are sent right away and do not wait for the recent save to
        // finish.
        when (stationType) {
            StationType.FAVOURITE -> analyticsService.sendEvent("Planner_Station_FavouriteStation_Select")
            StationType.NEARBY -> analyticsService.sendEvent("Planner_Station_NearbyStation_Select")
            StationType.RECENT -> analyticsService.sendEvent("Planner_Station_RecentlySelected_Select")
            StationType.NONE -> Unit
        }
    }

    /**
     * A null location counts as a failure and sets the GPS status to DISABLED. The location is
     * stored before the lookup, so the distance mapping can find it when the nearby list arrives.
     * Any exception from the lookup also gives DISABLED.
     */
    fun onLocationAvailable(location: Location?) {
        if (location == null) {
            onNearbyStationFailure()
            return
        }
        _lastAvailableLocation.value = location
        viewModelScope.launch {
            try {
                val coordinate = Coordinate(location.latitude, location.longitude)
                onNearbyStationSuccess(getNearStationsUseCase.execute(coordinate))
            } catch (e: Throwable) {
                onNearbyStationFailure()
            }
        }
    }

    fun onMapLoadedFor(latLngCenter: LatLng, currentZoomLevel: Float) {
        // Below zoom level 10 the map is cleared and the zoom hint is shown, with no lookup. For
        // example, 9.5 clears the map and 10.0 loads stations around the centre.
        if (currentZoomLevel < 10f) {
            _stationsOnMap.value = emptyList()
            _zoomNeeded.value = true
            return
        }
        _zoomNeeded.value = false

        viewModelScope.launch {
            try {
                val coordinate = CoordinateExt.toCoordinate(latLngCenter)
                onStationsLoaded(getNearStationsUseCase.execute(coordinate))
            } catch (throwable: Throwable) {
                Logger.e("Error loading nearby stations.", throwable)
            }
        }
    }

    private fun onStationsLoaded(list: List<Station>) {
        _stationsOnMap.value = list
    }

    /**
     * Distance in metres from the device location to the station's x/y coordinates. toLong
     * truncates, so 1234.9 becomes 1234. The favourite flag is copied unchanged.
     */
    private fun stationsWithDistance(stationModel: StationModel, location: Location): StationModel {
        val station = stationModel.station
        return StationModel(
            station = station,
            favourite = stationModel.favourite,
            distanceInMeters = GeodeticHelper.calculateDistanceFromCoordinates(
                Coordinate(location.latitude, location.longitude),
                Coordinate.fromXY(station.coordinates.x, station.coordinates.y),
                GeodeticHelper.LengthUnit.METER
            ).toLong()
        )
    }

    private fun onNearbyStationFailure() {
        _gpsStatus.value = GpsStatus.DISABLED
    }

    /**
     * The GPS status becomes ENABLED only after a nearby lookup succeeds, and after the list has
     * been set.
     */
    private fun onNearbyStationSuccess(list: List<Station>) {
        _nearbyStations.value = list
        _gpsStatus.value = GpsStatus.ENABLED
    }

    fun onEnableGps() {
        analyticsService.sendEvent("Planner_Station_EnableGPS")
        // A fresh Event with no payload is created for each request.
        _onEnableGpsRequestEvent.value = Event(Any())
    }

    fun onLoadingLocation() {
        _gpsStatus.value = GpsStatus.ENABLING
    }

    fun onCancelledLocationRequest() {
        _gpsStatus.value = GpsStatus.DISABLED
    }

    /**
     * On success both favourites and recent are reloaded, so every list refreshes its flags.
     * Errors are ignored without logging.
     */
    fun onAddToFavourite(station: Station) {
        analyticsService.sendEvent("Planner_Station_Favourite")
        disposable.add(
            addStationToFavouriteUseCase.execute(station)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ loadAvailableStations() }, {})
        )
    }

    /**
     * Works like onAddToFavourite: on success both lists are reloaded, and errors are ignored.
     */
    fun onRemoveFromFavourite(station: Station) {
        analyticsService.sendEvent("Planner_Station_UnFavourite")
        disposable.add(
            removeStationFromFavouriteUseCase.execute(station)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ loadAvailableStations() }, {})
        )
    }

    fun onAddManualStation() {
        uiActions.value = UiAction.AddManualJourney
        analyticsService.sendEvent("Planner_Station_AddStation")
    }

    fun onSelectedStation(itemModel: StationModel) {
        _selectedStation.value = itemModel
    }

    fun deselectStation() {
        _selectedStation.value = null
    }

    /**
     * Synchronous read for callers that need the current selection outside an observer.
     */
    fun selectedStationValue(): StationModel? {
        return _selectedStation.value
    }

    /**
     * A mapped LiveData only computes while it has an active observer. This value can therefore be
     * null or out of date if nothing is observing stationsOnMap.
     */
    fun stationsOnMapValue(): List<StationModel>? {
        return stationsOnMap.value
    }

    fun showList() {
        _activeMode.value = StationViewMode.LIST
    }

    fun showMap() {
        _activeMode.value = StationViewMode.MAP
    }

    /**
     * One-shot instructions to the screen, delivered through uiActions.
     */
    sealed class UiAction {
        class Finish(val stationsPickerResponse: StationsPickerResponse) : UiAction()

        class SelectTab(val tabId: Int) : UiAction()

        object AddManualJourney : UiAction()
    }

    /**
     * Input callbacks the screen forwards to this view model.
     */
    interface UiHandlers {
        fun onFieldTextChanged(text: String)

        fun onFieldClicked(text: String)

        fun onTabChanged(index: Int)
    }

}
