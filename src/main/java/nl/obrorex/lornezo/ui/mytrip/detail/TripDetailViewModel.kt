package nl.obrorex.lornezo.ui.mytrip.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.TimetableDataSource
import nl.obrorex.lornezo.data.source.models.ActivationPossibilityResult
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.models.ValidityChangeResult
import nl.obrorex.lornezo.data.source.models.allInOutBeforeDate
import nl.obrorex.lornezo.data.source.models.fullName
import nl.obrorex.lornezo.data.source.models.getInOutIdForDate
import nl.obrorex.lornezo.data.source.models.hasInOutForDate
import nl.obrorex.lornezo.data.source.models.hasTicketForDate
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.data.source.models.isGreekIslandInternational
import nl.obrorex.lornezo.data.source.models.isInboundOutboundEnabled
import nl.obrorex.lornezo.data.source.models.remainingInboundOutbounds
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.data.source.repository.TripRealtimeDataRepository
import nl.obrorex.lornezo.data.source.sharing.SharingService
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.map.SimpleDataMap
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.utils.checkIfDateCanBeActivated
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateInOutUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.AreAllTravelsUncheckedForDayUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.CheckInLegsUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetCheckedInLegsAfterCheckOut
import nl.obrorex.lornezo.ui.mytrip.domain.GetJourneyMapUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTravelUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.RemoveLegUseCase
import nl.obrorex.lornezo.ui.mytrip.main.DeactivateInOutModel
import nl.obrorex.lornezo.ui.mytrip.main.DeactivateInOutUseCase
import nl.obrorex.lornezo.ui.mytrip.main.DeleteTravelModel
import nl.obrorex.lornezo.ui.mytrip.main.LocationEnabledModel
import nl.obrorex.lornezo.ui.mytrip.main.TravellingInCoRModel
import nl.obrorex.lornezo.ui.mytrip.main.toTripDetailErrorModel
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.uimodels.ActivateTicketModel
import nl.obrorex.lornezo.ui.mytrip.model.viewmodel.ActivateInOutModel
import nl.obrorex.lornezo.ui.mytrip.model.viewmodel.ActivateTodayInOutModel
import nl.obrorex.lornezo.ui.mytrip.model.viewmodel.DeactivationCheck
import nl.obrorex.lornezo.ui.mytrip.model.viewmodel.EmptyTravelDayModel
import nl.obrorex.lornezo.ui.mytrip.model.viewmodel.ShareImageModel
import nl.obrorex.lornezo.ui.mytrip.model.viewmodel.ShareLinkModel
import nl.obrorex.lornezo.ui.mytrip.model.viewmodel.ValidityChangeModel
import nl.obrorex.lornezo.ui.mytrip.usecase.CanCheckInUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.InOutRequireForLegUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.NeedsInboundOutboundResult
import nl.obrorex.lornezo.ui.mytrip.usecase.ValidationError
import nl.obrorex.lornezo.ui.reservation.ReservationRepository
import nl.obrorex.lornezo.ui.reservation.SsoUseCase
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.date.isBeforeInclusive
import nl.obrorex.lornezo.utils.extensions.PairLiveData
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.extensions.pairLiveData
import nl.obrorex.lornezo.utils.graphic.GenericToast
import nl.obrorex.lornezo.utils.network.INetworkUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Every dependency is injected; the Rx use cases are subscribed on schedulerProvider.io() and
 * observed on schedulerProvider.ui(), so their success and failure handlers may set LiveData
 * values directly with value instead of postValue.
 */
class TripDetailViewModel(
    private val getTravelUseCase: GetTravelUseCase,
    private val getPassByTripUseCase: GetPassByTripUseCase,
    private val removeLegUseCase: RemoveLegUseCase,
    private val priceUseCase: UpdateJourneyPriceUseCase,
    private val canCheckInUseCase: CanCheckInUseCase,
    private val checkInLegsUseCase: CheckInLegsUseCase,
    private val getJourneyMapUseCase: GetJourneyMapUseCase,
    private val activateTicketUseCase: ActivateTicketUseCase,
    private val areAllTravelsUncheckedForDayUseCase: AreAllTravelsUncheckedForDayUseCase,
    private val sharingService: SharingService,
    private val passManager: PassManager,
    private val analyticsService: AnalyticsService,
    private val networkUtils: NetworkUtils,
    private val getFaqUseCase: GetFaqUseCase,
    private val dateProvider: DateProvider,
    private val inOutRequireForLegUseCase: InOutRequireForLegUseCase,
    private val activateInOutUseCase: ActivateInOutUseCase,
    private val deactivateInOutUseCase: DeactivateInOutUseCase,
    private val getCheckedInLegsAfterCheckOut: GetCheckedInLegsAfterCheckOut,
    private val variantConfigs: VariantConfigs,
    private val schedulerProvider: BaseSchedulerProvider,
    private val preferencesManager: GeneralPreferencesManager,
    private val reservationRepository: ReservationRepository,
    private val userLoginPreference: UserLoginPreference,
    private val getPassesUseCase: GetPassesUseCase,
    private val ssoUseCase: SsoUseCase,
    private val tripRealtimeDataRepository: TripRealtimeDataRepository,
    private val timeTableDataSource: TimetableDataSource,
) : ViewModel() {

    // Set only by start; reload and refreshData read both ids, so calling them before start throws
    // UninitializedPropertyAccessException.
    private lateinit var tripId: String
    private lateinit var travelId: String
    // Stored by start and passed back unchanged on every reload.
    var checkInEnabled: Boolean = false
        private set

    // Rebuilt from the travel each time onTravelLoaded runs, so it follows the latest loaded
    // travel.
    var journey: Journey? = null

    // Guards start against repeated calls from the view; reload clears it first so the whole load
    // pipeline runs again.
    private var started = false
    // Shared with getCheckedInLegsAfterCheckOut and the deactivation use case, and cleared in
    // onCleared, so subscriptions cannot call back into a cleared ViewModel.
    private val disposable: CompositeDisposable = CompositeDisposable()

    private val _travelLoading = MutableLiveData<Boolean>()
    private val _sharingLink = MutableLiveData<Boolean>()
    private val _sharingImage = MutableLiveData<Boolean>()
    private val _deletingLeg = MutableLiveData<Boolean>()
    private val _checkingInProgress = MutableLiveData<Boolean>()
    private val _validatingLeg = MutableLiveData<Boolean>()
    private val _mapDataLoading = MutableLiveData<Boolean>()
    // Internal rather than private, unlike the other loading flags, so code in the same module can
    // toggle it.
    internal val _passLoading = MutableLiveData<Boolean>()

    private val _activatingTicket = MutableLiveData<Boolean>()
    private val _checkEmptyTicket = MutableLiveData<Boolean>()
    private val _activatingInOut = MutableLiveData<Boolean>()
    private val _faqLoading = MutableLiveData<Boolean>()
    private val _inOutDeactivationLoading = MutableLiveData<Boolean>()
    // Filled by loadUserPassData on every start call, including those that the started guard
    // stops.
    private val _userPassData = MutableLiveData<List<UserPassData>>()
    private val passBrandRes: Int = if (passManager.isInterrail()) R.string.generic_interrail else R.string.generic_lornezo

    val updatePriceEvent = EventLiveData<Unit>()
    val offlineToastUiEvent = EventLiveData<GenericToast.UiAction>()

    // Each operation sets and clears its own flag below, and liveDataLogicOR merges them into the
    // one loading state that the screen observes. A new long-running operation needs its own flag
    // added to this list.
    val isLoading: LiveData<Boolean> = liveDataLogicOR(
        _travelLoading,
        _sharingLink,
        _sharingImage,
        _deletingLeg,
        _checkingInProgress,
        _validatingLeg,
        _mapDataLoading,
        _passLoading,
        _activatingTicket,
        _checkEmptyTicket,
        _activatingInOut,
        _faqLoading,
        _inOutDeactivationLoading,
    )

    private val _travelMapData = MutableLiveData<SimpleDataMap>()
    val travelMapData: LiveData<SimpleDataMap> = _travelMapData

    private val _openDeuPageEvent = MutableLiveData<Event<LinkHelper.DeuFaqPages>>()
    val openDeuPageEvent: LiveData<Event<LinkHelper.DeuFaqPages>> = _openDeuPageEvent

    private val _showTicketActivationEvent = MutableLiveData<Event<ActivateTicketModel>>()
    val showTicketActivationEvent: LiveData<Event<ActivateTicketModel>> get() = _showTicketActivationEvent

    private val _enableLocationEvent = MutableLiveData<Event<LocationEnabledModel>>()
    val enableLocationEvent: LiveData<Event<LocationEnabledModel>> get() = _enableLocationEvent

    private val _errorEvent = MutableLiveData<Event<TripErrors>>()
    val errorEvent: LiveData<Event<TripErrors>> get() = _errorEvent

    private val _deleteTravelEvent = MutableLiveData<Event<DeleteTravelModel>>()
    val deleteTravelEvent: LiveData<Event<DeleteTravelModel>> get() = _deleteTravelEvent

    private val _legValidationError = MutableLiveData<Event<ValidationError>>()
    val legValidationError: LiveData<Event<ValidationError>> get() = _legValidationError

    private val _showInOutActivationEvent = MutableLiveData<Event<ActivateInOutModel>>()
    val showInOutActivationEvent: LiveData<Event<ActivateInOutModel>> get() = _showInOutActivationEvent

    private val _showDeactivateModalEvent = MutableLiveData<Event<DeactivateInOutModel>>()
    val showDeactivateModalEvent: LiveData<Event<DeactivateInOutModel>> get() = _showDeactivateModalEvent

    private val _showInOutTodayWarningEvent = MutableLiveData<Event<ActivateTodayInOutModel>>()
    val showInOutTodayWarningEvent: LiveData<Event<ActivateTodayInOutModel>> get() = _showInOutTodayWarningEvent

    private val _action = MutableLiveData<Event<Action>>()
    val action: LiveData<Event<Action>> get() = _action

    private val _activeTab = MutableLiveData<Int>()
    val activeTab: LiveData<Int> get() = _activeTab

    private val _showFaqEvent = MutableLiveData<Event<Faq>>()
    val showFaqEvent: LiveData<Event<Faq>> get() = _showFaqEvent

    val travel = MutableLiveData<Travel>()
    // Pairs the current travel with the user's pass types so the view can render once both are
    // known.
    val travelData: PairLiveData<Travel, List<UserPassData>> = pairLiveData(travel, _userPassData)
    private val _showTravellingInCountryOfResidence = MutableLiveData<Event<TravellingInCoRModel>>()
    val showTravellingInCountryOfResidence: LiveData<Event<TravellingInCoRModel>> get() = _showTravellingInCountryOfResidence

    private val _startTicketImageServiceEvent = MutableLiveData<Event<Boolean>>()
    val startTicketImageServiceEvent get() = _startTicketImageServiceEvent

    private val _showAddedNotification = MutableLiveData<Event<String>>()
    val showAddedNotification: LiveData<Event<String>> get() = _showAddedNotification

    private val _showTicketActivatedEvent = MutableLiveData<Event<Any>>()
    val showTicketActivatedEvent: LiveData<Event<Any>> get() = _showTicketActivatedEvent

    private val _emptyTravelDay = MutableLiveData<Event<EmptyTravelDayModel>>()
    val emptyTravelDay: LiveData<Event<EmptyTravelDayModel>> get() = _emptyTravelDay

    private val _showInOutDeactivationEvent = MutableLiveData<Event<Any>>()
    val showInOutDeactivationEvent: LiveData<Event<Any>> get() = _showInOutDeactivationEvent

    private val _pass = MutableLiveData<Pass>()
    // Read-only view of _pass; the code reads it and _pass.value interchangeably.
    private val pass: LiveData<Pass> = _pass

    val reservationUrl = EventLiveData<String>()

    // A missing start or end station becomes an empty string, so the title is still formatted when
    // a station has no name.
    val travelTitle: LiveData<String> = Transformations.map(travel) {
        Formatter.getFormattedDepArr(
            it.startStation?.name ?: "",
            it.endStation?.name ?: "")
    }

    // Formats the travel date as full weekday name, unpadded day, full month name and four-digit
    // year, in the device locale.
    private val travelDate: LiveData<String> = Transformations.map(travel) {
        it.date.format(DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy"))
    }
    // Cleared by updaterTravelData on every exit path, including failures, so a pull-to-refresh
    // indicator cannot stay stuck.
    val isRefreshing = EventLiveData(false)


    // The comparison with true also maps a null preference to false.
    fun isFixTraveller(): Boolean = userLoginPreference.isFixTraveller() == true

    // Exposes the repository's shared flow directly, so any collector sees realtime travel updates
    // that other code emits there.
    fun getTravelRealtimeUpdates(): MutableSharedFlow<Travel> = tripRealtimeDataRepository.travelUpdatesFlow

    private val _shareLinkEvent = MutableLiveData<Event<ShareLinkModel>>()
    val shareLinkEvent: LiveData<Event<ShareLinkModel>> get() = _shareLinkEvent

    private val _shareImageEvent = MutableLiveData<Event<ShareImageModel>>()
    val shareImageEvent: LiveData<Event<ShareImageModel>> get() = _shareImageEvent

    // Lazily binds the injected use case to this ViewModel's disposable and deactivation loading
    // flag on first use, so deactivateInOut never calls an uninitialised use case.
    private val _deactivateInOutUseCase: DeactivateInOutUseCase by lazy {
        deactivateInOutUseCase.apply { init(disposable, _inOutDeactivationLoading) }
    }

    private val _validityChangeRequiredEvent = MutableLiveData<Event<ValidityChangeModel>>()
    val validityChangeRequiredEvent: LiveData<Event<ValidityChangeModel>> = _validityChangeRequiredEvent

    /* DATA */

    fun start(
        tripId: String,
        travelId: String,
        checkInEnabled: Boolean,
        andThen: () -> Unit = {}
    ) {
        // Runs before the started guard, so user pass data is refreshed on every call, even when
        // the rest of start is skipped.
        loadUserPassData()
        if (started) return
        started = true
        this.tripId = tripId
        this.travelId = travelId
        this.checkInEnabled = checkInEnabled

        // Network monitoring is set up on every full start, so each reload sets it up again.
        monitorNetworkState()
        loadPass(tripId)
        // Map data loads only after the travel call finishes, whether or not it succeeded, and
        // andThen runs last, once the map step is done.
        loadTravel(tripId, travelId) {
            loadMapData(tripId, travelId, andThen)
        }
    }

    // A null result from getUserPassTypes ends the coroutine early, so _userPassData keeps its
    // previous value instead of being cleared.
    private fun loadUserPassData() {
        viewModelScope.launch {
            _userPassData.postValue(getPassesUseCase.getUserPassTypes() ?: return@launch)
        }
    }

    // Clears the guard and re-enters start with the stored ids and flags; function becomes the
    // andThen that runs after travel and map data have loaded.
    private fun reload(function: () -> Unit = {}) {
        started = false
        start(tripId, travelId, checkInEnabled, function)
    }

    private fun monitorNetworkState() {
        // Do not monitor network in case the user is fixed traveller.
        if (isFixTraveller()) return
        // A null state counts as disconnected, so the offline handling also runs before the first
        // real network state arrives.
        offlineToastUiEvent.addOrReplaceSource(networkUtils.getLiveNetworkState()) {
            when (it) {
                null, INetworkUtils.NetworkState.DISCONNECTED -> {
                    removeSavedPriceWithDisconnection()
                    when {
                        // The dismissible toast shows until the user dismisses it once. After
                        // that, only one short toast is shown while networkUtils has not yet
                        // marked the user as notified, which lasts until the network comes back.
                        !preferencesManager.isIndicationPriceOfflineToastDismissed -> {
                            offlineToastUiEvent.value = GenericToast.UiAction.SHOW_DISMISSIBLE
                        }
                        !networkUtils.isUserNotified -> {
                            networkUtils.setUserIsNotified()
                            offlineToastUiEvent.value = GenericToast.UiAction.SHOW_FOR_SHORT_TIME
                        }
                    }
                }
                // Hides any offline toast and reloads prices only when the last price load failed
                // for lack of connection.
                INetworkUtils.NetworkState.CONNECTED -> {
                    offlineToastUiEvent.value = GenericToast.UiAction.HIDE
                    retryTravelPriceWithRepairedConnection()
                }
            }
        }
    }

    // Replaces the leg with the same id inside a copy of the current legs, writes the list back
    // onto the loaded Travel object in place and persists the whole travel through
    // checkInLegsUseCase. checkEmptyDay and showInOutSnackbar are only passed on to
    // onLegUpdatedSuccess.
    private fun updateLeg(leg: Leg, checkEmptyDay: Boolean = false, showInOutSnackbar: Boolean = false) {
        val currentTravel = travel.value ?: return

        val legs = currentTravel.legs.toMutableList()
        val index = legs.indexOfFirst { it.id == leg.id }
        // A leg that is no longer in the travel is ignored silently, and no loading flag is
        // raised.
        if (index < 0) return
        _checkingInProgress.value = true
        legs[index] = leg
        currentTravel.legs = legs

        val single = checkInLegsUseCase.execute(currentTravel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
        disposable.add(single.subscribe(
            {
                onLegUpdatedSuccess(checkEmptyDay, showInOutSnackbar)
            },
            {
                onLegUpdatedFailure()
            }
        ))
    }

    // On losing the network, a price that is loading or already loaded is reset to Empty and
    // requested again.
    private fun removeSavedPriceWithDisconnection() {
        travel.value?.let {
            val reservation = it.reservationPriceResource
            if (reservation is Resource.Loading || reservation is Resource.Success) {
                it.reservationPrices = Resource.Empty()
                loadReservationPrices(it)
            }
        }
    }

    // Only a NoConnectionException triggers a retry; other price errors stay as they are when the
    // network comes back.
    private fun retryTravelPriceWithRepairedConnection() {
        travel.value?.let {
            val error = it.reservationPriceResource.error
            if (error is NoConnectionException) {
                loadReservationPrices(it)
            }
        }
    }

    // Collects a flow of pass results, so onPassLoaded runs for each emitted value and the pass
    // can update while this ViewModel lives.
    private fun loadPass(tripId: String) {
        _passLoading.value = true
        viewModelScope.launch {
            getPassByTripUseCase.executeFlow(tripId)
                .catch {
                    Logger.e("Error loading pass", it)
                    _passLoading.value = false
                    showError(TripErrors.GENERIC_ERROR)
                }
                .onCompletion {
                    Logger.d("Loaded pass, error: $it")
                    _passLoading.value = false
                }
                .collectLatest {
                    Logger.d("pass was loaded $it")
                    onPassLoaded(it.value)
                }
        }
    }

    fun onPassLoaded(pass: Pass) {
        _passLoading.value = false
        _pass.value = pass
    }

    // Loads the travel once and starts price loading as a side effect. On failure the callback
    // still runs, so the load chain in start always goes on to the map data.
    private fun loadTravel(tripId: String, travelId: String, function: () -> Unit) {
        _travelLoading.value = true
        // doOnSuccess sits upstream of observeOn, so the price request starts before the travel
        // result is handed to the UI scheduler.
        val single = getTravelUseCase.execute(tripId, travelId)
            .doOnSuccess { travel ->
                loadReservationPrices(travel)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        disposable.add(
            single.subscribe({ travel ->
                onTravelLoaded(travel, function)
            }, {
                onTravelNotAvailable(function)
            })
        )
    }

    // Fixed travellers and travels in the past never get a price request.
    private fun loadReservationPrices(travel: Travel) {
        // Do not try to load reservation prices if the user is a fixed traveller.
        if (isFixTraveller()) return

        // The result of this operation will be delivered asynchronously via the
        // updatePriceEvent.
        if (!travel.isInThePast) {
            viewModelScope.launch {
                // runCatching swallows any error from the price use case, so updatePriceEvent
                // fires only when execute returns normally; observers get Unit and no price data.
                kotlin.runCatching {
                    priceUseCase.execute(travel)
                    updatePriceEvent.value = Unit
                }
            }
        }
    }

    // Public so that callers can push an already loaded travel through the same path as
    // loadTravel.
    fun onTravelLoaded(travel: Travel, andThen: () -> Unit) {
        viewModelScope.launch {
            _travelLoading.postValue(false)
            journey = TravelUtils.fromTravelToJourney(travel)
            // Cached realtime data for this travel id, when present, is merged into the travel
            // before it is published, so a reload keeps earlier delay information.
            tripRealtimeDataRepository.get(travel.id)?.let { data ->
                travel.updateRealtimeData(data)
            }
            // postValue defers the update to the main loop, so andThen may run before travel.value
            // holds this travel; callbacks that need the date capture it beforehand, as
            // onLegUpdatedSuccess does.
            this@TripDetailViewModel.travel.postValue(travel)
            andThen()
        }
    }


    // Fetches realtime data for the loaded travel through its ctxRecon and caches the result in
    // the realtime repository, from which later travel loads read it.
    suspend fun updaterTravelData() {
        try {
            val travel = this@TripDetailViewModel.travel.value
            val ctxRecon = travel?.info?.ctxRecon
            // Nothing is fetched without a loaded travel, without a ctxRecon, or when the travel
            // says no realtime fetch is needed.
            if (travel == null || ctxRecon == null || !travel.shouldFetchTravelRealTimeData()) {
                isRefreshing.postValue(false)
                return
            }
            try {
                // Errors from reconJourney or the merge are only logged, so a failed refresh keeps
                // the previous data and still ends the refresh indicator.
                timeTableDataSource.reconJourney(ctxRecon)?.let { journey ->
                    val realTimeData = travel.updateWithJourney(journey)
                    tripRealtimeDataRepository.cache(realTimeData)
                }
            } catch (e: Exception) {
                Logger.w("Error getting realtime information for ctxRecon:$ctxRecon", e)
            }
            isRefreshing.postValue(false)
        } catch (e: Throwable) {
            isRefreshing.postValue(false)
            throw e
        }
    }


    // The travel LiveData keeps its previous value, so the screen keeps showing the last loaded
    // travel.
    private fun onTravelNotAvailable(function: () -> Unit) {
        _travelLoading.value = false
        function()
    }

    // Like loadTravel, runs the callback on both success and failure so the chain that start built
    // always completes.
    private fun loadMapData(tripId: String, travelId: String, function: () -> Unit = {}) {
        _mapDataLoading.value = true
        val singleMap = getJourneyMapUseCase.exectue(tripId, travelId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        disposable.add(singleMap.subscribe({
            onMapDataLoaded(it, function)
        }, {
            onMapDataError(function)
        }))
    }

    private fun onMapDataLoaded(data: SimpleDataMap, function: () -> Unit) {
        _mapDataLoading.value = false
        _travelMapData.value = data
        function()
    }

    // A failed map load publishes null, so observers must treat a null map as having no map data.
    private fun onMapDataError(function: () -> Unit) {
        _mapDataLoading.value = false
        _travelMapData.value = null
        function()
    }

    // UI PART
    fun selectedTabPosition(tabPosition: Int) {
        // Selecting the tab that is already active emits nothing, so observers do not react twice.
        this._activeTab.value?.let {
            if (it == tabPosition) return
        }
        this._activeTab.value = tabPosition
    }

    // Shares the travel as a journey link; a missing travel or one that cannot become a journey
    // ends the call with no loading flag raised.
    fun onShareJourneyAsLink() {
        val currentTravel = travel.value ?: return
        val currentJourney = TravelUtils.fromTravelToJourney(currentTravel) ?: return
        _sharingLink.value = true
        sharingService.exportJourneyAsLink(currentJourney, SharingService.JourneyFromType.TRIP, object : SharingService.ExportListener<String> {
            override fun onSuccess(data: String) {
                _sharingLink.value = false
                // The returned id is put into the share URL together with the export type name
                // from the active tab and the current provider name.
                val url = String.format("https://share.example/share/journey?id=%s&type=%s&brand=%s", data, calculateExportType().typeName, passManager.currentSelectedProviderName)
                _shareLinkEvent.value = Event(ShareLinkModel(url))
            }

            override fun onError(exportErrorType: SharingService.ExportErrorType?) {
                _sharingLink.value = false
                // Connection and empty-trip errors get their own messages; any other or null error
                // type falls back to the general share error.
                when (exportErrorType) {
                    SharingService.ExportErrorType.NO_CONNECTION -> showError(TripErrors.SHARE_NO_CONNECTION)
                    SharingService.ExportErrorType.EMPTY_TRIP -> showError(TripErrors.SHARE_EMPTY_TRIP)
                    else -> showError(TripErrors.SHARE_GENERAL_ERROR)
                }
            }
        })
    }

    // Unlike the link export, only a missing connection has its own message here; every other
    // error becomes a generic error.
    fun onShareTravelAsImage() {
        val currentTravel = travel.value ?: return
        val currentJourney = TravelUtils.fromTravelToJourney(currentTravel) ?: return

        _sharingImage.value = true
        sharingService.exportJourneyAsImage(currentJourney, calculateExportType(), SharingService.JourneyFromType.TRIP, object : SharingService.ExportListener<File> {
            override fun onSuccess(data: File) {
                _sharingImage.value = false
                _shareImageEvent.value = Event(ShareImageModel(data))
            }

            override fun onError(exportErrorType: SharingService.ExportErrorType?) {
                _sharingImage.value = false
                if (exportErrorType == SharingService.ExportErrorType.NO_CONNECTION) {
                    showError(TripErrors.SHARE_NO_CONNECTION)
                } else {
                    showError(TripErrors.GENERIC_ERROR)
                }
            }
        })
    }

    // Tab 0 exports the list; no tab selected or any other tab exports the map. For example, with
    // tab 1 active the export type is MAP.
    private fun calculateExportType() = if (_activeTab.value == null || _activeTab.value != 0) {
        SharingService.JourneyExportType.MAP
    } else {
        SharingService.JourneyExportType.LIST
    }

    // Only emits the request; the observer performs the actual deletion with these flags.
    fun deleteTravel(closeScreen: Boolean = true, deactivateInboudOutbound: Boolean = false) {
        _deleteTravelEvent.value = Event(DeleteTravelModel(travelId, closeScreen, deactivateInboudOutbound))
    }

    // An inbound/outbound active on a travel date that isbeforeInclusive does not match against
    // today first checks whether deleting the leg leaves that inbound/outbound unneeded. Without a
    // loaded pass the leg is deleted straight away.
    fun onDeleteLeg(leg: Leg) {
        pass.value?.let { pass ->
            travel.value?.let { travel ->
                if (pass.isInboundOutboundEnabled && pass.hasInOutForDate(travel.date) && !travel.date.isBeforeInclusive(dateProvider.getLocalDateNow())) {
                    verifyInOutDeactivationOnDelete(travel, leg)
                } else {
                    deleteLegInternal(leg)
                }
            }
            // Makes the let block yield a non-null value, so the run fallback below runs only when
            // pass.value is null and not when travel.value is null.
            Unit
        } ?: kotlin.run {
            deleteLegInternal(leg)
        }
    }

    // deactivateInboundOutboundPreference tells the success path to show the deactivation notice
    // and reload.
    private fun deleteLegInternal(leg: Leg, deactivateInboundOutboundPreference: Boolean = false) {
        sendSimpleEvent("MyTrip_TripDetail_DeleteLeg")
        travel.value?.let {
            _deletingLeg.value = true
            // Removing the only train-type leg would leave an empty travel, so the whole travel is
            // deleted instead, keeping the screen open.
            if (it.numOfTrainTypeLegs == 1) {
                _deletingLeg.value = false
                deleteTravel(closeScreen = false, deactivateInboudOutbound = deactivateInboundOutboundPreference)
            } else {
                val single = removeLegUseCase.execute(it, leg)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                disposable.add(single.subscribe({
                    onDeleteLegSuccess(deactivateInboundOutboundPreference)
                }, {
                    onDeleteLegFailure()
                }))
            }
        }
    }

    // First asks which legs stay checked in once this leg is gone, then decides through the
    // overload below.
    private fun verifyInOutDeactivationOnDelete(travel: Travel, toDelete: Leg) {
        _inOutDeactivationLoading.value = true
        getCheckedInLegsAfterCheckOut.executeWithSubscription(
            schedulerProvider,
            disposable,
            travel = travel,
            leg = toDelete,
            onSuccess = {
                _inOutDeactivationLoading.value = false
                verifyInOutDeactivationOnDelete(travel, toDelete, it)
            },
            onFailure = {
                _inOutDeactivationLoading.value = false
                showError(TripErrors.GENERIC_ERROR)
            }
        )
    }

    // NEEDED keeps the inbound/outbound and deletes; MAYBE_NEEDED lets the user choose through the
    // modal, which answers through deleteWithoutDeactivation or deleteAndDeactivate; NOT_NEEDED
    // deactivates and then deletes. Without a loaded pass nothing happens.
    private fun verifyInOutDeactivationOnDelete(travel: Travel, toDelete: Leg, modifiedLegs: List<Leg>) {
        pass.value?.let { pass ->
            _inOutDeactivationLoading.value = true
            when (inOutRequireForLegUseCase.execute(modifiedLegs, pass)) {
                NeedsInboundOutboundResult.NEEDED -> {
                    _inOutDeactivationLoading.value = false
                    deleteLegInternal(toDelete)
                }
                NeedsInboundOutboundResult.MAYBE_NEEDED -> {
                    _inOutDeactivationLoading.value = false
                    _showDeactivateModalEvent.value = Event(
                        DeactivateInOutModel(
                            travel,
                            DeactivationCheck.ON_DELETE,
                            toDelete
                        )
                    )
                }
                NeedsInboundOutboundResult.NOT_NEEDED -> {
                    _inOutDeactivationLoading.value = false
                    deleteAndDeactivate(travel, toDelete)
                }
            }
        }
    }

    // Every success reloads travel and map through refreshData; with a deactivation the full
    // pipeline is also restarted through reload and the deactivation notice is sent.
    private fun onDeleteLegSuccess(deactivateInboundoutbound: Boolean) {
        _deletingLeg.value = false
        _action.value = Event(Action.TRIP_UPDATE)
        if (deactivateInboundoutbound) {
            _showInOutDeactivationEvent.value = Event(Any())
            reload()
        }
        refreshData()
    }

    private fun onDeleteLegFailure() {
        _deletingLeg.value = false
    }

    // Reloads only travel and map, without the pass, user pass data or network monitoring that a
    // full reload also redoes.
    private fun refreshData() {
        loadTravel(tripId, travelId) {
            loadMapData(tripId, travelId)
        }
    }

    // Set by onCheckIn and read by both activation success handlers, so a check-in that first
    // needed an activation is completed afterwards.
    private var pendingCheckInLeg: Leg? = null
    // Validates a single leg through CanCheckInUseCase, which answers through one of four
    // callbacks; nothing happens before the travel has loaded.
    fun onCheckIn(leg: Leg) {
        travel.value?.let { travel ->
            _validatingLeg.value = true
            pendingCheckInLeg = leg
            val checkingLegs = listOf(leg)
            canCheckInUseCase.execute(tripId, checkingLegs, travel.date, object : CanCheckInUseCase.OnCheckInListener {
                // The day can already be used; only an inbound/outbound-enabled pass without an
                // inbound/outbound on this date needs the extra check first, and nothing happens
                // if the pass is not loaded.
                override fun canCheckIn() {
                    _validatingLeg.value = false
                    pass.value?.let {
                        if (it.isInboundOutboundEnabled && !it.hasInOutForDate(travel.date)) {
                            verifyInOutRequired(travel, leg, it)
                        } else {
                            checkInInternal(leg)
                        }
                    }
                }

                // The day itself must first be activated; a pass without inbound/outbound goes
                // straight to the activation dialog, while others first decide whether that dialog
                // offers inbound/outbound.
                override fun canCheckInWithTicketActivation(pass: Pass, travelDate: LocalDate) {
                    _validatingLeg.value = false
                    if (!pass.isInboundOutboundEnabled) {
                        activateAndCheckIn(pass, travel)
                    } else {
                        verifyInOutRequiredAndActivate(travel, leg, pass)
                    }
                }

                override fun invalidLeg(error: ValidationError) {
                    _validatingLeg.value = false
                    _legValidationError.value = Event(error)
                }

                override fun error(throwable: Throwable) {
                    _validatingLeg.value = false
                    showError(TripErrors.GENERIC_ERROR)
                }
            })
        }
    }

    // Only asks the view to show the activation dialog with the date fixed to the travel date; the
    // activation itself runs later through activateTicket.
    private fun activateAndCheckIn(
        pass: Pass,
        travel: Travel,
        inOutOption: Boolean = false,
        inOutPreEnabled: Boolean = false
    ) {
        _showTicketActivationEvent.value = Event(
            ActivateTicketModel(
                dateEditable = false,
                travelDate = travel.date,
                inOutPreEnabled = inOutPreEnabled,
                inOutOption = inOutOption,
                pass = pass
            )
        )
    }

    // Sets up the activation dialog from the leg's inbound/outbound need. For example, NEEDED with
    // two remaining pre-enables the option, and shows the toggle unless the pass is Greek Island
    // International; NEEDED with none left shows a no-inbound/outbound error instead.
    private fun verifyInOutRequiredAndActivate(travel: Travel, leg: Leg, pass: Pass) {
        when (inOutRequireForLegUseCase.execute(leg, pass)) {
            NeedsInboundOutboundResult.NEEDED -> {
                if (pass.remainingInboundOutbounds() > 0) {
                    activateAndCheckIn(
                        pass = pass,
                        travel = travel,
                        // Only International Island pass is not expiring.
                        inOutOption = !pass.isGreekIslandInternational,
                        inOutPreEnabled = true
                    )
                } else {
                    onNoInOutLeft(pass)
                }
            }
            // MAYBE_NEEDED shows the toggle unchecked, leaving the choice to the user.
            NeedsInboundOutboundResult.MAYBE_NEEDED -> {
                activateAndCheckIn(
                    pass = pass,
                    travel = travel,
                    inOutOption = true,
                    inOutPreEnabled = false
                )
            }
            NeedsInboundOutboundResult.NOT_NEEDED -> {
                activateAndCheckIn(
                    pass = pass,
                    travel = travel,
                    inOutOption = false,
                    inOutPreEnabled = false
                )
            }
        }
    }

    // Used when the day is already active: NEEDED starts an inbound/outbound activation when some
    // remain, MAYBE_NEEDED asks whether the user travels in their country of residence, and
    // NOT_NEEDED checks the leg in directly.
    private fun verifyInOutRequired(travel: Travel, leg: Leg, pass: Pass) {
        when (inOutRequireForLegUseCase.execute(leg, pass)) {
            NeedsInboundOutboundResult.NEEDED -> {
                if (pass.remainingInboundOutbounds() > 0) {
                    // Greek Island International passes skip the activation dialog and go straight
                    // to activation, with only the same-day warning in between.
                    if (pass.isGreekIslandInternational) {
                        tryActivateInOutChoice(travel.date)
                    } else {
                        _showInOutActivationEvent.value = Event(
                            ActivateInOutModel(
                                travellerName = pass.traveller.fullName,
                                productName = pass.product.name,
                                travelDate = travel.date
                            )
                        )
                    }
                } else {
                    onNoInOutLeft(pass)
                }
            }
            // The answer comes back through onTravellingInCoRDialog.
            NeedsInboundOutboundResult.MAYBE_NEEDED -> {
                _showTravellingInCountryOfResidence.value = Event(TravellingInCoRModel(travel, leg))
            }
            NeedsInboundOutboundResult.NOT_NEEDED -> {
                checkInInternal(leg)
            }
        }
    }

    // Picks between two messages: every inbound/outbound already used before today, or some still
    // planned on later dates.
    private fun onNoInOutLeft(pass: Pass) {
        if (pass.allInOutBeforeDate(dateProvider.getLocalDateNow())) {
            showError(TripErrors.NO_INBOUND_OUTBOUND_LEFT_USED)
        } else {
            showError(TripErrors.NO_INBOUND_OUTBOUND_LEFT_PLANNED)
        }
    }

    // Activating for today shows a warning first; confirming it calls activateInOutChoice, while
    // any other date activates at once.
    fun tryActivateInOutChoice(travelDate: LocalDate) {
        if (travelDate == dateProvider.getLocalDateNow()) {
            _showInOutTodayWarningEvent.value = Event(ActivateTodayInOutModel(travelDate))
        } else {
            activateInOutChoiceInternal(travelDate)
        }
    }

    /**
     * User snacks Activate Day button on today warning - activate anyway.
     */
    fun activateInOutChoice(travelDate: LocalDate) {
        activateInOutChoiceInternal(travelDate)
    }

    // Needs the loaded pass and sends its version with the request; offline, it shows a connection
    // error without calling the use case.
    private fun activateInOutChoiceInternal(travelDate: LocalDate) {
        val pass = _pass.value ?: return
        if (networkUtils.isConnected()) {
            _activatingInOut.value = true
            val single = activateInOutUseCase.execute(pass.id, travelDate, pass.version)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
            disposable.add(single.subscribe({
                onInOutActivationSuccess()
            }, { error ->
                onInOutActivationFailure(error)
            }))
        } else {
            showError(TripErrors.NO_CONNECTION)
        }
    }

    // Completes the pending check-in when one exists; otherwise reports the activation and
    // reloads. Either way the ticket image service is started.
    private fun onInOutActivationSuccess() {
        sendSimpleEvent("MyTrip_Details_ActivateIBOB_Checkin")
        _activatingInOut.value = false
        val legToCheckIn = pendingCheckInLeg

        if (legToCheckIn != null) {
            checkInInternal(legToCheckIn)
        } else {
            _showTicketActivatedEvent.value = Event(Any())
            reload()
        }

        _startTicketImageServiceEvent.value = Event(true)
    }

    private fun onInOutActivationFailure(error: Throwable) {
        _activatingInOut.value = false
        // The server's report that none are left gets the same used or planned message as the
        // local check.
        if (error is PassRemoteDataSource.NoInboundOutboundLeftException) {
            pass.value?.let { onNoInOutLeft(it) }
        } else {
            showError(TripErrors.GENERIC_ERROR)
        }
    }

    // Answer to the country-of-residence question: with inbound/outbounds left the activation
    // dialog is shown for that date, otherwise the no-inbound/outbound error. Nothing happens
    // without a loaded pass.
    fun onTravellingInCoRDialog(travelDate: LocalDate) {
        pass.value?.let {
            if (it.remainingInboundOutbounds() > 0) {
                _showInOutActivationEvent.value = Event(
                    ActivateInOutModel(
                        travellerName = it.traveller.fullName,
                        productName = it.product.name,
                        travelDate = travelDate
                    )
                )
            } else {
                onNoInOutLeft(it)
            }
        }
    }

    // Checks in without running CanCheckInUseCase or any inbound/outbound check.
    fun checkInSkipCheck(leg: Leg) {
        checkInInternal(leg)
    }

    // Marks the leg checked in on the shared leg object before persisting, sends its id for the
    // added notification and starts the ticket image service.
    fun checkInInternal(leg: Leg) {
        sendSimpleEvent("MyTrip_TripDetail_CheckIn")
        leg.isCheckedIn = true
        _showAddedNotification.value = Event(leg.id)
        updateLeg(leg)
        _startTicketImageServiceEvent.value = Event(true)
    }

    // Both travel and pass must be loaded, otherwise the call does nothing. A future date with an
    // active inbound/outbound first checks whether the check-out leaves it unneeded.
    fun onCheckOutLeg(leg: Leg) {
        travel.value?.let { travel ->
            pass.value?.let { pass ->
                if (pass.isInboundOutboundEnabled && pass.hasInOutForDate(travel.date) && !travel.date.isBeforeInclusive(dateProvider.getLocalDateNow())) {
                    verifyInOutDeactivationOnCheckOut(travel, leg)
                } else {
                    checkOutLegInternal(leg)
                }
            }
        }
    }

    // Same flow as the delete check, but its results lead to check-out actions instead of
    // deletion.
    private fun verifyInOutDeactivationOnCheckOut(travel: Travel, toCheckOut: Leg) {
        _inOutDeactivationLoading.value = true
        getCheckedInLegsAfterCheckOut.executeWithSubscription(
            schedulerProvider,
            disposable,
            travel = travel,
            leg = toCheckOut,
            onSuccess = {
                _inOutDeactivationLoading.value = false
                verifyInOutDeactivationOnCheckOut(travel, toCheckOut, it)
            },
            onFailure = {
                _inOutDeactivationLoading.value = false
                showError(TripErrors.GENERIC_ERROR)
            }
        )
    }

    // NEEDED checks out and keeps the inbound/outbound; MAYBE_NEEDED asks through the modal, which
    // answers through checkOutWithoutDeactivation or checkOutAndDeactivate; NOT_NEEDED deactivates
    // and then checks out.
    private fun verifyInOutDeactivationOnCheckOut(travel: Travel, toCheckOut: Leg, modifiedLegs: List<Leg>) {
        pass.value?.let { pass ->
            _inOutDeactivationLoading.value = true
            when (inOutRequireForLegUseCase.execute(modifiedLegs, pass)) {
                NeedsInboundOutboundResult.NEEDED -> {
                    _inOutDeactivationLoading.value = false
                    checkOutLegInternal(toCheckOut)
                }
                NeedsInboundOutboundResult.MAYBE_NEEDED -> {
                    _inOutDeactivationLoading.value = false
                    _showDeactivateModalEvent.value = Event(
                        DeactivateInOutModel(
                            travel,
                            DeactivationCheck.ON_CHECK_OUT,
                            toCheckOut
                            )
                    )
                }
                NeedsInboundOutboundResult.NOT_NEEDED -> {
                    _inOutDeactivationLoading.value = false
                    checkOutAndDeactivate(travel, toCheckOut)
                }
            }
        }
    }

    fun checkOutWithoutDeactivation(leg: Leg) {
        checkOutLegInternal(leg)
    }

    // The leg is checked out only after deactivation succeeds; on failure the error is shown and
    // the leg stays checked in.
    fun checkOutAndDeactivate(travel: Travel, leg: Leg) {
        deactivateInOut(travel.date) {
            checkOutLegInternal(leg, deactivateInboundOutboundPreference = true)
        }
    }

    fun deleteWithoutDeactivation(leg: Leg) {
        deleteLegInternal(leg, deactivateInboundOutboundPreference = false)
    }

    // Deletes the leg only after a successful deactivation, then reports it through
    // onDeleteLegSuccess.
    fun deleteAndDeactivate(travel: Travel, leg: Leg) {
        deactivateInOut(travel.date) {
            deleteLegInternal(leg, deactivateInboundOutboundPreference = true)
        }
    }

    // Passes the possibly null pass and inOutId to the use case together with the success and
    // failure callbacks; the ticket image service is started before onSuccess runs.
    private fun deactivateInOut(date: LocalDate, onSuccess: () -> Unit) {
        _deactivateInOutUseCase.execute(
            pass = pass.value,
            inOutId = pass.value?.getInOutIdForDate(date),
            success = {
                _startTicketImageServiceEvent.value = Event(true)
                onSuccess()
            },
            failure = {
                showError(it.toTripDetailErrorModel())
            }
        )
    }

    // The deactivation flag becomes updateLeg's showInOutSnackbar, so after the update the
    // empty-day check or the deactivation notice can follow.
    private fun checkOutLegInternal(checkedOutLeg: Leg, deactivateInboundOutboundPreference: Boolean = false) {
        sendSimpleEvent("MyTrip_TripDetail_CheckOut")
        checkedOutLeg.isCheckedIn = false
        // Passed to updateLeg as checkEmptyDay, so checking out on a day that already has a ticket
        // triggers the empty-day check after the reload. False when the travel or pass is not
        // loaded.
        val hasTicket = travel.value?.let { travel ->
            pass.value?.let { pass ->
                pass.hasTicketForDate(travel.date)
            }
        } ?: false
        updateLeg(checkedOutLeg, hasTicket, deactivateInboundOutboundPreference)
    }

    // With checkEmptyDay the travel date is captured before reload, because reload replaces the
    // travel and the check runs only once travel and map data have loaded again. Without a loaded
    // travel it just reloads.
    private fun onLegUpdatedSuccess(checkEmptyDay: Boolean, showDeactivatedDaySnackbar: Boolean) {
        _checkingInProgress.value = false
        _action.value = Event(Action.TRIP_UPDATE)
        if (checkEmptyDay) {
            travel.value?.let { travel ->
                reload {
                    checkIfEmptyTicket(travel.date, showDeactivatedDaySnackbar)
                }
            } ?: reload()
        } else {
            reload()
        }
    }

    // Asks whether every travel on this date is now unchecked, to offer giving up the travel day.
    private fun checkIfEmptyTicket(date: LocalDate, showDeactivatedDaySnackbar: Boolean) {
        _checkEmptyTicket.value = true
        val single = areAllTravelsUncheckedForDayUseCase.execute(tripId, date)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
        disposable.add(single.subscribe({
            onCheckComplete(date, it, showDeactivatedDaySnackbar)
        }, {
            // On failure allTravelsUnchecked and the snackbar flag both default to false, so nothing
            // is shown.
            onCheckComplete(date)
        }))
    }

    // Offers the empty-day prompt only for a non-continuous pass whose every travel on a future
    // date is unchecked; otherwise it shows the deactivation notice when one was requested. For
    // example, checking out the last leg tomorrow on a non-continuous pass opens the prompt.
    // Without a loaded pass only the loading flag clears.
    private fun onCheckComplete(
        date: LocalDate,
        allTravelsUnchecked: Boolean = false,
        showDeactivatedDaySnackbar: Boolean = false
    ) {
        _checkEmptyTicket.value = false
        pass.value?.let {
            if (!it.isContinuous && allTravelsUnchecked && date.isAfter(dateProvider.getLocalDateNow())) {
                _emptyTravelDay.value = Event(EmptyTravelDayModel(showDeactivatedDaySnackbar))
            } else if (showDeactivatedDaySnackbar) {
                _showInOutDeactivationEvent.value = Event(Any())
            }
        }
    }

    private fun onLegUpdatedFailure() {
        _checkingInProgress.value = false
    }

    fun enableLocation() {
        _enableLocationEvent.value = Event(LocationEnabledModel())
    }

    // disposable.clear cancels pending Rx subscriptions; viewModelScope coroutines are cancelled
    // by the ViewModel itself.
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    // Checks locally whether the pass allows activating this date; a null result ends the flow
    // with no message.
    private fun evaluateTicketActivationProjection(date: LocalDate, inboundOutbound: Boolean) {
        _pass.value?.let { pass ->
            pass.checkIfDateCanBeActivated(date)?.also {
                when (it) {
                    is ActivationPossibilityResult.ActivationIsNotPossible -> onTicketActivationFailure(it.throwable)
                    is ActivationPossibilityResult.ActivationIsPossible -> onTicketActivationProjectionSuccess(date, inboundOutbound, it.validityChangeResult)
                }
            }
        }
    }

    // NoShift activates at once; ShiftStart would move the pass validity start, so the user must
    // confirm it first.
    private fun onTicketActivationProjectionSuccess(
        date: LocalDate,
        inboundOutbound: Boolean,
        validityChangeResult: ValidityChangeResult
    ) {
        when (validityChangeResult) {
            is ValidityChangeResult.NoShift -> activateTicketInternal(date, inboundOutbound)
            is ValidityChangeResult.ShiftStart -> validityChangeConfirmationRequired(date, inboundOutbound, validityChangeResult)
        }
    }

    // Clears the activation flag and sends the old and new validity start dates, so the view can
    // ask for confirmation; approval returns through onValidityChangeApproved.
    private fun validityChangeConfirmationRequired(
        date: LocalDate,
        inboundOutbound: Boolean,
        shiftStart: ValidityChangeResult.ShiftStart
    ) {
        _activatingTicket.value = false
        _validityChangeRequiredEvent.value = Event(
            ValidityChangeModel(
                travelDate = date,
                inboundOutbound = inboundOutbound,
                oldStartDate = shiftStart.oldStartDate,
                newStartDate = shiftStart.newStartDate
            )
        )
    }

    // Activates with the approved validity start and then logs the analytics event.
    fun onValidityChangeApproved(travelDate: LocalDate, inboundOutbound: Boolean, newValidityStart: LocalDate?) {
        activateTicketInternal(travelDate, inboundOutbound, newValidityStart)
        sendSimpleEvent("MyTrip_Earlier_StartDate")
    }

    // Needs the loaded pass and sends its id and version; offline, it shows a connection error and
    // no request is made.
    private fun activateTicketInternal(date: LocalDate, inOutActivation: Boolean = false, newValidityStart: LocalDate? = null) {
        _pass.value?.let { pass ->
            if (networkUtils.isConnected()) {
                _activatingTicket.value = true
                val single = activateTicketUseCase.execute(pass.id, date, pass.version, inOutActivation, newValidityStart)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                disposable.add(single.subscribe({
                    onTicketActivationSuccess()
                }, { error ->
                    onTicketActivationFailure(error)
                }))
            } else {
                showError(TripErrors.NO_CONNECTION)
            }
        }
    }

    /**
     * User snacks Activate Day button. Need to get Pass and check whether has inbound outbound passes left.
     * If user has some then do activation otherwise show no ibob left error.
     */
    fun activateTicket(selectedDate: LocalDate, includeInboundOutbound: Boolean) {
        // A request that includes inbound/outbound with none left fails at once. For example, with
        // zero remaining and includeInboundOutbound true the error shows, while false still goes
        // on to the date check.
        pass.value?.let {
            if (includeInboundOutbound && it.remainingInboundOutbounds() <= 0) {
                onNoInOutLeft(it)
            } else {
                evaluateTicketActivationProjection(selectedDate, includeInboundOutbound)
            }
        }
    }

    // Mirrors onInOutActivationSuccess: completes a pending check-in or reloads, and always starts
    // the ticket image service.
    private fun onTicketActivationSuccess() {
        _activatingTicket.value = false
        val legToCheckIn = pendingCheckInLeg

        if (legToCheckIn != null) {
            checkInInternal(legToCheckIn)
        } else {
            _showTicketActivatedEvent.value = Event(Any())
            reload()
        }

        _startTicketImageServiceEvent.value = Event(true)
    }

    // Maps each known activation exception to its own error; anything unrecognised gets the
    // activation-specific generic error.
    private fun onTicketActivationFailure(error: Throwable) {
        _activatingTicket.value = false
        when (error) {
            is PassRemoteDataSource.DayOutOfRangeException -> showError(TripErrors.DAY_OUT_OF_RANGE)
            is PassRemoteDataSource.DayAlreadyActivatedException -> showError(TripErrors.DAY_ALREADY_ACTIVATED)
            is PassRemoteDataSource.TravelDateInThePastException -> showError(TripErrors.TRAVEL_DATE_IN_THE_PAST)
            is PassRemoteDataSource.InboundOutboundNotFoundException -> {
                pass.value?.let { pass -> onNoInOutLeft(pass) }
            }
            is PassRemoteDataSource.InvalidTravellerCategoryException -> {
                // The category message needs the loaded pass; without it, or for any other
                // category, a generic error is shown.
                val pass = pass.value
                showError(
                    pass?.let {
                        return@let when (it.traveller.category) {
                            TravellerCategory.YOUTH -> TripErrors.INVALID_TRAVELLER_CATEGORY_YOUTH
                            TravellerCategory.SENIOR -> TripErrors.INVALID_TRAVELLER_CATEGORY_SENIOR
                            TravellerCategory.CHILD -> TripErrors.INVALID_TRAVELLER_CATEGORY_CHILD
                            else -> TripErrors.GENERIC_ERROR
                        }
                    } ?: TripErrors.GENERIC_ERROR
                )
            }
            else -> showError(TripErrors.ACTIVATION_TICKET_GENERIC_ERROR)
        }
    }

    // The Deu variant opens its own FAQ page, posted without a loading flag; other variants fetch
    // the day activation FAQ.
    fun onActivateDayFaqClick() {
        if (variantConfigs.isDeuApp) {
            _openDeuPageEvent.postValue(Event(LinkHelper.DeuFaqPages.ACTIVATION))
            return
        }
        _faqLoading.value = true
        val single = getFaqUseCase.cancelTravelDayFaq()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
        disposable.add(single.subscribe({
            onFaqLoadSuccess(it)
        }, {
            onFaqLoadFailure(it)
        }))
    }

    // Same split as the activation FAQ, but with the inbound/outbound page and FAQ and an
    // analytics event before the fetch.
    fun onInboundOutboundFaqClick() {
        if (variantConfigs.isDeuApp) {
            _openDeuPageEvent.postValue(Event(LinkHelper.DeuFaqPages.INBOUND_OUTBOUND))
            return
        }
        _faqLoading.value = true
        sendSimpleEvent("MyTrip_Details_ActivateIBOB_Open_FAQ")
        val single = getFaqUseCase.inboundOutboundFaq()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
        disposable.add(single.subscribe({
            onFaqLoadSuccess(it)
        }, {
            onFaqLoadFailure(it)
        }))
    }

    // Closing the empty-day prompt still shows the deactivation notice.
    fun onEmptyTravelDayDismissed() {
        _showInOutDeactivationEvent.value = Event(Any())
    }

    private fun onFaqLoadSuccess(faq: Faq) {
        _faqLoading.value = false
        _showFaqEvent.value = Event(faq)
        sendSimpleEvent("MyTrip_Add_Travel_Day_FAQ_Show")
    }

    private fun sendSimpleEvent(type: String) {
        analyticsService.sendEvent(type)
    }

    // Connectivity is checked when the failure arrives, so an offline device gets the connection
    // message rather than a generic one.
    private fun onFaqLoadFailure(error: Throwable) {
        Logger.e("onFaqLoadFailure", error)
        _faqLoading.value = false
        if (!networkUtils.isConnected()) {
            showError(TripErrors.NO_CONNECTION)
        } else {
            showError(TripErrors.GENERIC_ERROR)
        }
    }

    // Every error path in this ViewModel ends here, each error wrapped in a new Event.
    private fun showError(error: TripErrors) {
        _errorEvent.value = Event(error)
    }

    // Stores the dismissal and marks the user notified, so no toast shows until the network is back.
    fun offlineToastDismissed() {
        preferencesManager.isIndicationPriceOfflineToastDismissed = true
        networkUtils.setUserIsNotified()
        offlineToastUiEvent.value = GenericToast.UiAction.HIDE
    }
}
