/*
 * Drives the edit-trip screen: it loads a trip and the mobile or paper pass connected to it,
 * offers eligible passes for selection, and saves a renamed trip or a changed mobile pass through
 * the update use case. start runs two Rx chains at once. The pass chain falls back from mobile
 * pass to paper pass to no pass, and every branch except the paper-pass one then loads the
 * selectable passes. The initial passes are held separately so the derived LiveData can compare
 * the current selection and name against the trip's starting state and decide whether saving is
 * allowed. Confirmations go out through a SharedFlow and save results through an Event LiveData.
 */
package nl.obrorex.lornezo.ui.mytrip.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import io.reactivex.observers.DisposableCompletableObserver

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.getInitials
import nl.obrorex.lornezo.data.source.models.isActivatedInFuture
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.mypass.activate.domain.DeactivatePassUseCase
import nl.obrorex.lornezo.ui.mypass.details.GetTripByPassUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetUnusedPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.UpdateTripUseCase
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.mytrip.trips.SelectablePassModel
import nl.obrorex.lornezo.ui.mytrip.trips.ValidatePaperPassUseCase
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseViewModel
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.SingleLiveEvent
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.extensions.zipLiveData
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * Selection, name, loading, error and paper-pass input state come from the base class; this class
 * supplies the trip-specific starting values and decides what saving does.
 */
class EditTripViewModel(
    private val getTripUseCase: GetTripUseCase,
    getUnusedPassesUseCase: GetUnusedPassesUseCase,
    private val getPassesUseCase: GetPassesUseCase,
    private val getTripByPassUseCase: GetTripByPassUseCase,
    private val deactivatePassUseCase: DeactivatePassUseCase,
    private val getPassByTripUseCase: GetPassByTripUseCase,
    private val getPaperPassByTripUseCase: GetPaperPassByTripUseCase,
    validatePaperPassUseCase: ValidatePaperPassUseCase,
    private val updateTripUseCase: UpdateTripUseCase,
    networkUtils: NetworkUtils,
    getFaqUseCase: GetFaqUseCase,
    variantConfigs: VariantConfigs,
    analyticsService: AnalyticsService,
    schedulerProvider: BaseSchedulerProvider,
    userLoginPreference: UserLoginPreference
) : ManageTripChangesBaseViewModel(
    getUnusedPassesUseCase,
    getFaqUseCase,
    networkUtils,
    validatePaperPassUseCase,
    analyticsService,
    variantConfigs,
    schedulerProvider,
    userLoginPreference
) {
    /**
     * Makes start run only once: after it is set, later calls with any trip id are ignored, so the
     * trip and passes are fetched once per view model.
     */
    private var started = false

    //Keep the initial pass connected to the trip
    //This is used to compare the current selected pass id and the initial pass id
    private val _initialMobilePass = MutableLiveData<Pass>()
    /**
     * Set only when the trip has no mobile pass but does have a paper pass; while set, selection
     * is reported as locked and the pass-section check always passes.
     */
    private val _initialPaperPass = MutableLiveData<PaperPass>()

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until active collectors have taken it.
     */
    private val _singleEvent = MutableSharedFlow<SingleEvent>()
    val singleEvent: SharedFlow<SingleEvent> = _singleEvent.asSharedFlow()


    //Passes A MobilePass that is connected to the trip is included in this list to display it to the passenger
    private val _allPasses = MutableLiveData<List<SelectablePassModel>>()
    /**
     * When the connected mobile pass is known it is placed first; getPassesLiveData describes how
     * the two sources merge.
     */
    override val allPasses: LiveData<List<SelectablePassModel>> = getPassesLiveData(
        _initialMobilePass,
        _allPasses
    )
    /**
     * Selection is offered only once the merged list has at least one entry.
     */
    val passSelectionEnabled: LiveData<Boolean> = allPasses.map { it.isNotNullNorEmpty() }

    //true if a mobile pass or a paper pass was connected to the trip initially
    val wasPassSelected: LiveData<Boolean> = zipLiveData(_initialMobilePass, _initialPaperPass)
        .map { it.first != null || it.second != null }
    /**
     * Fired each time the initial pass is applied: after either kind of connected pass loads, and
     * when the switch is turned on while a mobile pass is connected.
     */
    val initPassSelectedCall = SingleLiveEvent<Void>()

    /**
     * Counts as a change only if the name is non-blank and differs from the loaded trip's name,
     * e.g. loaded "Work" typed "Work" gives false and "Work 2" gives true; before the trip loads,
     * any non-blank name counts.
     */
    private val _validTripNameChange: LiveData<Boolean> = _tripName
        .map { !it.isNullOrBlank() && it != _trip.value?.name }

    //valid if _selectedPass is a MobilePass and it's has a new pass selected
    private val _isValidMobilePassSelected = _selectedPass.map {
        // Reselecting the pass the trip already had is not a change.
        it is TargetPass.MobilePass && it.passId != _initialMobilePass.value?.id
    }

    //valid if _selectedPass is None and there is a connected-mobile-pass
    private val _isValidNoPassSelectedChanges = zipLiveData(_selectedPass, _isPassSectionEnabled)
        .map {
            // The pass-section flag is zipped in but its value is not read here.
            if (it.first !is TargetPass.None) return@map false
            // Choosing no pass is a change only when it would disconnect an existing mobile pass.
            _initialMobilePass.value != null // Only if there is a connected-mobile-pass
        }

    //invalid if the pass section is enabled without a selected pass, unless there was an initial paper pass
    private val _isValidPassSectionEnableChanges = zipLiveData(_selectedPass, _isPassSectionEnabled)
        .map {
            // Otherwise this is false exactly when the section is switched on with nothing chosen,
            // e.g. switch on with no pass gives false and switch off gives true.
            if (_initialPaperPass.value != null) true // There was an initial paper pass
            else !(it.first is TargetPass.None && (it.second == true))
        }

    //valid if current selected pass is a paperPass and has valid data
    //it always returns true if is not paperPass to allow other checks
    private val _hasValidPaperPassData =
        zipLiveData(_selectedPass, _isValidPaperPassInputs)
            .map {
                // A paper-pass selection needs valid inputs, and a missing validity value counts
                // as invalid; any other selection passes this check.
                val currentSelectedIsPaperPass = it.first is TargetPass.PaperPass
                if (currentSelectedIsPaperPass) it.second ?: false
                else true
            }

    //valid if there is at least one new change
    private val _hasValidNewChanges = liveDataLogicOR(
        listOf(
            _validTripNameChange,
            _isValidNoPassSelectedChanges,
            _isValidMobilePassSelected,
            _isValidPaperPassInputs
        )
    )
    /**
     * Locking depends only on what the trip started with, not on the current selection.
     */
    val selectionDisabled: LiveData<Boolean> = zipLiveData(
        _initialPaperPass,
        _initialMobilePass
    ).map {
        // An initial paper pass always locks selection.
        if (it.first != null) return@map true
        // A connected mobile pass that activates only in the future can still be swapped.
        if (it.second != null && it.second!!.isActivatedInFuture) return@map false
        // isPassDisabled returns false for null, so a trip with no connected pass at all leaves
        // selection open.
        isPassDisabled(it.second)
    }


    /**
     * Because this is a getter, each read builds a new combined LiveData, so it should be observed
     * through one obtained instance. Saving needs a valid name, no switched-on section without a
     * pass, at least one real change, and valid paper-pass data when a paper pass is chosen.
     */
    override val enableTaskButton: LiveData<Boolean>
        get() = liveDataLogicAND(
            listOf(
                _isTripNameValid,
                _isValidPassSectionEnableChanges,
                _hasValidNewChanges,
                _hasValidPaperPassData
            )
        )

    override val actionButtonFinishingNameResId: Int
        get() = R.string.mytrips_edittrip_savebutton

    /**
     * These are prompts the screen must confirm. Nothing here continues after emitting one, so the
     * follow-up call to saveTrip or deactivateAndDisconnectPass has to come from outside.
     */
    interface SingleEvent {
        /**
         * Carries the name of the other trip the chosen pass is currently connected to.
         */
        data class ShowPassChangeConfirmationBottomSheet(val tripName: String) : SingleEvent
        /**
         * Sent when the user clears the selection while the initial mobile pass is ACTIVATED.
         */
        object ShowPassDeactivateAndDisconnectConfirmationBottomSheet : SingleEvent
    }

    /**
     * Stays empty if the trip fails to load, and then saveTrip does nothing.
     */
    private val _trip = MutableLiveData<Trip>()
    private val trip: LiveData<Trip> = _trip
    /**
     * Gives the name field its starting value once the trip arrives.
     */
    val initialTripName: LiveData<String> = trip.map { it.name }

    /**
     * Set only after a successful update.
     */
    private val _actionEvent = MutableLiveData<Event<DialogAction>>()
    val actionEvent: LiveData<Event<DialogAction>>
        get() = _actionEvent

    /**
     * Load all passes from the getPassesUseCase and make a list of SelectablePassModel to be displayed
     */
    fun loadAllPasses() {
        // Only redeemed passes and activated passes whose activation lies in the future are kept.
        // Because && binds tighter than ||, a redeemed pass qualifies whatever its dates. Results
        // are delivered on the UI scheduler before LiveData is written.
        disposable.add(
            getPassesUseCase.getPasses()
                .map { passes -> passes.filter { it.state == PassState.REDEEMED || it.state == PassState.ACTIVATED && it.isActivatedInFuture } }
                .map { passes ->
                    passes.map { pass ->
                        SelectablePassModel(
                            pass.id,
                            pass.product.name,
                            Formatter.formatTravellerName(pass.traveller),
                            pass.traveller.getInitials(),
                            Formatter.formatPassOverviewStartEndDates(pass.startDate, pass.endDate),
                        )
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    ::onAllPassesSuccess,
                    ::onAllPassesFailure
                )
        )
    }

    /**
     * Ends the initial loading and switches the pass section on whenever selectedPass already
     * holds any value.
     */
    private fun onAllPassesSuccess(passes: List<SelectablePassModel>) {
        _allPasses.value = passes
        _isInitialLoading.value = false
        _isPassSectionEnabled.value = selectedPass.value != null
    }

    /**
     * A failed load leaves an empty list, so passSelectionEnabled becomes false; the error is only
     * logged.
     */
    private fun onAllPassesFailure(throwable: Throwable) {
        Logger.e("onAllPassesFailure", throwable)
        _allPasses.value = emptyList()
        _isInitialLoading.value = false
    }

    /**
     * Action button was pressed
     */
    override fun onActionButtonPressed() {
        // Paper passes go through the base class's createPaperPass flow instead of the trip update
        // here.
        if (selectedPass.value is TargetPass.PaperPass) {
            createPaperPass()
        } else {
            // A coroutine is used because the ownership check suspends on the Rx lookup.
            viewModelScope.launch {
                val pass = selectedPass.value
                // Only a newly chosen mobile pass needs the ownership check.
                if (pass is TargetPass.MobilePass && pass.passId != _initialMobilePass.value?.id) {
                    // Check if the selected pass is connected to a different trip and show confirmation dialog
                    val trip = try {
                        // A null result means no other trip holds this pass.
                        getTripByPassUseCase.execute(pass.passId).awaitSingleOrNull()
                    } catch (e: CancellationException) {
                        // Rethrown so that cancelling viewModelScope still stops the coroutine
                        // instead of being reported as a generic error.
                        throw e
                    } catch (e: Exception) {
                        Logger.e("getTripByPassFailure", e)
                        _error.value = Event(Error.GENERIC_ERROR)
                        return@launch
                    }
                    // If another trip holds the pass, saving waits for the user's confirmation.
                    if (trip != null) {
                        _singleEvent.emit(SingleEvent.ShowPassChangeConfirmationBottomSheet(trip.name))
                    } else {
                        saveTrip()
                    }
                    return@launch
                }

                // Dropping an activated pass first requires deactivating it, so the user is asked
                // to confirm; a non-activated initial pass is simply disconnected by saveTrip.
                if (pass is TargetPass.None && _initialMobilePass.value?.state == PassState.ACTIVATED) {
                    _singleEvent.emit(SingleEvent.ShowPassDeactivateAndDisconnectConfirmationBottomSheet)
                    return@launch
                }

                // Name-only changes, and clearing a pass that is not activated, are saved
                // directly.
                saveTrip()
            }
        }
    }

    /**
     * Deactivate the pass that was connected to the trip and update the trip
     */
    fun deactivateAndDisconnectPass() {
        // Requires both the initial mobile pass and the trip to be loaded, since the !! calls
        // throw otherwise. The pass version is sent along with the two ids.
        withConnectivity {
            _isLoading.value = true
            disposable.add(deactivatePassUseCase.execute(
                _initialMobilePass.value?.id!!,
                _trip.value?.id!!,
                _initialMobilePass.value?.version!!
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object : DisposableCompletableObserver() {
                    // Clears the selection so saveTrip sends no new pass id while the old id still
                    // comes from _initialMobilePass, which disconnects the pass.
                    override fun onComplete() {
                        _selectedPass.value = TargetPass.None
                        saveTrip()
                    }

                    // When deactivation fails, saveTrip is not attempted.
                    override fun onError(e: Throwable) {
                        _isLoading.value = false
                        _error.value = Event(Error.GENERIC_ERROR)
                    }
                }))
        }
    }

    /**
     * Runs function only when networkUtils reports a connection; otherwise it clears loading and
     * reports NO_CONNECTION without running it.
     */
    private fun withConnectivity(function: () -> Unit) {
        if (networkUtils.isConnected()) {
            function()
        } else {
            _isLoading.value = false
            _error.value = Event(Error.NO_CONNECTION)
        }
    }

    /**
     * Called when connect pass header is switched
     */
    override fun onConnectPassSwitched(switchOn: Boolean) {
        // Turning the switch on restores the original mobile pass if there is one. It falls back
        // to paper-pass entry when the user has no selectable passes, and otherwise waits for a
        // choice.
        _isPassSectionEnabled.value = switchOn
        _selectedPass.value = if (switchOn) {
            val initialMobilePassId = _initialMobilePass.value?.id
            when {
                !initialMobilePassId.isNullOrBlank() -> {
                    initPassSelectedCall.call()
                    TargetPass.MobilePass(initialMobilePassId)
                }
                // A null list means the passes have not loaded yet. It does not count as empty, so
                // the result falls through to None.
                _allPasses.value?.isEmpty() == true -> TargetPass.PaperPass
                else -> TargetPass.None
            }
        } else {
            // Turning the switch off clears the chosen start date and asks the view to reset the
            // paper-pass fields.
            _startSelectedDate.value = null
            resetConnectPassDataSection.call()
            TargetPass.None
        }
    }

    /**
     * Builds the data for the next screen event
     */
    override val nextScreenEventData: NextScreenEvent get() =
        NextScreenEvent(
            passCoverNumber = _passCoverNumber.value!!,
            startDate = _startSelectedDate.value!!,
            tripName = _tripName.value!!,
            tripId = tripId,
            oldPassId = _initialMobilePass.value?.id
        )

    /**
     * Load the trip and connected pass
     */
    fun start(tripId: String) {
        // Initial loading is cleared later by onAllPassesSuccess, onAllPassesFailure or
        // onConnectedPaperPassLoaded.
        if (!started) {
            _isInitialLoading.value = true
            this.tripId = tripId
            started = true
            // The two loads run at the same time; neither waits for the other.
            loadTrip(tripId)
            loadConnectedPass(tripId)
        }
    }

    /**
     * Load the trip based in the value received from the start function
     */
    private fun loadTrip(tripId: String) {
        // Any error, including a trip that does not exist, goes to onTripNotAvailable.
        disposable.add(
            getTripUseCase.execute(tripId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(::onTripLoaded) { onTripNotAvailable() }
        )
    }

    /**
     * Load the pass that is connected to the trip
     */
    private fun loadConnectedPass(tripId: String) {
        // The callbacks are success, error, and completion without a value; both failure paths try
        // a paper pass next.
        disposable.add(
            getPassByTripUseCase.execute(tripId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    ::onConnectedPassLoaded,
                    {
                        onConnectedMobilePassNotAvailable(tripId)
                    },
                    {
                        onConnectedMobilePassNotAvailable(tripId)
                    }
                )
        )
    }

    /**
     * The header pass is set before loadAllPasses, so the merged list already contains it when the
     * full list arrives.
     */
    private fun onConnectedPassLoaded(pass: Pass) {
        _initialMobilePass.value = pass
        initPassSelectedCall.call()
        loadAllPasses()
    }

    /**
     * Uses the same three callbacks: a paper pass is the second fallback, and an error or an empty
     * result ends by loading the selectable passes.
     */
    private fun onConnectedMobilePassNotAvailable(tripId: String) {
        disposable.add(
            getPaperPassByTripUseCase.execute(tripId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    ::onConnectedPaperPassLoaded,
                    { onConnectedPassesNotAvailable() },
                    ::onConnectedPassesNotAvailable
                )
        )
    }

    /**
     * The selectable passes are not loaded on this path, so allPasses stays unset and the initial
     * loading ends here.
     */
    private fun onConnectedPaperPassLoaded(paperPass: PaperPass) {
        _initialPaperPass.value = paperPass
        initPassSelectedCall.call()
        _isInitialLoading.value = false
    }

    private fun onConnectedPassesNotAvailable() {
        loadAllPasses()
    }

    private fun onTripLoaded(trip: Trip) {
        _trip.value = trip
    }

    /**
     * Only logs the problem: no error is shown and _trip stays empty.
     */
    private fun onTripNotAvailable() {
        Logger.wtf(IllegalStateException("the trip we are trying to show doesn't actually exist"))
    }

    /**
     * Connecting two liveData into one. The result is a merged list where the given pass is always first.
     *
     * If the all passes list is not available, the header pass will be the only one in the list.
     *
     * For the all passes list, the header pass will be filtered out.
     *
     * @param headerData data that is supposed to be a header of the merged list
     * @param allData    data that needs to be merged to a list
     *
     * return LiveData with a sorted list(the header pass is first)
     */
    private fun getPassesLiveData(
        headerData: LiveData<Pass>,
        allData: LiveData<List<SelectablePassModel>>
    ): LiveData<List<SelectablePassModel>> {
        val result = MediatorLiveData<List<SelectablePassModel>>()

        // Rebuilds the list when the connected pass arrives, putting it first with its activated
        // flag taken from isPassDisabled.
        result.addSource(headerData) { headerPass ->
            val mergedList = ArrayList<SelectablePassModel>()
            mergedList.add(
                SelectablePassModel(
                    passId = headerPass.id,
                    passName = headerPass.product.name,
                    travellerName = Formatter.formatTravellerName(headerPass.traveller),
                    travellerInitials = headerPass.traveller.getInitials(),
                    usabilityPeriod = Formatter.formatPassOverviewStartEndDates(
                        headerPass.startDate,
                        headerPass.endDate
                    ),
                    activated = isPassDisabled(headerPass)
                )
            )
            // Any list already loaded is appended here without removing the header's id.
            val allList = allData.value
            if (allList != null) {
                mergedList.addAll(allList)
            }
            result.value = mergedList
        }

        // Rebuilds the list when passes load. Any list entry with the header's id is removed, so
        // e.g. header A with loaded [B, A, C] gives [A as header, B, C].
        result.addSource(allData) { items ->
            val mergedList = ArrayList<SelectablePassModel>()
            val headerPass = headerData.value
            if (headerPass != null) {
                mergedList.add(
                    SelectablePassModel(
                        passId = headerPass.id,
                        passName = headerPass.product.name,
                        travellerName = Formatter.formatTravellerName(headerPass.traveller),
                        travellerInitials = headerPass.traveller.getInitials(),
                        usabilityPeriod = Formatter.formatPassOverviewStartEndDates(
                            headerPass.startDate,
                            headerPass.endDate
                        ),
                        activated = isPassDisabled(headerPass)
                    )
                )
            }
            mergedList.addAll(items.filterNot { it.passId == headerData.value?.id })
            result.value = mergedList
        }

        return result
    }

    /**
     * Sends the current name even if unchanged and the initial mobile pass id as the old pass. A
     * new id is sent only when a mobile pass is selected, so paper-pass and None selections both
     * send null; e.g. None with initial P1 sends old P1, new null.
     */
    fun saveTrip() {
        val trip = _trip.value ?: return
        _isLoading.value = true
        val newPass = selectedPass.value as? TargetPass.MobilePass
        disposable.add(
            updateTripUseCase.execute(
                tripId = trip.id,
                name = _tripName.value,
                oldPassId = _initialMobilePass.value?.id,
                newPassId = newPass?.passId
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        onTripUpdateSuccess()
                    }, {
                        onTripUpdateFailed(it)
                    }
                )
        )
    }

    /**
     * TRIP_UPDATED is raised only on success.
     */
    private fun onTripUpdateSuccess() {
        _isLoading.value = false
        _actionEvent.value = Event(DialogAction.TRIP_UPDATED)
    }

    private fun onTripUpdateFailed(throwable: Throwable) {
        // Failures are passed to the base onFailure with SAVING_CHANGES_FAILED.
        onFailure(throwable, Error.SAVING_CHANGES_FAILED)
    }

    /**
     * A pass is disabled unless it is redeemed, or expired with no tickets. For example ACTIVATED
     * gives true, EXPIRED with tickets gives true, EXPIRED without tickets gives false, REDEEMED
     * gives false, and null gives false.
     */
    private fun isPassDisabled(pass: Pass?): Boolean =
        if (pass != null) {
            pass.state != PassState.REDEEMED &&
                    !(pass.state == PassState.EXPIRED && pass.tickets.isEmpty())
        } else {
            false
        }
}
