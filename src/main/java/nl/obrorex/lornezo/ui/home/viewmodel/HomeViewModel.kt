/*
 * HomeViewModel backs the home search screen, where a trip is planned or departures are looked up.
 * The current search request comes from SearchRequestProvider as LiveData, and UiState maps it
 * into display values such as station names, the direction label, the date text and the filter
 * badge. UiHandlers change that request only through searchRequestProvider.mutate, and
 * onSearchClicked navigates to a result screen through gotoScreen. start() schedules a one-time
 * timetable tooltip and loads a configuration banner. onBannerDismissed stores the banner id, so
 * later loads skip that banner.
 */
package nl.obrorex.lornezo.ui.home.viewmodel

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import java.io.Serializable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.configuration.Configuration
import nl.obrorex.lornezo.data.source.configuration.ConfigurationUseCase
import nl.obrorex.lornezo.ui.BaseViewModel
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptions
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.extensions.liveDataProxy
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDateTime

/**
 * Takes its collaborators through the constructor, and HomeViewModelFactory passes the same five
 * in the same order.
 */
class HomeViewModel(
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val searchRequestProvider: SearchRequestProvider,
    private val useCase: ConfigurationUseCase,
    private val variantConfigs: VariantConfigs,
    private val passManager: PassManager
) : BaseViewModel() {

    companion object {}

    /**
     * Ties each planner screen to its navigation destination id, which gotoScreen passes on to
     * NavigationAction.
     */
    enum class PlannerScreen(val destinationId: Int) {
        HOME(R.id.homeFragment),
        PLANNER_RESULT(R.id.plannerResultFragment),
        DEPARTURES_RESULT(R.id.departuresResultFragment);

        companion object
    }

    /**
     * Serializable request to open a planner screen, with HOME as the default target.
     */
    class PlannerScreenNavRequest(
        val targetScreen: PlannerScreen = PlannerScreen.HOME
    ) : Serializable

    /**
     * Sets the app-bar and menu setup for each top-level screen; an entry that names no argument
     * gets the home title, the home menu item, a visible bar and a visible menu item. For example,
     * PLANNER_RESULT keeps the home title and menu id but hides the menu item, while NONE clears
     * both ids to 0.
     */
    enum class ActiveScreen(
        @StringRes
        val titleRes: Int = R.string.home_title,
        @IdRes
        val menuItemId: Int = R.id.homeFragment,
        val actionBarVisible: Boolean = true,
        val menuItemVisible: Boolean = true,
        val analyticsEventName: String? = null
    ) {
        NONE(titleRes = 0, menuItemId = 0, menuItemVisible = false),
        HOME(actionBarVisible = false, analyticsEventName = "Navigation_Planner"),
        PLANNER_RESULT(menuItemVisible = false),
        STATIONS_RESULT(menuItemVisible = false),
        MY_TRIP(
            titleRes = R.string.generic_my_trip,
            menuItemId = R.id.tripOverviewFragment,
            analyticsEventName = "Navigation_MyTrip"
        ),
        MY_PASS(titleRes = R.string.mypass_title, menuItemId = R.id.passOverviewFragment),
        MORE(
            titleRes = R.string.sidemenu_title,
            menuItemId = R.id.moreFragment,
            analyticsEventName = "Navigation_More"
        );

        companion object
    }

    /**
     * The two search states fall back to ActiveScreen.HOME, and only the two result states point
     * at their own result screen.
     */
    enum class PlannerSearchState(val targetScreen: ActiveScreen = ActiveScreen.HOME) {
        PLANNER_SEARCH,
        STATION_SEARCH,
        PLANNER_RESULT(ActiveScreen.PLANNER_RESULT),
        STATIONS_RESULT(ActiveScreen.STATIONS_RESULT)
    }

    val searchRequestAsLiveData: MutableLiveData<SearchRequest> = searchRequestProvider.asLiveData

    /**
     * Backed by a MutableLiveData that starts at PLANNER_SEARCH, so each assignment in
     * onSearchClicked goes through liveDataProxy.
     */
    private var plannerSearchState: PlannerSearchState by liveDataProxy(
        MutableLiveData(
            PlannerSearchState.PLANNER_SEARCH
        )
    )

    private var uiDataUpdated: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Must stay below searchRequestAsLiveData, because property initializers run in declaration
     * order and setupUiState reads that field while it builds the maps.
     */
    val uiState: UiState = setupUiState()

    /**
     * Observable view state; every field except activeScreen and bannerInfo is derived from the
     * search request.
     */
    interface UiState {
        val activeScreen: MutableLiveData<PlannerScreen> // Which screen is currently shown

        val showingPlannerSearch: LiveData<Boolean>
        val directionStringRes: LiveData<Int>
        val dateString: LiveData<String>

        val fromStation: LiveData<String>
        val hasViaStation: LiveData<Boolean>
        val viaStation: LiveData<String>
        val toStation: LiveData<String>

        val hasActiveFilters: LiveData<Boolean>
        val activeFiltersCount: LiveData<String>

        val bannerInfo: MutableLiveData<Configuration>
    }

    private fun setupUiState(): UiState {
        return object : UiState {
            // Active screen is always set directly from the logic, and not involved in any transforms
            override val activeScreen: MutableLiveData<PlannerScreen> =
                MutableLiveData(PlannerScreen.HOME)

            override val showingPlannerSearch = searchRequestAsLiveData.map {
                it.isPlannerRequest
            }

            /**
             * Any direction other than 0 counts as arrival. Example: direction 0 with no custom
             * date/time gives home_departure, and direction 1 with a set date/time gives
             * home_arrival_abbreviated.
             */
            override val directionStringRes =
                searchRequestAsLiveData.map { request ->
                    return@map when (request.isDateTimeSet) {
                        false -> {
                            // User did not set a custom date/time/direction, so the user is likely checking NOW, and we should display the more generic Departure/Arrival label
                            if (request.direction == 0) R.string.home_departure
                            else R.string.home_arrival
                        }

                        true -> {
                            // User set a custom date/time/direction, so it is most likely an action of planning ahead, and thus "departure at/arrival at" is a better label
                            if (request.direction == 0) R.string.home_departure_abbreviated
                            else R.string.home_arrival_abbreviated
                        }
                    }
                }

            override val dateString = searchRequestAsLiveData.map { request ->
                request.formattedDateTimeOrEmpty
            }

            override val fromStation = searchRequestAsLiveData.map { request ->
                request.getFromStationCompleteName()
            }

            override val hasViaStation = searchRequestAsLiveData.map { request ->
                request.hasVia()
            }

            override val viaStation = searchRequestAsLiveData.map { request ->
                request.getViaStationCompleteName()
            }

            override val toStation = searchRequestAsLiveData.map { request ->
                request.getToStationCompleteName()
            }

            override val hasActiveFilters =
                searchRequestAsLiveData.map { request ->
                    request.searchFilterOptions.hasChanges
                }

            /**
             * Given as a String so the view can show it as badge text without converting it.
             */
            override val activeFiltersCount =
                searchRequestAsLiveData.map { request ->
                    request.searchFilterOptions.getChangesCount().toString()
                }

            /**
             * Starts as null, is posted by getDisruptionsData and is read back by
             * onBannerDismissed to find the id to store.
             */
            override val bannerInfo: MutableLiveData<Configuration> = MutableLiveData(null)
        }
    }

    sealed class UiAction {
        object ShowTimetableTooltip : UiAction()
    }

    /**
     * Carries one-off actions, such as the timetable tooltip, to the view.
     */
    val uiAction = EventLiveData<UiAction>()

    /**
     * Both steps launch in viewModelScope, so the call returns at once and their work is cancelled
     * when the ViewModel is cleared.
     */
    fun start() {
        showAboutTimetableInfoIfNeeded()

        getDisruptionsData()
    }

    /**
     * Shows the fetched configuration as a banner unless its id is among the ids the user
     * dismissed before.
     */
    private fun getDisruptionsData() {
        viewModelScope.launch {
            try {
                // A null configuration leaves bannerInfo as it was.
                useCase.getConfiguration()?.let { configuration ->
                    if (!generalPreferencesManager.dismissedDisruptionIds
                            .contains(configuration.getId())
                    ) {
                        uiState.bannerInfo.postValue(configuration)
                    }
                }
            } catch (e: Exception) {
                // Any failure is only logged at debug level, and the banner stays hidden.
                Logger.d("Error in home page message", e)
            }
        }
    }

    /**
     * Runs only while the viewed flag is false.
     */
    private fun showAboutTimetableInfoIfNeeded() {
        if (!generalPreferencesManager.isAboutTimetableInstructionViewed) {
            // Wait some time. This prevents that the tooltip appears immediately when starting
            // the app.
            viewModelScope.launch {
                // 3000 milliseconds, so the tooltip shows 3 seconds after start.
                delay(3000)
                uiAction.value = UiAction.ShowTimetableTooltip
                // The flag is set only after the tooltip is sent, so if the scope is cancelled
                // during the delay the tooltip is scheduled again on the next start.
                generalPreferencesManager.isAboutTimetableInstructionViewed = true
            }
        }
    }


    /**
     * Input callbacks from the view; every one except onSearchClicked changes the shared search
     * request.
     */
    interface UiHandlers {
        // Tell the ViewModel that the home view tabs was swapped in the GUI
        fun onTabViewHomeChanged(tab: Int)

        // Tell the ViewModel that the swap button was pressed in the GUI
        fun onSwapFromTo()

        // Tell the ViewModel that the clear button next to the via station was pressed in the GUI
        fun onClearVia()


        /* Tell the ViewModel about new data from pickers */
        fun onDateTimeDirectionReceived(dateTime: LocalDateTime, direction: Int)
        fun onSearchFilterOptionsReceived(options: SearchFilterOptions)
        fun onStationPickerResponseReceived(stationPickerResponse: StationsPickerResponse)

        fun onSearchClicked()
    }

    val uiHandlers: UiHandlers = setupUiHandlers()

    private fun setupUiHandlers(): UiHandlers {
        return object : UiHandlers {
            override fun onTabViewHomeChanged(tab: Int) {
                searchRequestProvider.mutate {
                    // Tab 0 is the planner; any other tab index makes this a departures request.
                    isPlannerRequest = tab == 0
                }
            }

            override fun onClearVia() {
                searchRequestProvider.mutate {
                    removeVia()
                }
            }

            override fun onSwapFromTo() {
                // NOTE: no live data tracks if swap has been used, just swap it in searchRequest
                searchRequestProvider.mutate {
                    swapFromTo()
                }
            }

            override fun onSearchFilterOptionsReceived(options: SearchFilterOptions) {
                searchRequestProvider.mutate {
                    searchFilterOptions = options
                }
            }

            override fun onDateTimeDirectionReceived(dateTime: LocalDateTime, direction: Int) {
                // Date/time and direction are set in the same mutate block.
                searchRequestProvider.mutate {
                    setDateTime(dateTime)
                    this.direction = direction
                }
            }

            /**
             * Writes the picked station into the field that the picker was opened for.
             */
            override fun onStationPickerResponseReceived(stationPickerResponse: StationsPickerResponse) {
                val pickedStation = stationPickerResponse.pickedStation
                searchRequestProvider.mutate {
                    when (stationPickerResponse.requestField) {
                        StationFieldType.FROM -> fromStation = pickedStation
                        StationFieldType.TO -> toStation = pickedStation
                        StationFieldType.VIA -> setViaStation(pickedStation)
                        // A departures lookup uses the from station as the station whose
                        // departures are listed.
                        StationFieldType.DEPARTURES -> {
                            fromStation = pickedStation
                        }
                    }
                }
            }

            /**
             * Reads the request as it is now to pick the result: planner requests go to
             * PLANNER_RESULT and departure requests to DEPARTURES_RESULT.
             */
            override fun onSearchClicked() {
                if (searchRequestProvider.searchRequest.isPlannerRequest) {
                    plannerSearchState = PlannerSearchState.PLANNER_RESULT
                    gotoScreen(PlannerScreen.PLANNER_RESULT)
                } else {
                    plannerSearchState = PlannerSearchState.STATIONS_RESULT
                    gotoScreen(PlannerScreen.DEPARTURES_RESULT)
                }
            }
        }
    }

    /**
     * Updates activeScreen and then sets _navigationActions; keepHomeAsBack defaults to true for
     * both search results.
     */
    private fun gotoScreen(screen: PlannerScreen, keepHomeAsBack: Boolean = true) {
        uiState.activeScreen.value = screen
        this._navigationActions = NavigationAction(screen.destinationId, keepHomeAsBack)
    }

    class HomeViewModelFactory(
        private val generalPreferencesManager: GeneralPreferencesManager,
        private val searchRequestProvider: SearchRequestProvider,
        private val useCase: ConfigurationUseCase,
        private val variantConfigs: VariantConfigs,
        private val passManager: PassManager
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes of HomeViewModel, such as ViewModel itself,
            // and each of them gets a HomeViewModel.
            if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return HomeViewModel(generalPreferencesManager, searchRequestProvider, useCase, variantConfigs, passManager) as T
            }
            // A request for any other class fails here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Does nothing if no banner is set or it has no id, and leaves bannerInfo itself unchanged.
     */
    fun onBannerDismissed() {
        uiState.bannerInfo.value?.getId()?.let {
            val dismissedDisruptionIds =
                generalPreferencesManager.dismissedDisruptionIds.toMutableSet()
            // Adds to a copy of the stored set before saving it back.
            dismissedDisruptionIds.add(it)
            // Writes the whole updated set back so the stored value holds the new id.
            generalPreferencesManager.dismissedDisruptionIds = dismissedDisruptionIds
        }
    }
}
