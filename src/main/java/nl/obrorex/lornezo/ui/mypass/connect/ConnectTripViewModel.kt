/*
 * Drives a screen that links a trip to a pass. start loads the pass and the trip list in two
 * separate coroutines, and the view observes tripList and isLoading. Picking a trip sends the view
 * either a duplicate warning or a connect request as one-shot Events. The view then calls
 * connectTripToPass or createTripWithPass, and both need the pass to have loaded first because
 * they take its id from the stored pass. The factory builds the view model from the same five
 * dependencies.
 */
package nl.obrorex.lornezo.ui.mypass.connect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mypass.connect.domain.ConnectTripToPassUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetTripsWithConnectedStateUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import org.lornezo.logger.Logger
import nl.obrorex.lornezo.data.source.models.Pass

class ConnectTripViewModel(
    private val getPassUseCase: GetPassUseCase,
    private val getTripsWithConnectedStateUseCase: GetTripsWithConnectedStateUseCase,
    private val createTripUseCase: CreateTripUseCase,
    private val connectTripToPassUseCase: ConnectTripToPassUseCase,
    private val analyticsService: AnalyticsService
) : ViewModel() {

    /**
     * One-shot messages to the view, sent with postValue so they can be emitted from any thread.
     */
    val events = EventLiveData<Events>()

    sealed class Events {
        class StartActivationEvent protected constructor() : Events() {
            var passId: String? = null
                private set
        }

        class CreateTripEvent(val passId: String) : Events()
        object CreateTripError : Events()
        class ConnectTripToPassEvent(val passId: String) : Events()
        object ConnectTripToPassError : Events()
        class ConnectTripEvent(val tripId: String) : Events()
        class DuplicateTripEvent(
            val tripId: String,
            val passName: String,
            val travellerName: String
        ) : Events()
    }

    private val _passLoading = MutableLiveData<Boolean>()
    private val _tripsLoading = MutableLiveData<Boolean>()
    private val _connectingTrip = MutableLiveData<Boolean>()
    /**
     * Combines the three loading flags into one value, so a single indicator can cover the pass
     * load, the trip load and connect or create.
     */
    val isLoading: LiveData<Boolean> =
        liveDataLogicOR(listOf(_passLoading, _tripsLoading, _connectingTrip))

    private val _pass = MutableLiveData<Pass>()
    /**
     * Each trip is paired with a Boolean, and onSelectedTrip treats true as a duplicate instead of
     * a trip that can be connected.
     */
    private val _tripList = MutableLiveData<List<Pair<Trip, Boolean>>>()
    val tripList: LiveData<List<Pair<Trip, Boolean>>>
        get() = _tripList

    /**
     * These are set only after a successful load, so repeated start calls skip the reload. A
     * failed load leaves them false, and the next start retries.
     */
    private var isPassLoaded = false
    private var isTripsLoaded = false

    fun start(passId: String) {
        analyticsService.sendNavigationEvent("Activation_Connect_Start")
        loadPass(passId)
        loadTrips()
    }

    private fun loadPass(passId: String) {
        // Skips the load while one is already running or after one has succeeded. A null value
        // before the first load counts as not loading.
        if (_passLoading.value == true || isPassLoaded) return

        viewModelScope.launch {
            _passLoading.value = true
            try {
                // The Rx result is awaited inside the coroutine, so a failure surfaces as an
                // exception in the catch below.
                getPassUseCase.execute(passId, DataFetcher.CACHE_FIRST)
                    .await()
                    .run(::onPassLoaded)
            } catch (ignored: Exception) {
                // A failed load leaves the pass unloaded so it can be retried
            } finally {
                _passLoading.value = false
            }
        }
    }

    private fun loadTrips() {
        if (_tripsLoading.value == true || isTripsLoaded) return

        viewModelScope.launch {
            _tripsLoading.value = true
            try {
                getTripsWithConnectedStateUseCase.execute()
                    .await()
                    .run(::onTripLoaded)
            } catch (exception: Exception) {
                // A trip failure is only logged, and tripList keeps its previous value or stays
                // unset.
                Logger.e("Error while retrieving trips.", exception)
            } finally {
                _tripsLoading.value = false
            }
        }
    }

    private fun onTripLoaded(trips: List<Pair<Trip, Boolean>>) {
        isTripsLoaded = true
        // Copies into a new ArrayList so the LiveData holds its own list rather than the instance
        // returned by the use case.
        _tripList.value = java.util.ArrayList(trips)
    }

    fun onSelectedTrip(tripItem: Pair<Trip, Boolean>) {
        // A flagged trip produces DuplicateTripEvent with no analytics. If the pass has not
        // loaded, both names fall back to empty strings.
        if (tripItem.second) {
            val (trip) = tripItem
            val passName = _pass.value?.product?.name ?: ""
            val travellerName = _pass.value?.traveller?.fullName ?: ""
            events.postValue(Events.DuplicateTripEvent(trip.id, passName, travellerName))
            return
        }

        val (trip) = tripItem
        events.postValue(Events.ConnectTripEvent(trip.id))
        analyticsService.sendEvent("Activation_Connect_Trip_Press")
    }

    fun connectTripToPass(tripId: String) {
        viewModelScope.launch {
            // With no pass loaded, this returns before the loading flag is set, so nothing is
            // emitted.
            val passId = _pass.value?.id ?: return@launch
            _connectingTrip.value = true
            try {
                // Any exception thrown here becomes ConnectTripToPassError. On success, the event
                // carries the id of the loaded pass.
                connectTripToPassUseCase.execute(tripId, passId)
                events.postValue(Events.ConnectTripToPassEvent(passId))
            } catch (ignored: Exception) {
                events.postValue(Events.ConnectTripToPassError)
            } finally {
                _connectingTrip.value = false
            }
        }
    }

    fun createTripWithPass(tripName: String) {
        viewModelScope.launch {
            val passId = _pass.value?.id ?: return@launch
            _connectingTrip.value = true
            try {
                // Awaiting means CreateTripEvent is posted only after creation completes, and a
                // failed creation reaches the catch.
                createTripUseCase.execute(tripName, passId).await()
                events.postValue(Events.CreateTripEvent(passId))
            } catch (exception: Exception) {
                events.postValue(Events.CreateTripError)
            } finally {
                _connectingTrip.value = false
            }
        }
    }

    private fun onPassLoaded(pass: Pass) {
        _pass.value = pass
        isPassLoaded = true
    }

    fun onContinueActivation() {
        analyticsService.sendEvent("Activation_Activate_Pass_Show")
    }

    fun onCreateTripShown() {
        analyticsService.sendEvent("Activation_Connect_New_Trip_Press")
    }

    class ConnectTripViewModelFactory(
        private val getPassUseCase: GetPassUseCase,
        private val getTripsWithConnectedStateUseCase: GetTripsWithConnectedStateUseCase,
        private val createTripUseCase: CreateTripUseCase,
        private val connectTripToPassUseCase: ConnectTripToPassUseCase,
        private val analyticsService: AnalyticsService
    ) : ViewModelProvider.Factory {

        /**
         * Accepts ConnectTripViewModel or any supertype of it and throws for every other class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ConnectTripViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ConnectTripViewModel(
                    getPassUseCase,
                    getTripsWithConnectedStateUseCase,
                    createTripUseCase,
                    connectTripToPassUseCase,
                    analyticsService
                ) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
