/*
 * Base view model for screens that change how a trip is linked to a pass. The user either picks
 * one of their unused mobile passes or enters a paper pass cover number and start date, which are
 * checked remotely before moving on. Subclasses supply the finishing button label, the pass list,
 * the button-enable rule, the next-screen payload and the switch and button handlers. Results
 * reach the view through LiveData, and one-off Event wrappers carry navigation, FAQ, date-picker
 * and error signals. Each Rx call works on the io scheduler, delivers on the ui scheduler, and is
 * held in one CompositeDisposable that is cleared in onCleared.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.getInitials
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.mytrip.domain.GetUnusedPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.trips.SelectablePassModel
import nl.obrorex.lornezo.ui.mytrip.trips.ValidatePaperPassUseCase
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.SingleLiveEvent
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

abstract class ManageTripChangesBaseViewModel(
    private val getUnusedPassesUseCase: GetUnusedPassesUseCase,
    private val getFaqUseCase: GetFaqUseCase,
    val networkUtils: NetworkUtils,
    private val validatePaperPassUseCase: ValidatePaperPassUseCase,
    val analyticsService: AnalyticsService,
    private val variantConfigs: VariantConfigs,
    val schedulerProvider: BaseSchedulerProvider,
    private val userLoginPreference: UserLoginPreference
) : ViewModel() {

    var tripId: String? = null
    /**
     * Holds every subscription started here, so onCleared can drop them all and no callback writes
     * LiveData after the view model is gone.
     */
    protected val disposable = CompositeDisposable()
    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    protected val _isInitialLoading = MutableLiveData<Boolean>()
    val isInitialLoading: LiveData<Boolean> = _isInitialLoading
    protected val _isPassSectionEnabled = MutableLiveData(false)
    val isPassSectionEnabled: LiveData<Boolean> = _isPassSectionEnabled
    val _error = MutableLiveData<Event<Error>>()
    val error: LiveData<Event<Error>> = _error
    protected val _tripName = MutableLiveData<String?>()
    private val tripName: LiveData<String?> = _tripName
    /**
     * Starts as null, so the cover number counts as invalid until onPassCoverNumberChanged
     * receives text.
     */
    protected val _passCoverNumber = MutableLiveData<String?>(null)

    protected val _startSelectedDate = MutableLiveData<LocalDate?>(null)
    val startSelectedDate: LiveData<LocalDate?> = _startSelectedDate
    private val _eventValidSPaperPass = MutableLiveData<Event<NextScreenEvent>>()
    val eventValidSPaperPass: LiveData<Event<NextScreenEvent>> = _eventValidSPaperPass
    private val _showFaqEvent = MutableLiveData<Event<Faq>>()
    val showFaqEvent: LiveData<Event<Faq>> = _showFaqEvent
    val resetPaperPassDataSection = SingleLiveEvent<Unit>()
    private val _showDatePickerEvent = MutableLiveData<Event<ShowDatePicker>>()
    val showDatePickerEvent: LiveData<Event<ShowDatePicker>> = _showDatePickerEvent

    val _selectedPass = MutableLiveData<TargetPass>()
    val selectedPass: LiveData<TargetPass> = _selectedPass

    protected val _unusedPasses = MutableLiveData<List<SelectablePassModel>>()

    val resetConnectPassDataSection = SingleLiveEvent<Unit>()

    /**
     * The label follows each selection change: PaperPass shows the continue label, while
     * MobilePass or None shows the subclass's actionButtonFinishingNameResId.
     */
    val actionButtonName: LiveData<Int> = selectedPass.map {
        return@map if (selectedPass.value is TargetPass.PaperPass)
            R.string.mytrips_addtrip_continuebutton
        else
            actionButtonFinishingNameResId
    }

    /**
     * A null or empty cover number is invalid. Text is not trimmed, so "  " counts as valid here.
     */
    private val _isValidPaperPassCoverNumber: LiveData<Boolean> = Transformations.map(_passCoverNumber) {
        !(it == null || it.isEmpty())
    }

    private val _isValidPaperPassStartDate: LiveData<Boolean> =
        Transformations.map(startSelectedDate) { it != null }

    /**
     * The name is trimmed before the check, so "  " is invalid and " Rome " is valid.
     */
    protected val _isTripNameValid =
        Transformations.map(tripName.map { it?.trim()?.toString() }) { !(it == null || it.isEmpty()) }

    /**
     * Combines cover-number validity and start-date validity through liveDataLogicAND. This is the
     * paper-pass input state that subclasses can use when building enableTaskButton.
     */
    protected val _isValidPaperPassInputs = liveDataLogicAND(
        listOf(
            _isValidPaperPassCoverNumber,
            _isValidPaperPassStartDate
        )
    )

    /**
     * True once at least one unused pass is loaded. A failed load stores an empty list, so this
     * becomes false rather than staying unset.
     */
    private val isConnectToPassAvailable: LiveData<Boolean?> = Transformations.map(_unusedPasses) { !it.isNullOrEmpty() }

    /**
     * Starts as the inverse of the variant's hasOnlySingleConnectedPass flag.
     */
    val canConnectTripWithPass =  MutableLiveData<Boolean>(!variantConfigs.hasOnlySingleConnectedPass)

    /**
     * Comparing with true means that only a true result counts; any other result gives false.
     */
    fun isFixTraveller() = userLoginPreference.isFixTraveller() == true

    /**
     * BUTTON LABEL USED WHEN THE TARGET IS NOT A PAPER PASS
     */
    protected abstract val actionButtonFinishingNameResId: Int
    abstract val allPasses: LiveData<List<SelectablePassModel>>
    abstract val enableTaskButton: LiveData<Boolean>

    /**
     * PREPARE DATA NEEDED TO GO TO NEXT SCREEN
     */
    abstract val nextScreenEventData: NextScreenEvent


    abstract fun onConnectPassSwitched(switchOn: Boolean)
    abstract fun onActionButtonPressed()

    /**
     * **************************************
     * COMMON LOGIC FOR PAPER PASS CREATION
     * **************************************
     */

    /**
     * LOAD UNUSED PASSES TO CHECK IF USER HAS VALID DIGITAL PASSES
     */
    fun loadUnusedPasses() {

        // Each pass is turned into a SelectablePassModel with a formatted traveller name, initials
        // and a start-end date label. Because of subscribeOn, this mapping runs on the io
        // scheduler.
        disposable.add(getUnusedPassesUseCase.execute()
            .map { list ->
                return@map list.map {
                    SelectablePassModel(
                        it.id,
                        it.product.name,
                        Formatter.formatTravellerName(it.traveller),
                        it.traveller.getInitials(),
                        Formatter.formatPassOverviewStartEndDates(
                            it.startDate,
                            it.endDate
                        )
                    )
                }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(::onUnusedPassesSuccess, ::onUnusedPassesFailure))
    }

    private fun onUnusedPassesSuccess(result: List<SelectablePassModel>) {
        _unusedPasses.value = result
        _isInitialLoading.value = false

        // Enable section if it is already selected
        _isPassSectionEnabled.value = selectedPass.value != null
    }

    private fun onUnusedPassesFailure(error: Throwable) {
        Logger.e("Unused passes loading error", error, "ManageTripChanges")
        // An empty list is stored on failure, so observers see "no passes" and the initial loading
        // state still ends.
        _unusedPasses.value = emptyList()
        _isInitialLoading.value = false
    }

    /**
     * VALIDATE AND CREATE PAPER PASS
     */
    fun createPaperPass() {
        // When offline, no request is made and isLoading is left unchanged; only NO_CONNECTION is
        // emitted.
        if (networkUtils.isConnected()) {
            _isLoading.value = true

            // The !! assertions require a cover number and a start date to be set before this
            // call, or it throws. The cover number is uppercased with Locale.ROOT, so "ab12" is
            // sent as "AB12" whatever the device locale.
            disposable.add(validatePaperPassUseCase.execute(
                _passCoverNumber.value!!.uppercase(Locale.ROOT),
                _startSelectedDate.value!!
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(::onValidationSuccess, ::onValidationFailure))

        } else {
            _error.value = Event(Error.NO_CONNECTION)
        }
    }

    private fun onValidationFailure(error: Throwable) {
        _isLoading.value = false
        _error.value = Event(Error.GENERIC_ERROR)
        Logger.w(" Validating paper pass error", error, "ManageTripChanges")

    }

    private fun onValidationSuccess(result: ValidatePaperPassUseCase.ValidationResult) {

        when (result) {
            is ValidatePaperPassUseCase.ValidationResult.Success -> {

                // nextScreenEventData is read only at this moment, so the payload reflects the
                // inputs as they are when validation succeeds.
                _eventValidSPaperPass.value = Event(nextScreenEventData)
                analyticsService.sendEvent("Activation_Connect_New_PaperPass_Press")

            }
            is ValidatePaperPassUseCase.ValidationResult.Error -> {
                val validationError = result.error
                // Each known validation error maps to its own Error value. Any other validation
                // error becomes GENERIC_ERROR.
                when (validationError) {
                    ValidatePaperPassUseCase.ValidationError.PAPERPASS_INVALID_PASSCOVER -> {
                        _error.value = Event(Error.INVALID_PASS_COVER)
                    }
                    ValidatePaperPassUseCase.ValidationError.PAPERPASS_DUPLICATE_PASSCOVER -> {
                        _error.value = Event(Error.DUPLICATE_ISSUE)
                    }
                    ValidatePaperPassUseCase.ValidationError.PAPERPASS_INVALID_STARTDATE -> {
                        _error.value = Event(Error.INVALID_START_DATE)
                    }
                    else -> {
                        _error.value = Event(Error.GENERIC_ERROR)
                    }
                }
            }
        }
        // Loading is cleared after both the success branch and the error branch.
        _isLoading.value = false
    }

    fun onPassCoverNumberChanged(text: String) {
        _passCoverNumber.value = text
    }

    fun tapDateBox() {
        // The picker opens on the chosen date, or on today when none has been picked yet.
        val selectedDate = _startSelectedDate.value ?: LocalDate.now()
        _showDatePickerEvent.value = Event(ShowDatePicker(selectedDate))

    }

    fun onTripNameChanged(text: String) {
        _tripName.value = text
    }

    fun selectedStartDate(yy: Int, mm: Int, dd: Int) {
        // The picker's month is zero-based, so mm = 0 becomes month 1. LocalDate.of throws on an
        // impossible day, such as day 31 in month 4.
        _startSelectedDate.value = LocalDate.of(yy, mm + 1, dd)
    }

    fun onMobilePassSelected(passId: String) {
        // Paper pass inputs are reset before the target switches to the chosen mobile pass.
        resetPaperPassDataSection.call()
        _selectedPass.value = TargetPass.MobilePass(passId)
    }


    fun onStartDateFaqClick() {
        // Both FAQ loads share the same success and failure handlers. Success clears loading and
        // emits the FAQ as a one-off event.
        _isLoading.value = true
        disposable.add(getFaqUseCase.paperPassStartDateFaq()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(::onFaqLoadSuccess, ::onFaqLoadFailure))
    }

    fun onPassCoverNumberFaqClick() {
        _isLoading.value = true
        disposable.add(getFaqUseCase.paperPassCoverNumberFaq()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(::onFaqLoadSuccess, ::onFaqLoadFailure))
    }

    private fun onFaqLoadSuccess(faq: Faq) {
        _isLoading.value = false
        _showFaqEvent.value = Event(faq)
    }

    private fun onFaqLoadFailure(error: Throwable) {
        _isLoading.value = false
        // A failure while offline is shown as NO_CONNECTION and is not logged. Otherwise it is
        // shown as GENERIC_ERROR and logged.
        if (!networkUtils.isConnected()) {
            _error.value = Event(Error.NO_CONNECTION)
        } else {
            _error.value = Event(Error.GENERIC_ERROR)
            Logger.e("FAQ load error", error, "ManageTripChanges")
        }
    }

    /**
     * Shared failure path for subclasses: it ends loading, emits the given Error and logs it.
     */
    fun onFailure(error: Throwable, action: Error) {
        _isLoading.value = false
        _error.value = Event(action)
        Logger.e("onFailure: $action error", error, "ManageTripChanges")
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Error kinds sent through error. The three INVALID and DUPLICATE values come only from paper
     * pass validation; NO_CONNECTION and GENERIC_ERROR are also used by the loading paths.
     */
    enum class Error {
        SAVING_CHANGES_FAILED,
        CREATION_FAILED,
        NO_CONNECTION,
        INVALID_START_DATE,
        INVALID_PASS_COVER,
        DUPLICATE_ISSUE,
        GENERIC_ERROR;
    }

    /**
     * The target a trip is tied to. MobilePass carries the chosen pass id, while PaperPass and
     * None carry no data.
     */
    sealed class TargetPass {
        data class MobilePass(val passId: String) : TargetPass()
        object PaperPass : TargetPass()
        object None : TargetPass()
    }

    data class ShowDatePicker(val currentDate: LocalDate)

    /**
     * Payload for the next screen, sent once paper pass validation succeeds. tripId and oldPassId
     * are null unless a subclass fills them in.
     */
    data class NextScreenEvent(
        val passCoverNumber: String,
        val startDate: LocalDate,
        val tripName: String,
        val tripId: String? = null,
        val oldPassId: String? = null
    )
}
