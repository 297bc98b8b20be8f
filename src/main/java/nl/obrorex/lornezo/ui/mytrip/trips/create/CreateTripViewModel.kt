/*
 * View model for the create-a-trip screen, built on the shared trip-changes base. start runs only
 * once; it logs where the user came from and begins loading unused passes. The action button is
 * enabled from three inputs: a valid name, the connect-pass switch, and a valid pass choice.
 * Pressing it either hands off to the paper-pass path or calls CreateTripUseCase on the io
 * scheduler and observes on the ui scheduler. Success publishes a one-shot TripCreated event, and
 * failure is routed to onFailure with CREATION_FAILED.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.create

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetUnusedPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.mytrip.trips.SelectablePassModel
import nl.obrorex.lornezo.ui.mytrip.trips.ValidatePaperPassUseCase
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseViewModel
import nl.obrorex.lornezo.ui.stationboard.StationBoardFragment
import nl.obrorex.lornezo.ui.travelplanner.PlannerResultFragment
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.SearchDetailsFragment
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.extensions.liveDataNot
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.railplanner.R

class CreateTripViewModel(
    getUnusedPassesUseCase: GetUnusedPassesUseCase,
    private val createTripUseCase: CreateTripUseCase,
    getFaqUseCase: GetFaqUseCase,
    networkUtils: NetworkUtils,
    validatePaperPassUseCase: ValidatePaperPassUseCase,
    variantConfigs: VariantConfigs,
    analyticsService: AnalyticsService,
    schedulerProvider: BaseSchedulerProvider,
    userLoginPreference: UserLoginPreference,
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

    private val _tripCreatedEvent: MutableLiveData<Event<TripCreated>> = MutableLiveData()
    val tripCreatedEvent: LiveData<Event<TripCreated>> = _tripCreatedEvent

    /**
     * The view model outlives activity recreation, so this flag keeps later start calls from
     * reloading passes or resending analytics.
     */
    private var started = false

    /**
     * Set in start before loadUnusedPasses. passSelectionEnabled reads it only when _unusedPasses
     * emits, so it must already hold its final value by then.
     */
    private var isPssSelectionEnabled = false

    /**
     * True only when selection is allowed and the list is non-null and non-empty. If selection is
     * allowed but no unused passes come back, this is false.
     */
    val passSelectionEnabled: LiveData<Boolean> = Transformations.map(_unusedPasses) {
        isPssSelectionEnabled && it.isNotNullNorEmpty()
    }

    /**
     * False for both TargetPass.None and a paper pass.
     */
    private val _isValidMobilePassSelected: LiveData<Boolean> = Transformations.map(_selectedPass) {
        it is TargetPass.MobilePass
    }

    override val allPasses: LiveData<List<SelectablePassModel>> = _unusedPasses

    /**
     * Each read of this getter builds a new combined LiveData. For example, with a valid name, the
     * switch on, nothing selected and invalid paper inputs, the OR part is false, so the button
     * stays disabled.
     */
    override val enableTaskButton: LiveData<Boolean>
        get() = liveDataLogicAND(
            listOf(
                _isTripNameValid,
                liveDataLogicOR(
                    listOf(
                        liveDataNot(_isPassSectionEnabled),
                        _isValidMobilePassSelected,
                        _isValidPaperPassInputs,
                    )
                )
            )
        )

    override fun onConnectPassSwitched(connected: Boolean) {
        _isPassSectionEnabled.value = connected
        // Toggling the switch in either direction clears any earlier pick, so an old pass is never
        // carried into the new state.
        _selectedPass.value = TargetPass.None
    }

    @get:StringRes
    override val actionButtonFinishingNameResId: Int get() {
        return R.string.mytrips_addtrip_savebutton
    }

    override fun onActionButtonPressed() {
        // Does nothing while no trip name has been set.
        val tripName = _tripName.value ?: return
        // A paper pass goes to createPaperPass. Anything else, including TargetPass.None, creates
        // the trip directly.
        if (_selectedPass.value is TargetPass.PaperPass) {
            createPaperPass()
        } else {
            createTripWithPass(tripName)
        }
    }

    /**
     * The !! assertions throw if the pass cover number, start date or trip name is still null when
     * this is read.
     */
    override val nextScreenEventData get() = NextScreenEvent(
        passCoverNumber = _passCoverNumber.value!!,
        startDate = _startSelectedDate.value!!,
        tripName = _tripName.value!!,
    )

    fun start(
        passSelectionAllowed: Boolean,
        sourceScreen: String?,
    ) {
        if (!started) {
            analyticsService.sendNavigationEvent("Activation_Connect_New_Start")
            // Pass selection stays off whenever isFixTraveller() is true, even if the caller
            // allows it.
            isPssSelectionEnabled = passSelectionAllowed && !isFixTraveller()
            // A null source screen sends no source event.
            sourceScreen?.let { logEvent(it) }
            _isInitialLoading.value = true
            loadUnusedPasses()
            started = true
        }
    }

    private fun logEvent(screen: String) {
        // Matched by canonical class name. Any other screen is silently not logged.
        when {
            screen == PlannerResultFragment::class.java.canonicalName -> analyticsService.sendEvent("Planner_NewTrip")
            screen == StationBoardFragment::class.java.canonicalName -> analyticsService.sendEvent("Stations_NewTrip")
            screen == SearchDetailsFragment::class.java.canonicalName -> analyticsService.sendEvent("Planner_TravelDetail_NewTrip")
        }
    }

    private fun createTripWithPass(tripName: String) {
        val selectedPass = _selectedPass.value
        // Null unless a mobile pass is selected, so the trip is created without a pass.
        val passId = (selectedPass as? TargetPass.MobilePass)?.passId

        _isLoading.value = true

        val disposableSingle = createTripUseCase.execute(tripName, passId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        // Kept in the shared disposable container so the request can be disposed along with the
        // others.
        disposable.add(
            disposableSingle.subscribe(
                ::onCreateTripSuccess,
                ::onCreateTripFailure
            )
        )
    }

    private fun onCreateTripSuccess(trip: Trip) {
        // Only the success path clears the loading flag here. Clearing it on failure is left to
        // onFailure.
        _isLoading.value = false
        _tripCreatedEvent.value = Event(TripCreated(trip))
    }

    private fun onCreateTripFailure(e: Throwable) = onFailure(e, Error.CREATION_FAILED)

    /**
     * Wrapped in Event by onCreateTripSuccess so an observer can consume the creation once.
     */
    data class TripCreated(val trip: Trip)
}
