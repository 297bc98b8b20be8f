/*
 * Drives a dialog that copies an existing trip under a chosen name, with an optional pass,
 * building on the LiveData state that ManageTripChangesBaseViewModel shares. start loads the
 * source trip once, fills the name fields and then asks for unused passes; an error while loading
 * the trip sends a Dismiss action. The pass switch, the selected pass and the name check combine
 * into enableTaskButton. Pressing the button goes to createPaperPass for a paper pass; any other
 * choice calls the duplicate use case, and its success sends OnTripDuplicated. Rx work subscribes
 * on the io scheduler, results arrive on the ui scheduler, and each subscription is added to
 * disposable.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetUnusedPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.mytrip.trips.SelectablePassModel
import nl.obrorex.lornezo.ui.mytrip.trips.ValidatePaperPassUseCase
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseViewModel
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.extensions.liveDataNot
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.railplanner.R

/**
 * Only getTripUseCase and duplicateTripUseCase are kept as fields here; every other dependency
 * goes straight to the base constructor.
 */
class DuplicateTripViewModel(
    private val getTripUseCase: GetTripUseCase,
    private val duplicateTripUseCase: DuplicateTripUseCase,
    validatePaperPassUseCase: ValidatePaperPassUseCase,
    getUnusedPassesUseCase: GetUnusedPassesUseCase,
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

    // region Private members

    private var started: Boolean = false

    /**
     * Carries one-off dialog outcomes to the view: Dismiss when the source trip fails to load, and
     * OnTripDuplicated after a successful save.
     */
    private val _actionEvent = MutableLiveData<Event<DialogAction>>()

    // endregion

    // region Public accessible fields

    private val _initialTripName = MutableLiveData<String>()
    /**
     * Set only in onTripLoaded, to the same name written into _tripName.
     */
    val initialTripName : LiveData<String> = _initialTripName

    override val allPasses = _unusedPasses
    /**
     * An empty list and a list that has not loaded yet (null) both give false, so passes can be
     * selected only once at least one has loaded.
     */
    val passSelectionEnabled: LiveData<Boolean> = Transformations.map(_unusedPasses) { unusedPassList -> unusedPassList.isNotNullNorEmpty() }

    val actionEvent : LiveData<Event<DialogAction>> get() = _actionEvent

    // endregion

    /** True when a mobile pass is selected */
    private val _isValidMobilePassSelected = Transformations.map(_selectedPass) { selectedPass -> selectedPass is TargetPass.MobilePass }

    // region Public business logic

    fun start(tripId: String) {
        // Later calls are ignored even when they pass a different tripId, so the first id and load
        // stay in place.
        if (!started) {
            started = true

            this.tripId = tripId

            _isInitialLoading.value = true
            loadTrip(tripId)
        }
    }

    // endregion

    // region Internals

    private fun loadTrip(tripId: String) {
        disposable.add(
            getTripUseCase.execute(tripId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ trip: Trip ->
                    onTripLoaded(trip)
                }, {
                    // Any error, not only a missing trip, ends in the Dismiss action.
                    onTripNotAvailable()
                })
        )
    }

    private fun onTripLoaded(trip: Trip) {
        _tripName.value = trip.name
        _initialTripName.value = trip.name

        // Passes are requested only after the trip arrives, so a failed trip load never starts the
        // pass request.
        loadUnusedPasses()
    }

    private fun onTripNotAvailable() {
        _actionEvent.value = Event(DialogAction.Dismiss)
    }

    /**
     * Each !! throws NullPointerException if its field is still null, so the pass cover number,
     * start date and trip name must all be set before this is read.
     */
    override val nextScreenEventData: NextScreenEvent get() {
        return NextScreenEvent(
            passCoverNumber = _passCoverNumber.value!!,
            startDate = _startSelectedDate.value!!,
            tripName = _tripName.value!!,
            tripId = tripId
        )
    }

    override fun onConnectPassSwitched(connected: Boolean) {
        _isPassSectionEnabled.value = connected
        if (connected) {
            // Auto select the paper pass if no unused passes are available
            val availablePasses = _unusedPasses.value
            // A null list means passes have not loaded, so nothing is auto-selected; only a loaded
            // but empty list picks the paper pass.
            if (availablePasses != null && availablePasses.isEmpty()) {
                _isPassSectionEnabled.value = true
                _selectedPass.value = TargetPass.PaperPass
            }

        } else {
            // Switching off clears the date and the pass, so a later createTripWithPass sends a
            // null passId.
            _startSelectedDate.value = null
            _selectedPass.value = TargetPass.None
        }
    }

    override val actionButtonFinishingNameResId: Int get() = R.string.mytrips_addtrip_savebutton

    /**
     * Example: a valid name with the pass switch off gives true. A valid name with the switch on
     * and a paper pass whose inputs fail validation gives false until the inputs pass.
     */
    override val enableTaskButton get() =
        liveDataLogicAND(
            listOf(
                _isTripNameValid,
                liveDataLogicOR(
                    listOf(
                        liveDataNot(_isPassSectionEnabled),
                        _isValidMobilePassSelected,
                        _isValidPaperPassInputs
                    )
                )
            )
        )

    override fun onActionButtonPressed() {
        // Both a mobile pass and None go to createTripWithPass; only a paper pass goes through the
        // base class's createPaperPass.
        val isPaperPassButtonAction = _selectedPass.value is TargetPass.PaperPass

        if (isPaperPassButtonAction) {
            createPaperPass()
        }

        else {
            createTripWithPass()
        }
    }

    private fun createTripWithPass() {
        // If the name or the id is missing, this returns without setting loading and without
        // calling the use case.
        val tripName = _tripName.value ?: return
        val tripId = tripId ?: return
        // Only a mobile pass contributes its id; None or a paper pass gives null.
        val passId = when (val selectedPass = _selectedPass.value) {
            is TargetPass.MobilePass -> selectedPass.passId
            else -> null
        }

        _isLoading.value = true

        disposable.add(duplicateTripUseCase.execute(tripId, tripName, passId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ trip ->
                onTripSaveSuccess(trip)
            }, {
                // On failure only the loading flag is cleared, and no action is emitted.
                onTripSaveFailure()
            })
        )
    }

    private fun onTripSaveSuccess(trip: Trip) {
        _isLoading.value = false
        // The event carries the id of the trip the use case returned, not the source tripId.
        _actionEvent.value = Event(DialogAction.OnTripDuplicated(tripId = trip.id))
    }

    private fun onTripSaveFailure() {
        _isLoading.value = false
    }

    sealed class DialogAction {
        object Dismiss : DialogAction()
        data class OnTripDuplicated(val tripId: String) : DialogAction()
    }

    // endregion
}
