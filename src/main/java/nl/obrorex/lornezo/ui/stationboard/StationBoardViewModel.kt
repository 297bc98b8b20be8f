/*
 * Runs a station departures board. search() shifts the shared search request in 61-minute steps,
 * queries the timetable repository and reports results through uiGeneralActions and uiState.
 * searchEarlier and searchLater share the earlierCount and laterCount counters with search, and a
 * plain search resets them. Saving a journey goes through trip selection, then the save use case,
 * then a cached trip lookup for the confirmation. Reservation prices are loaded one coroutine per
 * journey, emitted through uiPriceActions and broadcast by journey id.
 */
package nl.obrorex.lornezo.ui.stationboard

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import java.util.TreeMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.data.source.repository.TimetableRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsTimeTableUpdateUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.helper.ReservationHelper
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.ToggleOptionsBottomSheetDialog
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.LocalStringBroadcaster
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.ResourceStatus
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.extensions.doOnce
import nl.obrorex.lornezo.utils.network.INetworkUtils
import org.lornezo.logger.Logger
import org.lornezo.timetable.common.ScrollDirection
import org.lornezo.timetable.rest.domain.RestTimeTableException
import org.threeten.bp.Duration

class StationBoardViewModel(
    private val timetableRepository: TimetableRepository,
    internal val tripRepository: TripRepository,
    private val analyticsService: AnalyticsService,
    private val saveJourneyUseCase: SaveJourneyUseCase,
    private val selectTripUseCase: SelectTripUseCase,
    internal val updateJourneyPriceUseCase: UpdateJourneyPriceUseCase,
    internal val dispatcherProvider: DispatcherProvider,
    private val localStringBroadcaster: LocalStringBroadcaster,
    private val getPassesUseCase: GetPassesUseCase,
    private val needsTimeTableUpdateUseCase: NeedsTimeTableUpdateUseCase,
    private val searchRequestProvider: SearchRequestProvider,
) : ViewModel() {

    /**
     * Holds the screen's observable state; the class builds exactly one anonymous instance of it,
     * in uiState.
     */
    abstract class UiState {

        abstract val loadingIndicator: MutableLiveData<Boolean>

        abstract val searchRequestEvent: EventLiveData<SearchRequest>

        /**
         * True if the search results are available, false otherwise
         */
        abstract val searchResultAvailable: MutableLiveData<Boolean>
    }

    sealed class UiGeneralActions {
        data object ShowChooseTripDialog : UiGeneralActions()
        data class ShowCreateTripDialog(val saveAfterCreation: Boolean) : UiGeneralActions()
        data class ShowAddedToTripNotification(val tripId: String, val tripName: String) : UiGeneralActions()
        data object ShowAddedToMultiTripNotification : UiGeneralActions()
        data object ShowAddJourneyError : UiGeneralActions()
        data class ShowJourneys(val journeys: List<Journey>, val shouldScrollToTop: Boolean) : UiGeneralActions()
        data class ShowExtraJourneys(val journeys: List<Journey>, val isNext: Boolean) : UiGeneralActions()
        data object RefreshScreen : UiGeneralActions()
        data object ShowNewTimeTableAvailableToast : UiGeneralActions()
        data object ShowNewTimeTableAvailablePopup : UiGeneralActions()
    }

    /**
     * Set by the single-argument saveJourney and read with !! when the trip selection answers with
     * one trip, so a second save started before that answer replaces the journey that gets saved.
     */
    private var currentPendingJourney: Journey? = null

    /**
     * Counts how many earlier or later pages have been requested since the last plain search. Each
     * counter grows on its own and never cancels the other.
     */
    var earlierCount = 0
        private set
    var laterCount = 0
        private set

    val uiGeneralActions: EventLiveData<UiGeneralActions> = EventLiveData()

    @Suppress("MemberVisibilityCanBePrivate")
    val uiPriceActions: EventLiveData<Journey> = EventLiveData()

    val cachedJourneys = TreeMap<String, List<Journey>>()

    /**
     * Keeps the default empty pass data until loadPassData gets a non-null result.
     */
    var userPassData: List<UserPassData> = emptyUserPassData()
        private set

    /**
     * Loads the current user passes
     */
    private fun loadPassData() = viewModelScope.launch {
        // A null result leaves the current pass data as it is.
        getPassesUseCase.getUserPassTypes()?.let {
            userPassData = it
        }
    }

    val uiState: UiState = object : UiState() {
        override val loadingIndicator = MutableLiveData<Boolean>(false)
        // Shares the provider's change event, so request changes made elsewhere reach observers of
        // this state.
        override val searchRequestEvent = searchRequestProvider.changedEvent
        override val searchResultAvailable = MutableLiveData(true)
    }

    private val isNotStarted: Boolean by doOnce()

    init {
        loadPassData()
    }

    /**
     * With no direction, this is a fresh search: it replaces the list and may scroll it to the
     * top. With a direction, it pages, appends results and ignores shouldScrollToTop.
     */
    fun search(shouldScrollToTop: Boolean = true, direction: ScrollDirection? = null) {
        analyticsService.sendEvent("Stations_Search")
        viewModelScope.launch {
            uiState.loadingIndicator.value = true
            try {
                // The offset in hours comes from the direction. Example: after two searchEarlier
                // calls, earlierCount is 2, so the offset is -2 and the time moves by 61 × -2 =
                // -122 minutes. After one searchLater call, it moves by +61 minutes.
                val journeys = with(direction) {
                    val offsetHours = when (this) {
                        null -> resetEarlierAndLater()
                        ScrollDirection.Earlier -> earlierCount * -1
                        ScrollDirection.Later -> laterCount
                    }

                    val newRequest = with(searchRequestProvider.searchRequest) {
                        // Only this shifted copy goes to the repository. The provider's request
                        // keeps its own time, so every page is measured from the same base.
                        copy(localDateTime = localDateTime.plus(Duration.ofMinutes(61L * offsetHours)))
                    }
                    timetableRepository.searchJourneyWithStation(request = newRequest)
                }

                // An empty page result emits nothing and keeps the shown list. An empty fresh
                // search marks results as unavailable.
                if (journeys.isNotEmpty()) {
                    if (direction == null) {
                        uiGeneralActions.value = UiGeneralActions.ShowJourneys(journeys, shouldScrollToTop)
                        uiState.searchResultAvailable.value = true
                    } else {
                        uiGeneralActions.value =
                            UiGeneralActions.ShowExtraJourneys(journeys, direction == ScrollDirection.Later)
                    }
                } else if (direction == null) {
                    uiState.searchResultAvailable.value = false
                }

                // Runs only after a search that did not throw.
                checkTimeTableUpdateRequired()

            } catch (th: Throwable) {
                // A "noResults" error while paging only means there is nothing more in that
                // direction, so the current results stay marked available. Any other error, or a
                // "noResults" error on a fresh search, marks results as unavailable.
                if (th is RestTimeTableException && th.error.errorKey == "noResults" && direction != null) {
                    Logger.i("No additional result found for later/earlier search")
                } else {
                    Logger.e("Error parsing timetable station search results", th)
                    uiState.searchResultAvailable.value = false
                }
            }
            // Reached on both the success path and the error path, because the catch takes every
            // Throwable.
            uiState.loadingIndicator.value = false
        }
    }

    /**
     * Returns 0 so a fresh search can use it directly as the hour offset.
     */
    private fun resetEarlierAndLater(): Int {
        laterCount = 0
        earlierCount = 0
        return 0
    }

    @SuppressLint("CheckResult")
    fun saveJourney(journey: Journey) {
        currentPendingJourney = journey
        selectTripUseCase.execute(object : SelectTripUseCase.OnTripOptions {
            override fun singleTrip(tripId: String) {
                // Saves to the only trip without asking the user.
                saveJourney(currentPendingJourney!!, listOf(tripId))
            }

            override fun multipleTrips() {
                uiGeneralActions.value = UiGeneralActions.ShowChooseTripDialog
            }

            override fun noTrip() {
                // Asks for a new trip and flags that the pending journey should be saved once the
                // trip exists.
                uiGeneralActions.value = UiGeneralActions.ShowCreateTripDialog(saveAfterCreation = true)
            }

            override fun error() {
                // Do nothing
            }
        })
    }

    /**
     * The loading indicator is turned off on every path: here for several trips or a failure, and
     * in showAddedTripNotification for a single trip.
     */
    fun saveJourney(journey: Journey, tripIds: List<String>) {
        uiState.loadingIndicator.value = true
        saveJourneyUseCase.execute(journey, tripIds, object : SaveJourneyUseCase.OnSaveJourney {
            override fun onSuccess(travels: List<Travel>?) {
                if (tripIds.size > 1) {
                    uiState.loadingIndicator.value = false
                    uiGeneralActions.value = UiGeneralActions.ShowAddedToMultiTripNotification
                } else {
                    // A single trip gets a named confirmation, which needs the trip looked up
                    // first.
                    showAddedTripNotification(tripIds[0])
                }
            }

            override fun onFailure() {
                uiState.loadingIndicator.value = false
                uiGeneralActions.value = UiGeneralActions.ShowAddJourneyError
            }
        })
    }

    /**
     * Loads the reservation prices of the given journeys that are in the future and have no price yet
     */
    fun journeysViewedInList(journeys: List<Journey>) {
        // Each qualifying journey gets its own child coroutine, so price loads run at the same
        // time and one slow call does not hold up the others.
        viewModelScope.launch {
            for (journey in journeys) {
                val status = journey.reservationPriceResource.resourceStatus
                // The legs are captured before the price update runs and decide whether a second
                // emission happens.
                val legs = journey.journeyLegs
                // Skips journeys whose price is already loading or loaded, and journeys not in the
                // future. Other statuses, such as an earlier failure, are tried again.
                if (status != ResourceStatus.LOADING && status != ResourceStatus.SUCCESS && journey.isInFuture()) {
                    launch {
                        // Marks the journey as loading and emits it at once, so its row can show
                        // progress before the use case returns.
                        journey.setReservationPrices(Resource.Loading())
                        uiPriceActions.value = journey

                        updateJourneyPriceUseCase.execute(journey)
                        // Switches to the main dispatcher before setting the LiveData value and
                        // broadcasting.
                        withContext(dispatcherProvider.main) {
                            // The updated journey is emitted again only when a reservation is
                            // mandatory. In every case, the price broadcast carries its id.
                            if (ReservationHelper.isReservationMandatory(legs)) {
                                uiPriceActions.value = journey
                            }
                            broadcastJourneyPrice(journey.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a notification that a journey has been added to a trip
     *
     * @param tripId the trip id
     */
    internal fun showAddedTripNotification(tripId: String) {
        viewModelScope.launch {
            // A failed trip lookup is swallowed: no notification is shown, but the loading
            // indicator is still turned off below.
            runCatching {
                val trip = withContext(dispatcherProvider.io) {
                    // Reads the trip from the cache only, on the io dispatcher.
                    tripRepository.getTripById(AppSyncResponseFetchers.CACHE_ONLY, tripId).await()
                }
                uiGeneralActions.value = UiGeneralActions.ShowAddedToTripNotification(trip.id, trip.name)
            }
            uiState.loadingIndicator.value = false
        }
    }

    fun sendEvent(eventName: String) {
        analyticsService.sendEvent(eventName)
    }

    fun searchEarlier() {
        // The counter is raised before searching, so the first earlier page is already one step
        // back at -61 minutes.
        earlierCount++
        search(direction = ScrollDirection.Earlier)
    }

    fun searchLater() {
        laterCount++
        search(direction = ScrollDirection.Later, shouldScrollToTop = false)
    }

    fun onOptionToggled(type: ToggleOptionsBottomSheetDialog.ToggleOptionsBottomType, value: Boolean) {
        // Changes the shared request's quick filters. This does not search by itself; observers of
        // searchRequestEvent react to the change.
        searchRequestProvider.mutate {
            searchFilterOptions.updateQuickFilters(type, value)
        }
    }

    fun updateTimetableSnackbarDismissed() {
        needsTimeTableUpdateUseCase.updateTimetableSnackbarDismissed()
    }

    /**
     *  Handle UI update when the network state change
     *  @param journeyList the journeys whose prices are loaded again
     *  */
    fun handleNetworkChange(networkState: INetworkUtils.NetworkState, journeyList: List<Journey>) {
        // A full refresh is requested only on reconnect, but prices are tried again for any
        // network state, subject to the status checks in journeysViewedInList.
        if (networkState == INetworkUtils.NetworkState.CONNECTED) {
            uiGeneralActions.value = UiGeneralActions.RefreshScreen
        }
        journeysViewedInList(journeyList)
    }

    @VisibleForTesting
    suspend fun checkTimeTableUpdateRequired() {
        val timetableUpdateMessage = needsTimeTableUpdateUseCase.execute()
        // The SNACKBAR type maps to the toast action and POPUP to the popup action; any other
        // result shows nothing.
        when (timetableUpdateMessage) {
            NeedsTimeTableUpdateUseCase.UpdateTimeTableMessageType.SNACKBAR -> {
                uiGeneralActions.value =
                    UiGeneralActions.ShowNewTimeTableAvailableToast
            }
            NeedsTimeTableUpdateUseCase.UpdateTimeTableMessageType.POPUP -> {
                uiGeneralActions.value =
                    UiGeneralActions.ShowNewTimeTableAvailablePopup
            }
            else -> {
            }
        }
    }

    /**
     * Broadcasts the journey id with fixed action and extra keys, so listeners can refresh that
     * journey's indicative price.
     */
    internal fun broadcastJourneyPrice(journeyId: String) {
        localStringBroadcaster.broadcast(
            journeyId,
            "REFRESH_STATION_INDICATIVE_PRICE_EVENT",
            "REFRESH_INDICATIVE_PRICE_JOURNEY_ID"
        )
    }

    fun start() {
    }
}
