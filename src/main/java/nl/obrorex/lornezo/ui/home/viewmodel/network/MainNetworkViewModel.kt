package nl.obrorex.lornezo.ui.home.viewmodel.network

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.ui.shared.JourneyNetworkChangeUsecase
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.graphic.GenericToast
import nl.obrorex.lornezo.utils.network.INetworkUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

class MainNetworkViewModel(
    private val networkUtils: NetworkUtils,
    private val journeyNetworkChangeUsecase: JourneyNetworkChangeUsecase,
    private val schedulerProvider: BaseSchedulerProvider,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val userLoginPreference: UserLoginPreference,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Taken once at construction, so both event streams start from the same snapshot until the
     * first network change arrives.
     */
    private val initialNetworkState = HomeNetworkChange.getInitialNetworkState(networkUtils)
    val refreshWithUpdatedStationsJourneys: EventLiveData<Pair<INetworkUtils.NetworkState, List<Journey>>> =
        EventLiveData(initialNetworkState)

    val refreshWithUpdatedPlannerJourneys: EventLiveData<Pair<INetworkUtils.NetworkState, List<Journey>>> =
        EventLiveData(initialNetworkState)

    var offlineToastUiEvent: EventLiveData<GenericToast.UiAction> = EventLiveData()
        private set

    /**
     * Compared with true so a null answer counts as not a fix traveller.
     */
    fun isFixTraveller(): Boolean = userLoginPreference.isFixTraveller() == true

    val shouldHidePassOverviewScreen: Boolean
        get() = isFixTraveller() &&
            !userLoginPreference.isDeuGroupLeaderTraveller

    // The !! assumes liveNetworkState never emits null, and a null value throws here.
    private val networkStateObserver = Observer<INetworkUtils.NetworkState?> { networkState ->
        handleNetworkChange(networkState!!)
    }

    /**
     * Every call registers the same observer, so calling it twice still handles each network
     * change once.
     */
    fun start() {
        // Network state changes are ignored for fix travellers.
        // If a FIX traveller loses its connection then nothing should be done.

        if (!isFixTraveller()) {
            // observeForever needs no lifecycle owner; the observer is removed in onCleared.
            networkUtils.getLiveNetworkState().observeForever(networkStateObserver)
        }
    }

    private fun handleNetworkChange(networkState: INetworkUtils.NetworkState) {
        // Refresh cached journeys for the new network state.
        refreshJourneysWithNetworkEvent(networkState)

        // Used to track if an Offline notification should be shown.
        handleOfflineToastWithNetworkEvent(networkState)
    }

    /**
     * Handle network connection change and refresh the journeys accordingly.
     */
    private fun refreshJourneysWithNetworkEvent(networkState: INetworkUtils.NetworkState) {
        val updatedJourneys = journeyNetworkChangeUsecase.handleConnectionChange(networkState)

        // Refresh trip list with the updated journey list from station search.
        refreshWithUpdatedStationsJourneys.value = networkState to updatedJourneys.stationJourneys

        // Refresh trip list with the updated journey list from trip planner.
        refreshWithUpdatedPlannerJourneys.value = networkState to updatedJourneys.plannerJourneys
    }

    /**
     * Handle UI for Offline Toast:
     *
     * When state is DISCONNECTED:
     * - A dismissible toast is shown as long as the user has not dismissed it
     * - Otherwise a short lived toast is shown if the user has not been notified yet
     *
     * When state is CONNECTED:
     * - Toast is hidden
     */
    private fun handleOfflineToastWithNetworkEvent(networkState: INetworkUtils.NetworkState) {

        when (networkState) {

            INetworkUtils.NetworkState.CONNECTED -> {
                offlineToastUiEvent.value = GenericToast.UiAction.HIDE
            }

            INetworkUtils.NetworkState.DISCONNECTED -> {
                // The dismissal flag is stored in preferences and checked first: until the user
                // dismisses once, every disconnect shows the dismissible toast, whatever the
                // notified flag says.
                if (!generalPreferencesManager.isIndicationPriceOfflineToastDismissed) {
                    offlineToastUiEvent.value = GenericToast.UiAction.SHOW_DISMISSIBLE
                } else if (!networkUtils.isUserNotified) {
                    offlineToastUiEvent.value = GenericToast.UiAction.SHOW_FOR_SHORT_TIME
                }
            }
        }
    }

    /**
     * Sets the flag that suppresses the short-lived toast until the network comes back; it has no
     * effect before the dismissible toast is dismissed.
     */
    fun networkChangeIsNotified() {
        networkUtils.setUserIsNotified()
    }

    /**
     * Sets both flags so that no toast shows again before the network comes back, then hides the
     * current one.
     */
    fun offlineToastDismissed() {
        generalPreferencesManager.isIndicationPriceOfflineToastDismissed = true
        networkUtils.setUserIsNotified()
        offlineToastUiEvent.value = GenericToast.UiAction.HIDE
    }

    override fun onCleared() {
        super.onCleared()
        networkUtils.getLiveNetworkState().removeObserver(networkStateObserver)
        compositeDisposable.clear()
    }

    class MainNetworkViewModelFactory(
        private val networkUtils: NetworkUtils,
        private val journeyNetworkChangeUsecase: JourneyNetworkChangeUsecase,
        private val generalPreferencesManager: GeneralPreferencesManager,
        private val userLoginPreference: UserLoginPreference,
    ) : ViewModelProvider.Factory {

        /**
         * The scheduler comes from the shared SchedulerProvider instance rather than from a
         * constructor argument.
         */
        private val schedulerProvider: SchedulerProvider = SchedulerProvider.getInstance()

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so asking for ViewModel itself yields a
            // MainNetworkViewModel.
            if (modelClass.isAssignableFrom(MainNetworkViewModel::class.java)) {
                return MainNetworkViewModel(
                    networkUtils,
                    journeyNetworkChangeUsecase,
                    schedulerProvider,
                    generalPreferencesManager,
                    userLoginPreference,
                ) as T
            }

            // Any other requested class fails here rather than returning null.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
