/*
 * Drives the pass overview screen: it loads validated passes, turns them into list items, and
 * reports banners, errors and navigation actions. Calling startFetching resets the sync timeout
 * flag. It then loads passes, but only once syncUiProgressState is Success, and starts a polling
 * loop for a pass that is being moved. Each load ends in onPassesLoadSuccess or
 * onPassesLoadFailure, and both write _uiState. When a pass is ACTIVATED, the load also checks the
 * online state, the notification banner and image downloads, and a collector in init derives
 * showAddPassButton from the list. One-off actions go out through Event-wrapped LiveData and
 * EventLiveData, while WorkManager states for the image download become DownloadImageServiceState
 * values.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import io.reactivex.disposables.CompositeDisposable
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.firebase.buildPassLoadedParams
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.service.syncdata.SyncDataUtil
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.mypass.domain.usecase.GetGroupTicketsUsecase
import nl.obrorex.lornezo.ui.mypass.domain.usecase.GetPassOverviewListDataUseCase
import nl.obrorex.lornezo.ui.mypass.overview.model.PassOverviewModel
import nl.obrorex.lornezo.ui.mypass.redeem.domain.MovePassUsecase
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckNotificationSubscription
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckOnlineStateUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.OnlineState
import nl.obrorex.lornezo.ui.mypass.shared.domain.RemovePassUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.DownloadDeviceInfoUseCase
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.ui.ticket.domain.InitDownloadImageInfNeededUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.extensions.TripleLiveData
import nl.obrorex.lornezo.utils.extensions.ifNonNull
import nl.obrorex.lornezo.utils.network.INetworkUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.CrashlyticsService
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * Pause between rounds of the moving-pass loop; each round sends one action, then waits this long
 * before checking again.
 */
private val movingPassPullInterval = 10.seconds

/**
 * onResume comes from DefaultLifecycleObserver and runs only if an owner registers this view model
 * as its observer.
 */
class PassOverviewViewModel(
    private val getValidatedPassesUseCase: GetValidatedPassesUseCase,
    private val movePassUsecase: MovePassUsecase,
    private val removePassUseCase: RemovePassUseCase,
    private val keyGuardManager: KeyGuardManager,
    private val initDownloadImageInfNeededUseCase: InitDownloadImageInfNeededUseCase,
    private val checkOnlineStateUseCase: CheckOnlineStateUseCase,
    private val downloadDeviceInfoUseCase: DownloadDeviceInfoUseCase,
    private val myAccountUserUseCase: MyAccountUserUseCase,
    private val variantConfigs: VariantConfigs,
    private val networkUtils: NetworkUtils,
    private val crashlytics: CrashlyticsService,
    private val syncDataUtil: SyncDataUtil,
    private val checkNotificationSubscription: CheckNotificationSubscription,
    private val analyticsService: AnalyticsService,
    private val schedulerProvider: BaseSchedulerProvider,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val getFaqUseCase: GetFaqUseCase,
    private val generalPreferencesManager: GeneralPreferencesManager,
    val userLoginPreference: UserLoginPreference,
    private val getPassOverviewListDataUseCase: GetPassOverviewListDataUseCase,
    private val getGroupTicketsUsecase: GetGroupTicketsUsecase,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * The only place the list and the add-button flag are stored; it is written with update, so
     * the init collector and the load callbacks each change only their own field.
     */
    private val _uiState = MutableStateFlow(PassOverviewUIState())
    val uiState = _uiState.asStateFlow()

    @VisibleForTesting
    internal val tag = "PassOverview"

    /**
     * Set only when a load has at least one ACTIVATED pass; a later load without active passes
     * leaves the previous list here for the notification banner check.
     */
    private var loadedPasses: List<PassOverviewModel>? = null

    /**
     * Lets checkIfPassIsBeingMoved keep a single polling loop; an active job makes repeat calls
     * return, and a finished job is replaced by a new loop.
     */
    private var movingPassJob: Job? = null

    /**
     * Elapsed-realtime mark taken when loadPasses starts; logLoadingTime subtracts it from the
     * time the passes arrive.
     */
    private var startLoadingTimestamp: Long = 0

    private val disposable = CompositeDisposable()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _passAction = MutableLiveData<Event<PassAction>>()
    val passAction: LiveData<Event<PassAction>> = _passAction

    private val _action = MutableLiveData<Event<ActionType>>()
    val action: LiveData<Event<ActionType>> = _action

    private val _error = MutableLiveData<Event<Error>>()
    val error: LiveData<Event<Error>> = _error

    /**
     * Computed once here and again on every refreshScreen and loadPasses, so the empty state
     * follows login changes.
     */
    private val _emptyPassState = MutableLiveData(getEmptyStatePass())
    val emptyPassState: LiveData<EmptyStatePassOverview> = _emptyPassState

    /**
     * Last WorkManager state seen; onNetworkStateChange uses it to re-map the banner only while
     * the work is ENQUEUED.
     */
    private val _lastWorkState: MutableLiveData<WorkInfo.State> = MutableLiveData()
    private val _downloadImageServiceState = MutableLiveData<DownloadImageServiceState>()
    val downloadImageServiceState: LiveData<DownloadImageServiceState> =
        _downloadImageServiceState

    /**
     * Becomes true on ENQUEUED, RUNNING or FAILED; a later SUCCEEDED without the success flag
     * shows SHOW_SUCCESS once and resets it, so a repeated SUCCEEDED hides the result instead.
     */
    private var isTrackingService = false

    private val _showGoOnlineWarning = MutableLiveData<GoOnlineBanner>()
    val showGoOnlineWarning: LiveData<GoOnlineBanner> = _showGoOnlineWarning

    /**
     * Carries the moving-pass loop results and the FAQ open actions to the screen.
     */
    val uiMovingPassActions = EventLiveData<UiMovingPassAction>()

    private val _showNotificationServiceBanner = MutableLiveData<Boolean>()
    val showNotificationServiceBanner: LiveData<Boolean> = _showNotificationServiceBanner

    /**
     * True when the variant allows more than one pass or the user is a group leader traveller; for
     * example, hasOnlySingleConnectedPass true and not a leader gives false.
     */
    @VisibleForTesting
    internal val userCanAddPass: Boolean =
        !variantConfigs.hasOnlySingleConnectedPass || userLoginPreference.isDeuGroupLeaderTraveller

    /**
     * Set to true by timeoutSyncLoaderIndicator and back to false by startFetching and
     * retryConnection; it is the third input of syncUiProgressState.
     */
    private var timeoutSyncLoaderState = MutableLiveData<Boolean>(false)

    /**
     * Combines first-sync progress, live network state and the timeout flag. A Success from sync
     * always passes through as it is; otherwise a disconnected network comes before a timeout,
     * which comes before the raw resource. For example, Loading with CONNECTED and timeout true
     * gives Error "Timeout". Transformations only compute while observed, so loadPasses sees
     * Success here only if something observes this LiveData.
     */
    val syncUiProgressState: LiveData<Resource<*>> = Transformations.map(
        Transformations.distinctUntilChanged(
            Transformations.map(
                TripleLiveData(
                    syncDataUtil.firstSync,
                    networkUtils.getLiveNetworkState(),
                    timeoutSyncLoaderState
                )
            ) { (resource, networkState, timeout) ->
                if (resource !is Resource.Success<*>) {
                    when {
                        networkState == INetworkUtils.NetworkState.DISCONNECTED -> {
                            Resource.Error<Nothing>(message = "Network issue")
                        }

                        timeout == true -> {
                            Resource.Error<Nothing>(message = "Timeout")
                        }

                        else -> {
                            resource
                        }
                    }
                } else {
                    resource
                }
            }
        )
    ) { resource ->
        if (resource is Resource.Error<*>) {
            // Runs once per distinct result, so a change from "Network issue" to "Timeout" logs
            // two errors.
            Logger.wtf(IllegalStateException("Error in MyPass data sync, error msg:${resource.message} "))
        }
        resource
    }

    /**
     * Re-derives the add button from each new list; for example, a list changing from empty to two
     * items with userCanAddPass true sets showAddPassButton to true.
     */
    init {
        viewModelScope.launch {
            // distinctUntilChanged on the list keeps this collector from re-running when its own
            // update changes only showAddPassButton.
            uiState
                .map { it.passOverviewListData }
                .distinctUntilChanged()
                .collect { passOverviewListData ->
                    _uiState.update {
                        it.copy(showAddPassButton = passOverviewListData.isNotEmpty() && userCanAddPass)
                    }
                }
        }
    }

    /**
     * The timeout reset is posted and so lands later; loadPasses only needs sync to already be
     * Success, which the timeout flag does not override.
     */
    fun startFetching() {
        timeoutSyncLoaderState.postValue(false)
        loadPasses()
        checkIfPassIsBeingMoved()
    }

    /**
     * Loops until isMovingPass is false, then sends ShowMovePassExpired and ends; when no pass is
     * moving, the first round sends ShowMovePassExpired at once. While a move is running, each
     * round sends ShowOfflineMessage when offline, ShowPassMovedToast when the move finished, or
     * ShowStayOnline otherwise. The loop keeps going after ShowPassMovedToast until isMovingPass
     * turns false.
     */
    private fun checkIfPassIsBeingMoved() {
        if (movingPassJob != null && movingPassJob!!.isActive) return
        movingPassJob = viewModelScope.launch {
            while (true) {
                if (!movePassUsecase.isMovingPass()) {
                    uiMovingPassActions.value = UiMovingPassAction.ShowMovePassExpired
                    break
                }

                if (!networkUtils.isConnected()) {
                    uiMovingPassActions.value = UiMovingPassAction.ShowOfflineMessage
                } else {
                    val isPassMoved = movePassUsecase.isPassMoved()
                    if (isPassMoved) {
                        uiMovingPassActions.value = UiMovingPassAction.ShowPassMovedToast
                    } else {
                        uiMovingPassActions.value = UiMovingPassAction.ShowStayOnline
                    }
                }

                // delay can be cancelled, so clearing the view model cancels viewModelScope and
                // ends the loop here.
                delay(movingPassPullInterval)
            }
        }
    }

    /**
     * Migrating users always get SignedInState with canAddPass forced to true, whatever
     * userCanAddPass is. Setting canAddPass changes the single shared enum constant, so the last
     * call decides the value every holder of that constant reads.
     */
    private fun getEmptyStatePass(): EmptyStatePassOverview {
        return if (userLoginPreference.isMigratingUser) {
            EmptyStatePassOverview.SignedInState.apply { canAddPass = true }
        } else {
            EmptyStatePassOverview.getState(
                isLoggedIn = myAccountUserUseCase.isLoggedIn(),
                hasMyAccount = variantConfigs.loginConfigurations.hasMyAccount,
                canAddPass = userCanAddPass,
                encourageLogin = variantConfigs.loginConfigurations.encourageUsersToLogin
            )
        }
    }

    /**
     * Recomputes the empty state first because login may have changed, then reloads everything.
     */
    fun refreshScreen() {
        _emptyPassState.value = getEmptyStatePass()
        startFetching()
    }

    /**
     * Loading is turned on before the launch and turned off in onCompletion, which runs after
     * catch, so both success and failure clear it. collectLatest cancels work on an older emission
     * when a newer one arrives; only the suspending refreshDeviceInfo call can be cut short this
     * way.
     */
    private fun loadPasses() {
        // skip loading the passes until the data sync has succeeded
        if (syncUiProgressState.value !is Resource.Success<*>) return

        _emptyPassState.value = getEmptyStatePass()
        startLoadingTimestamp = SystemClock.elapsedRealtime()
        _isLoading.postValue(true)
        viewModelScope.launch {
            getValidatedPassesUseCase.executeFlow()
                .catch { onPassesLoadFailure(it) }
                .onCompletion { _isLoading.postValue(false) }
                .collectLatest {
                    Logger.d(
                        "Fetched the passOverview with isRemote = ${it.isRemote} size = ${it.value.size} ",
                        tag
                    )
                    // Remote results refresh device info first; it suspends, so
                    // onPassesLoadSuccess for that emission waits until it finishes.
                    if (it.isRemote) {
                        refreshDeviceInfo()
                    }
                    onPassesLoadSuccess(it.value)
                }
        }
    }

    /**
     * Builds the items without group tickets and leaves the go-online banner as it was.
     */
    private fun onPassLoadedWithNoActivePasses(passesLoaded: List<PassOverviewModel>) {
        _isLoading.value = false
        _uiState.update {
            it.copy(
                passOverviewListData = getPassOverviewListDataUseCase(passesLoaded)
            )
        }
    }

    /**
     * Clears the list so the empty state shows. A schema error and a DEU unbind become user-facing
     * errors, and the unbind also logs the user out; any other throwable is only logged.
     */
    @VisibleForTesting
    internal fun onPassesLoadFailure(t: Throwable) {
        Logger.wtf(t, "Error loading Passes")
        _isLoading.value = false
        _uiState.update {
            it.copy(
                passOverviewListData = emptyList()
            )
        }
        when (t) {
            is PassRepository.PassVersionNotSupportedException -> _error.value =
                Event(Error.INVALID_SCHEMA)

            is PassRemoteDataSource.DeuPassUnbindException -> {
                myAccountUserUseCase.logoutUser()
                _error.value = Event(Error.DEU_PASS_UNBINDED)
            }
        }
    }

    /**
     * The notification subscription check runs on every success, including an empty list.
     * Duplicate passIds are only reported and still shown; for example, ids [A, B, A] give one
     * warning and one crash report for A. Each path calls initDownloadImageInfNeededUseCase
     * exactly once, because the active-pass branch calls it and then returns.
     */
    @VisibleForTesting
    internal fun onPassesLoadSuccess(validatedPasses: List<PassOverviewModel>) {
        checkNotificationSubscription.executeAsync()
        if (validatedPasses.isEmpty()) {
            _isLoading.value = false
            _uiState.update {
                it.copy(
                    passOverviewListData = emptyList()
                )
            }
        } else {
            logLoadingTime(validatedPasses.size)

            // A duplicate needs at least two passes, so the grouping is skipped for shorter lists.
            if (validatedPasses.size >= 2) {
                validatedPasses.groupBy { it.passId }.values
                    .filter { it.count() > 1 }
                    .forEach {
                        Logger.w(
                            "Multiple PassRefs with the same PassId : ${it.first().passId}",
                            null,
                            tag
                        )
                        crashlytics.sendCrash(
                            IllegalStateException("Multiple PassRefs with the same PassId : ${it.first().passId}"),
                            null
                        )
                    }
            }

            if (validatedPasses.any { it.passState == PassState.ACTIVATED }) {
                passesLoadedWithActivePasses(validatedPasses)
                loadedPasses = validatedPasses
                showServiceNotificationBannerIfNeeded()
                initDownloadImageInfNeededUseCase.execute()
                return
            } else {
                onPassLoadedWithNoActivePasses(validatedPasses)
            }
        }
        initDownloadImageInfNeededUseCase.execute()
    }

    private suspend fun refreshDeviceInfo() {
        downloadDeviceInfoUseCase.executeSuspended()
    }

    private fun onOnlineRequired() {
        _showGoOnlineWarning.value = GoOnlineBanner.Required
    }

    private fun onOnlineNotNeeded() {
        _showGoOnlineWarning.value = GoOnlineBanner.NotNeeded
    }

    private fun onOnlineNeededSoon(
        onlineNeededSoon: OnlineState.OnlineNeededSoon,
        validatedPasses: List<PassOverviewModel>
    ) {
        _showGoOnlineWarning.value = GoOnlineBanner.Needed(
            hoursNotOnline = onlineNeededSoon.hoursNotOnline,
            hoursRemainingForGoingOnline = onlineNeededSoon.hoursRemainingForGoingOnline,
            multiPass = validatedPasses.size > 1
        )
        analyticsService.sendEvent("MyPass_Offline_Toast_Show")
    }

    /**
     * Runs the online check first; if it fails, the banner falls back to NotNeeded so the list is
     * still published. update can run its lambda more than once if another writer changes _uiState
     * at the same time, which repeats the getGroupTicketsUsecase call.
     */
    private fun passesLoadedWithActivePasses(validatedPasses: List<PassOverviewModel>) {
        viewModelScope.launch {
            try {
                when (val onlineState = checkOnlineStateUseCase()) {
                    is OnlineState.OnlineRequired -> onOnlineRequired()
                    is OnlineState.Ok -> onOnlineNotNeeded()
                    is OnlineState.OnlineNeededSoon -> onOnlineNeededSoon(onlineState, validatedPasses)
                }
            } catch (_: Throwable) {
                _showGoOnlineWarning.value = GoOnlineBanner.NotNeeded
            }
            _isLoading.value = false
            _uiState.update {
                val groupTickets = getGroupTicketsUsecase()
                it.copy(
                    passOverviewListData = getPassOverviewListDataUseCase(
                        validatedPasses,
                        groupTickets
                    )
                )
            }
        }
    }

    /**
     * Passes the first travel dates of the active passes from the last load with an active pass,
     * or null when there has been no such load.
     */
    private fun showServiceNotificationBannerIfNeeded() {
        val activePassesTravelDates = loadedPasses
            ?.filter { it.passState == PassState.ACTIVATED }
            ?.map { it.firstAvailableTravelDate }
        _showNotificationServiceBanner.value =
            settingsPreferencesUsecase.isShowNotificationServiceBanner(
                activePassesTravelDates
            )
    }

    /**
     * The banner decision depends on stored preferences, so it is checked again each time the
     * screen resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showServiceNotificationBannerIfNeeded()
    }

    /**
     * Only raises the stored dismiss count; the banner changes on the next check, in onResume or
     * the next load with an active pass.
     */
    fun dismissServiceNotificationBanner() {
        settingsPreferencesUsecase.increaseServiceNotificationBannerStatusDismissTimesPreference()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Each pass action shares one LiveData, and the PassActionType inside the Event tells the
     * screen what to open for that passId.
     */
    fun onPassSelected(passId: String) {
        _passAction.value = Event(PassAction(PassActionType.SHOW_PASS_DETAILS, passId))
    }

    fun onActivatePass(passId: String) {
        _passAction.value = Event(PassAction(PassActionType.ACTIVATE_PASS, passId))
    }

    fun onConnectTrip(passId: String) {
        _passAction.value = Event(PassAction(PassActionType.CONNECT_TRIP, passId))
    }

    /**
     * Same as startFetching but keeps the current timeout flag.
     */
    fun onPassUpdate() {
        loadPasses()
        checkIfPassIsBeingMoved()
    }

    /**
     * Sync restarts only when the live state is CONNECTED; otherwise syncUiProgressState keeps
     * showing the network error.
     */
    fun retryConnection() {
        timeoutSyncLoaderState.postValue(false)
        if (networkUtils.getLiveNetworkState().value == INetworkUtils.NetworkState.CONNECTED) {
            syncDataUtil.restartSync()
        }
    }

    /**
     * With the keyguard off, the action is always SHOW_KEYGUARD. With it on, an empty list gives
     * ADD_PASS_FROM_EMPTYSTATE, and a non-empty list sends an analytics event and gives
     * ADD_MOBILE_PASS.
     */
    fun onAddPassClick() {
        val isPassListEmpty = uiState.value.passOverviewListData.isEmpty()
        val actionType = if (keyGuardManager.isKeyGuardEnabled()) {
            if (isPassListEmpty) {
                ActionType.ADD_PASS_FROM_EMPTYSTATE
            } else {
                analyticsService.sendEvent("Activation_Add_New_Pass_Press")
                ActionType.ADD_MOBILE_PASS
            }
        } else {
            ActionType.SHOW_KEYGUARD
        }
        _action.value = Event(actionType)
    }

    /**
     * Maps WorkManager states to the download banner. ENQUEUED depends on connectivity, RUNNING
     * shows progress and FAILED shows failure. SUCCEEDED with KEY_SUCCESS_RESULT true hides the
     * result; when it is false, SHOW_SUCCESS appears only if an earlier state was seen here.
     * States such as BLOCKED or CANCELLED are stored but leave the banner as it is.
     */
    fun onDownloadWorkStateChanged(workInfo: WorkInfo) {
        Logger.i("State changed: ${workInfo.state}", tag)
        _lastWorkState.value = workInfo.state
        when (workInfo.state) {
            WorkInfo.State.ENQUEUED -> {
                if (networkUtils.isConnected()) {
                    isTrackingService = true
                    _downloadImageServiceState.value = DownloadImageServiceState.IN_PROGRESS
                } else {
                    isTrackingService = true
                    _downloadImageServiceState.value = DownloadImageServiceState.NO_CONNECTION
                }
            }

            WorkInfo.State.RUNNING -> {
                isTrackingService = true
                _downloadImageServiceState.value = DownloadImageServiceState.IN_PROGRESS
            }

            WorkInfo.State.SUCCEEDED -> {
                if (workInfo.outputData.getBoolean(
                        "KEY_SUCCESS_RESULT",
                        false
                    )
                ) {
                    _downloadImageServiceState.value = DownloadImageServiceState.HIDE_WORK_RESULT
                } else {
                    if (isTrackingService) {
                        isTrackingService = false
                        _downloadImageServiceState.value = DownloadImageServiceState.SHOW_SUCCESS
                    } else {
                        _downloadImageServiceState.value = DownloadImageServiceState.HIDE_WORK_RESULT
                    }
                }
            }

            WorkInfo.State.FAILED -> {
                isTrackingService = true
                _downloadImageServiceState.value = DownloadImageServiceState.SHOW_WORK_FAILURE
            }

            else -> {

            }
        }
    }

    /**
     * Only a waiting job follows connectivity; for example, ENQUEUED while offline shows
     * NO_CONNECTION, and coming back online switches it to IN_PROGRESS.
     */
    fun onNetworkStateChange() {
        _lastWorkState.value?.let {
            if (it == WorkInfo.State.ENQUEUED) {
                _downloadImageServiceState.value = if (networkUtils.isConnected()) {
                    DownloadImageServiceState.IN_PROGRESS
                } else {
                    DownloadImageServiceState.NO_CONNECTION
                }
            }
        }
    }

    /**
     * Example: started at 5000 ms and loaded at 5750 ms, so 750 ms is sent along with the pass
     * count.
     */
    private fun logLoadingTime(numberOfPass: Int) {
        val passesLoadingTime =
            SystemClock.elapsedRealtime() - startLoadingTimestamp
        analyticsService.sendEvent(
            "MyPass_Passes_Loaded",
            buildPassLoadedParams(
                numberOfPass,
                passesLoadingTime
            ),
            true
        )
    }

    /**
     * Hides the banner until the next load with an active pass checks the online state again.
     */
    fun onCloseGoOnlineReminderPressed() {
        _showGoOnlineWarning.value = GoOnlineBanner.NotNeeded
    }

    /**
     * Turns syncUiProgressState into Error "Timeout" while sync is not Success and the network is
     * not DISCONNECTED.
     */
    fun timeoutSyncLoaderIndicator() {
        timeoutSyncLoaderState.postValue(true)
    }

    fun onLoginPressed() {
        _action.value = Event(ActionType.START_LOGIN)
    }

    /**
     * Loading is set right away and cleared in finally on both outcomes. On failure, the error
     * type depends on connectivity at that moment.
     */
    fun openDeactivatePassFaq() {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val faq =
                    getFaqUseCase.invoke("can-i-deactivate-my-pass-again-later")
                uiMovingPassActions.value = UiMovingPassAction.OpenDeActivatePassFAQ(faq)
            } catch (e: Throwable) {
                Logger.e("FAQ load error", e, tag)
                _error.postValue(
                    Event(
                        if (networkUtils.isConnected()) {
                            Error.LoadFaqGeneralError
                        } else {
                            Error.LoadFaqNetworkError
                        }
                    )
                )
            } finally {
                _isLoading.postValue(false)
            }
        }
    }

    /**
     * Saves the preference, then reloads the screen so the list is rebuilt after the change.
     */
    fun dismissDeActivatePassFAQ() {
        generalPreferencesManager.shouldShowDeActivatePassFAQInPassOverview = false
        refreshScreen()
    }

    /**
     * Passes the title and body string resource ids through unchanged.
     */
    fun openEmptyPassLoggedInUserFAQ(title: Int, body: Int) {
        uiMovingPassActions.value = UiMovingPassAction.OpenFAQByTitleAndBody(title, body)
    }

    /**
     * The two empty-list layouts, with string resources for the title, text and button; getState
     * or getEmptyStatePass sets canAddPass before use.
     */
    enum class EmptyStatePassOverview(
        val isSignedIn: Boolean,
        val title: Int,
        val subtitle: Int,
        val buttonText: Int,
    ) {
        SignedInState(
            true,
            R.string.mypass_nopass_addpass_title,
            R.string.mypass_nopass_addpass_text,
            R.string.mypass_nopass_addpass_button_title
        ),
        GuestState(
            false,
            R.string.mypass_nopass_loginmessage_title,
            R.string.mypass_nopass_loginmessage_text,
            R.string.mypass_nopass_loginbutton_title
        );

        var canAddPass: Boolean = false
        val noAccount = R.string.mypass_nopass_manualentry_text
        val noAccountButton = R.string.mypass_nopass_manualentry_button_title
        /**
         * Only GuestState can be true, because SignedInState always has isSignedIn true; for
         * example, GuestState with canAddPass true shows the bottom add button.
         */
        val hasBottomAddPassVisible get() = !isSignedIn && canAddPass

        companion object {
            /**
             * GuestState is chosen only when the user is logged out and the variant has accounts
             * and encourages login; logged out with encourageLogin false gives SignedInState.
             */
            fun getState(
                isLoggedIn: Boolean,
                hasMyAccount: Boolean,
                canAddPass: Boolean,
                encourageLogin: Boolean
            ): EmptyStatePassOverview {
                return (if (!isLoggedIn && hasMyAccount && encourageLogin) {
                    GuestState
                } else {
                    SignedInState
                }).apply {
                    this.canAddPass = canAddPass
                }
            }
        }
    }
}
