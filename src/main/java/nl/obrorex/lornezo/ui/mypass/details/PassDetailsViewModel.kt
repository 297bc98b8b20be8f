/*
 * Drives the pass detail screen: it loads a pass and its connected trip, builds the header,
 * counters, menus, tooltips and banners from them as LiveData, and turns user actions into
 * one-shot events or use-case calls. start loads the trip first and the pass after it, because
 * several mappings read trip.value at the moment the pass is emitted. Activating or cancelling a
 * travel day is checked locally first. When the pass start date would shift, the user must confirm
 * before the server is called, and the trip and pass are then reloaded. RxJava subscriptions share
 * one CompositeDisposable that is cleared in onCleared, and a few tasks run as coroutines in
 * viewModelScope. Download work state and network changes feed a separate image download status
 * LiveData.
 */
package nl.obrorex.lornezo.ui.mypass.details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo

import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Locale

import kotlinx.coroutines.launch

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.eyca.EycaDataSource
import nl.obrorex.lornezo.data.source.models.ActivationPossibilityResult
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.models.ValidityChangeResult
import nl.obrorex.lornezo.data.source.models.hasActiveTickets
import nl.obrorex.lornezo.data.source.models.hasTickets
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.data.source.models.isGreekIslandInternational
import nl.obrorex.lornezo.data.source.models.isInboundOutboundEnabled
import nl.obrorex.lornezo.data.source.models.nearestTravelDate
import nl.obrorex.lornezo.data.source.models.numOfActiveTickets
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.generic.InformationViewModelInterface
import nl.obrorex.lornezo.generic.ScreenInformation
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.mypass.HeaderColor
import nl.obrorex.lornezo.ui.mypass.activate.domain.DeactivatePassUseCase
import nl.obrorex.lornezo.ui.mypass.activate.domain.DeactivateTicketUseCase
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mypass.model.PassUiModel
import nl.obrorex.lornezo.ui.mypass.model.toPassUiModel
import nl.obrorex.lornezo.ui.mypass.overview.DownloadImageServiceState
import nl.obrorex.lornezo.ui.mypass.redeem.domain.MovePassUsecase
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckOnlineStateUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetColorForPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.OnlineState
import nl.obrorex.lornezo.ui.mypass.shared.domain.RemovePassUseCase
import nl.obrorex.lornezo.ui.mypass.utils.checkIfDateCanBeActivated
import nl.obrorex.lornezo.ui.mypass.utils.checkIfDateCanBeCancelled
import nl.obrorex.lornezo.ui.mypass.utils.validityRange
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.mytrip.usecase.DownloadDeviceInfoUseCase
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.ui.ticket.domain.InitDownloadImageInfNeededUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.isAfterInclusive
import nl.obrorex.lornezo.utils.date.isBeforeInclusive
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.extensions.zipLiveData
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.language.LanguageUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.popup.PopupConstants
import nl.obrorex.lornezo.utils.preferences.PopupPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import nl.obrorex.lornezo.utils.url.LinkHelper

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Also implements InformationViewModelInterface for an information flow whose data is
 * MovePass.movePassWithQrOldDevice and whose next step opens the move-pass QR scanner. As a
 * lifecycle observer, it re-evaluates the service notification banner on every resume.
 */
class PassDetailsViewModel(
    private val getPassUseCase: GetPassUseCase,
    private val getDynamicPassChanges: GetDynamicPassChangeUsecase,
    private val getTripByPassUseCase: GetTripByPassUseCase,
    private val removePassUseCase: RemovePassUseCase,
    private val getTravelDaysUseCase: GetTravelDaysUseCase,
    private val activateTicketUseCase: ActivateTicketUseCase,
    private val deactivateTicketUseCase: DeactivateTicketUseCase,
    private val deactivatePassUseCase: DeactivatePassUseCase,
    private val initDownloadImageInfNeededUseCase: InitDownloadImageInfNeededUseCase,
    private val checkOnlineStateUseCase: CheckOnlineStateUseCase,
    private val downloadDeviceInfoUseCase: DownloadDeviceInfoUseCase,
    private val getColorForPassesUseCase: GetColorForPassesUseCase,
    private val popupPreferencesManager: PopupPreferencesManager,
    private val networkUtils: NetworkUtils,
    private val keyGuardManager: KeyGuardManager,
    private val getFaqUseCase: GetFaqUseCase,
    private val analyticsService: AnalyticsService,
    private val schedulerProvider: BaseSchedulerProvider,
    private val languageProvider: LanguageProvider,
    private val movePassUsecase: MovePassUsecase,
    private val variantConfigs: VariantConfigs,
    private val dispatcherProvider: DispatcherProvider,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val userLoginPreference: UserLoginPreference,
    private val eycaDataSource: EycaDataSource
) : ViewModel(), InformationViewModelInterface, DefaultLifecycleObserver {

    // One-shot commands for the view, emitted through uiActions. ShowError carries an optional
    // retry callback, which withConnectivity and onFaqClick use to repeat the step that failed.
    sealed class UiAction {
        data class ShowError(val error: Error, val onRetry: (() -> Unit)?) : UiAction()

        object ShowTravelDayDeactivatedToastEvent : UiAction()

        object ShowPassDeactivatedToastEvent : UiAction()

        data class ShowDeactivatePassDialogEvent(val passUiModel: PassUiModel) : UiAction()

        data class ShowDeactivateEmptyPassDialogEvent(val passUiModel: PassUiModel) : UiAction()

        /**
         * Carries the map from moreMenuItemsVisibility, keyed by menu item resource id.
         */
        data class OpenMoreMenu(val menuItemsVisibility: Map<Int, Boolean>) : UiAction()

        object DeactivateTicketEvent : UiAction()

        object ShowMovingPassConfirmationDialog : UiAction()

        object ShowMovingPassIsInProgress : UiAction()
    }

    // Tracks which of the two views is shown. switchView toggles it, and close uses it to choose
    // between leaving the screen and switching back.
    enum class ViewSwitcherState {
        PassDetail, Fragment
    }

    // Result of authForPassDetails. AUTH_MISSING_CURRENT_SCREEN is sent when no keyguard is
    // enabled, and AUTH_CURRENT_SCREEN when the keyguard session is no longer valid.
    enum class Auth {
        AUTH_CURRENT_SCREEN,
        AUTH_MISSING_CURRENT_SCREEN
    }

    sealed class Action {
        data class OpenContact(val isDeuApp: Boolean) : Action()
        object Close : Action()
        data class OpenColorPicker(val headerColor: HeaderColor) : Action()
        object SwitchView : Action()
        object GoBack : Action()
        object OpenMovePassQrScanner : Action()
    }

    // Emitted on showGoOnlineState after an activated pass loads. NeededSoon forwards both hour
    // counts from OnlineState.OnlineNeededSoon unchanged.
    sealed class GoOnlineMessage {
        object NotNeeded : GoOnlineMessage()
        object Required : GoOnlineMessage()
        data class NeededSoon(val hoursNotOnline: Int, val hoursRemainingForGoingOnline: Int) : GoOnlineMessage()
    }

    // ShowDateInfo is produced only for redeemed passes and carries the formatted expiration date,
    // which may be empty.
    sealed class PassDetailInfoActivateByDate {
        object HideDateInfo : PassDetailInfoActivateByDate()
        data class ShowDateInfo(val dateString: String) : PassDetailInfoActivateByDate()
    }

    // Starts on PassDetail, so close initially goes back rather than switching views.
    private val _viewSwitcherState = MutableLiveData(ViewSwitcherState.PassDetail)
    val viewSwitcherState: LiveData<ViewSwitcherState> = _viewSwitcherState

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _showGoOnlineState = MutableLiveData<GoOnlineMessage>()
    val showGoOnlineState: LiveData<GoOnlineMessage> = _showGoOnlineState

    // Source for most of the derived LiveData below; only onPassLoaded sets it.
    private val _pass = MutableLiveData<Pass>()
    val pass: LiveData<Pass> = _pass

    // In the normal load order this is set before the pass, because bottomState, getVisualHeader
    // and loadTravelDays read its current value.
    private val _trip = MutableLiveData<Trip>()
    val trip: LiveData<Trip> get() = _trip

    private val _passAction = MutableLiveData<Event<PassAction>>()
    val passAction: LiveData<Event<PassAction>> = _passAction

    private val _action = MutableLiveData<Event<Action>>()
    val action: LiveData<Event<Action>> = _action

    private val _showTrip = MutableLiveData<Event<ShowTrip>>()
    val showTrip: LiveData<Event<ShowTrip>> = _showTrip

    private val _hideTicketFrame = MutableLiveData<Event<Any>>()
    val hideTicketFrame: LiveData<Event<Any>> = _hideTicketFrame

    // Set in place of travelDays when the pass is continuous.
    private val _continousPassState = MutableLiveData<PassUiModel.Continuous>()
    val continuousPassState: LiveData<PassUiModel.Continuous> = _continousPassState

    private val _travelDays = MutableLiveData<List<TravelDayModel>>()
    val travelDays: LiveData<List<TravelDayModel>> = _travelDays

    private val _showTicketEvent = MutableLiveData<Event<ShowTicket>>()
    val showTicketEvent: LiveData<Event<ShowTicket>> = _showTicketEvent

    private val _addJourneyEvent = MutableLiveData<Event<AddJourney>>()
    val addJourneyEvent: LiveData<Event<AddJourney>> = _addJourneyEvent

    private val _confirmationForActivationEvent = MutableLiveData<Event<ConfirmationForActivation>>()
    val confirmationForActivationEvent: LiveData<Event<ConfirmationForActivation>> = _confirmationForActivationEvent

    private val _confirmationForDeactivationEvent = MutableLiveData<Event<ConfirmationForDeactivation>>()
    val confirmationForDeactivationEvent: LiveData<Event<ConfirmationForDeactivation>> = _confirmationForDeactivationEvent

    private val _removePassEvent = MutableLiveData<Event<RemovePassEvent>>()
    val removePassEvent: LiveData<Event<RemovePassEvent>> = _removePassEvent

    private val _showPassDetailsEvent = MutableLiveData<Event<ShowPassDetailsEvent>>()
    val showPassDetailsEvent: LiveData<Event<ShowPassDetailsEvent>> = _showPassDetailsEvent

    // Carries the ACTION_PASS_STATE_UPDATED string after a successful removal, a pass or ticket
    // deactivation, or a color selection.
    private val _updatedPassEvent = MutableLiveData<Event<String>>()
    val updatedPassEvent: LiveData<Event<String>> = _updatedPassEvent

    val uiActions = EventLiveData<UiAction>()

    // Fed only by onDownloadWorkStateChanged and onNetworkStateChange.
    private val _downloadImageServiceState = MutableLiveData<DownloadImageServiceState>()
    val downloadImageServiceState: LiveData<DownloadImageServiceState> = _downloadImageServiceState

    // Holds the latest dynamic changes. onGotItPressedInDynamicPassChange replaces it with a copy
    // that has one field cleared.
    private val _dynamicChanges = MutableLiveData<DynamicPassChangeDetails>()
    val dynamicChanges: LiveData<DynamicPassChangeDetails> = _dynamicChanges

    private val _openDeuPageEvent = MutableLiveData<Event<LinkHelper.DeuFaqPages>>()
    val openDeuPageEvent: LiveData<Event<LinkHelper.DeuFaqPages>> = _openDeuPageEvent

    private val _authEvent = MutableLiveData<Event<Auth>>()
    val authEvent: LiveData<Event<Auth>> get() = _authEvent

    // Emits true as soon as any trip is emitted. It has no value while no trip is loaded, so the
    // view keeps its default visibility for passes without a trip.
    val tripVisibility: LiveData<Boolean> = trip.map { true }

    private val _showFaqEvent = MutableLiveData<Event<Faq>>()
    val showFaqEvent: LiveData<Event<Faq>> = _showFaqEvent

    // Emits the activated travel date right after a successful activation.
    val passActivatedEvent = EventLiveData<LocalDate>()

    // True only while the pass is activated.
    val avatarState: LiveData<Boolean> = pass.map { PassState.ACTIVATED == it.state }

    val passName: LiveData<String> = pass.map { it.product.name }

    val toolbarTitle: LiveData<String> = pass.map { it.traveller.firstName }

    val passNumber: LiveData<String> = pass.map { it.passNumber }

    val passengerName: LiveData<String> = pass.map {
        Formatter.formatTravellerName(it.traveller)
    }

    // Only activated passes show a validity range; every other state maps to null.
    val validityRange: LiveData<String?> = pass.map {
        if (it.state == PassState.ACTIVATED) it.validityRange() else null
    }

    private val _showNotificationServiceBanner = MutableLiveData<Boolean>()
    val showNotificationServiceBanner: LiveData<Boolean> = _showNotificationServiceBanner

    // Rebuilt on each pass emission. Remove is visible for any pass that is not activated, except
    // a DEU pass whose user is not a DEU group leader. Deactivate is visible for an activated pass
    // that starts strictly after today, and move follows canShowMovePassMenu. Example: an
    // activated pass starting tomorrow gives remove false, deactivate true and move false, because
    // moving needs a start date on or before today.
    val moreMenuItemsVisibility: LiveData<Map<Int, Boolean>> = pass.map { pass ->
        mapOf(
            R.id.remove_pass_action_option to (PassState.ACTIVATED != pass.state && !(pass.isDeuPass && !userLoginPreference.isDeuGroupLeaderTraveller)),
            R.id.deactivate_pass_action_option to (PassState.ACTIVATED == pass.state && pass.startDate?.isAfter(LocalDate.now()) == true),
            R.id.move_pass_option to canShowMovePassMenu(pass)
        )
    }

    // Returns true only for an activated, unmodified pass whose start date is today or earlier,
    // when variantConfigs.isRpaApp is set and the schema version is at or after
    // MovePass.minimumAllowedSchema. A missing start date returns false.
    private fun canShowMovePassMenu(pass: Pass): Boolean {
        val modified = pass.isModified
        if (PassState.ACTIVATED == pass.state) {
            val startDate = pass.startDate
            if (startDate != null &&
                startDate.isBeforeInclusive(LocalDate.now()) &&
                variantConfigs.isRpaApp &&
                !modified &&
                pass.schemaVersion.isAfterInclusive(MovePass.minimumAllowedSchema)
            ) {
                return true
            }
        }
        return false
    }

    // Shows the more icon when at least one menu item is visible, but never for a DEU pass. A pass
    // that is not loaded yet counts as non-DEU here.
    val moreIconVisibility: LiveData<Boolean> = moreMenuItemsVisibility.map { items ->
        pass.value?.isDeuPass != true && items.values.any { it }
    }

    // Recomputed on each pass emission, so an activated pass may get a different random greeting
    // each time.
    val visualHeader: LiveData<HeaderLayout?> = pass.map { pass ->
        getVisualHeader(pass)
    }

    // total is the number of travel days and used counts those with valid images. For example,
    // four days of which three have valid images gives total 4 and used 3.
    val travelDaysCounter: LiveData<PassDetailCounter> = travelDays.map { travelDays ->
        PassDetailCounter(travelDays.size, travelDays.count { it.hasValidImages })
    }

    // Becomes true once the first travel day list is published. Continuous passes publish to
    // continuousPassState instead, so for them this stays unset.
    val travelDaysCounterVisibility: LiveData<Boolean> = travelDaysCounter.map { true }

    // Counts the tickets that carry an inbound-outbound id and pairs that count with the pass
    // maximum. Only Interrail passes with the feature enabled and in ACTIVATED or EXPIRED state
    // get a counter. For example, a maximum of 2 with one such ticket gives total 2 and used 1;
    // any other pass gives null, which hides the row.
    val inboundOutboundCounter: LiveData<PassDetailCounter?> = pass.map { pass ->
        val inboundOutbounds = pass.tickets.count { it.inboundOutboundId != null }
        val isStateValidForCount = pass.state == PassState.ACTIVATED || pass.state == PassState.EXPIRED
        if (pass.isInboundOutboundEnabled && pass.brand == Brand.INTERRAIL && isStateValidForCount) {
            PassDetailCounter(pass.maxInboundOutbounds, inboundOutbounds)
        } else {
            null
        }
    }

    val inboundOutboundVisibility: LiveData<Boolean> = inboundOutboundCounter.map { it != null }

    // Combines the inbound-outbound and travel day visibilities through liveDataLogicAND, so the
    // divider depends on both rows.
    val inboundOutboundFrameDividerVisibility: LiveData<Boolean> =
        liveDataLogicAND(listOf(inboundOutboundVisibility, travelDaysCounterVisibility))

    // Picks a single tooltip by priority: validity first, then travel days, then inbound-outbound.
    // A null or non-positive increment is skipped. Example: with validity null and travel days 1,
    // the result is the TRAVELDAYS tooltip with the singular text; travel days 3 gives the plural
    // text formatted with 3.
    val dynamicChangeTooltip: LiveData<DynamicChangesTooltip?> = dynamicChanges.map {
        val validityIncr = it.validityIncr
        val travelDayIncr = it.travelDayIncr
        val inboundOutboundIncr = it.inboundOutboundIncr
        when {
            validityIncr ?: 0 > 0 -> {
                DynamicChangesTooltip(
                    type = DynamicPassChangeType.VALIDITY,
                    amount = validityIncr!!,
                    text = languageProvider.resource
                        .getString(R.string.mypass_details_csupdates_tooltip_validity_android))
            }
            travelDayIncr ?: 0 > 0 -> {
                DynamicChangesTooltip(
                    type = DynamicPassChangeType.TRAVELDAYS,
                    amount = travelDayIncr!!,
                    text = if (travelDayIncr == 1)
                        languageProvider.resource
                            .getString(R.string.mypass_details_csupdates_tooltip_traveldays_android_single)
                    else
                        languageProvider.resource
                            .getString(R.string.mypass_details_csupdates_tooltip_traveldays_android_plural, travelDayIncr)
                )
            }
            inboundOutboundIncr ?: 0 > 0 -> {
                DynamicChangesTooltip(
                    type = DynamicPassChangeType.INBOUTOUTBOUND,
                    amount = inboundOutboundIncr!!,
                    text = if (inboundOutboundIncr == 1)
                        languageProvider.resource
                            .getString(R.string.mypass_details_csupdates_tooltip_ibob_android_single)
                    else
                        languageProvider.resource
                            .getString(R.string.mypass_details_csupdates_tooltip_ibob_android_plural, inboundOutboundIncr)
                )
            }
            else -> null
        }
    }

    // Seeded once from the persisted preferences at construction. After that, onPopupGotItPressed
    // removes entries locally without reading the preferences again.
    private val _updatedRemainingTooltips =
        MutableLiveData<List<PopupConstants>>(getRemainingPassTooltips())

    // Regular pass tooltips appear only when no dynamic increment is positive, which is the
    // opposite of the condition in dynamicChangeTooltip, so the two kinds never show together.
    // Example: travelDayIncr 2 yields an empty list; once all three increments are null or zero,
    // the remaining list passes through. A missing dynamic-changes value also yields an empty
    // list.
    val remainingTooltipsToShow: LiveData<List<PopupConstants>> =
        zipLiveData(dynamicChanges, _updatedRemainingTooltips).map { pair ->
            val dynamicChangeDetails = pair.first
            if (dynamicChangeDetails == null) {
                return@map emptyList()
            }
            val validityIncr = dynamicChangeDetails.validityIncr
            val travelDayIncr = dynamicChangeDetails.travelDayIncr
            val inboundOutboundIncr = dynamicChangeDetails.inboundOutboundIncr
            val showRemaining: Boolean = validityIncr ?: 0 <= 0 &&
                    travelDayIncr ?: 0 <= 0 && inboundOutboundIncr ?: 0 <= 0
            if (showRemaining) {
                return@map pair.second ?: emptyList()
            }
            emptyList()
        }

    // Redeemed and blocked passes hide the travel info section; every other state shows it.
    val travelInfoVisibility: LiveData<Boolean> = pass.map { pass ->
        when (pass.state) {
            PassState.REDEEMED, PassState.BLOCKED -> false
            else -> true
        }
    }

    // Only redeemed passes get a bottom section. Which one depends on whether a trip was already
    // loaded when the pass was emitted.
    val bottomState: LiveData<BottomState> = pass.map { pass ->
        when (pass.state) {
            PassState.REDEEMED -> when {
                trip.value != null -> BottomState.BottomRedeemedConnected
                else -> BottomState.BottomRedeemedAdded
            }
            else -> BottomState.NoBottom
        }
    }

    // The flag passed to the blocked and expired headers is true only for non-DEU passes.
    val headerState: LiveData<HeaderState> = pass.map { pass ->
        when (pass.state) {
            PassState.BLOCKED -> HeaderState.HeaderBlocked(!pass.isDeuPass)
            PassState.EXPIRED -> HeaderState.HeaderExpired(!pass.isDeuPass)
            else -> HeaderState.NoHeader
        }
    }

    // Formats the expiration date as a two-digit day, a short month name and a four-digit year in
    // the default locale. If formatting throws, ShowDateInfo still appears, with an empty string.
    val activatePassByInfo: LiveData<PassDetailInfoActivateByDate> = pass.map { pass ->
        when (pass.state) {
            PassState.REDEEMED -> {
                var date = ""
                try {
                    date = pass.expirationDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                } catch (e: Exception) {
                    // An unformattable date leaves the text empty
                }
                PassDetailInfoActivateByDate.ShowDateInfo(date)
            }
            else -> PassDetailInfoActivateByDate.HideDateInfo
        }
    }

    // Set once in start and used by reload, removal, moving and color saving; null until start is
    // called.
    private var passId: String? = null
    // Guards start so that a second call, for example from a recreated view, does not load again.
    private var started = false

    // Holds every RxJava subscription of this class so that onCleared can dispose them together.
    private val disposable = CompositeDisposable()

    // Last state seen by onDownloadWorkStateChanged; onNetworkStateChange reacts only while it is
    // ENQUEUED.
    private var _lastWorkState: WorkInfo.State? = null
    // Set once this screen has seen the download work enqueued, running or failed. A later success
    // shows SHOW_SUCCESS only when it is set, and then clears it.
    private var isTrackingService: Boolean = false

    val isGreekIslandInternationalPass: LiveData<Boolean> = pass.map {
        it.isGreekIslandInternational
    }

    // Constant data for the information flow; it never changes after construction.
    private val informationData: LiveData<ScreenInformation> = MutableLiveData(MovePass.movePassWithQrOldDevice)

    override fun getInformationData(): LiveData<ScreenInformation> = informationData

    // Only the first call has an effect; later calls, even with another id, are ignored. The trip
    // is requested first and the pass load runs as its continuation, so trip-dependent mappings
    // already see the trip when the pass arrives.
    fun start(passId: String) {
        if (!started) {
            this.passId = passId
            loadTrip(passId) {
                loadPass(passId)
            }
            started = true
        }
    }

    // Each of the three outcomes (a trip, an error, or completion without a trip) clears loading
    // and then runs andThen. The pass is therefore loaded even when the trip is missing or its
    // load fails.
    private fun loadTrip(passId: String, andThen: () -> Unit) {
        _isLoading.value = true
        disposable.add(
            getTripByPassUseCase.execute(passId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { trip -> onTripLoaded(trip, andThen) },
                    { e -> onTripFailure(e, andThen) },
                    { onTripNotAvailable(andThen) }
                )
        )
    }

    private fun onTripNotAvailable(andThen: () -> Unit) {
        _isLoading.value = false
        andThen.invoke()
    }

    private fun onTripFailure(e: Throwable, andThen: () -> Unit) {
        _isLoading.value = false
        Logger.e("Couldn't load the trip", e, tag = "PassDetails")
        andThen.invoke()
    }

    // Public, so a trip can also be delivered directly. It stores the trip before running the
    // continuation.
    fun onTripLoaded(trip: Trip, andThen: () -> Unit) {
        _isLoading.value = false
        _trip.value = trip
        andThen.invoke()
    }

    // Reads from the cache first. On success, refreshDeviceInfo is started from the subscription
    // side before the result reaches onPassLoaded on the ui scheduler. Any error shows
    // PASS_NOT_AVAILABLE.
    private fun loadPass(passId: String) {
        _isLoading.value = true
        disposable.add(
            getPassUseCase.execute(passId, DataFetcher.CACHE_FIRST)
                .doOnSuccess {
                    refreshDeviceInfo()
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { pass -> onPassLoaded(pass) },
                    { showError(Error.PASS_NOT_AVAILABLE) }
                )
        )
    }

    // The pass is stored before reloadTravelFrame because loadTravelDays reads it from _pass. Only
    // activated passes check the online state and the notification banner, while dynamic changes
    // are fetched for every loaded pass.
    fun onPassLoaded(pass: Pass) {
        _isLoading.value = false
        _pass.value = pass

        reloadTravelFrame(pass)

        if (pass.state == PassState.ACTIVATED) {
            activePassLoaded()
            showServiceNotificationBannerIfNeeded()
        }
        getDynamicPassChanges()
    }

    // Errors are swallowed, so on failure dynamicChanges keeps its previous value or stays empty.
    private fun getDynamicPassChanges() {
        passId?.let {
            disposable.add(
                getDynamicPassChanges.execute(it)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ dynamicChangeDetails ->
                        showUpdateChanges(dynamicChangeDetails)
                    }, {})
            )
        }
    }

    private fun showUpdateChanges(dynamicChangeDetails: DynamicPassChangeDetails) {
        _dynamicChanges.value = dynamicChangeDetails
    }

    // A pass that has tickets and is not blocked rebuilds its travel days; any other pass hides
    // the ticket frame through a fresh event.
    private fun reloadTravelFrame(pass: Pass) {
        if (pass.hasTickets() && pass.state != PassState.BLOCKED) {
            loadTravelDays()
        } else {
            _hideTicketFrame.value = Event(Any())
        }
    }

    // When the device is offline and this pass is the one recorded as moving, Required is shown at
    // once without asking the use case. Otherwise the async check decides the message, and a
    // failed check falls back to NotNeeded.
    private fun activePassLoaded() {
        if (!networkUtils.isConnected() && movePassUsecase.getCurrentMovingPass() == passId) {
            onOnlineRequired()
            return
        }
        disposable.add(
            checkOnlineStateUseCase.executeAsync()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { onlineState ->
                        _isLoading.value = false
                        when (onlineState) {
                            is OnlineState.OnlineRequired -> onOnlineRequired()
                            is OnlineState.OnlineNeededSoon -> onOnlineNeededSoon(onlineState)
                            is OnlineState.Ok -> onOnlineNotNeeded()
                        }
                    },
                    { onCheckOnlineStateError() }
                )
        )
    }

    private fun onOnlineRequired() {
        _showGoOnlineState.value = GoOnlineMessage.Required
    }

    private fun onOnlineNeededSoon(onlineNeededSoon: OnlineState.OnlineNeededSoon) {
        _showGoOnlineState.value = GoOnlineMessage.NeededSoon(
            hoursNotOnline = onlineNeededSoon.hoursNotOnline,
            hoursRemainingForGoingOnline = onlineNeededSoon.hoursRemainingForGoingOnline
        )
    }

    private fun onOnlineNotNeeded() {
        _showGoOnlineState.value = GoOnlineMessage.NotNeeded
    }

    private fun onCheckOnlineStateError() {
        _showGoOnlineState.value = GoOnlineMessage.NotNeeded
    }

    // Does nothing until both the pass and the trip are known. A continuous pass publishes its
    // whole UI model, cast to PassUiModel.Continuous; any other pass publishes only the travel day
    // list.
    private fun loadTravelDays() {
        val pass = _pass.value ?: return
        _trip.value?.let { trip ->
            val travelDays = getTravelDaysUseCase.execute(trip.days, pass, trip.id)
            val passUiModel = pass.toPassUiModel(trip.id, trip.name, travelDays)
            if (pass.isContinuous) {
                _continousPassState.value = passUiModel as PassUiModel.Continuous
            } else {
                _travelDays.value = travelDays
            }
        }
    }

    // The blocking wait for the device info download happens on an io dispatcher thread inside
    // viewModelScope, not on the caller's thread.
    private fun refreshDeviceInfo() {
        viewModelScope.launch (dispatcherProvider.io) {
            downloadDeviceInfoUseCase.execute()
                .blockingAwait()
        }
    }

    fun onTripSelected() {
        _trip.value?.let { trip ->
            _showTrip.value = Event(ShowTrip(trip.id))
        }
    }

    // Navigation events carry only the pass id and are ignored until a pass is loaded.
    fun onActivatePass() {
        _pass.value?.let { pass ->
            _passAction.value = Event(PassAction(PassActionType.ACTIVATE_PASS, pass.id))
        }
    }

    fun onConnectTrip() {
        _pass.value?.let { pass ->
            _passAction.value = Event(PassAction(PassActionType.CONNECT_TRIP, pass.id))
        }
    }

    // Reloads the trip and the pass in the same order as start.
    fun onPassUpdate() {
        reload()
    }

    // Shows the details directly only when a keyguard is enabled and its session is still valid;
    // otherwise an authentication event is sent instead.
    fun authForPassDetails() {
        if (!keyGuardManager.isKeyGuardEnabled()) {
            _authEvent.value = Event(Auth.AUTH_MISSING_CURRENT_SCREEN)
        } else if (!keyGuardManager.isSessionValid()) {
            _authEvent.value = Event(Auth.AUTH_CURRENT_SCREEN)
        } else {
            onPassDetails()
        }
    }

    // Builds the identity card text. The passport number is shown only for blocked, expired or
    // activated passes; other states get a localized placeholder. The birth date uses the English
    // locale, and the class and country use English resources, whatever the app language is.
    fun onPassDetails() {
        _pass.value?.let {
            val travellerPassportNumber: String? = when (it.state) {
                PassState.BLOCKED, PassState.EXPIRED, PassState.ACTIVATED -> it.traveller.passportNumber
                else -> R.string.mypass_infocard_passportid_placeholder.let(languageProvider.resource::getString)
            }
            val travellerName: String = it.traveller.fullName
            val passNumber: String = it.passNumber
            val travellerBirthDate: String =
                it.traveller.birthDate.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH))
            val passClass: String =
                Formatter.formatPassClassAndCategory(languageProvider.engResource, it)
            val country: String = LanguageUtils.getCountryDisplayName(
                it.traveller.countryOfResidence,
                languageProvider.engResource
            )

            _showPassDetailsEvent.value =
                Event(
                    ShowPassDetailsEvent(
                        travellerName,
                        passNumber,
                        travellerPassportNumber,
                        travellerBirthDate,
                        passClass,
                        country
                    )
                )
        }
    }

    // Does nothing before start has set passId.
    private fun reload() {
        passId?.let {
            loadTrip(it) {
                loadPass(it)
            }
        }
    }

    // The event tells the view whether the pass still has active tickets.
    fun onRemovePassClick() {
        _pass.value?.let { pass ->
            val hasActiveTickets = pass.hasActiveTickets()
            _removePassEvent.value = Event(RemovePassEvent(hasActiveTickets))
        }
    }

    // Needs both the pass and the trip, because the UI model is built with the trip id.
    fun onDeactivatePassClicked() {
        val pass = _pass.value ?: return
        val trip = _trip.value ?: return
        uiActions.value =
            UiAction.ShowDeactivatePassDialogEvent(pass.toPassUiModel(trip.id))
    }

    // Runs only when online. If passId is already being moved, the view is told the move is in
    // progress instead of being asked for confirmation.
    fun onMovePassClicked() {
        withConnectivity {
            if (movePassUsecase.isMovingPass(passId)) {
                uiActions.value = UiAction.ShowMovingPassIsInProgress
            } else {
                uiActions.value = UiAction.ShowMovingPassConfirmationDialog
            }
        }
    }

    // Offers to deactivate the whole pass only when it has at most one active ticket and starts
    // strictly after today. A missing pass, trip or start date ends without any event.
    private fun askToDeactivateEmptyPassIfNeeded() {
        val pass = _pass.value ?: return
        val trip = _trip.value ?: return
        if (pass.numOfActiveTickets() > 1) return
        val startDate = pass.startDate ?: return
        if (startDate.isAfter(LocalDate.now())) {
            uiActions.value =
                UiAction.ShowDeactivateEmptyPassDialogEvent(pass.toPassUiModel(trip.id))
        }
    }

    // The result arrives on the ui scheduler: success closes the screen, and a failure is logged
    // and shows GENERIC.
    fun removePass() {
        _isLoading.value = true

        passId?.let {
            disposable.add(
                removePassUseCase.execute(it)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            onRemoveSuccess()
                        },
                        { e ->
                            Logger.e("Error deleting pass", e, tag = "PassDetails")
                            showError(Error.GENERIC)
                        }
                    )
            )
        }
    }

    // The EYCA record for the pass is removed on the io dispatcher before the pass removal is
    // subscribed. The result then follows the same path as removePass.
    fun removePassAndConnectedEycaCard() {
        _isLoading.value = true

        viewModelScope.launch(dispatcherProvider.io) {
            val passId = passId ?: return@launch
            eycaDataSource.removeOneEycaByPassId(passId)

            disposable.add(
                removePassUseCase.execute(passId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            onRemoveSuccess()
                        },
                        { e ->
                            Logger.e("Error deleting pass", e, tag = "PassDetails")
                            showError(Error.GENERIC)
                        }
                    )
            )
        }
    }

    // Emits Close and then the ACTION_PASS_STATE_UPDATED event.
    private fun onRemoveSuccess() {
        _isLoading.value = true
        _action.value = Event(Action.Close)
        _updatedPassEvent.value = Event("ACTION_PASS_STATE_UPDATED")
    }

    fun onContactCustomerService() {
        _action.value = Event(Action.OpenContact(isDeuApp = variantConfigs.isDeuApp))
    }

    // Disposes every pending Rx subscription; coroutines in viewModelScope are cancelled with the
    // ViewModel.
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    // Needs a loaded trip and a passId. ticketId selects one ticket, while onViewTickets leaves it
    // out.
    fun onViewTicket(ticketId: Int) {
        _trip.value?.let { trip ->
            passId?.let {
                _showTicketEvent.value = Event(ShowTicket(trip.id, it, ticketId))
            }
        }
    }

    fun onViewTickets() {
        _trip.value?.let { trip ->
            passId?.let {
                _showTicketEvent.value = Event(ShowTicket(trip.id, it))
            }
        }
    }

    fun onAddJourney(date: LocalDate) {
        _trip.value?.let { trip ->
            _addJourneyEvent.value = Event(AddJourney(trip.id, date))
        }
    }

    // The analytics event is sent even when the projection ends early.
    fun onDeactivateTravelDay(ticket: Ticket) {
        evaluateTicketDeactivationProjection(ticket)
        analyticsService.sendEvent("MyPass_Card_Cancel_Travel_Day_Press")
    }

    // Runs only when online. onSubscribe registers the disposable so that clearing the ViewModel
    // cancels the call, and on error showError clears the loading flag.
    fun onDeactivatePass(passId: String, tripId: String, version: Int) {
        withConnectivity {
            _isLoading.value = true

            deactivatePassUseCase.execute(passId, tripId, version)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onComplete() {
                        _isLoading.value = false
                        showDeactivatePassSuccess()
                    }

                    override fun onError(e: Throwable) {
                        showError(Error.GENERIC)
                    }
                })
        }
    }

    fun showDeactivateTravelDaySuccess() {
        uiActions.value = UiAction.ShowTravelDayDeactivatedToastEvent
    }

    // Broadcasts the state change, shows the toast, then reloads the trip and pass.
    fun showDeactivatePassSuccess() {
        _updatedPassEvent.value = Event("ACTION_PASS_STATE_UPDATED")
        uiActions.value = UiAction.ShowPassDeactivatedToastEvent
        reload()
    }

    fun onActivateTravelDay(selectedDate: LocalDate) {
        evaluateTicketActivationProjection(selectedDate)
    }

    // A null result from checkIfDateCanBeActivated ends silently. An impossible activation goes to
    // onActivationFailure with the reported throwable; a possible one goes on to check for a start
    // date shift.
    private fun evaluateTicketActivationProjection(date: LocalDate) {
        val pass = _pass.value ?: return
        val result = pass.checkIfDateCanBeActivated(date) ?: return

        when (result) {
            is ActivationPossibilityResult.ActivationIsNotPossible -> onActivationFailure(result.throwable)
            is ActivationPossibilityResult.ActivationIsPossible -> onTicketActivationProjectionSuccess(
                date,
                result.validityChangeResult
            )
        }
    }

    // A ticket without a date, a missing pass or a null check result ends silently; otherwise the
    // flow mirrors activation.
    private fun evaluateTicketDeactivationProjection(ticket: Ticket) {
        val ticketDate = ticket.date ?: return
        val pass = _pass.value ?: return
        val result = pass.checkIfDateCanBeCancelled(ticketDate) ?: return

        when (result) {
            is ActivationPossibilityResult.ActivationIsNotPossible -> onDeactivationFailure(result.throwable)
            is ActivationPossibilityResult.ActivationIsPossible -> onTicketDeactivationProjectionSuccess(
                ticket,
                result.validityChangeResult
            )
        }
    }

    // NoShift deactivates without shifting the start date. ShiftStart waits for
    // onValidityChangeApprovedForDeactivation, which passes true.
    private fun onTicketDeactivationProjectionSuccess(
        ticket: Ticket,
        result: ValidityChangeResult
    ) {
        when (result) {
            is ValidityChangeResult.NoShift -> deactivateTicketInternal(ticket, false)
            is ValidityChangeResult.ShiftStart -> {
                validityChangeConfirmationRequiredForDeactivation(
                    ticket,
                    result
                )
            }
        }
    }

    // Clears loading and sends the old and new start dates, so the view can show the shift before
    // the user confirms.
    private fun validityChangeConfirmationRequiredForDeactivation(
        ticket: Ticket,
        result: ValidityChangeResult.ShiftStart
    ) {
        _isLoading.value = false
        _confirmationForDeactivationEvent.value = Event(
            ConfirmationForDeactivation(
                ticket,
                result.oldStartDate,
                result.newStartDate
            )
        )
    }

    // Persists the dismissal and removes that popup from the local list that feeds
    // remainingTooltipsToShow.
    fun onPopupGotItPressed(popupType: PopupConstants.Pass) {
        popupPreferencesManager.set(popupType)
        _updatedRemainingTooltips.value = _updatedRemainingTooltips.value?.filter { it != popupType }
    }

    // Every error path ends here, so the loading flag is cleared whenever an error is shown.
    fun showError(error: Error, onRetry: (() -> Unit)? = null) {
        _isLoading.value = false
        uiActions.value = UiAction.ShowError(error = error, onRetry = onRetry)
    }

    // NoShift activates immediately. ShiftStart waits for onValidityChangeApprovedForActivation,
    // which supplies the new start date.
    private fun onTicketActivationProjectionSuccess(
        date: LocalDate,
        result: ValidityChangeResult
    ) {
        when (result) {
            is ValidityChangeResult.NoShift -> activateTicketInternal(date)
            is ValidityChangeResult.ShiftStart -> {
                validityChangeConfirmationRequiredForActivation(
                    date,
                    result
                )
            }
        }
    }

    private fun validityChangeConfirmationRequiredForActivation(
        date: LocalDate,
        result: ValidityChangeResult.ShiftStart
    ) {
        _isLoading.value = false
        _confirmationForActivationEvent.value = Event(
            ConfirmationForActivation(
                date,
                result.oldStartDate,
                result.newStartDate
            )
        )
    }

    // startDate is null for a plain activation and set only after an approved start shift. Both
    // the trip and the pass must be loaded, and the pass version is sent with the request.
    // Analytics record the start, the success and the failure.
    private fun activateTicketInternal(date: LocalDate, startDate: LocalDate? = null) {
        withConnectivity {
            _trip.value?.let {
                _pass.value?.let { pass ->
                    _isLoading.value = true
                    analyticsService.sendEvent("Travel_Day_Use_Start")

                    disposable.add(
                        activateTicketUseCase.execute(pass.id, date, pass.version, false, startDate)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({
                                analyticsService.sendEvent("Travel_Day_Use_Success")
                                onActivationSuccess(date)
                            }, { e ->
                                analyticsService.sendEvent("Travel_Day_Use_Failed")
                                onActivationFailure(e)
                            })
                    )
                }
            }
        }
    }

    // shiftStartDate is false for NoShift and true after the user approved the later start. The
    // trip must be loaded even though only the pass and ticket are sent.
    private fun deactivateTicketInternal(ticket: Ticket, shiftStartDate: Boolean) {
        withConnectivity {
            _trip.value ?: return@withConnectivity
            val pass = _pass.value ?: return@withConnectivity
            _isLoading.value = true
            disposable.add(
                deactivateTicketUseCase.execute(ticket, pass.id, pass.version, shiftStartDate)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        onDeactivationSuccess()
                    }, { e ->
                        onDeactivationFailure(e)
                    })
            )
        }
    }

    // Starts the image download check, emits the activated date, then reloads the trip and pass.
    private fun onActivationSuccess(date: LocalDate) {
        _isLoading.value = false
        initDownloadImageInfNeededUseCase.execute()
        passActivatedEvent.value = date
        reload()
    }

    // Emits the ticket event, the state broadcast and the toast, starts the reload, and only after
    // that checks whether to offer deactivating the whole pass.
    private fun onDeactivationSuccess() {
        _isLoading.value = false
        uiActions.value = UiAction.DeactivateTicketEvent
        _updatedPassEvent.value = Event("ACTION_PASS_STATE_UPDATED")
        initDownloadImageInfNeededUseCase.execute()
        showDeactivateTravelDaySuccess()
        reload()
        askToDeactivateEmptyPassIfNeeded()
    }

    // Maps server exceptions to errors. An invalid traveller category is refined by the loaded
    // pass's traveller category; any other category, or no loaded pass, falls back to GENERIC.
    private fun onActivationFailure(e: Throwable) {
        _isLoading.value = false
        when (e) {
            is PassRemoteDataSource.DayOutOfRangeException -> {
                showError(Error.DAY_OUT_OF_RANGE)
            }
            is PassRemoteDataSource.DayAlreadyActivatedException -> {
                showError(Error.DAY_ALREADY_ACTIVATED)
            }
            is PassRemoteDataSource.TravelDateInThePastException -> {
                showError(Error.TRAVEL_DATE_PAST)
            }
            is PassRemoteDataSource.InvalidTravellerCategoryException -> {
                val error = when (pass.value?.traveller?.category) {
                    TravellerCategory.YOUTH -> Error.INVALID_TRAVELLER_CATEGORY_YOUTH
                    TravellerCategory.SENIOR -> Error.INVALID_TRAVELLER_CATEGORY_SENIOR
                    TravellerCategory.CHILD -> Error.INVALID_TRAVELLER_CATEGORY_CHILD
                    else -> Error.GENERIC
                }

                showError(error)
            }
            else -> {
                showError(Error.GENERIC)
            }
        }
    }

    // A PassRangeChangeException maps to DEACTIVATE_DAY_PAST, and category errors are refined as
    // they are for activation.
    private fun onDeactivationFailure(e: Throwable) {
        _isLoading.value = false

        when (e) {
            is PassRemoteDataSource.PassRangeChangeException -> {
                showError(Error.DEACTIVATE_DAY_PAST)
            }
            is PassRemoteDataSource.InvalidTravellerCategoryException -> {
                val error = when (pass.value?.traveller?.category) {
                    TravellerCategory.YOUTH -> Error.INVALID_TRAVELLER_CATEGORY_YOUTH
                    TravellerCategory.SENIOR -> Error.INVALID_TRAVELLER_CATEGORY_SENIOR
                    TravellerCategory.CHILD -> Error.INVALID_TRAVELLER_CATEGORY_CHILD
                    else -> Error.GENERIC
                }
                showError(error)
            }
            else -> {
                showError(Error.GENERIC)
            }
        }
    }

    // Called after the user accepts the shifted start, so the deactivation is sent with the shift
    // flag set.
    fun onValidityChangeApprovedForDeactivation(ticket: Ticket) {
        deactivateTicketInternal(ticket, true)
        analyticsService.sendEvent("MyPass_Later_StartDate")
    }

    // newStartDate is passed to activateTicketUseCase as the explicit new start date.
    fun onValidityChangeApprovedForActivation(
        travelDate: LocalDate,
        newStartDate: LocalDate
    ) {
        activateTicketInternal(travelDate, newStartDate)
        analyticsService.sendEvent("MyPass_Earlier_StartDate")
    }

    // Maps WorkManager states to the download banner. ENQUEUED shows NO_CONNECTION or IN_PROGRESS
    // depending on the network, RUNNING shows IN_PROGRESS and FAILED shows SHOW_WORK_FAILURE. All
    // three set isTrackingService.
    fun onDownloadWorkStateChanged(workInfo: WorkInfo) {
        Logger.i("State changed: ${workInfo.state}", tag = "PassDetails")
        _lastWorkState = workInfo.state
        when (workInfo.state) {
            WorkInfo.State.ENQUEUED ->
                when {
                    !networkUtils.isConnected() -> {
                        isTrackingService = true
                        _downloadImageServiceState.value = DownloadImageServiceState.NO_CONNECTION
                    }
                    else -> {
                        isTrackingService = true
                        _downloadImageServiceState.value = DownloadImageServiceState.IN_PROGRESS
                    }
                }
            WorkInfo.State.RUNNING -> {
                isTrackingService = true
                _downloadImageServiceState.value = DownloadImageServiceState.IN_PROGRESS
            }
            // A true KEY_SUCCESS_RESULT output hides the result without rebuilding the travel
            // frame. Otherwise success is shown only if this screen tracked the work, for example
            // after seeing RUNNING; work that finished unseen hides the result. The travel frame
            // is then rebuilt from the current pass.
            WorkInfo.State.SUCCEEDED -> {
                val nothingToDownload = workInfo
                    .outputData
                    .getBoolean("KEY_SUCCESS_RESULT", false)

                when {
                    nothingToDownload -> {
                        _downloadImageServiceState.value = DownloadImageServiceState.HIDE_WORK_RESULT
                    }
                    else -> {
                        if (isTrackingService) {
                            isTrackingService = false
                            _downloadImageServiceState.value = DownloadImageServiceState.SHOW_SUCCESS
                        } else {
                            _downloadImageServiceState.value = DownloadImageServiceState.HIDE_WORK_RESULT
                        }
                        _pass.value?.let { pass ->
                            reloadTravelFrame(pass)
                        }
                    }
                }
            }
            WorkInfo.State.FAILED -> {
                isTrackingService = true
                _downloadImageServiceState.value =
                    DownloadImageServiceState.SHOW_WORK_FAILURE
            }
            else -> {
                // The remaining WorkManager states, BLOCKED and CANCELLED, stop tracking and show
                // SHOW_SUCCESS.
                isTrackingService = false
                _downloadImageServiceState.value =
                    DownloadImageServiceState.SHOW_SUCCESS
            }
        }
    }

    // Updates the banner only while the last work state is ENQUEUED; in every other state network
    // changes are ignored here.
    fun onNetworkStateChange() {
        if (_lastWorkState == WorkInfo.State.ENQUEUED) {
            if (networkUtils.isConnected()) {
                _downloadImageServiceState.value = DownloadImageServiceState.IN_PROGRESS
            } else {
                _downloadImageServiceState.value = DownloadImageServiceState.NO_CONNECTION
            }
        }
    }

    // Redeemed, blocked and expired passes get a default-colored header without the brush.
    // Activated passes use their stored color, a random greeting and a click action that opens the
    // color picker with that color. Every other state returns null.
    private fun getVisualHeader(pass: Pass): HeaderLayout? {
        return when (pass.state) {
            PassState.REDEEMED -> {
                val visualText = when {
                    trip.value != null -> R.string.mypass_details_hero_redeemedconnected
                    else -> R.string.mypass_details_hero_redeemedadded
                }
                HeaderLayout(
                    headerColor = HeaderColor.DEFAULT,
                    visualText = visualText,
                    passengerName = pass.traveller.firstName,
                    isBrushVisible = false
                )
            }
            PassState.BLOCKED -> {
                val visualText = when {
                    pass.isContinuous -> R.string.mypass_details_hero_blocked_1
                    else -> R.string.mypass_details_hero_blocked_2
                }
                HeaderLayout(
                    headerColor = HeaderColor.DEFAULT,
                    visualText = visualText,
                    passengerName = pass.traveller.firstName,
                    isBrushVisible = false
                )
            }
            PassState.EXPIRED -> {
                HeaderLayout(
                    headerColor = HeaderColor.DEFAULT,
                    visualText = R.string.mypass_details_hero_expired_1,
                    passengerName = pass.traveller.firstName,
                    isBrushVisible = false
                )
            }
            PassState.ACTIVATED -> {
                val headerColor = getColorForPassesUseCase.getHeaderColor(pass.id)
                HeaderLayout(
                    headerColor = headerColor,
                    visualText = HeaderLayout.randomActivatedText(),
                    passengerName = pass.traveller.firstName,
                    isBrushVisible = true
                ) { _action.value = Event(Action.OpenColorPicker(headerColor)) }
            }
            else -> {
                null
            }
        }
    }

    // Saves the color only once start has set passId, but emits the update event in every case.
    fun onSelectColor(headerColor: HeaderColor) {
        passId?.let {
            getColorForPassesUseCase.saveHeaderIndex(it, headerColor)
        }
        _updatedPassEvent.value = Event("ACTION_PASS_STATE_UPDATED")
    }

    // Clears only the acknowledged increment, so dynamicChangeTooltip moves on to the next one by
    // priority. Example: with validity 2 and travel days 1, VALIDITY is shown; after got it on
    // VALIDITY, the singular TRAVELDAYS text appears. clearSelectedType receives the same type for
    // this pass.
    fun onGotItPressedInDynamicPassChange(dynamicPassChangeType: DynamicPassChangeType) {
        var updatedDynamicDetails = _dynamicChanges.value ?: return
        updatedDynamicDetails = when (dynamicPassChangeType) {
            DynamicPassChangeType.VALIDITY -> updatedDynamicDetails.copy(validityIncr = null)
            DynamicPassChangeType.TRAVELDAYS -> updatedDynamicDetails.copy(travelDayIncr = null)
            DynamicPassChangeType.INBOUTOUTBOUND -> updatedDynamicDetails.copy(inboundOutboundIncr = null)
        }

        getDynamicPassChanges.clearSelectedType(passId!!, dynamicPassChangeType)
        _dynamicChanges.value = updatedDynamicDetails
    }

    private fun getRemainingPassTooltips(): List<PopupConstants> {
        return popupPreferencesManager.getRemainingPassTooltips()
    }

    fun onInboundOutboundFaqClick() {
        analyticsService.sendEvent("MyPass_IBOB_link")
        onFaqClick(getFaqUseCase.inboundOutboundFaq())
    }

    // The DEU variant opens its activation page; other variants load the cancel travel day FAQ.
    fun onActivateDayFaqClick() {
        when {
            variantConfigs.isDeuApp -> _openDeuPageEvent.value = Event(LinkHelper.DeuFaqPages.ACTIVATION)
            else -> onFaqClick(getFaqUseCase.cancelTravelDayFaq())
        }
    }

    // The local helpers keep success and failure handling next to the subscription. When loading
    // fails offline, the retry subscribes the same Single again; an online failure only shows
    // GENERIC.
    private fun onFaqClick(single: Single<Faq>) {
        _isLoading.value = true

        fun onFaqLoadSuccess(faq: Faq) {
            _isLoading.postValue(false)
            _showFaqEvent.value = Event(faq)
        }

        fun onFaqLoadFailure(e: Throwable) {
            Logger.e("FAQ load error", e)
            _isLoading.postValue(false)
            if (!networkUtils.isConnected()) {
                showError(Error.NO_CONNECTION, onRetry = {
                    onFaqClick(single)
                })
            } else {
                showError(Error.GENERIC)
            }
        }

        disposable.add(
            single.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { faq -> onFaqLoadSuccess(faq) },
                    { e -> onFaqLoadFailure(e) }
                )
        )
    }

    // Sends an empty map when the menu visibility has not been computed yet.
    fun moreMenuOnClick() {
        uiActions.value = UiAction.OpenMoreMenu(moreMenuItemsVisibility.value ?: emptyMap())
    }

    // Only increments the persisted dismissal count; the banner LiveData is not changed here.
    fun dismissServiceNotificationBanner() {
        settingsPreferencesUsecase.increaseServiceNotificationBannerStatusDismissTimesPreference()
    }

    // Passes a one-element list holding the nearest travel date of an activated pass, or null when
    // the pass is missing or not activated.
    private fun showServiceNotificationBannerIfNeeded() {
        _showNotificationServiceBanner.value =
            settingsPreferencesUsecase.isShowNotificationServiceBanner(
                listOf(_pass.value?.takeIf { it.state == PassState.ACTIVATED }?.nearestTravelDate())
            )
    }

    // When offline, shows NO_CONNECTION with a retry that runs this check again with the same
    // block, so the block never runs while offline.
    private fun withConnectivity(block: () -> Unit) {
        if (networkUtils.isConnected()) {
            block()
        } else {
            showError(Error.NO_CONNECTION) {
                withConnectivity(block)
            }
        }
    }

    // Re-evaluates the service notification banner on every resume.
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showServiceNotificationBannerIfNeeded()
    }

    // The next step of the information flow opens the move-pass QR scanner, but only when online.
    override fun onNextInformationQuestion() {
        withConnectivity {
            _action.value = Event(Action.OpenMovePassQrScanner)
        }
    }

    // Toggles between the two views and emits SwitchView for the view.
    fun switchView() {
        _viewSwitcherState.value =
            if (viewSwitcherState.value == ViewSwitcherState.PassDetail) ViewSwitcherState.Fragment else ViewSwitcherState.PassDetail
        _action.value = Event(Action.SwitchView)
    }

    // From the pass detail view, close leaves the screen; from the other view, it switches back.
    override fun close() {
        if (viewSwitcherState.value == ViewSwitcherState.PassDetail) {
            _action.value = Event(Action.GoBack)
        } else {
            switchView()
        }
    }

    // Records this pass as the one being moved; activePassLoaded later compares it with passId.
    // Requires a loaded pass.
    fun startWaitingForMovingPass() {
        movePassUsecase.setCurrentMovingPass(_pass.value!!.id)
    }

    // True only when the pass has an id, the user is a DEU group leader traveller and the EYCA
    // card for that pass id is enabled.
    fun isDeuGroupLeaderTravellerAndHasActivatedEycaCard(): Boolean {
        return if (
            pass.value?.id != null &&
            userLoginPreference.isDeuGroupLeaderTraveller &&
            eycaDataSource.isEycaCardOfThePassIdEnabled(pass.value!!.id!!)
        ) {
            true
        } else {
            false
        }
    }

    // Shared by the travel day and inbound-outbound counters.
    data class PassDetailCounter(
        val total: Int,
        val used: Int
    )

    // action defaults to a no-op; only activated headers set one.
    data class HeaderLayout(
        val headerColor: HeaderColor,
        val visualText: Int,
        val passengerName: String,
        val isBrushVisible: Boolean,
        val action: () -> Unit = {}
    ) {

        companion object {
            /**
             * Picks one of the five greeting strings at random on each call.
             */
            fun randomActivatedText(): Int {
                return listOf(
                    R.string.mypass_details_hero_ready_1,
                    R.string.mypass_details_hero_ready_2,
                    R.string.mypass_details_hero_ready_3,
                    R.string.mypass_details_hero_ready_4,
                    R.string.mypass_details_hero_ready_5
                ).random()
            }
        }
    }

    // Each field is an increment from getDynamicPassChanges; null means there is none, or that
    // onGotItPressedInDynamicPassChange has cleared it.
    data class DynamicPassChangeDetails(
        val validityIncr: Int?,
        val travelDayIncr: Int?,
        val inboundOutboundIncr: Int?
    )

    // amount stays private and only isPlural is exposed. isPlural is computed once at
    // construction: an amount of 1 is singular, and 2 or more is plural.
    data class DynamicChangesTooltip(
        val type: DynamicPassChangeType,
        private val amount: Int,
        val text: String
    ) {

        val isPlural: Boolean = amount > 1
    }
}
