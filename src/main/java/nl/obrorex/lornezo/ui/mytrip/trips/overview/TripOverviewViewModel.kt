/*
 * Drives the trip overview screen. Each load picks an empty-state variant and marks trips as
 * loading. A coroutine then fetches passes, ignoring failures, and refreshes the
 * notification-service banner before collecting the trip flow into trips with each trip's pinned
 * flag set. isLoading is derived from trips, so it follows every Loading, Success and Error
 * change. One-shot requests to the view go out as Event-wrapped Actions. The create-trip guard is
 * cleared only in onResume, so the view must register this object as a lifecycle observer.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.overview

import android.os.SystemClock

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.nearestTravelDate
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.firebase.buildPassLoadedParams
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.ValidatePassesRefUseCase
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class TripOverviewViewModel(
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val tripOverviewUsecase: TripOverviewUsecase,
    private val analyticsService: AnalyticsService,
    private val getPassesUseCase: GetPassesUseCase,
    private val myAccountUserUseCase: MyAccountUserUseCase,
    private val variantConfigs: VariantConfigs,
    private val schedulerProvider: BaseSchedulerProvider,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val validatePassesRefUseCase: ValidatePassesRefUseCase,
    val userLoginPreference: UserLoginPreference
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Emptied in onCleared, so Rx subscriptions added to it end with the ViewModel.
     */
    private val disposable = CompositeDisposable()

    /**
     * Set by loadAllPasses; if a later fetch throws, it keeps its previous value, and it is null
     * until the first fetch succeeds.
     */
    private var loadedPasses: List<Pass>? = null

    private val _trips = MutableLiveData<Resource<ArrayList<TripModel>>>()
    val trips: LiveData<Resource<ArrayList<TripModel>>> = _trips

    /**
     * True only while trips holds Resource.Loading; both Success and Error map to false.
     */
    private val _tripsLoading = trips.map { it is Resource.Loading }
    val isLoading: LiveData<Boolean> = _tripsLoading

    /**
     * Set by addTrip so that repeated taps emit CREATE_TRIP only once; onResume clears it.
     */
    private var _showingCreateTrip = false

    private val _emptyTripState = MutableLiveData<EmptyStateTripOverview>()
    val emptyTripState: LiveData<EmptyStateTripOverview> = _emptyTripState

    private val _actions = MutableLiveData<Event<Action>>()
    val actions: LiveData<Event<Action>> = _actions

    private val _showAddedNotification = MutableLiveData<Event<String>>()

    val showAddedNotification: LiveData<Event<String>> = _showAddedNotification

    /* This value contains the tripId of the created trip so that a notification can be displayed */
    private val _viewTripAddedNotification = MutableLiveData<Event<TripAddedNotificationEvent>>()
    val viewTripAddedNotification: LiveData<Event<TripAddedNotificationEvent>> = _viewTripAddedNotification

    private val _showNotificationServiceBanner = MutableLiveData<Boolean>()
    val showNotificationServiceBanner: LiveData<Boolean> = _showNotificationServiceBanner

    /**
     * Reset at the start of every load, so a timing covers only the latest refresh;
     * elapsedRealtime is not affected by wall-clock changes.
     */
    private var startLoadingTimestamp: Long = 0

    private var loadTripsJob: Job? = null

    fun start() {
        refresh()
    }

    fun refresh() {
        loadTrips()
    }

    /**
     * Loads all passes to get information like the travel days of all passes; failures are ignored.
     */
    private suspend fun loadAllPasses() {
        // If any step throws, the later steps are skipped for this load, for example the banner
        // update when getPassesSync fails, but trip loading still goes on.
        runCatching {
            loadedPasses = getPassesUseCase.getPassesSync()

            validatePassesRefUseCase.executeKt()
            showServiceNotificationBannerIfNeeded()
        }
    }

    private fun loadTrips() {
        // Migrating users always get the signed-in empty state, whatever their login status.
        _emptyTripState.value = if (userLoginPreference.isMigratingUser) {
            EmptyStateTripOverview.SignedInState
        } else {
            EmptyStateTripOverview.getState(
                myAccountUserUseCase.isLoggedIn(),
                variantConfigs.loginConfigurations.hasMyAccount,
                variantConfigs.loginConfigurations.encourageUsersToLogin
            )
        }

        _trips.value = Resource.Loading()
        startLoadingTimestamp = SystemClock.elapsedRealtime()

        // Read once per load, so a pin change made during collection shows only after the next
        // load.
        val pinnedTripId = generalPreferencesManager.pinnedTripId ?: ""

        // Without this cancel, an older collection could keep overwriting trips after a newer load
        // has started.
        loadTripsJob?.cancel()
        loadTripsJob = viewModelScope.launch {
            // Runs to completion before the trip flow is collected, so the banner and the pass
            // data are updated first.
            loadAllPasses()

            val flow = tripOverviewUsecase
                .getTrips()
                .catch {
                    // After an upstream error is handled here, the flow completes, so no further
                    // trip emissions arrive until the next load.
                    onTripsFailure(it)
                }

            // The flow may emit several times, and each emission replaces the previous Success
            // value.
            flow.collectLatest { response ->
                response.value.forEach {
                    // Every trip's flag is reassigned, so a trip that no longer matches the stored
                    // id is unpinned.
                    it.pinned = it.tripId == pinnedTripId
                }

                onTripsSuccess(
                    ArrayList(response.value),
                    response.isRemote
                )

                Logger.d("Fetched the tripsOverview with isRemote = ${response.isRemote} size = ${response.value.size} ")
            }
        }
    }

    private fun onTripsSuccess(tripsList: ArrayList<TripModel>, isRemote: Boolean) {
        // calculate the time taken to load data if we loaded anything from the remote data source
        if (isRemote && tripsList.isNotEmpty()) {
            trackLoadingTime(tripsList)
        }
        _trips.value = Resource.Success(tripsList)
    }

    private fun trackLoadingTime(allTrips: List<TripModel>) {
        // For example, with 5 trips of which 2 have a pass, passCount is 2 and one event is sent
        // with 2 and the milliseconds since the load started. With no passes, no event is sent.
        val passCount = allTrips.count { it.pass != null }
        if (passCount > 0) {
            val timeTaken = SystemClock.elapsedRealtime() - startLoadingTimestamp
            analyticsService.sendEvent(
                "MyTrip_Passes_Loaded",
                buildPassLoadedParams(passCount, timeTaken),
                true
            )
        }
    }

    private fun onTripsFailure(ex: Throwable) {
        Logger.wtf(ex, "Error loading Trips overview")
        _trips.value = Resource.Error(error = ex)
        // Only these two exception types lead to an action; any other failure leaves just the
        // Error state.
        if (ex is PassRepository.PassVersionNotSupportedException) {
            _actions.value = Event(Action.SHOW_INVALID_SCHEMA)
        } else if (ex is PassRemoteDataSource.DeuPassUnbindException) {
            // The user is logged out before DEU_PASS_UNBINDED is emitted.
            myAccountUserUseCase.logoutUser()
            _actions.value = Event(Action.DEU_PASS_UNBINDED)
        }
    }

    fun onAddTripClick() {
        addTrip("MyTrip_NoTrips_NewTrip")
    }

    fun onAddTripMenuClick() {
        addTrip("MyTrip_Overview_NewTrip")
    }

    /**
     * eventKey records which entry point was used. Both the action and the analytics event happen
     * at most once until onResume clears the guard.
     */
    private fun addTrip(eventKey: String) {
        if (!_showingCreateTrip) {
            _showingCreateTrip = true
            _actions.value = Event(Action.CREATE_TRIP)
            analyticsService.sendEvent(eventKey)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun handleCreationResult(tripId: String?) {
        // A null trip id means no trip was created, so nothing is shown or reloaded.
        if (tripId != null) {
            _showAddedNotification.value = Event(tripId)
            // Reloads so that the new trip appears in the list.
            loadTrips()
        }
    }

    fun onTripListModified() {
        loadTrips()
    }

    fun onLoginPressed() {
        _actions.value = Event(Action.START_LOGIN)
    }

    fun showTripAddedNotification(tripId: String) {
        // Wraps the id in an Event so the view handles it once, even after the observer
        // re-subscribes.
        _viewTripAddedNotification.value = Event(TripAddedNotificationEvent(tripId))
        analyticsService.sendEvent("MyTrip_Toast_View_Pass_Press")
    }

    private fun showServiceNotificationBannerIfNeeded() {
        // Only ACTIVATED passes contribute a date. If no passes have been loaded, null is passed
        // on instead of a list.
        val nearestTravelDates = loadedPasses?.let { list ->
            ArrayList(list
                .filter { it.state == PassState.ACTIVATED }
                .map { it.nearestTravelDate() })
        }

        _showNotificationServiceBanner.value = settingsPreferencesUsecase.isShowNotificationServiceBanner(nearestTravelDates)
    }

    fun dismissServiceNotificationBanner() {
        // Only the preference changes here. The banner LiveData is recalculated on the next resume
        // or load.
        settingsPreferencesUsecase.increaseServiceNotificationBannerStatusDismissTimesPreference()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        /* reset this value so viewings multiple times will be allowed */
        _showingCreateTrip = false
        // Recalculated on every resume from the last loaded passes, so a dismissal is reflected on
        // return.
        showServiceNotificationBannerIfNeeded()
    }

    data class TripInfoHolder(
        val trip: Trip,
        val pass: Pass?,
        val isLocked: Boolean = false,
        val paperPass : PaperPass? = null
    )

    enum class Action {
        CREATE_TRIP,
        SHOW_INVALID_SCHEMA,
        DEU_PASS_UNBINDED,
        START_LOGIN
    }

    /* ui model for an empty state */
    enum class EmptyStateTripOverview(
        val isSignedIn: Boolean,
        val title: Int,
        val subtitle: Int,
        val buttonText: Int,
        val noAccount: Int = R.string.mytrips_notrip_manualentry_text,
        val noAccountButton: Int = R.string.mytrips_notrip_manualentry_button_title
    ) {
        SignedInState(
            isSignedIn = true,
            title = R.string.mytrips_notrip_addtrip_title,
            subtitle = R.string.mytrips_notrip_addtrip_text,
            buttonText = R.string.mytrips_notrip_addtrip_button_title
        ),

        GuestState(
            isSignedIn = false,
            title = R.string.mytrips_notrip_loginmessage_title,
            subtitle = R.string.mytrips_notrip_loginmessage_text,
            buttonText = R.string.mytrips_notrip_loginbutton_title
        );

        companion object {
            fun getState(
                isLoggedIn: Boolean,
                hasMyAccount: Boolean,
                encourageUsersToLogin: Boolean
            ): EmptyStateTripOverview {
                // GuestState only when all three conditions hold. For example, not logged in with
                // hasMyAccount true and encourageUsersToLogin true gives GuestState, while the
                // same user with encourageUsersToLogin false gets SignedInState.
                return if (!isLoggedIn && hasMyAccount && encourageUsersToLogin) GuestState else SignedInState
            }
        }
    }

    data class TripAddedNotificationEvent(val tripId: String)
}
