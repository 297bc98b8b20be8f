/*
 * ViewModel for the journey details screen that saves a planned journey into one or more trips
 * and, when the trip's pass is activated, offers to check the journey's legs in on that pass.
 * Saving runs through SelectTripUseCase and then SaveJourneyUseCase. For a single trip it may post
 * ShowAddToPassBottomSheet, carrying the Travel as a Gson JSON string. The screen answers with
 * tryCheckIn or bottomSheetClosed, and later with activateTicket or tryActivateInOutChoice from
 * the dialogs that the UIEvent models open. Screen-level results go out through the events
 * LiveData, while the check-in flow emits through the singleEvent SharedFlow. Every refusal or
 * failure in that flow ends in ShowAddedTripNotification.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.details

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.ActivationPossibilityResult
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.ValidityChangeResult
import nl.obrorex.lornezo.data.source.models.getFullName
import nl.obrorex.lornezo.data.source.models.hasInOutForDate
import nl.obrorex.lornezo.data.source.models.isGreekIslandInternational
import nl.obrorex.lornezo.data.source.models.isInboundOutboundEnabled
import nl.obrorex.lornezo.data.source.models.remainingInboundOutbounds
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.mypass.details.GetTravelDaysUseCase
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mypass.utils.checkIfDateCanBeActivated
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateInOutUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.CheckInLegsUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetDayTicketsUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.usecase.CanCheckInUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.InOutRequireForLegUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.NeedsInboundOutboundResult
import nl.obrorex.lornezo.ui.mytrip.usecase.ValidationError
import nl.obrorex.lornezo.ui.reservation.ReservationRepository
import nl.obrorex.lornezo.ui.reservation.SsoUseCase
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.graphic.GenericToast
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

/**
 * Dependencies arrive through Factory, which passes them in the same order as this parameter list,
 * so both lists have to change together.
 */
class SearchDetailsFragmentViewModel(
    private val preferencesManager: GeneralPreferencesManager,
    private val selectTripUseCase: SelectTripUseCase,
    private val saveJourneyUseCase: SaveJourneyUseCase,
    private val networkUtils: NetworkUtils,
    private val tripRepository: TripRepository,
    private val schedulerProvider: BaseSchedulerProvider,
    private val userLoginPreference: UserLoginPreference,
    private val passManager: PassManager,
    private val reservationRepository: ReservationRepository,
    private val searchRequestProvider: SearchRequestProvider,
    private val ssoUseCase: SsoUseCase,
    private val getDayTicketsUseCase: GetDayTicketsUseCase,
    private val getPassByTripUseCase: GetPassByTripUseCase,
    private val canCheckInUseCase: CanCheckInUseCase,
    private val checkInLegsUseCase: CheckInLegsUseCase,
    private val inOutRequireForLegUseCase: InOutRequireForLegUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val getTravelDaysUseCase: GetTravelDaysUseCase,
    private val activateTicketUseCase: ActivateTicketUseCase,
    private val dateProvider: DateProvider,
    private val activateInOutUseCase: ActivateInOutUseCase
) : ViewModel() {

    /**
     * Written with postValue, so callbacks on any thread can publish; LiveData holds only the
     * latest value, which an observer that subscribes again receives once more.
     */
    val events = MutableLiveData<Events>()
    /**
     * Holds the journey last passed to saveJourney(Journey?); each call overwrites it, null
     * included.
     */
    private var currentPendingJourney: Journey? = null

    /**
     * No replay and no buffer: emit suspends until current collectors take the value, and a value
     * emitted while nothing collects is dropped.
     */
    private val _singleEvent = MutableSharedFlow<UIEvent>()
    val singleEvent: SharedFlow<UIEvent> = _singleEvent.asSharedFlow()

    /**
     * Built once at construction; showLoading starts as false.
     */
    val uiState: UiState = setupUiState()

    /**
     * Call when the screen starts; it may schedule the delayed save-journey tooltip.
     */
    fun start() {
        showSaveJourneyInfoIfNeeded()
    }

    /**
     * Setting the tooltip flag here stops a tooltip still waiting on the timer from showing,
     * because showTooltip checks the same flag when the timer fires.
     */
    @SuppressLint("CheckResult")
    fun saveJourney(currentPendingJourney: Journey?) {
        if (!preferencesManager.isSaveJourneyTooltipViewed) {
            preferencesManager.isSaveJourneyTooltipViewed = true
        }
        this.currentPendingJourney = currentPendingJourney
        // The use case reports how many trips exist: one or several open the trip chooser, none
        // opens the create-trip dialog with saveAfterCreation set, and an error posts nothing.
        selectTripUseCase.execute(object : SelectTripUseCase.OnTripOptions {
            // The id is not used, so a single trip opens the same chooser as several trips do.
            override fun singleTrip(tripId: String) {

                events.postValue(
                    Events.ShowChooseTripBottomSheet
                )
            }

            override fun multipleTrips() {
                events.postValue(Events.ShowChooseTripBottomSheet)
            }

            override fun noTrip() {
                events.postValue(Events.ShowCreateTripDialog(true))
            }

            override fun error() {}
        })
    }

    /**
     * Second step, called with the trips the user picked. A null journey posts the error without
     * touching the loading flag. Null ids are filtered out before saving, but the branch below
     * tests the size of the unfiltered list.
     */
    fun saveJourney(journey: Journey?, tripIds: List<String?>) {
        if (journey == null) {
            events.postValue(Events.ShowAddJourneyError)
            return
        }
        uiState.showLoading.postValue(true)
        journey?.let {
            saveJourneyUseCase.execute(
                journey,
                tripIds.filterNotNull(),
                object : SaveJourneyUseCase.OnSaveJourney {
                    // With more than one id only a summary notification is shown. With one id, the
                    // first returned Travel decides whether adding it to the pass is offered.
                    override fun onSuccess(travels: List<Travel>?) {
                        if (tripIds.size > 1) {
                            uiState.showLoading.postValue(false)
                            events.postValue(Events.ShowAddedJourneyMultiTripNotification)
                        } else {
                            val tripId = tripIds.firstOrNull()
                            val travel = travels?.firstOrNull()
                            if (tripId != null && travel != null) {
                                // Any exception in this coroutine, such as a failing await, lands
                                // in the handler and falls back to the plain added-trip
                                // notification, which also clears the loading flag.
                                viewModelScope.launch(CoroutineExceptionHandler { _, _ -> showAddedTripNotification(tripId) }) {
                                    val pass = getPassByTripUseCase.execute(tripId).awaitSingleOrNull()
                                    // A null pass (the trip has none) also takes this branch, so
                                    // only an ACTIVATED pass continues.
                                    if (pass?.state != PassState.ACTIVATED) {
                                        showAddedTripNotification(tripId)
                                        return@launch
                                    }
                                    // The day ticket is matched on the journey date as a
                                    // LocalDate; with no match, ticket is null and both flags
                                    // below come out false.
                                    val dayTickets = getDayTicketsUseCase.execute(tripId).await()
                                    val ticket =
                                        dayTickets.firstOrNull { it.day.date.isEqual(journey.date.toLocalDate()) }
                                    val hasCheckedInLegsWithTicket = TravelUtils.hasSomeCheckedInLegsWithTicket(
                                        ticket?.day?.travels
                                    )
                                    val hasActivatedDayTicket = ticket != null && ticket.hasTicket
                                    // This three-argument overload returns a Boolean directly,
                                    // while checkIn uses the listener overload, which separates
                                    // out the case that needs ticket activation.
                                    val canCheckIn = canCheckInUseCase.execute(
                                        tripId,
                                        travel.legs,
                                        journey.date.toLocalDate()
                                    )
                                    if (canCheckIn) {
                                        // The Travel goes to the sheet as JSON, and checkIn,
                                        // activateTicket and tryActivateInOutChoice parse it back
                                        // with Gson, so Travel has to survive a Gson round trip.
                                        val strTravel = Gson().toJson(travel)
                                        events.postValue(
                                            Events.ShowAddToPassBottomSheet(
                                                tripId, hasActivatedDayTicket, hasCheckedInLegsWithTicket, strTravel
                                            )
                                        )
                                    } else {
                                        showAddedTripNotification(tripId)
                                    }
                                }
                            } else if (tripId != null) {
                                showAddedTripNotification(tripId)
                            } else {
                                // Success without any trip id is reported as an error.
                                uiState.showLoading.postValue(false)
                                events.postValue(Events.ShowAddJourneyError)
                            }
                        }
                    }

                    // Failure from the save use case: clear loading, post the error and log it.
                    override fun onFailure() {
                        uiState.showLoading.postValue(false)
                        events.postValue(Events.ShowAddJourneyError)
                        Logger.e("something went wrong while saving the travel.")
                    }
                })
        }
    }

    val offlineToastUiEvent = EventLiveData<GenericToast.UiAction>()
    /**
     * Persists the dismissal in preferences, tells NetworkUtils the user has been notified, then
     * hides the toast.
     */
    fun offlineToastDismissed() {
        preferencesManager.isIndicationPriceOfflineToastDismissed = true
        networkUtils.setUserIsNotified()
        offlineToastUiEvent.setValue(GenericToast.UiAction.HIDE)
    }

    /**
     * Reads the trip from the AppSync cache only, without a network request. The work runs on the
     * io scheduler and the result is delivered on the ui scheduler. Success clears loading and
     * posts the trip's id and name; an error only clears loading. Subscriptions go into
     * tripDisposable, which onCleared clears.
     */
    fun showAddedTripNotification(tripId: String) {
        val single = tripRepository
            .getTripById(AppSyncResponseFetchers.CACHE_ONLY, tripId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        tripDisposable.add(single.subscribe({ trip ->
            uiState.showLoading.postValue(false)
            events.postValue(
                Events.ShowAddedJourneyNotification(
                    trip.id, trip.name
                )
            )
        }, {
            uiState.showLoading.postValue(false)
        }))
    }

    /**
     * Property initializers run at construction, so this exists before showAddedTripNotification
     * can be called, even though it is declared later.
     */
    private val tripDisposable = CompositeDisposable()
    private val disposable = CompositeDisposable()
    /**
     * Disposes Rx subscriptions; coroutines in viewModelScope are cancelled by the ViewModel
     * itself.
     */
    override fun onCleared() {
        tripDisposable.clear()
        disposable.clear()
        super.onCleared()
    }

    /**
     * Checks the flag again because saveJourney may have set it during the wait.
     */
    private fun showTooltip() {
        if (!preferencesManager.isSaveJourneyTooltipViewed) {
            preferencesManager.isSaveJourneyTooltipViewed = true
            events.postValue(Events.ShowSaveJourneyInfo)
        }
    }

    private fun showSaveJourneyInfoIfNeeded() {
        // Clearing first means repeated start calls leave at most one pending timer.
        disposable.clear()
        if (!preferencesManager.isSaveJourneyTooltipViewed) {
            // Waits 3000 ms on the io scheduler, then shows the tooltip on the ui scheduler.
            disposable.add(
                Completable.timer(3000, TimeUnit.MILLISECONDS)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { showTooltip() })
        }
    }

    private val passBrandRes =
        if (passManager.isInterrail()) R.string.generic_interrail else R.string.generic_lornezo

    /**
     * Returns an anonymous UiState whose showLoading starts false; posted from the save callbacks
     * and showAddedTripNotification.
     */
    private fun setupUiState(): UiState {
        return object : UiState() {
            override val showLoading = MutableLiveData(false)
        }
    }

    /**
     * Screen events delivered through the events LiveData.
     */
    sealed class Events {
        class ShowAddedJourneyNotification(val id: String, val tripName: String) : Events()
        object ShowAddedJourneyMultiTripNotification : Events()
        object ShowChooseTripBottomSheet : Events()
        object ShowAddJourneyError : Events()
        class ShowCreateTripDialog(val saveAfterCreation: Boolean) : Events()
        /**
         * Data for the add-to-pass sheet; strTravel is the Gson JSON of the saved Travel, and the
         * sheet hands it back to tryCheckIn.
         */
        data class ShowAddToPassBottomSheet(
            val tripId: String,
            val hasActivatedDayTicket: Boolean,
            val hasCheckedInLegs: Boolean,
            val strTravel: String
        ) : Events()

        class OpenReservationExternalUrl : Events() {
            val url: String? = null
        }

        object ShowSaveJourneyInfo : Events()
    }

    /**
     * Holds the same dependencies as the ViewModel so that ViewModelProvider can construct it.
     */
    class Factory(
        private val saveJourneyUseCase: SaveJourneyUseCase,
        private val selectTripUseCase: SelectTripUseCase,
        private val networkUtils: NetworkUtils,
        private val schedulerProvider: BaseSchedulerProvider,
        private val tripRepository: TripRepository,
        private val preferencesManager: GeneralPreferencesManager,
        private val userLoginPreference: UserLoginPreference,
        private val passManager: PassManager,
        private val reservationRepository: ReservationRepository,
        private val searchRequestProvider: SearchRequestProvider,
        private val ssoUseCase: SsoUseCase,
        private val getDayTicketsUseCase: GetDayTicketsUseCase,
        private val getPassByTripUseCase: GetPassByTripUseCase,
        private val canCheckInUseCase: CanCheckInUseCase,
        private val checkInLegsUseCase: CheckInLegsUseCase,
        private val inOutRequireForLegUseCase: InOutRequireForLegUseCase,
        private val dispatcherProvider: DispatcherProvider,
        private val getTravelDaysUseCase: GetTravelDaysUseCase,
        private val activateTicketUseCase: ActivateTicketUseCase,
        private val dateProvider: DateProvider,
        private val activateInOutUseCase: ActivateInOutUseCase
    ) : ViewModelProvider.Factory {
        /**
         * Any class assignable from this ViewModel gets a new instance through an unchecked cast;
         * any other class throws RuntimeException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SearchDetailsFragmentViewModel::class.java)) {
                return SearchDetailsFragmentViewModel(
                    preferencesManager,
                    selectTripUseCase,
                    saveJourneyUseCase,
                    networkUtils,
                    tripRepository,
                    schedulerProvider,
                    userLoginPreference,
                    passManager,
                    reservationRepository,
                    searchRequestProvider,
                    ssoUseCase,
                    getDayTicketsUseCase,
                    getPassByTripUseCase,
                    canCheckInUseCase,
                    checkInLegsUseCase,
                    inOutRequireForLegUseCase,
                    dispatcherProvider,
                    getTravelDaysUseCase,
                    activateTicketUseCase,
                    dateProvider,
                    activateInOutUseCase
                ) as T
            } else {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
        }
    }

    /**
     * Only showLoading is exposed; setupUiState supplies the implementation.
     */
    abstract class UiState {
        abstract val showLoading: MutableLiveData<Boolean>
    }

    /**
     * Closing the add-to-pass sheet ends the flow the same way a refusal does.
     */
    fun bottomSheetClosed(tripId: String) {
        ignoreAddingToPass(tripId)
    }

    /**
     * Runs checkIn on the io dispatcher. Any Exception, including the IllegalStateException thrown
     * when the trip has no pass, turns into the fallback notification. The Job is returned so
     * callers can join or cancel it.
     */
    fun tryCheckIn(tripId: String, strTravel: String): Job {
        return viewModelScope.launch(dispatcherProvider.io) {
            try {
                checkIn(tripId, strTravel)
            } catch (e: Exception) {
                ignoreAddingToPass(tripId)
            }
        }
    }

    /**
     * Emits inside viewModelScope, so non-suspending callbacks and io coroutines can send events;
     * the emit waits for collectors as described for _singleEvent.
     */
    fun triggerSingleEvent(singleEvent: UIEvent) {
        viewModelScope.launch {
            _singleEvent.emit(singleEvent)
        }
    }


    //region checkin
    private fun ignoreAddingToPass(tripId: String) {
        // Shared fallback: every refusal, closed sheet or failure in the check-in flow ends in the
        // ordinary added-trip notification.
        triggerSingleEvent(UIEvent.ShowAddedTripNotification(tripId))
    }

    /**
     * Parses the Travel, loads its pass and collects the legs not yet checked in. It then loads
     * the pass's travel days and lets CanCheckInUseCase choose a branch: check in now, activate a
     * ticket first, or fall back.
     */
    suspend fun checkIn(tripId: String, strTravel: String) {
        val travel = Gson().fromJson(strTravel, Travel::class.java)
        // The pass is looked up by the Travel's own tripId; the tripId argument is used only for
        // fallback events.
        val pass = getPassByTripUseCase.execute(travel.tripId).awaitSingleOrNull()
            ?: throw IllegalStateException()

        // Legs already checked in are left out; if every leg is checked in, an empty list goes to
        // the use cases.
        val legsToCheckIn = mutableListOf<Leg>()
        travel.legs.forEach { leg ->
            if (!leg.isCheckedIn) {
                legsToCheckIn.add(leg)
            }
        }
        val travelDays = getTravelDaysUseCase.execute(pass, travel.tripId)
        canCheckInUseCase.execute(
            travel.tripId,
            legsToCheckIn,
            travel.date,
            object : CanCheckInUseCase.OnCheckInListener {
                override fun canCheckIn() {

                    val checkIn = {
                        // handle in-out
                        if (pass.isInboundOutboundEnabled && !pass.hasInOutForDate(travel.date)) {
                            when (inOutRequireForLegUseCase.execute(legsToCheckIn, pass)) {
                                NeedsInboundOutboundResult.MAYBE_NEEDED -> ignoreAddingToPass(tripId)
                                NeedsInboundOutboundResult.NEEDED -> {
                                    if (pass.remainingInboundOutbounds() > 0) {
                                        if (pass.isGreekIslandInternational) {
                                            ignoreAddingToPass(tripId)
                                        } else {
                                            triggerSingleEvent(
                                                UIEvent.ActivateInOutModel(
                                                    pass,
                                                    pass.traveller.getFullName(),
                                                    pass.product.name,
                                                    travel.date,
                                                    strTravel,
                                                )
                                            )
                                        }
                                    } else ignoreAddingToPass(tripId)
                                }
                                NeedsInboundOutboundResult.NOT_NEEDED -> checkInInternal(tripId, travel)
                            }
                        } else checkInInternal(tripId, travel)
                    }
                    checkIn.invoke()
                }

                // The day needs a ticket activation first; this callback's pass parameter shadows
                // the outer pass. The branches only differ in the dialog flags. The feature turned
                // off gives both false, and MAYBE_NEEDED offers in/out not preselected. NEEDED
                // with some remaining preselects it and offers it unless
                // isGreekIslandInternational. NEEDED with none left falls back, and NOT_NEEDED
                // gives both false.
                override fun canCheckInWithTicketActivation(pass: Pass, travelDate: LocalDate) {

                    if (!pass.isInboundOutboundEnabled) {
                        activateAndCheckIn(
                            travelDays = travelDays,
                            strTravel = strTravel,
                            pass = pass,
                            travel = travel,
                        )
                    } else {
                        when (inOutRequireForLegUseCase.execute(legsToCheckIn, pass)) {
                            NeedsInboundOutboundResult.MAYBE_NEEDED -> {
                                activateAndCheckIn(
                                    travelDays = travelDays,
                                    strTravel = strTravel,
                                    pass = pass,
                                    travel = travel,
                                    inOutOption = true,
                                    inOutPreEnabled = false,
                                )
                            }
                            NeedsInboundOutboundResult.NEEDED -> {
                                if (pass.remainingInboundOutbounds() > 0) {
                                    activateAndCheckIn(
                                        travelDays = travelDays,
                                        strTravel = strTravel,
                                        pass = pass,
                                        travel = travel,
                                        inOutOption = !pass.isGreekIslandInternational,
                                        inOutPreEnabled = true,
                                    )
                                } else ignoreAddingToPass(tripId)
                            }
                            NeedsInboundOutboundResult.NOT_NEEDED ->
                                activateAndCheckIn(
                                    travelDays = travelDays,
                                    strTravel = strTravel,
                                    pass = pass,
                                    travel = travel,
                                )
                        }
                    }
                }

                // An invalid leg or a use-case error stops the pass flow with the fallback
                // notification.
                override fun invalidLeg(error: ValidationError) {
                    ignoreAddingToPass(tripId)
                }

                override fun error(throwable: Throwable) {
                    ignoreAddingToPass(tripId)
                }
            })
    }

    /**
     * Activates nothing itself. It emits ActivateTicketModel with the date fixed to the travel
     * date (dateEditable false), and the dialog later calls activateTicket with the user's choice.
     */
    private fun activateAndCheckIn(
        travelDays: List<TravelDayModel>,
        strTravel: String,
        pass: Pass,
        travel: Travel,
        inOutOption: Boolean = false,
        inOutPreEnabled: Boolean = false
    ) {
        triggerSingleEvent(
            UIEvent.ActivateTicketModel(
                dateEditable = false,
                travelDate = travel.date,
                inOutOption = inOutOption,
                inOutPreEnabled = inOutPreEnabled,
                pass = pass,
                travelDays = travelDays,
                strTravel = strTravel,
            )
        )
    }

    /**
     * Calls travel.checkIn(false) on the parsed Travel before sending it. The use case runs in a
     * new coroutine, so callers return before it finishes. Success emits the check-in toast with
     * the travel id; any Exception falls back.
     */
    fun checkInInternal(tripId: String, travel: Travel) {
        travel.checkIn(false)
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                checkInLegsUseCase.execute(travel).await()
                triggerSingleEvent(UIEvent.ShowCheckInSuccessfulToast(travel.id))
            } catch (e: Exception) {
                ignoreAddingToPass(tripId)
            }
        }
    }

    /**
     * Called from the activation dialog. Asking for inbound/outbound with none remaining falls
     * back before the date is checked: for example, inboundOutbound true with 0 remaining.
     * Otherwise the date must be activatable. Only the NoShift result activates, with no new pass
     * start date; ShiftStart falls back.
     */
    fun activateTicket(pass: Pass, selectedDate: LocalDate, inboundOutbound: Boolean, strTravel: String) {
        val travel = Gson().fromJson(strTravel, Travel::class.java)
        if (inboundOutbound && pass.remainingInboundOutbounds() <= 0) {
            ignoreAddingToPass(travel.tripId)
        } else {
            when (val result = pass.checkIfDateCanBeActivated(selectedDate)) {
                is ActivationPossibilityResult.ActivationIsNotPossible -> ignoreAddingToPass(travel.tripId)
                is ActivationPossibilityResult.ActivationIsPossible -> {
                    when (val validityChangeResult = result.validityChangeResult) {
                        is ValidityChangeResult.NoShift -> activateTicketInternal(
                            pass = pass,
                            travelDate = selectedDate,
                            inboundOutbound = inboundOutbound,
                            newPassStartDate = null,
                            travel = travel,
                        )
                        is ValidityChangeResult.ShiftStart -> ignoreAddingToPass(travel.tripId)
                    }
                }
            }
        }
    }

    /**
     * Sends the pass id, date, pass version and in/out choice to the activation use case and
     * checks the legs in only after it succeeds; any Exception falls back.
     */
    private fun activateTicketInternal(
        pass: Pass,
        travelDate: LocalDate,
        inboundOutbound: Boolean = false,
        newPassStartDate: LocalDate? = null,
        travel: Travel,
    ): Job =
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                activateTicketUseCase.execute(
                    pass.id,
                    travelDate,
                    pass.version,
                    inboundOutbound,
                    newPassStartDate,
                ).await()
                checkInInternal(travel.tripId, travel)
            } catch (e: Exception) {
                ignoreAddingToPass(travel.tripId)
            }
        }

    /**
     * A travel date equal to today's date from dateProvider falls back; any other date activates
     * inbound/outbound and then checks in.
     */
    fun tryActivateInOutChoice(pass: Pass, travelDate: LocalDate, strTravel: String) {
        val travel = Gson().fromJson(strTravel, Travel::class.java)
        if (travelDate == dateProvider.getLocalDateNow()) {
            ignoreAddingToPass(travel.tripId)
        } else {
            activateInOutChoiceInternal(pass, travelDate, travel)
        }
    }

    /**
     * Activates inbound/outbound for the pass and date using the pass version, then checks the
     * legs in; any Exception falls back.
     */
    private fun activateInOutChoiceInternal(pass: Pass, travelDate: LocalDate, travel: Travel): Job =
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                activateInOutUseCase.execute(pass.id, travelDate, pass.version).await()
                checkInInternal(travel.tripId, travel)
            } catch (e: Exception) {
                ignoreAddingToPass(travel.tripId)
            }
        }
    //endregion

    sealed class UIEvent {
        /**
         * Fallback event for the plain added-trip notification.
         */
        data class ShowAddedTripNotification(val tripId: String): UIEvent()
        object ShowTicketActivatedEvent: UIEvent()
        data class ShowCheckInSuccessfulToast(val travelId: String): UIEvent()
        /**
         * Opens the inbound/outbound dialog; strTravel carries the Travel JSON on to
         * tryActivateInOutChoice.
         */
        data class ActivateInOutModel(
            val pass: Pass,
            val travellerName: String,
            val productName: String,
            val travelDate: LocalDate,
            val strTravel: String,
        ): UIEvent()
        /**
         * Opens the ticket activation dialog; travelDays lists the pass's days and strTravel
         * returns to activateTicket.
         */
        data class ActivateTicketModel(
            val dateEditable: Boolean,
            val travelDate: LocalDate?,
            val inOutOption: Boolean,
            val inOutPreEnabled: Boolean,
            val pass: Pass,
            val travelDays: List<TravelDayModel>,
            val strTravel: String,
        ): UIEvent()
    }
}
