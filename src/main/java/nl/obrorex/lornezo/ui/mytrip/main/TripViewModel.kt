/*
 * Coordinates the trip screen: loads one trip with its pass, day tickets, map data, benefits and
 * statistics, and publishes them as LiveData plus one-shot Event streams for dialogs, errors and
 * navigation. start runs the loads as a callback chain (pass, travels, map data, then benefits,
 * stats, travel days and the deletion check) because the travel steps read the pass already stored
 * in _pass. Item actions from TripLayout, such as check-in, check-out, deletion and In/Out
 * activation, are classified by validation use cases, carried out by RxJava use cases held in one
 * CompositeDisposable, and mostly end with reload. Realtime travel data is fetched in coroutines,
 * cached in tripRealtimeDataRepository and copied into the travels in place.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.TimetableDataSource
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.ActivationPossibilityResult
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.models.ValidityChangeResult
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.data.source.models.isInboundOutboundEnabled
import nl.obrorex.lornezo.data.source.models.hasInOutForDate
import nl.obrorex.lornezo.data.source.models.hasTicketForDate
import nl.obrorex.lornezo.data.source.models.numOfActiveTickets
import nl.obrorex.lornezo.data.source.models.maxTicketQuantity
import nl.obrorex.lornezo.data.source.models.remainingInboundOutbounds
import nl.obrorex.lornezo.data.source.models.isGreekIslandInternational
import nl.obrorex.lornezo.data.source.models.allInOutBeforeDate
import nl.obrorex.lornezo.data.source.models.nearestTravelDate
import nl.obrorex.lornezo.data.source.models.getInOutIdForDate
import nl.obrorex.lornezo.data.source.models.getFullName
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TripRealtimeDataRepository
import nl.obrorex.lornezo.data.source.sharing.SharingService
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.map.MultiDataMap
import nl.obrorex.lornezo.ui.mypass.details.GetTravelDaysUseCase
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mypass.shared.domain.DeleteTripUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.DeletePassPolicy
import nl.obrorex.lornezo.ui.mypass.utils.checkIfDateCanBeActivated
import nl.obrorex.lornezo.ui.mytrip.TripLayout
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateInOutUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.AreAllTravelsUncheckedForDayUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.CheckInLegsUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.CheckOutLegsForNotActiveDateUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.DeleteTravelUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetCheckedInLegsAfterCheckOut
import nl.obrorex.lornezo.ui.mytrip.domain.GetDayTicketsUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTravelUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripMapUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.HasTravelsForDateUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.LoadTripStatsUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater
import nl.obrorex.lornezo.ui.mytrip.main.benefit.BenefitTripItem
import nl.obrorex.lornezo.ui.mytrip.main.benefit.BenefitTripItemData
import nl.obrorex.lornezo.ui.mytrip.model.Day
import nl.obrorex.lornezo.ui.mytrip.model.DayTicket
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.StatisticsData
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.Trip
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
import nl.obrorex.lornezo.ui.mytrip.usecase.NeedsInboundOutboundResult.MAYBE_NEEDED
import nl.obrorex.lornezo.ui.mytrip.usecase.NeedsInboundOutboundResult.NEEDED
import nl.obrorex.lornezo.ui.mytrip.usecase.NeedsInboundOutboundResult.NOT_NEEDED
import nl.obrorex.lornezo.ui.mytrip.usecase.TripBenefitUsecase
import nl.obrorex.lornezo.ui.mytrip.usecase.ValidationError
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.ui.ticket.domain.getCheckedInLegForDate
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.ResourceStatus
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.isAfterInclusive
import nl.obrorex.lornezo.utils.date.isBeforeInclusive
import nl.obrorex.lornezo.utils.date.defaultStartEndTime
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.extensions.pairLiveData
import nl.obrorex.lornezo.utils.extensions.ifNonNull
import nl.obrorex.lornezo.utils.extensions.mutate
import nl.obrorex.lornezo.utils.extensions.notifyDataChanged
import nl.obrorex.lornezo.utils.graphic.GenericToast
import nl.obrorex.lornezo.utils.network.INetworkUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.popup.PopupConstants.Trip.ADD_JOURNEY_TOOLTIP_VIEWED
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.preferences.PopupPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import nl.obrorex.lornezo.utils.url.LinkHelper.DeuFaqPages
import org.lornezo.logger.CrashlyticsService
import org.lornezo.logger.Logger
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import java.io.File

/**
 * Besides being a ViewModel it is a DefaultLifecycleObserver, so onResume and onDestroy only
 * arrive once a view adds it to a Lifecycle, and a TripLayout.OnItemListener that receives item
 * callbacks such as onCheckIn, onCheckOut, onTravelDelete and the In/Out activate and deactivate
 * actions.
 */
class TripViewModel(
    private val getDayTicketsUseCase: GetDayTicketsUseCase,
    private val getPassByTripUseCase: GetPassByTripUseCase,
    private val getTripUseCase: GetTripUseCase,
    private val checkInLegsUseCase: CheckInLegsUseCase,
    private val deleteTravelUseCase: DeleteTravelUseCase,
    private val analyticsService: AnalyticsService,
    private val tripBenefitUsecase: TripBenefitUsecase,
    private val passRefRepository: PassRefRepository,
    private val fileManagerService: FileManagerService,
    private val sharingService: SharingService,
    private val passManager: PassManager,
    private val dateProvider: DateProvider,
    private val getTripMapUseCase: GetTripMapUseCase,
    private val canCheckInUseCase: CanCheckInUseCase,
    private val loadTripStatsUseCase: LoadTripStatsUseCase,
    private val activateTicketUseCase: ActivateTicketUseCase,
    private val areAllTravelsUncheckedForDayUseCase: AreAllTravelsUncheckedForDayUseCase,
    private val hasTravelsForDateUseCase: HasTravelsForDateUseCase,
    private val getTravelUseCase: GetTravelUseCase,
    private val preferencesManager: GeneralPreferencesManager,
    private val popupPreferencesManager: PopupPreferencesManager,
    private val networkUtils: NetworkUtils,
    private val getFaqUseCase: GetFaqUseCase,
    private val checkOutLegsForNotActiveDateUseCase: CheckOutLegsForNotActiveDateUseCase,
    private val inOutRequireForLegUseCase: InOutRequireForLegUseCase,
    private val activateInOutUseCase: ActivateInOutUseCase,
    private val deactivateInOutUseCase: DeactivateInOutUseCase,
    private val getCheckedInLegsAfterCheckOut: GetCheckedInLegsAfterCheckOut,
    private val getFullTripUseCase: GetFullTripUseCase,
    private val schedulerProvider: BaseSchedulerProvider,
    private val updateJourneyPriceUseCase: UpdateJourneyPriceUseCase,
    private val crashlyticsService: CrashlyticsService,
    private val variantConfigs: VariantConfigs,
    private val userLoginPreference: UserLoginPreference,
    private val getTravelDaysUseCase: GetTravelDaysUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val getPassesUseCase: GetPassesUseCase,
    private val deleteTripUseCase: DeleteTripUseCase,
    private val widgetUpdater: WidgetUpdater,
    private val deletePassPolicy: DeletePassPolicy,
    private val hasConnectedPassUseCase: HasConnectedPassUseCase,
    private val timeTableDataSource: TimetableDataSource,
    private val tripRealtimeDataRepository: TripRealtimeDataRepository
) : ViewModel(), DefaultLifecycleObserver, TripLayout.OnItemListener {

    // Assigned only in the first-run branch of start; reading it earlier, for example through
    // reload, refreshData or any item action, throws UninitializedPropertyAccessException.
    private lateinit var tripId: String
    // Passed into every ShowTravelModel built from _dayTickets. reload calls start with null, and
    // since started is false at that point the first-run branch overwrites this with null.
    private var targetDate: LocalDate? = null
    // Keeps a second start call from repeating the load chain; only loadUserPassData runs again.
    // reload clears it so the whole chain runs once more.
    private var started = false

    private val _passLoading = MutableLiveData<Boolean>()
    private val _travelsLoading = MutableLiveData<Boolean>()
    private val _mapDataLoading = MutableLiveData<Boolean>()
    private val _tripLoading = MutableLiveData<Boolean>()
    private val _statsLoading = MutableLiveData<Boolean>()
    private val _updatingTravel = MutableLiveData<Boolean>()
    private val _deletingTravel = MutableLiveData<Boolean>()
    private val _deletingDay = MutableLiveData<Boolean>()
    private val _sharingLink = MutableLiveData<Boolean>()
    private val _sharingImage = MutableLiveData<Boolean>()
    private val _validatingLeg = MutableLiveData<Boolean>()
    private val _activatingTicket = MutableLiveData<Boolean>()
    private val _checkEmptyTicket = MutableLiveData<Boolean>()
    private val _activatingInOut = MutableLiveData<Boolean>()
    private val _faqLoading = MutableLiveData<Boolean>()
    private val _inOutDeactivationLoading = MutableLiveData<Boolean>()
    private val userPassData = MutableLiveData<List<UserPassData>>()

    // Selects which half of the travels loadTravels shows, stops loadReservationPrices from
    // fetching prices, hides showTicketsInfo, and lets onDeleteTravelSuccess close the screen when
    // a single past day remains. Changing it does not reload anything by itself.
    val isShowingPastJourney = MutableLiveData(false)

    // Each asynchronous operation owns one of these sixteen flags and resets only its own;
    // liveDataLogicOR merges them into the single flag the screen observes.
    val isLoading: LiveData<Boolean> =
        liveDataLogicOR(
            _passLoading,
            _travelsLoading,
            _mapDataLoading,
            _tripLoading,
            _statsLoading,
            _updatingTravel,
            _deletingTravel,
            _deletingDay,
            _sharingLink,
            _sharingImage,
            _validatingLeg,
            _activatingTicket,
            _checkEmptyTicket,
            _activatingInOut,
            _faqLoading,
            _inOutDeactivationLoading
        )

    private val _statsData = MutableLiveData<StatisticsData>()
    val statsData: LiveData<StatisticsData> = _statsData

    private val _enableLocationEvent = MutableLiveData<Event<LocationEnabledModel>>()
    val enableLocationEvent: LiveData<Event<LocationEnabledModel>> = _enableLocationEvent

    // Tab index set by selectedTabPosition: calculateExportType treats 0 as the list, 1 as the map
    // and anything else, including no selection yet, as statistics.
    private val _activeTab = MutableLiveData<Int>()
    private val activeTab: LiveData<Int> = _activeTab
    // The add-journey button is visible only on tab 0; before any tab is selected this mapping has
    // nothing to emit.
    val fabVisible: LiveData<Boolean> = activeTab.map { it == 0 }

    // Null until start runs; ShowTravelModel reads it as false in that case.
    private var isOpenedFromNotification: Boolean? = null

    private val _openDeuPageEvent = MutableLiveData<Event<DeuFaqPages>>()
    val openDeuPageEvent: LiveData<Event<DeuFaqPages>> = _openDeuPageEvent

    // Fed by monitorNetworkState, which hooks the live network state into it, and set to HIDE by
    // offlineToastDismissed.
    val offlineToastUiEvent = EventLiveData<GenericToast.UiAction>()

    private val _showFaqEvent = MutableLiveData<Event<Faq>>()
    val showFaqEvent: LiveData<Event<Faq>> = _showFaqEvent

    private val _benefitEvent = MutableLiveData<Event<TripBenefitEvent>>()
    val benefitEvent: LiveData<Event<TripBenefitEvent>> = _benefitEvent

    private val _tripMapData = MutableLiveData<List<MultiDataMap>>()
    val tripMapData: LiveData<List<MultiDataMap>> = _tripMapData

    // Starts as a default TripBenefitsModelState so observers have a value before benefits load;
    // onBenefitsLoaded and onBenefitsError change it in place through mutate.
    private val _benefitsData = MutableLiveData(TripBenefitsModelState())
    val benefitsData: LiveData<TripBenefitsModelState> = _benefitsData

    // Starts false so onBenefitTag always has a value to flip.
    private val _showBenefits = MutableLiveData(false)
    val showBenefits: LiveData<Boolean> = _showBenefits

    // Holds the day tickets currently shown, already filtered, sorted and split into past or
    // upcoming by loadTravels. The travels inside are mutated in place by check-in, check-out,
    // price and realtime updates.
    private val _dayTickets = MutableLiveData<List<DayTicket>>()
    // The mapping reads firstLoad, targetDate, _pass and isOpenedFromNotification when it runs,
    // not when the list was set. onTravelsLoaded sets _dayTickets before clearing firstLoad, so an
    // active observer sees firstLoad true only with the first list.
    private val dayTickets: LiveData<ShowTravelModel> = _dayTickets.map {
        ShowTravelModel(
            it,
            firstLoad,
            targetDate,
            _pass.value?.isInboundOutboundEnabled ?: false,
            isOpenedFromNotification ?: false
        )
    }

    // The screen receives day tickets and the user's pass types as one pair; userPassData is
    // refreshed on every start call while dayTickets follows each travel load.
    val tripData = pairLiveData(dayTickets, userPassData)
    // Emits a travel after its reservation price request returns, from
    // loadReservationTravelPricesCoroutine.
    val updatePriceEvent: EventLiveData<Travel> = EventLiveData()

    private val _pass = MutableLiveData<Pass>()
    val pass: LiveData<Pass> = _pass

    private val _travellerName = MutableLiveData<String>()
    val travellerName: LiveData<String> = _travellerName

    private val _trip = MutableLiveData<Trip>()
    val trip: LiveData<Trip> = _trip

    // Stays true until checkTripDeletionConditions completes; on a failure there it keeps whatever
    // value it had.
    var isDeleteTripAllowed = true
        set

    // Recomputed on every travel load from shouldShowPastJourneyButton.
    val showPastJourneyButton = MutableLiveData(false)

    // True only for an ACTIVATED pass with old travels that has not expired and does not start
    // after today. Example with today 10 May: expiration 9 May gives false, expiration 10 May
    // still passes, start date 12 May gives false, and a null start date passes because the safe
    // call yields null rather than true.
    fun shouldShowPastJourneyButton(pass: Pass?, hasOldTravels: Boolean): Boolean =
        dateProvider.getLocalDateNow().let { now ->
            hasOldTravels &&
                    pass != null &&
                    pass.state == PassState.ACTIVATED &&
                    !pass.expirationDate.isBefore(now) &&
                    pass.startDate?.isAfter(now) != true
        }

    // A null startDate counts as not yet activated; otherwise today is compared with startDate
    // through isAfterInclusive.
    private fun wasActivatedInThePast(pass: Pass): Boolean =
        pass.startDate?.let { dateProvider.getLocalDateNow().isAfterInclusive(it) } ?: false

    // Only passes that are not continuous show remaining travel days.
    val showRemainingTravelDay: LiveData<Boolean> = pass.map { !it.isContinuous }

    // combine waits until both sources have emitted; isShowingPastJourney starts with false, so
    // the first value arrives with the first loaded pass. The condition reduces to: not showing
    // the past journey, pass ACTIVATED, and either a non-continuous pass or a continuous one that
    // wasActivatedInThePast accepts.
    val showTicketsInfo: LiveData<Boolean> =
        pass.asFlow().combine(isShowingPastJourney.asFlow()) { pass, isShowingPastJourney ->
            !isShowingPastJourney && pass.state == PassState.ACTIVATED &&
                    (!pass.isContinuous || pass.isContinuous && wasActivatedInThePast(pass))
        }.asLiveData()

    private val passName: LiveData<String> = pass.map { it.product.name }

    // Check-in stays possible on ACTIVATED and BLOCKED passes, on EXPIRED passes only while at
    // least one ticket is active, and never in any other state. onTravelClick forwards this value,
    // defaulting to false before any pass loads.
    val checkInEnabled: LiveData<Boolean> = pass.map {
        when {
            it.state == PassState.ACTIVATED -> true
            it.state == PassState.BLOCKED -> true
            it.state == PassState.EXPIRED -> it.numOfActiveTickets() > 0
            else -> false
        }
    }

    // First is the number of active tickets, second the maximum the pass allows.
    val usedTickets: LiveData<Pair<Int, Int>> =
        pass.map { Pair(it.numOfActiveTickets(), it.maxTicketQuantity()) }

    // Example with a maximum of 7 tickets: 6 active leaves 1 and gives true, 5 active leaves 2 and
    // gives false.
    val oneOrLessTicketsRemaining: LiveData<Boolean> =
        pass.map { (it.maxTicketQuantity() - it.numOfActiveTickets()) <= 1 }
    val showRemainingDays: LiveData<Boolean> = pass.map { wasActivatedInThePast(it) }

    // Counts calendar days from today to endDate with both ends included, never going below zero.
    // Example with today 10 May: end 12 May gives 2 + 1 = 3, end 10 May gives 1, end 8 May gives
    // -2 + 1 = -1 which becomes 0; a null endDate gives 0.
    val remainingDays: LiveData<Int> = pass.map {
        val days = it.endDate?.let { endDate ->
            val today = dateProvider.getLocalDateNow()
            // Both dates are taken at start of day, so the Duration is a whole number of days and
            // toDays drops no partial day.
            Duration.between(today.atStartOfDay(), endDate.atStartOfDay()).toDays() + 1
        } ?: 0L
        if (days >= 0) days.toInt() else 0
    }

    /**
     * Emits, whenever the trip's pass changes, whether the pass is ACTIVATED.
     */
    val activateStateEvent: LiveData<Event<Boolean>> =
        pass.map { Event(it.state == PassState.ACTIVATED) }
    // Re-reads the tooltip preference on every pass emission, so a pass reload re-sends the
    // current seen state; onToolTipGotItPressed is what stores it.
    val gotItShownEvent: LiveData<Event<Boolean>> =
        pass.map { Event(popupPreferencesManager.hasBeenSeen(ADD_JOURNEY_TOOLTIP_VIEWED)) }

    private val _showAddedNotification = MutableLiveData<Event<String>>()
    private val _showTicketActivatedEvent = MutableLiveData<Event<Any>>()
    private val _showInboundOutBoundActivatedEvent = MutableLiveData<Event<Any>>()
    private val _showEditDialog = MutableLiveData<Event<String>>()
    private val _errorEvent = MutableLiveData<Event<Error>>()
    private val _validationErrorEvent = MutableLiveData<Event<InvalidLegModel>>()
    private val _showTicketActivationEvent = MutableLiveData<Event<ActivateTicketModel>>()
    private val _showDeactivateModalEvent = MutableLiveData<Event<DeactivateInOutModel>>()
    private val _showInOutActivationEvent = MutableLiveData<Event<ActivateInOutModel>>()
    private val _showInOutDeactivationEvent = MutableLiveData<Event<Any>>()
    private val _showInOutTodayWarningEvent = MutableLiveData<Event<ActivateTodayInOutModel>>()
    private val _showTravellingInCountryOfResidence = MutableLiveData<Event<TravellingInCoRModel>>()
    private val _startTicketImageServiceEvent = MutableLiveData<Event<Boolean>>()
    private val _shareLinkEvent = MutableLiveData<Event<ShareLinkModel>>()
    private val _shareImageEvent = MutableLiveData<Event<ShareImageModel>>()
    private val _showTravelEvent = MutableLiveData<Event<ShowTravelDetails>>()
    private val _navigationEvent = MutableLiveData<Event<NavigationRequest>>()
    private val _finishWithReloadingEvent = MutableLiveData<Event<Boolean>>()
    private val _action = MutableLiveData<Event<Action>>()
    private val _emptyTravelDay = MutableLiveData<Event<EmptyTravelDayModel>>()

    val showAddedNotification: LiveData<Event<String>> = _showAddedNotification
    val showTicketActivatedEvent: LiveData<Event<Any>> = _showTicketActivatedEvent
    val showInOutActivatedEvent: LiveData<Event<Any>> = _showInboundOutBoundActivatedEvent
    val showEditDialog: LiveData<Event<String>> = _showEditDialog
    val errorEvent: LiveData<Event<Error>> = _errorEvent
    val validationErrorEvent: LiveData<Event<InvalidLegModel>> = _validationErrorEvent
    val showTicketActivationEvent: LiveData<Event<ActivateTicketModel>> = _showTicketActivationEvent
    val showDeactivateModalEvent: LiveData<Event<DeactivateInOutModel>> = _showDeactivateModalEvent
    val showInOutActivationEvent: LiveData<Event<ActivateInOutModel>> = _showInOutActivationEvent
    val showInOutDeactivationEvent: LiveData<Event<Any>> = _showInOutDeactivationEvent
    val showInOutTodayWarningEvent: LiveData<Event<ActivateTodayInOutModel>> =
        _showInOutTodayWarningEvent
    val showTravellingInCountryOfResidence: LiveData<Event<TravellingInCoRModel>> =
        _showTravellingInCountryOfResidence
    val startTicketImageServiceEvent: MutableLiveData<Event<Boolean>> = _startTicketImageServiceEvent
    val shareLinkEvent: LiveData<Event<ShareLinkModel>> = _shareLinkEvent
    val shareImageEvent: LiveData<Event<ShareImageModel>> = _shareImageEvent
    val showTravelEvent: LiveData<Event<ShowTravelDetails>> = _showTravelEvent
    val navigationEvent: LiveData<Event<NavigationRequest>> = _navigationEvent
    val finishWithReloadingEvent: LiveData<Event<Boolean>> = _finishWithReloadingEvent
    val action: LiveData<Event<Action>> = _action
    val emptyTravelDay: LiveData<Event<EmptyTravelDayModel>> = _emptyTravelDay

    /**
     * Emits the date of a ticket that has been activated.
     */
    val ticketActivatedEvent: EventLiveData<LocalDate> = EventLiveData()
    // Cleared by updatePullToRefreshStatus when no travel qualifies for a realtime fetch, and in
    // the finally block of fetchAndCacheTravelRealtimeData after each fetch attempt.
    val isRefreshing = EventLiveData(false)

    // Being lazy, init runs on first use, after disposable further down has been assigned;
    // property initializers run in declaration order, so an eager one here would read disposable
    // before it is set. init wires the use case once to the shared disposable and the In/Out
    // deactivation loading flag.
    private val _deactivateInOutUseCase: DeactivateInOutUseCase by lazy {
        deactivateInOutUseCase.apply {
            init(disposable, _inOutDeactivationLoading)
        }
    }
    // Emitted by validityChangeConfirmationRequired when activating a day would move the pass
    // start date.
    private val _validityChangeRequiredEvent = MutableLiveData<Event<ValidityChangeModel>>()
    val validityChangeRequiredEvent: LiveData<Event<ValidityChangeModel>> =
        _validityChangeRequiredEvent

    // Filled by loadTravelDays and read by activateAndCheckIn; stays unset when the pass is null
    // as start's chain reaches loadTravelDays.
    private val travelDays = MutableLiveData<List<TravelDayModel>>()

    // Set from settingsPreferencesUsecase by showServiceNotificationBannerIfNeeded, after an
    // ACTIVATED pass loads and on each onResume.
    private val _showNotificationServiceBanner = MutableLiveData<Boolean>()
    val showNotificationServiceBanner: LiveData<Boolean> = _showNotificationServiceBanner
    // Recomputed in onTripLoaded from the stored pinned trip id, and changed directly by onPinTrip
    // and onUnPinTrip.
    var isTripPinned = true
        private set
    // Set by tripEditedWithSuccess and reported through finishWithReloadingEvent when the screen
    // closes.
    private var hasBeenEdited = false
    // Holds every Rx subscription made here, including those of the deactivation use case through
    // init; onCleared clears it.
    private val disposable = CompositeDisposable()

    // True until onTravelsLoaded has delivered the first travel list.
    private var firstLoad = true
    // The travel whose check-in waits for a ticket or In/Out activation. Set by onCheckIn, cleared
    // by checkInInternal and by manual In/Out requests, and read on activation success to either
    // finish that check-in or reload.
    private var pendingCheckInTravel: Travel? = null

    fun start(
        tripId: String?,
        targetDate: LocalDate? = null,
        isOpenedFromNotification: Boolean = false,
        andThen: () -> Unit = {}
    ) {
        // A null tripId leaves everything untouched, and the andThen callback is never called.
        if (tripId == null) {
            return
        }

        // Runs on every non-null call, even when the load chain is skipped because started is
        // already true.
        loadUserPassData()

        if (!started) {
            started = true

            monitorNetworkState()

            this.targetDate = targetDate
            this.tripId = tripId
            this.isOpenedFromNotification = isOpenedFromNotification
            // Runs alongside the chain below; its result only feeds _trip and isTripPinned.
            loadTrip(tripId)
            // Pass first: loadDayTickets and filterDayTickets read _pass.value, and loadTravelDays
            // and checkTripDeletionConditions take it from there too. Each step calls its andThen
            // on success and on failure, so one failed step does not stop the later ones.
            loadPass(tripId) {
                loadTravels(tripId) {
                    loadMapData(tripId) {
                        // Launches its own coroutine and returns at once, so loadStats does not
                        // wait for benefits.
                        loadBenefits()
                        // The caller's andThen runs when statistics finish, not when the travel
                        // days or deletion check below complete.
                        loadStats(tripId, andThen)
                        // Reads _pass at this point. A null pass never sets travelDays, which
                        // activateAndCheckIn then reads as an empty list.
                        loadTravelDays(_pass.value, tripId)
                        checkTripDeletionConditions(tripId)
                    }
                }
            }
        }
    }

    // A null result leaves the previous userPassData in place.
    private fun loadUserPassData() = viewModelScope.launch {
        getPassesUseCase.getUserPassTypes()?.let {
            userPassData.value = it
        }
    }

    private fun loadTravelDays(pass: Pass?, tripId: String) {
        pass?.let {
            // Runs on the io dispatcher, so results go through postValue; any failure is logged
            // and replaced by an empty list instead of propagating.
            viewModelScope.launch(dispatcherProvider.io) {
                try {
                    val allDays = getTravelDaysUseCase.execute(it, tripId)
                    travelDays.postValue(allDays)
                } catch (ex: Throwable) {
                    Logger.w("Couldn't load travel days", ex)
                    travelDays.postValue(emptyList())
                }
            }
        }
    }

    // Fix travellers never get the offline price toast. For others, each disconnection clears
    // loaded prices and shows a dismissible toast until the user has dismissed it once; after that
    // a short toast appears only while networkUtils reports the user as not yet notified.
    // Reconnection retries prices that failed offline and hides the toast.
    private fun monitorNetworkState() {
        if (!isFixTraveller()) {
            offlineToastUiEvent.addOrReplaceSource(networkUtils.getLiveNetworkState()) { newState ->
                if (newState == null) return@addOrReplaceSource
                when (newState) {
                    INetworkUtils.NetworkState.DISCONNECTED -> {
                        removeSavedPriceWithDisconnection()
                        if (!preferencesManager.isIndicationPriceOfflineToastDismissed) {
                            offlineToastUiEvent.value = GenericToast.UiAction.SHOW_DISMISSIBLE
                        } else {
                            if (!networkUtils.isUserNotified) {
                                networkUtils.setUserIsNotified()
                                offlineToastUiEvent.value = GenericToast.UiAction.SHOW_FOR_SHORT_TIME
                            }
                        }
                    }
                    INetworkUtils.NetworkState.CONNECTED -> {
                        retryTravelsPricesWithRepairedConnection()
                        offlineToastUiEvent.value = GenericToast.UiAction.HIDE
                    }
                }
            }

        }
    }

    // Collects every travel of every shown day and, for those whose price resource is loading or
    // loaded, sets reservationPrices to Resource.Empty() and asks for prices again.
    // loadReservationTravelPrices only launches a request when reservationPriceResource is neither
    // LOADING nor SUCCESS and the travel is not in the past.
    private fun removeSavedPriceWithDisconnection() {
        // Nothing happens before the first travel list is loaded.
        val dayTickets = _dayTickets.value ?: return
        val travels = mutableListOf<Travel>().also { list ->
            dayTickets.forEach { list.addAll(it.day.travels) }
        }
        val loadingTravels = travels.filter {
            (it.reservationPriceResource is Resource.Loading || it.reservationPriceResource is Resource.Success)
        }

        loadingTravels.forEach { tv ->
            tv.reservationPrices = Resource.Empty()
            loadReservationTravelPrices(tv)
        }
    }

    // Only travels whose last price error is a NoConnectionException are retried; other failures
    // are left as they are.
    private fun retryTravelsPricesWithRepairedConnection() {
        val dayTickets = _dayTickets.value ?: return

        val travels = mutableListOf<Travel>().also { list ->
            dayTickets.forEach { list.addAll(it.day.travels) }
        }
        val travelsWithoutConnection = travels.filter { it.reservationPriceResource.error is NoConnectionException }
        travelsWithoutConnection.forEach { tv ->
            loadReservationTravelPrices(tv)
        }
    }

    /**
     * Reloads all data related to the trip.
     * @param andThen callback to execute after loading is complete. (Optional)
     */
    fun reload(andThen: () -> Unit = {}) {
        // Clearing started makes start run the full chain again; targetDate and
        // isOpenedFromNotification are reset because this call passes null and false.
        started = false
        start(tripId, null, false, andThen)
    }

    /**
     * Loads the [Trip] for the given tripId.
     */
    fun loadTrip(tripId: String) {
        _tripLoading.value = true
        // Loaded on the io scheduler and delivered on the ui scheduler, so onTripLoaded sets
        // LiveData values directly.
        val singleTrip = getTripUseCase.execute(tripId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        disposable.add(singleTrip.subscribe(
            { trip ->
                onTripLoaded(trip)
            },
            {
                // On failure only the loading flag is cleared; _trip keeps any earlier value.
                onTripNotAvailable()
            }
        ))
    }

    private fun onTripLoaded(trip: Trip) {
        _tripLoading.value = false
        _trip.value = trip

        val pinnedTripId = preferencesManager.pinnedTripId ?: ""
        // Only the single trip whose id is stored as pinned counts as pinned; any other id, or no
        // stored id, gives false.
        isTripPinned = trip.id == pinnedTripId
    }

    private fun onTripNotAvailable() {
        _tripLoading.value = false
    }

    /**
     * Load [DayTicket]s for the given tripId.
     * @param tripId trip identification to get tickets from.
     * @param andThen callback to execute after loading is complete.
     */
    private fun loadTravels(
        tripId: String,
        andThen: () -> Unit
    ) {
        _travelsLoading.value = true

        // The day tickets are loaded (after checking out legs on inactive dates when a pass is
        // known), filtered for continuous passes, sorted by date, and each day's travels sorted in
        // place by start time. doAfterSuccess then starts price loading for the whole list, after
        // the subscriber below has handled it, on the ui thread.
        val singleTravels = loadDayTickets(tripId)
            .map { filterDayTickets(it) }
            .map { dayTickets ->
                dayTickets.sortedWith { l, r -> l.day.date.compareTo(r.day.date) }.onEach { dayTicket ->
                    dayTicket.day.travels.sortWith { l, r -> l.getStartLocalDateTime().compareTo(r.getStartLocalDateTime()) }
                }
            }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doAfterSuccess { this.loadReservationPrices(it) }

        disposable.add(singleTravels.subscribe(
            { dayTickets ->
                val today = dateProvider.getLocalDateNow()
                // Days strictly before today are old and today counts as upcoming. Example with
                // today 10 May: 8 and 9 May are old, 10 and 11 May are upcoming.
                val (oldDayTickets, upcomingDayTickets) = dayTickets.partition {
                    it.day.date.isBefore(today)
                }

                // Reads the pass that start's chain has already loaded; refreshData reuses
                // whatever pass is stored.
                showPastJourneyButton.value = shouldShowPastJourneyButton(pass.value, oldDayTickets.isNotEmpty())

                // The split applies only while the button is shown; otherwise every day is listed,
                // whatever isShowingPastJourney says.
                if (showPastJourneyButton.value == true) {
                    if (isShowingPastJourney.value == true) {
                        onTravelsLoaded(oldDayTickets, andThen)
                    } else {
                        onTravelsLoaded(upcomingDayTickets, andThen)
                    }
                } else {
                    onTravelsLoaded(dayTickets, andThen)
                }
            },
            {
                onTravelsNotAvailable(andThen)
            }
        ))
    }

    /**
     * For continuous passes keeps only days with travels or an In/Out, placing days with
     * travels before an already listed day of the same date.
     */
    private fun filterDayTickets(dayTickets: List<DayTicket>): List<DayTicket> {
        // With no loaded pass or a non-continuous pass the list passes through unchanged.
        val pass = _pass.value ?: return dayTickets
        if (!pass.isContinuous) return dayTickets

        val result = mutableListOf<DayTicket>()
        // The input is not yet sorted here. Example with three 3 May entries in order A (no
        // travels, has an In/Out), B (travels), C (no travels): A is added, B is inserted before
        // it at index 0, and C is dropped because a 3 May entry exists. A day with neither travels
        // nor an In/Out id is dropped before that.
        dayTickets
            .filter { it.day.travels.isNotEmpty() || it.ticket?.inboundOutboundId != null }
            .forEach { dayTicket ->
                val index = result.indexOfFirst { it.day.date == dayTicket.day.date }
                if (dayTicket.day.travels.isEmpty()) {
                    if (index < 0) result.add(dayTicket)
                } else if (index >= 0) {
                    result.add(index, dayTicket)
                } else {
                    result.add(dayTicket)
                }
            }
        return result
    }

    private fun loadDayTickets(tripId: String): Single<List<DayTicket>> {
        // With a pass, legs on dates that are not active are checked out first and the tickets are
        // read only after that completes; if the check-out fails the whole Single fails and
        // loadTravels reports no travels. Without a pass the tickets are read directly.
        return _pass.value?.let { pass ->
            checkOutLegsForNotActiveDateUseCase.execute(tripId, pass)
                .andThen(getDayTicketsUseCase.execute(tripId))
        } ?: getDayTicketsUseCase.execute(tripId)
    }

    /**
     * Loads reservation prices for all travels within the [DayTicket] object.
     * @param tickets List of [DayTicket] to get travels from.
     */
    private fun loadReservationPrices(tickets: List<DayTicket>) {
        if (isShowingPastJourney.value == true) {
            // Don't load any prices while showing the past trip
            return
        }

        // Flattens the travels of all given days; each one is then filtered individually by
        // loadReservationTravelPrices.
        val travels = mutableListOf<Travel>().also { list ->
            tickets.forEach { list.addAll(it.day.travels) }
        }

        travels.forEach {
            loadReservationTravelPrices(it)
        }
    }

    private fun loadReservationTravelPrices(travel: Travel) {
        val resourceStatus = travel.reservationPriceResource.resourceStatus
        val isPriceNotLoadedYet = resourceStatus != ResourceStatus.LOADING && resourceStatus != ResourceStatus.SUCCESS
        // Past travels and travels whose price is already loading or loaded are skipped.
        val shouldLoadPrices = !travel.isInThePast && isPriceNotLoadedYet

        // viewModelScope runs on the main dispatcher, so the coroutine sets updatePriceEvent.value
        // on the main thread; it is cancelled when the ViewModel is cleared.
        if (shouldLoadPrices) viewModelScope.launch {
            loadReservationTravelPricesCoroutine(travel)
        }
    }

    // Emits the same Travel instance that was handed to updateJourneyPriceUseCase, once execute
    // has returned.
    private suspend fun loadReservationTravelPricesCoroutine(travel: Travel) {
        updateJourneyPriceUseCase.execute(travel)
        updatePriceEvent.value = travel
    }

    // Public entry used by loadTravels after filtering. Realtime fetches start before _dayTickets
    // is set, and firstLoad is cleared only after that assignment, so the first ShowTravelModel
    // can still carry true.
    fun onTravelsLoaded(
        dayTickets: List<DayTicket>,
        andThen: () -> Unit
    ) {
        // postValue, unlike the other setters here, so the flag clears on a later main-thread pass
        // rather than at once.
        _travelsLoading.postValue(false)
        updateTravelData(dayTickets)
        _dayTickets.value = dayTickets
        firstLoad = false
        andThen()
    }

    // Pull-to-refresh entry: first decides whether the spinner can stop at once, then starts
    // fetches; with forceRefresh true, travels already cached are fetched again.
    fun updateRealTimeData(forceRefresh: Boolean) {
        updatePullToRefreshStatus(_dayTickets.value)
        _dayTickets.value?.let { dayTickets ->
            updateTravelData(dayTickets, forceRefresh)
        }
    }

    fun updateTripsRealtimeData() {
        var dataUpdated = false
        // Copies cached realtime data into matching travels, mutating them in place; dataUpdated
        // records whether any travel matched so the re-emission below happens only then.
        if (_dayTickets.value != null) {
            _dayTickets.value!!.forEach { dayTicket ->
                dayTicket.day.travels.forEach { travel ->
                    if (tripRealtimeDataRepository.contains(travel.id)) {
                        tripRealtimeDataRepository.get(travel.id)?.let {
                            travel.updateRealtimeData(it)
                            dataUpdated = true
                        }
                    }
                }
            }
        }
        if (dataUpdated) {
            _dayTickets.notifyDataChanged() //need it to be notified so view's will read the new data
        }
    }

    // Stops the spinner immediately when there is no list, or when no travel has a ctxRecon and
    // wants realtime data. Otherwise the spinner is left for fetchAndCacheTravelRealtimeData to
    // clear.
    private fun updatePullToRefreshStatus(dayTickets: List<DayTicket>?) {
        if (dayTickets == null) {
            isRefreshing.postValue(false)
            return
        }
        val willFetch =
            dayTickets.map { dayTicket -> dayTicket.day.travels.map { it.info?.ctxRecon != null && it.shouldFetchTravelRealTimeData() } }
                .flatten()
        if (willFetch.isEmpty() || willFetch.all { it.not() }) {
            isRefreshing.postValue(false)
        }
    }

    // Launches one IO coroutine per travel that has a ctxRecon, wants realtime data, and is either
    // not cached yet or forced. The coroutines live in viewModelScope, so they end with the
    // ViewModel, and their results go into tripRealtimeDataRepository, not into _dayTickets.
    fun updateTravelData(tickets: List<DayTicket>, forceRefresh: Boolean = false) {
        tickets.forEach { it ->
            it.day.travels.forEach {
                if (it.info?.ctxRecon != null && (forceRefresh || !tripRealtimeDataRepository.contains(
                        it.id
                    )) && it.shouldFetchTravelRealTimeData()
                ) {
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchAndCacheTravelRealtimeData(it)
                    }
                }
            }
        }
    }

    // Only legs not yet checked in are validated. The listener's outcome leads to a direct
    // check-in, an In/Out step, a ticket activation dialog or an error. The travel is kept as
    // pendingCheckInTravel so an activation started from here can resume the check-in.
    override fun onCheckIn(travel: Travel) {
        _validatingLeg.value = true
        pendingCheckInTravel = travel
        val legsToCheckIn = travel.legs.filter { !it.isCheckedIn }

        canCheckInUseCase.execute(
            tripId, legsToCheckIn, travel.date, object : CanCheckInUseCase.OnCheckInListener {
                override fun canCheckIn() {
                    _validatingLeg.value = false
                    // The day is already activated: with In/Out enabled but none booked for the
                    // travel date the In/Out need is checked first; otherwise the check-in goes
                    // straight through.
                    _pass.ifNonNull { pass ->
                        if (pass.isInboundOutboundEnabled &&
                            !pass.hasInOutForDate(travel.date)
                        ) {
                            verifyInOutRequired(
                                travel, legsToCheckIn, pass
                            )
                        } else {
                            checkInInternal(travel)
                        }
                    }
                }

                // The day still needs activation; the pass supplied by the use case is used here
                // rather than _pass. Without In/Out the plain activation dialog appears, otherwise
                // its In/Out option depends on the legs.
                override fun canCheckInWithTicketActivation(
                    pass: Pass,
                    travelDate: LocalDate
                ) {
                    _validatingLeg.value = false
                    if (!pass.isInboundOutboundEnabled) {
                        activateAndCheckIn(
                            pass = pass,
                            travel = travel
                        )
                    } else {
                        verifyInOutRequiredAndActivate(
                            travel, legsToCheckIn, pass
                        )
                    }
                }

                override fun invalidLeg(error: ValidationError) {
                    _validatingLeg.value = false
                    _validationErrorEvent.value =
                        Event(InvalidLegModel(error))
                }

                // Any failure of the check is shown as GENERIC_ERROR; the throwable itself is not
                // logged.
                override fun error(throwable: Throwable) {
                    _validatingLeg.value = false
                    showError(Error.GENERIC_ERROR)
                }
            }
        )
    }


    // Rebuilds the journey from the travel's ctxRecon through the timetable source and caches the
    // travel updated with it. A travel without ctxRecon returns before the try, so isRefreshing is
    // not touched. A null journey caches nothing; exceptions are logged and swallowed, and the
    // spinner is cleared whenever the try is reached.
    suspend fun fetchAndCacheTravelRealtimeData(travel: Travel) {
        val ctxRecon = travel.info?.ctxRecon ?: return

        try {
            val journey: Journey? = timeTableDataSource.reconJourney(ctxRecon)
            if (journey != null) {
                val travelWithRealTimeData = travel.updateWithJourney(journey)
                tripRealtimeDataRepository.cache(travelWithRealTimeData)
            }
        } catch (exception: Exception) {
            Logger.w("Error getting realtime information for ctxRecon:" + ctxRecon, exception)
        } finally {
            isRefreshing.postValue(false)
        }
    }

    /**
     * Loads map data for the current trip
     */
    private fun loadMapData(
        tripId: String,
        andThen: () -> Unit
    ) {
        _mapDataLoading.value = true

        // A map error still calls andThen, so the chain continues with benefits and statistics.
        disposable.add(getTripMapUseCase.execute(tripId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { mapTravels ->
                    onMapDataLoaded(mapTravels, andThen)
                },
                {
                    onMapDataError(andThen)
                }
            )
        )
    }

    fun onMapDataLoaded(
        mapData: List<MultiDataMap>,
        andThen: () -> Unit
    ) {
        _mapDataLoading.value = false

        _tripMapData.value = mapData
        andThen()
    }

    private fun onMapDataError(andThen: () -> Unit) {
        _mapDataLoading.value = false
        andThen()
    }

    // Skipped entirely for variants without benefits. Valid-pass state is read once from cache
    // only; benefits arrive as a Flow fetched cache-first, with a null list treated as empty and
    // null entries removed. collect keeps running for every later emission until viewModelScope
    // ends, always with the hasValidPass read at the start.
    private fun loadBenefits() {
        if (variantConfigs.benefitsEnabled) {
            viewModelScope.launch {
                try {
                    val hasValidPass = passRefRepository.hasValidPass(AppSyncResponseFetchers.CACHE_ONLY).await()
                    val benefitsAwait: Flow<List<OvercastBenefit>> =
                        tripBenefitUsecase.execute(tripId, AppSyncResponseFetchers.CACHE_FIRST).map { it.orEmpty().filterNotNull() }
                    benefitsAwait.collect(
                        loadBenefitsCollector(hasValidPass)
                    )
                } catch (error: Throwable) {
                    // An error from either the pass check or the benefit flow ends the collection
                    // and goes to onBenefitsError.
                    onBenefitsError(error)
                }
            }
        }
    }


    private fun checkTripDeletionConditions(tripId: String) {
        viewModelScope.launch {
            try {
                // Without a loaded pass the pass policy is treated as allowing deletion.
                val canDeletePass = _pass.value?.let { deletePassPolicy.canDeleteTrip(it) } ?: true
                val hasConnectedPass = hasConnectedPassUseCase.execute(tripId).await()

                // Deletion is allowed only when the policy permits it and no connected pass
                // exists.
                isDeleteTripAllowed = canDeletePass && !hasConnectedPass
            } catch (ex: Throwable) {
                // On failure isDeleteTripAllowed keeps its previous value.
                Logger.w("Reported error : ", ex, "runReporting")
            }
        }
    }

    private fun loadBenefitsCollector(hasValidPass: Boolean) =
        object : FlowCollector<List<OvercastBenefit>> {
            override suspend fun emit(value: List<OvercastBenefit>) {
                onBenefitsLoaded(value, hasValidPass)
            }
        }

    // Produces one BenefitTripItem per benefit location, so a benefit with two locations yields
    // two items sharing the same thumbnail file and the same press action. A missing thumbnailId
    // gives a null file.
    fun onBenefitsLoaded(
        result: List<OvercastBenefit>,
        hasValidPass: Boolean
    ) {
        _benefitsData.mutate {
            isFinished = true
            items = result.flatMap { benefit ->
                val file = benefit.thumbnailId?.let { fileManagerService.getFileByName(it) }
                benefit.locations.map { location ->
                    BenefitTripItem(BenefitTripItemData(benefit, location, file)) { onBenefitMarkPressed(benefit) }
                }
            }
            this.hasValidPass = hasValidPass
        }
    }

    // Items are cleared but isFinished is left as it was.
    private fun onBenefitsError(error: Throwable) {
        Logger.e("Benefits load error", error)

        _benefitsData.mutate {
            items = emptyList()
        }
    }

    // _showBenefits starts as false, so the null check only satisfies the type; each call flips
    // the value.
    fun onBenefitTag() {
        _showBenefits.value?.let {
            _showBenefits.value = !it
        }
    }

    fun onBenefitMarkPressed(benefit: OvercastBenefit) {
        _benefitEvent.value = Event(TripBenefitEvent.ShowBenefitCard(benefit.id))
    }

    // A locked benefit opens pass verification unless hasValidPass is exactly true; null and false
    // both count as not valid.
    fun onBenefitPressed(benefit: OvercastBenefit) {
        if (benefit.isLocked && benefitsData.value?.hasValidPass != true) {
            _benefitEvent.value = Event(TripBenefitEvent.ShowPassVerification(benefit))
            return
        }

        _benefitEvent.value = Event(TripBenefitEvent.OpenBenefit(benefit))
    }

    /**
     * Loads stats for the given trip
     */
    private fun loadStats(tripId: String, andThen: () -> Unit) {
        _statsLoading.value = true

        // Last link of start's chain; andThen here is the caller's callback and it runs whether
        // statistics load or fail.
        disposable.add(loadTripStatsUseCase.execute(tripId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { data ->
                    onStatsLoaded(data, andThen)
                },
                {
                    onStatsNotAvailable(andThen)
                }
            )
        )
    }

    private fun onStatsLoaded(data: StatisticsData, andThen: () -> Unit) {
        _statsLoading.value = false
        _statsData.value = data
        andThen()
    }

    private fun onStatsNotAvailable(andThen: () -> Unit) {
        _statsLoading.value = false
        andThen()
    }

    private fun onTravelsNotAvailable(andThen: () -> Unit) {
        _travelsLoading.value = false
        andThen()
    }

    private fun loadPass(tripId: String, andThen: () -> Unit) {
        _passLoading.value = true

        // The pass is read cache first. The error and completion callbacks both go to
        // onPassNotAvailable, so the chain continues without a pass in either case.
        disposable.add(getPassByTripUseCase.execute(tripId, DataFetcher.CACHE_FIRST)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { pass ->
                    onPassLoaded(pass, andThen)
                },
                {
                    onPassNotAvailable(andThen)
                },
                {
                    onPassNotAvailable(andThen)
                }
            ))
    }

    private fun onPassLoaded(pass: Pass, andThen: () -> Unit) {
        _passLoading.value = false
        _pass.value = pass
        _travellerName.value = Formatter.travellerFullName(pass.traveller)
        // The banner is evaluated here only for ACTIVATED passes; onResume evaluates it again for
        // any pass.
        if (pass.state == PassState.ACTIVATED) {
            showServiceNotificationBannerIfNeeded()
        }
        andThen()
    }

    // Passes a one-element list holding the nearest travel date of an ACTIVATED pass, or null for
    // any other state or no pass; the settings use case decides whether the banner shows.
    private fun showServiceNotificationBannerIfNeeded() {
        val currentPass = _pass.value
        val nearestTravelDate = currentPass
            ?.takeIf { it.state == PassState.ACTIVATED }
            ?.nearestTravelDate()

        _showNotificationServiceBanner.value = settingsPreferencesUsecase.isShowNotificationServiceBanner(listOf(nearestTravelDate))
    }

    // Only increases the dismiss counter; _showNotificationServiceBanner keeps its value until the
    // next evaluation, such as in onResume.
    fun dismissServiceNotificationBanner() {
        settingsPreferencesUsecase.increaseServiceNotificationBannerStatusDismissTimesPreference()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showServiceNotificationBannerIfNeeded()
    }

    // _pass keeps any previously loaded pass; only the traveller name is cleared.
    private fun onPassNotAvailable(andThen: () -> Unit) {
        _passLoading.value = false
        _travellerName.value = null
        andThen()
    }

    /**
     * Shows the day activation for the travel's date before checking in.
     * @param pass the pass to activate the day for
     * @param travel the travel model
     */
    private fun activateAndCheckIn(
        pass: Pass,
        travel: Travel,
        inOutOption: Boolean = false,
        inOutPreEnabled: Boolean = false
    ) {
        // Uses an empty list while travelDays has not been loaded. The date is
        // fixed to the travel's date.
        val value = ActivateTicketModel(
            dateEditable = false, travelDate = travel.date,
            inOutOption = inOutOption,
            inOutPreEnabled = inOutPreEnabled,
            pass = pass,
            travelDays = travelDays.value.orEmpty()
        )
        // The dialog only gathers the choice; the activation itself goes through activateTicket,
        // and pendingCheckInTravel, still set from onCheckIn, makes onTicketActivationSuccess
        // finish the check-in instead of reloading.
        _showTicketActivationEvent.value = Event(value)
    }

    // Used when the day still needs activation. NEEDED with an In/Out left pre-checks the option
    // and hides it for Greek island international passes; NEEDED with none left stops with an
    // error. MAYBE_NEEDED offers the option unchecked, and NOT_NEEDED shows the dialog without it.
    private fun verifyInOutRequiredAndActivate(travel: Travel, legs: List<Leg>, pass: Pass) {

        when (inOutRequireForLegUseCase.execute(legs, pass)) {
            NEEDED -> {
                if (pass.remainingInboundOutbounds() > 0) {
                    activateAndCheckIn(
                        pass = pass,
                        travel = travel,
                        inOutOption = !pass.isGreekIslandInternational,
                        inOutPreEnabled = true
                    )
                } else {
                    onNoInOutLeft(pass)
                }
            }
            MAYBE_NEEDED -> {
                activateAndCheckIn(
                    pass = pass,
                    travel = travel,
                    inOutOption = true,
                    inOutPreEnabled = false
                )
            }
            NOT_NEEDED -> activateAndCheckIn(
                pass = pass,
                travel = travel
            )
        }
    }

    // Used when the day is already activated but has no In/Out. NEEDED with one left activates it
    // directly for Greek island international passes and shows the choice dialog otherwise; none
    // left is an error. MAYBE_NEEDED asks whether the user travels in the country of residence,
    // and NOT_NEEDED checks in at once.
    private fun verifyInOutRequired(travel: Travel, legs: List<Leg>, pass: Pass) {
        when (inOutRequireForLegUseCase.execute(legs, pass)) {
            NEEDED -> {
                if (pass.remainingInboundOutbounds() > 0) {
                    if (pass.isGreekIslandInternational) {
                        // isManual defaults to false, so pendingCheckInTravel is kept and a
                        // successful activation finishes the check-in.
                        tryActivateInOutChoice(travel.date)
                    } else {
                        _showInOutActivationEvent.value = Event(
                            ActivateInOutModel(
                                travellerName = pass.traveller.getFullName(),
                                productName = pass.product.name, travel.date
                            )
                        )
                    }
                } else {
                    onNoInOutLeft(pass)
                }
            }
            MAYBE_NEEDED -> {
                _showTravellingInCountryOfResidence.value = Event(
                    TravellingInCoRModel(
                        travel = travel
                    )
                )
            }
            NOT_NEEDED -> checkInInternal(travel)
        }
    }

    /**
     * Shows the In/Out activation choice for the given date if any In/Out is left.
     */
    fun onTravellingInCoRDialog(travelDate: LocalDate) {
        // Reached after the country-of-residence dialog; unlike verifyInOutRequired there is no
        // Greek island shortcut, so the choice dialog is always shown while an In/Out remains.
        _pass.ifNonNull { pass ->
            if (pass.remainingInboundOutbounds() > 0) {
                _showInOutActivationEvent.value = Event(
                    ActivateInOutModel(
                        travellerName = pass.traveller.getFullName(),
                        productName = pass.product.name, travelDate
                    )
                )
            } else {
                onNoInOutLeft(pass)
            }
        }
    }

    // Manual request from the day row: isManual true clears any pending check-in, so success
    // reloads instead of checking in.
    override fun onActivateInOut(day: Day) {
        tryActivateInOutChoice(day.date, true)
    }

    /**
     * Requests an In/Out activation, warning first when the date is today.
     * @param travelDate the date to activate
     * @param isManual True if the call is manual (through the trip screen), false if automatic (through Check-in)
     */
    fun tryActivateInOutChoice(travelDate: LocalDate, isManual: Boolean = false) {
        if (isManual) {
            pendingCheckInTravel = null
        }

        // A date equal to today first shows a warning that carries isManual; activateInOutChoice
        // is the public entry that proceeds without this check. Any other date, past or future,
        // goes straight to the request.
        if (travelDate == dateProvider.getLocalDateNow()) {
            _showInOutTodayWarningEvent.value = Event(
                ActivateTodayInOutModel(
                    travelDate,
                    isManual
                )
            )
        } else {
            activateInOutChoiceInternal(travelDate, isManual)
        }
    }

    /**
     * Called after user successfully chose their in or out option.
     * @param travelDate the date to activate in or out for.
     * @param isManual True if the activation was requested manually, false if through Check-in
     */
    fun activateInOutChoice(travelDate: LocalDate, isManual: Boolean) {
        // Skips the today warning of tryActivateInOutChoice and passes isManual through unchanged.
        activateInOutChoiceInternal(travelDate, isManual)
    }

    private fun activateInOutChoiceInternal(date: LocalDate, isManual: Boolean) {
        // Offline requests stop with NO_CONNECTION before any call; the pass id and version are
        // sent with the date.
        _pass.ifNonNull { pass ->
            if (networkUtils.isConnected()) {
                _activatingInOut.value = true

                val disposableLocal = activateInOutUseCase
                    .execute(pass.id, date, pass.version)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        onInOutActivationSuccess(isManual)
                    }, {
                        onInOutActivationFailure(it)
                    })

                disposable.add(disposableLocal)
            } else {
                showError(Error.NO_CONNECTION)
            }
        }
    }

    // Manual: confirmation, reload and analytics. Automatic with a pending travel: that travel is
    // checked in, and its save reloads on success. Automatic without one: the ticket-activated
    // confirmation and a reload. Every path ends by starting the ticket image service and emitting
    // PASS_UPDATED.
    private fun onInOutActivationSuccess(isManual: Boolean) {
        _activatingInOut.value = false

        if (isManual) {
            _showInboundOutBoundActivatedEvent.value = Event(Any())
            reload()
            sendSimpleEvent("MyTrip_ActivateIBOB_Manual")
        } else {
            pendingCheckInTravel?.let {
                checkInInternal(it)
                sendSimpleEvent("MyTrip_ActivateIBOB_Checkin")
            } ?: run {
                _showTicketActivatedEvent.value = Event(Any())
                reload()
            }
        }

        _startTicketImageServiceEvent.value = Event(true)
        _action.value = Event(Action.PASS_UPDATED)
    }

    // Only a missing In/Out gets its own message; a travel date in the past and any other error
    // both show GENERIC_ERROR.
    private fun onInOutActivationFailure(error: Throwable) {
        _activatingInOut.value = false
        when (error) {
            is PassRemoteDataSource.NoInboundOutboundLeftException -> {
                _pass.ifNonNull { pass ->
                    onNoInOutLeft(pass)
                }
            }
            is PassRemoteDataSource.TravelDateInThePastException -> {
                showError(Error.GENERIC_ERROR)
            }
            else -> showError(Error.GENERIC_ERROR)
        }
    }

    // allInOutBeforeDate(today) selects the message about In/Outs already used; otherwise the one
    // about In/Outs already planned is shown.
    private fun onNoInOutLeft(pass: Pass) {
        val noInboundOutboundLeftMessage =
            if (pass.allInOutBeforeDate(dateProvider.getLocalDateNow())) {
                Error.NO_INBOUND_OUTBOUND_LEFT_USED
            } else {
                Error.NO_INBOUND_OUTBOUND_LEFT_PLANNED
            }
        showError(noInboundOutboundLeftMessage)
    }

    /**
     * Activates the given day, first checking that an In/Out is left when one is requested.
     * @param selectedDate chosen date to activate for
     * @param isChecked true if the In/Out checkbox is checked
     */
    fun activateTicket(selectedDate: LocalDate, isChecked: Boolean) {
        // With the In/Out box checked and remainingInboundOutbounds at 0 or below, it stops with
        // onNoInOutLeft; with the box unchecked the count is not consulted.
        _pass.ifNonNull { pass ->
            if (isChecked) {
                if (pass.remainingInboundOutbounds() <= 0) {
                    onNoInOutLeft(pass)
                } else {
                    evaluateTicketActivationProjection(selectedDate, isChecked)
                }
            } else {
                evaluateTicketActivationProjection(selectedDate, isChecked)
            }
        }
    }

    /**
     * Checks whether the date can be activated and handles the resulting validity changes.
     */
    private fun evaluateTicketActivationProjection(date: LocalDate, isChecked: Boolean) {
        // Without a pass nothing happens. checkIfDateCanBeActivated decides: an impossible date
        // goes to the failure mapping, a possible one to direct activation or a start-shift
        // confirmation; any other result is ignored.
        val pass = _pass.value ?: return

        when (val result = pass.checkIfDateCanBeActivated(date)) {
            is ActivationPossibilityResult.ActivationIsNotPossible -> {
                onTicketActivationFailure(result.throwable)
            }
            is ActivationPossibilityResult.ActivationIsPossible -> {
                onTicketActivationProjectionSuccess(date, isChecked, result.validityChangeResult)
            }
            else -> {
                /*do nothing*/
            }
        }
    }

    /**
     * Called whenever a day can be activated.
     * @param selectedDate the date to activate
     * @param isChecked true if the In/Out checkbox is checked
     * @param result the result to handle, if the date is changing or not
     */
    private fun onTicketActivationProjectionSuccess(selectedDate: LocalDate, isChecked: Boolean, result: ValidityChangeResult) = when (result) {
        is ValidityChangeResult.NoShift -> activateTicketInternal(selectedDate, isChecked)
        is ValidityChangeResult.ShiftStart -> validityChangeConfirmationRequired(selectedDate, isChecked, result)
    }

    /**
     * Called whenever a date change is possible.
     * @param selectedDate the date to activate
     * @param isChecked true if the In/Out checkbox is checked
     * @param result the result with the old and new pass's dates.
     */
    private fun validityChangeConfirmationRequired(selectedDate: LocalDate, isChecked: Boolean, result: ValidityChangeResult.ShiftStart) {
        // Clears the activation flag before asking; the event carries the old and new start dates,
        // and approval comes back through onValidityChangeApproved.
        _activatingTicket.value = false

        _validityChangeRequiredEvent.value = Event(
            ValidityChangeModel(
                travelDate = selectedDate,
                inboundOutbound = isChecked,
                oldStartDate = result.oldStartDate,
                newStartDate = result.newStartDate
            )
        )
    }

    /**
     * Called on success after both date and validity are checked.
     * @param travelDate the date to activate
     * @param isInOutSelected true if the In/Out checkbox is checked
     * @param newPassStartDate the updated start date.
     */
    fun onValidityChangeApproved(travelDate: LocalDate, isInOutSelected: Boolean, newPassStartDate: LocalDate) {
        // newPassStartDate is forwarded to activateTicketUseCase; the NoShift path passes null
        // instead.
        activateTicketInternal(travelDate, isInOutSelected, newPassStartDate)
        sendSimpleEvent("MyTrip_Earlier_StartDate")
    }

    // Sends start, success and failure analytics around the request; "MyTrip_Use_Travel_Day_Press"
    // is sent on every call, including offline calls and calls without a pass.
    private fun activateTicketInternal(date: LocalDate, isChecked: Boolean = false, newPassStartDate: LocalDate? = null) {
        _pass.ifNonNull { pass ->
            if (networkUtils.isConnected()) {
                _activatingTicket.value = true
                sendSimpleEvent("Travel_Day_Use_Start")

                // The pass version goes with the request, together with the In/Out choice and the
                // optional new start date.
                val activateTicketCompletable = activateTicketUseCase
                    .execute(pass.id, date, pass.version, isChecked, newPassStartDate)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

                disposable.add(activateTicketCompletable.subscribe({
                    sendSimpleEvent("Travel_Day_Use_Success")
                    onTicketActivationSuccess(date)
                }, {
                    sendSimpleEvent("Travel_Day_Use_Failed")
                    onTicketActivationFailure(it)
                }))
            } else {
                showError(Error.NO_CONNECTION)
            }
        }

        sendSimpleEvent("MyTrip_Use_Travel_Day_Press")
    }

    // ticketActivatedEvent carries the activated date. With a pending travel the check-in
    // continues and its save reloads on success; without one the confirmation is shown and
    // everything reloads. Both paths start the ticket image service and emit PASS_UPDATED.
    private fun onTicketActivationSuccess(date: LocalDate) {
        _activatingTicket.value = false
        ticketActivatedEvent.value = date
        pendingCheckInTravel?.let { checkInInternal(it) } ?: run {
            _showTicketActivatedEvent.value = Event(Any())
            reload()
        }
        _startTicketImageServiceEvent.value = Event(true)
        _action.value = Event(Action.PASS_UPDATED)
    }

    // Maps known remote exceptions to specific messages; a missing In/Out reuses onNoInOutLeft,
    // and anything unknown shows ACTIVATION_TICKET_GENERIC_ERROR.
    private fun onTicketActivationFailure(error: Throwable) {
        _activatingTicket.value = false
        when (error) {
            is PassRemoteDataSource.DayOutOfRangeException -> {
                showError(Error.DAY_OUT_OF_RANGE)
            }
            is PassRemoteDataSource.DayAlreadyActivatedException -> {
                showError(Error.DAY_ALREADY_ACTIVATED)
            }
            is PassRemoteDataSource.TravelDateInThePastException -> {
                showError(Error.TRAVEL_DATE_IN_THE_PAST)
            }
            is PassRemoteDataSource.InboundOutboundNotFoundException -> {
                _pass.value?.let {
                    onNoInOutLeft(it)
                }
            }
            is PassRemoteDataSource.InvalidTravellerCategoryException -> {
                val message = _pass.value?.let {
                    // Used as an expression without else, so the compiler requires every
                    // TravellerCategory value to be listed; adult travellers get GENERIC_ERROR,
                    // and a missing pass falls back to it too.
                    when (it.traveller.category) {
                        TravellerCategory.ADULT -> Error.GENERIC_ERROR
                        TravellerCategory.YOUTH -> Error.INVALID_TRAVELLER_CATEGORY_YOUTH
                        TravellerCategory.SENIOR -> Error.INVALID_TRAVELLER_CATEGORY_SENIOR
                        TravellerCategory.CHILD -> Error.INVALID_TRAVELLER_CATEGORY_CHILD
                    }
                } ?: Error.GENERIC_ERROR
                showError(message)
            }
            else -> {
                showError(Error.ACTIVATION_TICKET_GENERIC_ERROR)
            }
        }
    }

    /**
     * Checks the travel in without verifying the In/Out requirements.
     */
    fun checkInSkipCheck(travel: Travel) {
        // Runs no validation and no In/Out check before checking in.
        checkInInternal(travel)
    }

    private fun checkInInternal(travel: Travel) {
        // Cleared first so a later activation result cannot check the same travel in again. The
        // travel is then marked in memory, the added notification carries its id, and updateTravel
        // saves it and reloads.
        pendingCheckInTravel = null
        travel.checkIn(false)
        _showAddedNotification.value = Event(travel.id)
        updateTravel(travel)
        sendSimpleEvent("MyTrip_CheckIn")
        _startTicketImageServiceEvent.value = Event(true)
    }

    // The In/Out deactivation question arises only with In/Out enabled, an In/Out on the travel
    // date, and a date for which isBeforeInclusive(today) is false; every other check-out goes
    // straight through.
    override fun onCheckOut(travel: Travel) {
        _pass.ifNonNull { pass ->
            if (pass.isInboundOutboundEnabled &&
                pass.hasInOutForDate(travel.date) && !travel.date.isBeforeInclusive(
                    dateProvider.getLocalDateNow()
                )
            ) {
                verifyInOutDeactivationOnCheckout(travel)
            } else {
                checkOutTravelInternal(travel)
            }
        }
    }

    // Looks up the legs still checked in after this check-out and decides on the In/Out from them;
    // a lookup failure shows GENERIC_ERROR and leaves the travel checked in.
    private fun verifyInOutDeactivationOnCheckout(travel: Travel) {
        _inOutDeactivationLoading.value = true
        getCheckedInLegsAfterCheckOut.executeWithSubscription(
            schedulerProvider = schedulerProvider,
            disposable = disposable,
            travel = travel,
            onSuccess = {
                _inOutDeactivationLoading.value = false
                verifyInOutDeactivationOnCheckout(travel, it)
            }
        ) {
            _inOutDeactivationLoading.value = false
            showError(Error.GENERIC_ERROR)
        }
    }

    override fun onDeactivateInOut(day: Day) {
        verifyManualInOutDeactivation(day.date)
    }

    private fun verifyManualInOutDeactivation(date: LocalDate) {
        _inOutDeactivationLoading.value = true
        // Reads the full trip and keeps the legs checked in on that date, then decides from them.
        val checkInLegsSingle = getFullTripUseCase.execute(tripId)
            .map { getCheckedInLegForDate(it, date) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())


        disposable.add(
            checkInLegsSingle.subscribe({
                _inOutDeactivationLoading.value = false
                verifyManualInOutDeactivation(date, it)
            }, {
                _inOutDeactivationLoading.value = false
                showError(Error.GENERIC_ERROR)
            })
        )
    }

    // NEEDED refuses with CANT_DEACTIVATE_NEEDED_INOUT; MAYBE_NEEDED and NOT_NEEDED both
    // deactivate and, on success, reload and confirm. The flag is raised and lowered within this
    // call; it is also the flag handed to the deactivation use case through init.
    private fun verifyManualInOutDeactivation(date: LocalDate, legs: List<Leg>) {
        _pass.ifNonNull { pass ->
            _inOutDeactivationLoading.value = true
            when (inOutRequireForLegUseCase.execute(legs, pass)) {
                NEEDED -> showError(Error.CANT_DEACTIVATE_NEEDED_INOUT)
                MAYBE_NEEDED -> {
                    deactivateInOut(date) {
                        reload()
                        _showInOutDeactivationEvent.value = Event(Any())
                    }
                }
                NOT_NEEDED -> {
                    deactivateInOut(date) {
                        reload()
                        _showInOutDeactivationEvent.value = Event(Any())
                    }
                }
            }
            _inOutDeactivationLoading.value = false
        } ?: run {
            _inOutDeactivationLoading.value = false
        }
    }

    // NEEDED keeps the In/Out and just checks out; MAYBE_NEEDED only emits the deactivate modal
    // tagged ON_CHECK_OUT; NOT_NEEDED deactivates and then checks out.
    private fun verifyInOutDeactivationOnCheckout(travel: Travel, checkedInLegs: List<Leg>) {
        _pass.ifNonNull { pass ->
            _inOutDeactivationLoading.value = true
            when (inOutRequireForLegUseCase.execute(checkedInLegs, pass)) {
                NEEDED -> {
                    checkOutTravelInternal(travel)
                }
                MAYBE_NEEDED -> {
                    _showDeactivateModalEvent.value = Event(
                        DeactivateInOutModel(
                            travel,
                            DeactivationCheck.ON_CHECK_OUT
                        )
                    )
                }
                NOT_NEEDED -> {
                    checkOutAndDeactivate(travel)
                }
            }
            _inOutDeactivationLoading.value = false
        }
    }

    // Check-out happens only after deactivation succeeds; on failure an error is shown and the
    // travel stays checked in. Passing true makes the later empty-day check report the
    // deactivation.
    fun checkOutAndDeactivate(travel: Travel) {
        deactivateInOut(travel.date) {
            checkOutTravelInternal(travel, true)
        }
    }

    // Checks out with the In/Out kept and without asking again.
    fun checkOutWithoutDeactivation(travel: Travel) {
        checkOutTravelInternal(travel)
    }

    private fun deactivateInOut(date: LocalDate, onSuccess: () -> Unit) {
        // Looks up the In/Out id for the date on the current pass; both the pass and the id may be
        // null and are handed to the use case as they are.
        val inOutId = pass.value?.getInOutIdForDate(date)

        // Success restarts the ticket image service before the caller's step runs; failures become
        // a screen error through toTripErrorModel.
        _deactivateInOutUseCase.execute(
            pass.value,
            inOutId,
            success = {
                _startTicketImageServiceEvent.value = Event(true)
                onSuccess()
            },
            failure = {
                showError(it.toTripErrorModel())
            }
        )
    }

    // Passing hasTicketForDate as checkEmptyDay makes a check-out on an activated day reload and
    // then check whether the day is left without checked-in travels.
    private fun checkOutTravelInternal(travel: Travel, wasInOutDeactivated: Boolean = false) {
        // checkOut changes the travel in memory before it is saved; a failed save only clears the
        // updating flag.
        travel.checkOut()
        updateTravel(
            travel, _pass.value?.hasTicketForDate(travel.date) ?: false, wasInOutDeactivated
        )
        sendSimpleEvent("MyTrip_CheckOut")
    }

    // The past flag is true only for a travel date strictly before today; the check-in state falls
    // back to false before the pass loads.
    override fun onTravelClick(travel: Travel) {
        _showTravelEvent.value =
            Event(
                ShowTravelDetails(
                    tripId, travel.id,
                    checkInEnabled.value ?: false, travel.date.isBefore(LocalDate.now())
                )
            )
    }

    /**
     * Sets the updating travel flag and performs the update on a [Travel].
     * If it succeeds reloads all data linked to the trip.
     * Emits [action] event with PASS_UPDATED as value.
     */
    private fun updateTravel(
        travel: Travel,
        checkEmptyDay: Boolean = false,
        wasInOutDeactivated: Boolean = false
    ) {
        _updatingTravel.value = true

        // The same use case saves both check-ins and check-outs.
        val travelMovementsCompletable = checkInLegsUseCase
            .execute(travel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        disposable.add(travelMovementsCompletable.subscribe({
            onTravelUpdated(travel, checkEmptyDay, wasInOutDeactivated)
        }, {
            onTravelUpdateFailure()
        }))
    }

    // Emits PASS_UPDATED before reloading. With checkEmptyDay the empty-day check runs only after
    // the full reload finishes.
    private fun onTravelUpdated(travel: Travel, checkEmptyDay: Boolean, wasInOutDeactivated: Boolean) {
        _updatingTravel.value = false
        _action.value = Event(Action.PASS_UPDATED)
        if (checkEmptyDay) {
            reload {
                checkIfNoCheckedInTravelForTicket(travel.date, wasInOutDeactivated)
            }
        } else {
            reload()
        }
    }

    // The Single's boolean becomes emptyTicket. On error onCheckComplete gets its defaults, false
    // and false, so it only clears the flag and shows nothing.
    private fun checkIfNoCheckedInTravelForTicket(date: LocalDate, wasInOutDeactivated: Boolean) {
        _checkEmptyTicket.value = true

        val single = areAllTravelsUncheckedForDayUseCase.execute(tripId, date)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        disposable.add(single.subscribe({
            onCheckComplete(date, it, wasInOutDeactivated)
        }, {
            onCheckComplete(date)
        }))
    }

    // Same flow as checkIfNoCheckedInTravelForTicket, but the boolean from
    // hasTravelsForDateUseCase is passed as emptyTicket; used after a travel is deleted.
    private fun checkIfEmptyTicket(date: LocalDate, wasInOutDeactivated: Boolean) {
        _checkEmptyTicket.value = true

        val noTravelsSingle = hasTravelsForDateUseCase.execute(tripId, date)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        disposable.add(noTravelsSingle.subscribe({
            onCheckComplete(date, it, wasInOutDeactivated)
        }, {
            onCheckComplete(date)
        }))
    }

    // Example with today 10 May and a non-continuous pass: an empty ticket on 11 May shows the
    // empty-day dialog, which carries wasInOutDeactivated; on 10 May, or for a continuous pass,
    // only the deactivation confirmation can appear, and only when wasInOutDeactivated is true.
    private fun onCheckComplete(
        date: LocalDate,
        emptyTicket: Boolean = false,
        wasInOutDeactivated: Boolean = false
    ) {
        _checkEmptyTicket.value = false

        _pass.ifNonNull { pass ->
            // Not shown for continuous passes
            if (!pass.isContinuous && emptyTicket && date.isAfter(dateProvider.getLocalDateNow())) {
                _emptyTravelDay.value = Event(
                    EmptyTravelDayModel(
                        wasInOutDeactivated = wasInOutDeactivated
                    )
                )
            } else if (wasInOutDeactivated) {
                // onEmptyTravelDayDismissed emits this same event for the dialog path.
                _showInOutDeactivationEvent.value = Event(Any())
            }
        }
    }

    // Lighter than reload: trip, pass, benefits, travel days and the deletion check are not
    // fetched again, so the travel split uses the stored pass. start must have set tripId first.
    fun refreshData(andThen: () -> Unit = {}) {
        loadTravels(tripId) {
            loadMapData(tripId) {
                loadStats(tripId, andThen)
            }
        }
    }

    private fun onTravelUpdateFailure() {
        _updatingTravel.value = false
    }

    override fun onSearchNewTravel(lastTravel: Travel) {
        // The new search starts at the end time of the last travel and, unless that travel was
        // entered manually, at its end station.
        val data = Bundle().apply {
            putSerializable("EXTRA_DATE", lastTravel.getEndLocalDateTime())
            if (!lastTravel.isManualTravel()) {
                putParcelable("EXTRA_START_STATION", lastTravel.endStation)
            }
        }

        _navigationEvent.value = Event(NavigationRequest(OnNavigationListener.Screen.PLANNER_HOME, data))
        sendSimpleEvent("MyTrip_AddTravel_Continue")
    }

    override fun onSearchTravelForCurrentDay(day: Day) {
        val data = Bundle().apply {
            // The search starts on the day's date at defaultStartEndTime.
            putSerializable("EXTRA_DATE", day.date.atTime(defaultStartEndTime()))
        }

        _navigationEvent.value = Event(NavigationRequest(OnNavigationListener.Screen.PLANNER_HOME, data))
        sendSimpleEvent("MyTrip_AddTravel_Continue")
    }

    fun addNewJourney() {
        sendFabEvents("Add_Journey")

        val data = Bundle().apply {
            putSerializable("EXTRA_DATE", dateProvider.getLocalDateTimeNow())
        }

        _navigationEvent.value = Event(NavigationRequest(OnNavigationListener.Screen.PLANNER_HOME, data))
    }

    /**
     * Loads the selected travel and deletes it.
     *
     * @param travelId the id of the selected travel
     */
    fun onDeleteTravel(travelId: String, needInOutCheck: Boolean, wasInOutDeactivated: Boolean) {
        // The travel is read again by id before acting. needInOutCheck sends it through
        // onTravelDelete and its In/Out checks; otherwise it is deleted at once with the given
        // wasInOutDeactivated. A failed read only clears the flag.
        _deletingTravel.value = true

        val travelSingle = getTravelUseCase.execute(tripId, travelId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        disposable.add(travelSingle.subscribe({ travel ->
            _deletingTravel.value = false
            if (needInOutCheck) {
                onTravelDelete(travel)
            } else {
                deleteTravelInternal(travel, wasInOutDeactivated)
            }
        }, {
            _deletingTravel.value = false
        }))
    }

    override fun onTravelDelete(travel: Travel) {
        // Mirrors onCheckOut: the In/Out check happens only for an In/Out-enabled pass with an
        // In/Out on the travel date and a date for which isBeforeInclusive(today) is false.
        val handledWithPass = _pass.ifNonNull { pass ->
            if (pass.isInboundOutboundEnabled &&
                pass.hasInOutForDate(travel.date) && !travel.date.isBeforeInclusive(dateProvider.getLocalDateNow())
            ) {
                verifyInOutDeactivationOnDelete(travel)
            } else {
                deleteTravelInternal(travel)
            }
        }

        // When ifNonNull yields null, the travel is deleted without any In/Out check.
        if (handledWithPass == null) {
            deleteTravelInternal(travel)
        }
    }

    // Same lookup as on check-out; failure shows GENERIC_ERROR and nothing is deleted.
    private fun verifyInOutDeactivationOnDelete(travel: Travel) {
        _inOutDeactivationLoading.value = true
        getCheckedInLegsAfterCheckOut.executeWithSubscription(
            schedulerProvider = schedulerProvider,
            disposable = disposable,
            travel = travel,
            onSuccess = {
                _inOutDeactivationLoading.value = false
                verifyInOutDeactivationOnDelete(travel, it)
            }
        ) {
            _inOutDeactivationLoading.value = false
            showError(Error.GENERIC_ERROR)
        }
    }

    private fun verifyInOutDeactivationOnDelete(travel: Travel, checkedInLegs: List<Leg>) {
        _pass.ifNonNull { pass ->
            _inOutDeactivationLoading.value = true
            // NEEDED keeps the In/Out and deletes; MAYBE_NEEDED only emits the deactivate modal
            // tagged ON_DELETE; NOT_NEEDED deactivates the In/Out and then deletes.
            when (inOutRequireForLegUseCase.execute(checkedInLegs, pass)) {
                NEEDED -> {
                    _inOutDeactivationLoading.value = false
                    deleteTravelInternal(travel)
                }
                MAYBE_NEEDED -> {
                    _inOutDeactivationLoading.value = false
                    _showDeactivateModalEvent.value = Event(
                        DeactivateInOutModel(
                            travel,
                            DeactivationCheck.ON_DELETE
                        )
                    )
                }
                NOT_NEEDED -> {
                    _inOutDeactivationLoading.value = false
                    deleteAndDeactivate(travel)
                }
            }
        }
    }

    // Deletion runs only after deactivation succeeds and carries wasInOutDeactivated true into
    // onDeleteTravelSuccess.
    fun deleteAndDeactivate(travel: Travel) {
        deactivateInOut(travel.date) {
            deleteTravelInternal(travel, true)
        }
    }

    fun deleteWithoutDeactivation(travel: Travel) {
        deleteTravelInternal(travel)
    }

    private fun deleteTravelInternal(travel: Travel, wasInOutDeactivated: Boolean = false) {
        _deletingTravel.value = true

        // True when there is no pass or the pass has no ticket for the travel's date; the delete
        // use case receives this flag.
        val hasNoDayTicket = _pass.value?.hasTicketForDate(travel.date) != true

        val deleteTravelCompletable = deleteTravelUseCase
            .execute(travel, hasNoDayTicket)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        disposable.add(deleteTravelCompletable.subscribe({
            onDeleteTravelSuccess(travel, wasInOutDeactivated)
        }, {
            onDeleteTravelError()
        }))
    }

    // Example: viewing the past journey with one day left closes the screen with FINISH_SCREEN
    // right after PASS_UPDATED. On a day with a ticket it refreshes and then checks whether the
    // day has travels left, running a full reload first when an In/Out was deactivated; on any
    // other day it only refreshes.
    private fun onDeleteTravelSuccess(travel: Travel, wasInOutDeactivated: Boolean) {
        _deletingTravel.value = false
        _action.value = Event(Action.PASS_UPDATED)

        val hasDayTicket = _pass.value?.hasTicketForDate(travel.date) ?: false

        if (isShowingPastJourney.value == true && _dayTickets.value?.size == 1) {
            //Trip has only one day so close the Trip Screen
            _action.value = Event(Action.FINISH_SCREEN)
        } else {
            if (hasDayTicket) {
                if (wasInOutDeactivated) {
                    reload()
                }
                refreshData {
                    checkIfEmptyTicket(travel.date, wasInOutDeactivated)
                }
            } else {
                refreshData()
            }
        }
    }

    private fun onDeleteTravelError() {
        _deletingTravel.value = false
    }

    private fun sendSimpleEvent(name: String) {
        analyticsService.sendEvent(name)
    }

    // Floating-button and option-menu actions each share one event name, with the chosen option as
    // the parameter built by Analytics.buildParamsDefault.
    private fun sendFabEvents(option: String) {
        val bundle = Analytics.buildParamsDefault(option)
        analyticsService.sendEvent("MyTrip_Actions_Button_Press", bundle)
    }

    private fun sendOptionMenuEvents(option: String) {
        val bundle = Analytics.buildParamsDefault(option)
        analyticsService.sendEvent("MyTrip_Options_Press", bundle)
    }

    fun tripOptionMenuOpen() {
        _action.value = Event(Action.TRIP_OPTIONS_OPEN)
        sendOptionMenuEvents("Open")
    }

    // Marks the trip edited so closing the screen reports it, then reloads everything.
    fun tripEditedWithSuccess() {
        hasBeenEdited = true
        reload()
    }

    // The event value tells the receiver whether the trip was edited while the screen was open.
    fun onCloseClick() {
        _finishWithReloadingEvent.value = Event(hasBeenEdited)
    }

    fun onEditTripClickFromToolBarMenu() {
        _showEditDialog.value = Event(tripId)
        sendOptionMenuEvents("Edit_Trip")
    }

    fun onShareTripAsLinkFromToolbarMenu() {
        onShareTripAsLink()
        sendOptionMenuEvents("Share_link")
    }

    fun onShareTripAsImageFromToolbarMenu() {
        onShareTripAsImage()
        sendOptionMenuEvents("Share_Image")
    }

    // Does nothing before the trip has loaded. A pinned trip is unpinned first, which also
    // refreshes the widget and sends the unpin analytics event; the delete call gets the trip id,
    // the pass id if any, and false.
    fun onDeleteTrip() {
        sendOptionMenuEvents("Delete_Trip")

        _trip.value?.let {
            _tripLoading.postValue(true)

            if (isTripPinned) {
                onUnPinTrip()
            }

            val deleteTripCompletable = deleteTripUseCase.execute(it.id, _pass.value?.id, false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

            disposable.add(deleteTripCompletable.subscribe({
                onDeleteSuccess()
            }, {
                onDeleteFailure()
            }))
        }
    }

    private fun onDeleteSuccess() {
        _tripLoading.postValue(false)
        _action.value = Event(Action.TRIP_DELETED)
        sendSimpleEvent("MyTrip_DeleteTrip")
    }

    fun onDuplicateTrip() {
        sendOptionMenuEvents("Duplicate_Trip")
    }

    private fun onDeleteFailure() {
        _tripLoading.postValue(false)
        showError(Error.TRIP_DELETE_FAILED)
    }

    // Only one trip id is stored as pinned, so pinning this trip replaces any other; the widget is
    // refreshed right away.
    fun onPinTrip() {
        sendOptionMenuEvents("Pin_Trip")
        Logger.d("Pinned trip $tripId")
        preferencesManager.pinnedTripId = tripId
        widgetUpdater.execute()
        isTripPinned = true
    }

    fun onUnPinTrip() {
        sendOptionMenuEvents("UnPin_Trip")
        Logger.d("Unpinned trip $tripId")
        preferencesManager.pinnedTripId = null
        widgetUpdater.execute()
        isTripPinned = false
    }

    // On success the exported id, the current tab's export type name and the selected provider
    // name fill the three placeholders of the share address. Known error types get their own
    // messages; anything else, including null, shows SHARE_GENERAL_ERROR.
    private fun onShareTripAsLink() {
        _sharingLink.value = true

        sharingService.exportTripAsLink(
            tripId,
            object : SharingService.ExportListener<String> {
                override fun onSuccess(result: String) {
                    _sharingLink.value = false
                    val sharedLink = String.format(
                        "https://tripshare.example/share/trip?id=%s&type=%s&brand=%s",
                        result, calculateExportType().typeName, passManager.currentSelectedProviderName
                    )
                    _shareLinkEvent.value = Event(ShareLinkModel(sharedLink))
                }

                override fun onError(type: SharingService.ExportErrorType?) {
                    _sharingLink.value = false

                    when (type) {
                        SharingService.ExportErrorType.NO_CONNECTION -> showError(Error.SHARE_NO_CONNECTION)
                        SharingService.ExportErrorType.EMPTY_TRIP -> showError(Error.SHARE_EMPTY_TRIP)
                        else -> showError(Error.SHARE_GENERAL_ERROR)
                    }
                }
            })
    }

    // Uses the current tab's export type; errors map exactly as in the link export.
    private fun onShareTripAsImage() {
        _sharingImage.value = true

        sharingService.exportTripAsImage(
            tripId,
            calculateExportType(),
            object : SharingService.ExportListener<File> {
                override fun onSuccess(result: File) {
                    _sharingImage.value = false
                    _shareImageEvent.value = Event(ShareImageModel(result))
                }

                override fun onError(type: SharingService.ExportErrorType?) {
                    _sharingImage.value = false

                    when (type) {
                        SharingService.ExportErrorType.NO_CONNECTION -> showError(Error.SHARE_NO_CONNECTION)
                        SharingService.ExportErrorType.EMPTY_TRIP -> showError(Error.SHARE_EMPTY_TRIP)
                        else -> showError(Error.SHARE_GENERAL_ERROR)
                    }
                }
            }
        )
    }

    // Example: before any selectedTabPosition call the tab is null and falls to STATISTICS, as
    // does any index other than 0 or 1.
    private fun calculateExportType(): SharingService.TripExportType {
        return when (_activeTab.value) {
            0 -> {
                SharingService.TripExportType.LIST
            }
            1 -> {
                SharingService.TripExportType.MAP
            }
            else -> {
                SharingService.TripExportType.STATISTICS
            }
        }
    }

    // Selecting the tab already active is ignored, so the map analytics event fires once per
    // switch to tab 1.
    fun selectedTabPosition(position: Int) {
        if (_activeTab.value == null || _activeTab.value != position) {
            if (position == 1) sendSimpleEvent("MyTrip_MapView")
            _activeTab.value = position
        }
    }

    // Exposes the repository's shared flow itself, so collectors see its emissions directly.
    fun getTravelRealtimeUpdates(): MutableSharedFlow<Travel> = tripRealtimeDataRepository.travelUpdatesFlow

    fun enableLocation() {
        _enableLocationEvent.value = Event(LocationEnabledModel())
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every Rx subscription; coroutines in viewModelScope are cancelled by the
        // ViewModel itself.
        disposable.clear()
    }

    override fun onToolTipGotItPressed() {
        val popupConst = ADD_JOURNEY_TOOLTIP_VIEWED
        // Stores the tooltip as seen once; later calls find it set and do nothing.
        if (!popupPreferencesManager.hasBeenSeen(popupConst)) {
            popupPreferencesManager.set(popupConst)
        }
    }

    /**
     * Loads the cancelled travel day specific FAQ.
     */
    fun onActivateDayFaqClick() {
        // The Deu variant opens a fixed page instead of loading the FAQ, without touching the
        // loading flag.
        if (variantConfigs.isDeuApp) {
            _openDeuPageEvent.postValue(Event(DeuFaqPages.ACTIVATION))
            return
        }

        _faqLoading.value = true

        disposable.add(getFaqUseCase.cancelTravelDayFaq()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                onFaqLoadSuccess(it)
                sendSimpleEvent("MyTrip_Add_Travel_Day_FAQ_Show")
            }, {
                onFaqLoadFailure(it)
            }))
    }

    /**
     * Loads the Inbound/Outbound specific FAQ.
     */
    fun onInboundOutboundFaqClick() {
        // Same variant switch as onActivateDayFaqClick, with the In/Out page.
        if (variantConfigs.isDeuApp) {
            _openDeuPageEvent.postValue(Event(DeuFaqPages.INBOUND_OUTBOUND))
            return
        }

        _faqLoading.value = true
        sendSimpleEvent("MyTrip_ActivateIBOB_Open_FAQ")

        val disposableFaq = getFaqUseCase.inboundOutboundFaq()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                onFaqLoadSuccess(it)
            }, {
                onFaqLoadFailure(it)
            })

        disposable.add(disposableFaq)
    }

    // Sends the deactivation confirmation that onCheckComplete holds back when it shows the
    // empty-day dialog.
    fun onEmptyTravelDayDismissed() {
        _showInOutDeactivationEvent.value = Event(Any())
    }

    private fun onFaqLoadSuccess(faq: Faq) {
        _faqLoading.value = false
        _showFaqEvent.value = Event(faq)
    }

    // The message depends on the connection state at failure time, not on the error type.
    private fun onFaqLoadFailure(error: Throwable) {
        Logger.e("onFaqLoadFailure", error)
        _faqLoading.value = false
        if (networkUtils.isConnected()) {
            showError(Error.GENERIC_ERROR)
        } else {
            showError(Error.NO_CONNECTION)
        }
    }

    private fun showError(error: Error) {
        _errorEvent.value = Event(error)
    }

    // Saving the dismissal sends later disconnections to the short-toast branch, and marking the
    // user notified keeps that branch silent while networkUtils keeps reporting it.
    fun offlineToastDismissed() {
        preferencesManager.isIndicationPriceOfflineToastDismissed = true
        networkUtils.setUserIsNotified()
        offlineToastUiEvent.value = GenericToast.UiAction.HIDE
    }

    // A null answer counts as not a fix traveller.
    fun isFixTraveller() = userLoginPreference.isFixTraveller() == true

    // Drops cached realtime data when the observed owner is destroyed, which can happen while this
    // ViewModel survives, for example across a configuration change; updateTravelData then fetches
    // again because contains no longer finds the travels.
    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        tripRealtimeDataRepository.clear()
    }
}
