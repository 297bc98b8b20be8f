/*
 * Runs timetable searches for the planner result screen, pages in earlier and later journeys,
 * loads reservation prices per journey, and saves a chosen journey to one or more trips. Results,
 * dialogs and price refreshes reach the UI as one-shot events on three EventLiveData streams,
 * while the loading and result-availability flags live in uiState. Filter changes from uiHandlers
 * are written into the shared SearchRequestProvider through mutate. Saving first asks
 * SelectTripUseCase which trip flow applies, holding the journey in a field until its callback
 * runs.
 */
package nl.obrorex.lornezo.ui.travelplanner

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import java.util.TreeMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.repository.TimetableRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.hacon.InvalidSearchRequestException
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsTimeTableUpdateUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider
import nl.obrorex.lornezo.ui.travelplanner.helper.ReservationHelper
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsUsecase
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.ToggleOptionsBottomSheetDialog
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.LocalStringBroadcaster
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.ResourceStatus
import nl.obrorex.lornezo.utils.extensions.doOnce
import nl.obrorex.lornezo.utils.network.INetworkUtils
import org.lornezo.logger.Logger
import org.lornezo.timetable.rest.domain.RestTimeTableException

/**
 * updateJourneyPriceUseCase is internal rather than private, so other code in the same module can
 * reach it; every other collaborator is private.
 */
class PlannerResultViewModel(
    private val timetableRepository: TimetableRepository,
    private val tripRepository: TripRepository,
    private val analyticsService: AnalyticsService,
    private val saveJourneyUseCase: SaveJourneyUseCase,
    private val selectTripUseCase: SelectTripUseCase,
    internal val updateJourneyPriceUseCase: UpdateJourneyPriceUseCase,
    private val searchFilterOptionsUsecase: SearchFilterOptionsUsecase,
    private val localStringBroadcaster: LocalStringBroadcaster,
    private val getPassesUseCase: GetPassesUseCase,
    private val needsTimeTableUpdateUseCase: NeedsTimeTableUpdateUseCase,
    private val searchRequestProvider: SearchRequestProvider
) : ViewModel() {

    // region Actions
    sealed class UiJourneyAction {
        /**
         * search sends this only for a non-empty result; an empty list is sent as ShowNoJourneys
         * instead.
         */
        data class ShowJourneys(val journeys: List<Journey>) : UiJourneyAction()
        /**
         * isNext is true for pages from searchLater and false for pages from searchEarlier.
         */
        data class ShowExtraJourneys(val journeys: List<Journey>, val isNext: Boolean) : UiJourneyAction()
        object ShowNoJourneys : UiJourneyAction()
        /**
         * Emitted when a search fails with InvalidSearchRequestException or RestTimeTableException
         * and the request is not in the past.
         */
        object ShowNotInRangeSearch : UiJourneyAction()
    }

    /**
     * Carries the outcome of search, searchEarlier and searchLater to the screen.
     */
    val uiJourneyActions = EventLiveData<UiJourneyAction>()

    sealed class UiGeneralActions {
        object ShowNewTimeTableAvailableToast : UiGeneralActions()
        object ShowNewTimeTableAvailablePopup : UiGeneralActions()
        object ShowAddedToMultiTripNotification : UiGeneralActions()
        // Both values come from a cache-only lookup of the trip, made after a successful save to
        // exactly one trip.
        data class ShowAddedToTripNotification(val tripId: String, val tripName: String) : UiGeneralActions()
        // saveJourney's noTrip branch always passes true here.
        data class ShowCreateTripDialog(val saveAfterCreation: Boolean) : UiGeneralActions()
        object ShowChooseTripDialog : UiGeneralActions()
        object ShowAddJourneyError : UiGeneralActions()
        // formattedItems holds one label per TRANSFER_TIME_SECONDS entry; currentValue is the
        // request's transfer time in seconds, not an index; defaultIndex is the position of
        // DEFAULT_TRANSFER_DURATION, or -1 if that list lacks it.
        data class ShowTransfertimeDialog(
            val formattedItems: List<String>,
            val currentValue: Int,
            val defaultIndex: Int
        ) : UiGeneralActions()
    }

    val uiGeneralActions = EventLiveData<UiGeneralActions>()

    sealed class UiPriceActions {
        // Holds the same Journey instance whose reservation prices were set in place, so the
        // screen reads the current price state from it.
        data class UpdateJourneyPrice(val journey: Journey) : UiPriceActions()
    }

    val uiPriceActions = EventLiveData<UiPriceActions>()
    // endregion Actions

    val cachedJourneys = TreeMap<String, List<Journey>>()
    /**
     * Set by saveJourney(journey) and read with !! in the singleTrip callback, so a second call
     * before that callback replaces the journey that gets saved.
     */
    private var currentPendingJourney: Journey? = null
    /**
     * Replaced only when getUserPassTypes returns non-null; otherwise the previous list stays.
     */
    var userPassData: List<UserPassData> = emptyUserPassData()
        private set

    val notStartedYet by doOnce()

    /**
     * Work runs only while notStartedYet reads true. The pass load and the search then run as
     * separate coroutines, and the search uses the provider's current request.
     */
    fun start() {
        if (notStartedYet) {
            loadUserPassData()
            search(searchRequestProvider.searchRequest)
        }
    }

    interface UiHandlers {
        fun onTransferTimeChange(index: Int)
        fun onQuickFilterTransferTimeClicked()
        fun updateTimetableSnackbarDismissed()

        fun onOptionToggled(
            type: ToggleOptionsBottomSheetDialog.ToggleOptionsBottomType,
            enabled: Boolean,
        )
    }

    abstract class UiState {
        abstract val loadingIndicator: MutableLiveData<Boolean>
        abstract val searchRequestEvent: EventLiveData<SearchRequest>
        abstract val searchResultAvailable: MutableLiveData<Boolean>
    }

    /**
     * The screen's callbacks. Filter changes update the shared request and do not call search
     * directly; searchRequestEvent exposes the provider's change event.
     */
    val uiHandlers = object : UiHandlers {
        override fun onTransferTimeChange(index: Int) {
            // getOrNull turns an out-of-range index into a no-op. For example, an index equal to
            // the list size returns without touching the request.
            val transferTimeSeconds = SearchFilterOptionsUsecase.TRANSFER_TIME_SECONDS.getOrNull(index)
                ?: return
            searchRequestProvider.mutate {
                searchFilterOptions.transferTimeInSeconds = transferTimeSeconds
            }
        }

        override fun onQuickFilterTransferTimeClicked() {
            val items = SearchFilterOptionsUsecase.TRANSFER_TIME_SECONDS.map {
                // Each entry is converted to Int before formatting, giving one label per entry in
                // list order.
                searchFilterOptionsUsecase.formatChangeTransferTime(it.toInt())
            }
            val defaultIndex =
                SearchFilterOptionsUsecase.TRANSFER_TIME_SECONDS.indexOf(
                    SearchFilterOptionsUsecase.DEFAULT_TRANSFER_DURATION
                )
            uiGeneralActions.postValue(
                UiGeneralActions.ShowTransfertimeDialog(
                    items,
                    currentValue = searchRequestProvider.searchRequest.searchFilterOptions.transferTimeInSeconds,
                    defaultIndex = defaultIndex
                )
            )
        }

        override fun updateTimetableSnackbarDismissed() {
            needsTimeTableUpdateUseCase.updateTimetableSnackbarDismissed()
        }

        override fun onOptionToggled(
            type: ToggleOptionsBottomSheetDialog.ToggleOptionsBottomType,
            enabled: Boolean,
        ) {
            // Changes a quick filter on the shared request in place, in the same way the transfer
            // time is changed above.
            searchRequestProvider.mutate {
                searchFilterOptions.updateQuickFilters(type, enabled)
            }
        }
    }

    val uiState = object : UiState() {
        private val cachedJourneys = TreeMap<String, List<Journey>>()
        override val searchResultAvailable = MutableLiveData<Boolean>(true)
        override val loadingIndicator = MutableLiveData<Boolean>(false)
        // This is the provider's own changedEvent, so every mutate call made in uiHandlers is
        // visible to observers of it.
        override val searchRequestEvent = searchRequestProvider.changedEvent
    }

    // region functions
    private fun loadUserPassData() {
        // return@launch leaves userPassData unchanged when the use case returns null.
        viewModelScope.launch {
            userPassData = getPassesUseCase.getUserPassTypes() ?: return@launch
        }
    }

    fun search(searchRequest: SearchRequest) {
        Logger.i("search > ${searchRequest.getLogString()}", journeySearchLogTag, true)

        // Captured before the coroutine starts, so the duration sent to analytics includes the
        // dispatch and the repository call.
        val start = System.currentTimeMillis()

        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which makes setting LiveData.value here
            // legal.
            uiState.loadingIndicator.value = true
            try {
                val journeys = timetableRepository.getJourneys(searchRequest)
                uiJourneyActions.value = when {
                    journeys.isEmpty() -> UiJourneyAction.ShowNoJourneys
                    else -> UiJourneyAction.ShowJourneys(journeys)
                }
                // An empty result sets this to false, alongside the ShowNoJourneys event.
                uiState.searchResultAvailable.value = journeys.isNotNullNorEmpty()
                uiState.loadingIndicator.value = false

                // This suspends. If it throws, the catch below still runs, but it emits UI events
                // only for the two timetable exception types.
                checkTimeTableUpdateRequired()
                // Prices load in a child coroutine, so the analytics event is sent without waiting
                // for them.
                launch {
                    loadReservationPrices(journeys)
                }
                analyticsService.sendEvent(
                    "Planner_Searchv2024",
                    Analytics.buildParamsSearch(
                        searchRequest,
                        timetableRepository.isOnline(),
                        measureDuration(start)
                    )
                )
            } catch (e: Throwable) {
                Logger.e("Error parsing timetable search results", e)
                // Any other throwable is only logged: no journey event is sent and
                // searchResultAvailable keeps its previous value.
                if (e is InvalidSearchRequestException || e is RestTimeTableException) {
                    uiJourneyActions.value = when {
                        // A past request is shown as no journeys; a failing future request is
                        // treated as out of range.
                        searchRequest.isInThePast() -> {
                            UiJourneyAction.ShowNoJourneys
                        }
                        else -> UiJourneyAction.ShowNotInRangeSearch
                    }
                    uiState.searchResultAvailable.value = false
                }
            }
            uiState.loadingIndicator.value = false
        }
    }

    // Elapsed seconds since start, rounded to the nearest half second
    private fun measureDuration(start: Long): Float {
        // Example: 1300 ms gives 2.6; rint rounds it to 3.0, and dividing by 2 returns 1.5
        // seconds.
        val dur = (System.currentTimeMillis() - start) * 2 / 1000f
        return Math.rint(dur.toDouble()).toFloat() / 2
    }

    private suspend fun loadReservationPrices(journeys: List<Journey>) {
        // coroutineScope returns only after every launched price load finishes. Because
        // searchEarlier and searchLater call this inline, their loading indicator stays on until
        // all prices are done.
        coroutineScope {
            journeys.forEach { journey ->
                val resourceStatus = journey.reservationPriceResource.resourceStatus
                val journeyLegs = journey.journeyLegs
                val isLoading = resourceStatus == ResourceStatus.LOADING
                val isLoaded = resourceStatus == ResourceStatus.SUCCESS
                val isInFuture = journey.isInFuture()
                // Journeys that are already loading or loaded are skipped, as are journeys that
                // are not in the future. Any other status, such as a failed load, is retried on
                // the next call, for example from handleNetworkChange.
                if (!isLoading && !isLoaded && isInFuture) {
                    launch {
                        // The journey is marked Loading and posted first, so the screen can show a
                        // loading state before the price use case runs.
                        journey.setReservationPrices(Resource.Loading())
                        uiPriceActions.postValue(UiPriceActions.UpdateJourneyPrice(journey))
                        updateJourneyPriceUseCase.execute(journey)
                        // journeyLegs was read before the launch. Only journeys with a mandatory
                        // reservation get a second UpdateJourneyPrice event; for the others, the
                        // broadcast is the only signal once the use case returns.
                        if (ReservationHelper.isReservationMandatory(journeyLegs)) {
                            uiPriceActions.value =
                                UiPriceActions.UpdateJourneyPrice(journey)
                        }
                        broadcastJourneyPrice(journey.id)
                    }
                }
            }
        }
    }

    fun searchEarlier() {
        // Set before launching, so the indicator turns on synchronously with the call.
        uiState.loadingIndicator.value = true
        viewModelScope.launch {
            try {
                val journeys = timetableRepository.previousJourneys()
                // Set from this page alone, which can turn the flag false even when earlier pages
                // exist; searchLater never changes it.
                uiState.searchResultAvailable.value = journeys.isNotNullNorEmpty()
                uiJourneyActions.value = UiJourneyAction.ShowExtraJourneys(journeys, false)
                loadReservationPrices(journeys)
            } catch (e: Throwable) {
                // Failures are ignored; only the loading indicator is reset
            }
            uiState.loadingIndicator.value = false
        }
    }

    fun searchLater() {
        uiState.loadingIndicator.value = true
        viewModelScope.launch {
            try {
                val journeys = timetableRepository.nextJourneys()
                uiJourneyActions.value = UiJourneyAction.ShowExtraJourneys(journeys, true)
                loadReservationPrices(journeys)
            } catch (e: Throwable) {
                // Failures are ignored; only the loading indicator is reset
            }
            uiState.loadingIndicator.value = false
        }
    }

    @SuppressLint("CheckResult")
    fun saveJourney(journey: Journey) {
        currentPendingJourney = journey
        selectTripUseCase.execute(object : SelectTripUseCase.OnTripOptions {
            override fun singleTrip(tripId: String) {
                // Reads the field, not the journey parameter, so the journey saved is whichever
                // was passed to the most recent call.
                saveJourney(currentPendingJourney!!, listOf(tripId))
            }

            override fun multipleTrips() {
                uiGeneralActions.value = UiGeneralActions.ShowChooseTripDialog
            }

            override fun noTrip() {
                uiGeneralActions.value = UiGeneralActions.ShowCreateTripDialog(true)
            }

            override fun error() {
            }
        })
    }

    fun saveJourney(journey: Journey, tripIds: List<String>) {
        uiState.loadingIndicator.value = true
        saveJourneyUseCase.execute(
            journey,
            tripIds,
            object : SaveJourneyUseCase.OnSaveJourney {
                override fun onSuccess(travels: List<Travel>?) {
                    // A multi-trip save clears the indicator here. A single-trip save leaves it on
                    // until showAddedTripNotification's coroutine ends.
                    if (tripIds.size > 1) {
                        uiState.loadingIndicator.value = false
                        uiGeneralActions.value =
                            UiGeneralActions.ShowAddedToMultiTripNotification
                    } else {
                        // tripIds must hold at least one id, because an empty list falls through
                        // to this index.
                        showAddedTripNotification(tripIds[0])
                    }
                }

                override fun onFailure() {
                    uiState.loadingIndicator.value = false
                    uiGeneralActions.value = UiGeneralActions.ShowAddJourneyError
                }
            }
        )
    }

    private fun showAddedTripNotification(tripId: String) {
        viewModelScope.launch {
            try {
                // CACHE_ONLY reads the trip from the AppSync cache without a network fetch, and
                // await suspends until the Rx result arrives.
                val trip = tripRepository.getTripById(
                    AppSyncResponseFetchers.CACHE_ONLY,
                    tripId
                ).await()
                uiGeneralActions.value = UiGeneralActions.ShowAddedToTripNotification(
                    trip.id,
                    trip.name
                )
            } catch (e: Throwable) {
                // Failures are ignored; only the loading indicator is reset
            }
            // Runs whether the lookup succeeded or failed, ending the indicator set by
            // saveJourney.
            uiState.loadingIndicator.value = false
        }
    }

    fun sendEvent(eventName: String) {
        analyticsService.sendEvent(eventName)
    }

    /**
     * The network state is only logged. The reaction is to retry price loading for the given
     * journeys, which skips those already loading or loaded.
     */
    fun handleNetworkChange(networkState: INetworkUtils.NetworkState, journeys: List<Journey>) {
        Logger.i("Network's state is changed in planner: $networkState journeys size: ${journeys.size}")
        viewModelScope.launch {
            loadReservationPrices(journeys)
        }
    }

    /**
     * Returns early when the use case reports the message as disabled. Otherwise the use case is
     * queried again: POPUP and SNACKBAR map to their events, and any other type emits nothing.
     */
    suspend fun checkTimeTableUpdateRequired() {
        val updateTimeTableMessageType = needsTimeTableUpdateUseCase.execute()
        if (updateTimeTableMessageType.enabled.not()) {
            return
        }

        when (needsTimeTableUpdateUseCase.execute()) {
            NeedsTimeTableUpdateUseCase.UpdateTimeTableMessageType.POPUP ->
                uiGeneralActions.value = UiGeneralActions.ShowNewTimeTableAvailablePopup

            NeedsTimeTableUpdateUseCase.UpdateTimeTableMessageType.SNACKBAR ->
                uiGeneralActions.value = UiGeneralActions.ShowNewTimeTableAvailableToast

            else -> {

            }
        }
    }
    // endregion functions

    // region Price functions
    internal fun broadcastJourneyPrice(journeyId: String) {
        // Called once for each journey whose price load finished in loadReservationPrices. It
        // passes the journey id with two fixed string constants.
        localStringBroadcaster.broadcast(
            journeyId,
            "REFRESH_PLANNER_INDICATIVE_PRICE_EVENT",
            "REFRESH_INDICATIVE_PRICE_JOURNEY_ID"
        )
    }
    // endregion Price functions
}
