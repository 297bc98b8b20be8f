/*
 * This ViewModel drives the form that attaches a paper pass to a trip. `start` stores the trip
 * data, takes the brand from the cover number and fills the country, pass-type and
 * valid-in-country lists. UI handlers then write each selection into its own LiveData, and derived
 * LiveData compute the spinner flags, the validity options and the connect-button state.
 * `onConnectPassPressed` turns those selections into a `SavePaperPassModel` and then duplicates,
 * edits or creates a trip. Results come back on the UI scheduler as one-shot events plus a loading
 * flag. `start` must run first, because the lateinit fields and `brand` are set only there.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.models.TravelClass
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityInfo
import nl.obrorex.lornezo.ui.mypass.paper.connect.ConnectPaperPassUseCase.CarriersItem
import nl.obrorex.lornezo.ui.mytrip.helper.Country
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassType
import nl.obrorex.lornezo.ui.mytrip.model.ScanPaperpassResult
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.extensions.liveDataLogicNotnull
import nl.obrorex.lornezo.utils.extensions.toUpperCaseEnglish
import nl.obrorex.lornezo.utils.extensions.zipLiveData
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate

/**
 * All LiveData writes use `.value`, so handlers and subscription callbacks must run on the main
 * thread. That is why every Rx chain below observes on `schedulerProvider.ui()`.
 */
class ConnectPaperPassViewModel(private val connectPaperPassUseCase: ConnectPaperPassUseCase,
                                private val createTripWithPaperPassUseCase: CreateTripWithPaperPassUseCase,
                                private val duplicateTripUseCase: DuplicateTripUseCase,
                                private val editTripWithConnectingPaperPassUseCase: EditTripWithConnectingPaperPassUseCase,
                                private val languageProvider: LanguageProvider,
                                private val utilizeScanner: UtilizeScannedPaperpassResultUsecase,
                                private val schedulerProvider: BaseSchedulerProvider
                                ) : ViewModel() {

    /**
     * `tripName`, `passCoverNumber` and `startDate` are assigned only in `start`. Reading them
     * earlier, as `getSavePaperPass` does, throws `UninitializedPropertyAccessException`.
     */
    private lateinit var tripName: String
    /**
     * A null `tripId` means a new trip is created. When it is set, `isDuplicating` decides between
     * duplicating and editing.
     */
    private var tripId: String? = null
    private var passId: String? = null
    private lateinit var passCoverNumber: String
    private lateinit var startDate: LocalDate
    /**
     * Stays null until `setElements` runs. `validityPeriodState` and `onScannedPaperpassResult`
     * fall back to Disabled or do nothing while it is null.
     */
    private var brand: Brand? = null
    private var isDuplicating: Boolean = false

    /**
     * Holds every save subscription so `onCleared` can drop them together.
     */
    private val disposable = CompositeDisposable()

    private val _selectedCoR = MutableLiveData<Country>()
    private val _selectedPassType = MutableLiveData<PaperPassTypeHolder>()
    private val _validityInfo = MutableLiveData<ValidityInfo>()
    private val _travellingClass = MutableLiveData<TravelClass>()
    private val _travellerCategory = MutableLiveData<TravellerCategory>()
    /**
     * Nullable code of the chosen valid-in country. It stays null when nothing is picked and is
     * passed on as null to `getNewValidity` and the save model.
     */
    private val _validInCountryCode = MutableLiveData<String?>()
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    private val _resetScreen = MutableLiveData<Event<Any>>()
    val resetScreen: LiveData<Event<Any>> = _resetScreen
    private val _enterNewScannedForm = MutableLiveData<Event<ReviewedScannedPaperpass>>()
    val enterNewScannedForm: LiveData<Event<ReviewedScannedPaperpass>> = _enterNewScannedForm

    private val _createdTripEvent = MutableLiveData<Event<CreatedTrip>>()
    val createdTripEvent: LiveData<Event<CreatedTrip>> = _createdTripEvent
    private val _updatedTripEvent = MutableLiveData<Event<UpdatedTrip>>()
    val updatedTripEvent: LiveData<Event<UpdatedTrip>> = _updatedTripEvent
    private val _createTripError = MutableLiveData<Event<Any>>()
    val createTripError: LiveData<Event<Any>> = _createTripError
    private val _scanPaperPassEvent = MutableLiveData<Event<Any>>()
    val scanPaperPassEvent: LiveData<Event<Any>> = _scanPaperPassEvent
    private val _cameraAccessPopupEvent = MutableLiveData<Event<Any>>()
    val cameraAccessPopupEvent: LiveData<Event<Any>> = _cameraAccessPopupEvent

    private var _countryList = MutableLiveData<List<Country>>()
    /**
     * Each country gets false as its second argument only when its code equals the chosen valid-in
     * code. For example, with valid-in "DE", the country "DE" gets false and every other country
     * gets true.
     */
    val countryList = zipLiveData(_countryList, _validInCountryCode)
            .map {
                val validInCountryCode = it.second

                // A null country list becomes an empty list rather than null.
                it.first?.map { country ->
                    CountrySpinnerData(country, validInCountryCode != country.code)
                } ?: emptyList()
            }

    private var _passTypeList = MutableLiveData<List<PaperPassTypeHolder>>()
    val passTypeList: LiveData<List<PaperPassTypeHolder>> = _passTypeList

    private var _validInCountries = MutableLiveData<List<Country>?>()
    val validInCountries = zipLiveData(_validInCountries, _selectedCoR)
            .map {
                val selectedCoR = it.second

                // Compares against the selected country of residence instead. With no CoR chosen,
                // `selectedCoR?.code` is null, so every country is flagged true.
                it.first?.map { country ->
                    CountrySpinnerData(country, selectedCoR?.code != country.code)
                } ?: emptyList()
            }

    /**
     * Enabled carries the validity options offered for the current pass type.
     */
    sealed class ValidityPeriodState {
        data class Enabled(val validityInfo: List<ValidityInfo>): ValidityPeriodState()
        object Disabled: ValidityPeriodState()
    }

    /**
     * True only when the selected pass type is OCP. A null selection gives false.
     */
    val validCountryState = _selectedPassType.map { it?.code == PaperPassType.OCP }
    /**
     * Recomputed whenever the pass type or the valid-in code changes, so switching either one
     * refreshes the validity choices.
     */
    val validityPeriodState: LiveData<ValidityPeriodState> = zipLiveData(_selectedPassType, _validInCountryCode).map {
        // Returns Disabled while no pass type is selected or before `start` has set the brand.
        it.first ?: return@map ValidityPeriodState.Disabled
        brand ?: return@map ValidityPeriodState.Disabled

        // Receives the possibly null valid-in code. A null result from the use case turns into
        // Disabled.
        val validityItem = connectPaperPassUseCase.getNewValidity(it.first!!.code, it.second, brand!!)

        if(validityItem != null) {
            ValidityPeriodState.Enabled(validityItem)
        } else ValidityPeriodState.Disabled
    }
    val carriersList = connectPaperPassUseCase.carriersList

    /**
     * This has no public getter; it feeds only `canConnectPass` and the save model.
     */
    private val _carriersItem = MutableLiveData<CarriersItem>()

    // Can connect pass button:
    val canConnectPass: LiveData<Boolean> = liveDataLogicNotnull(listOf(
            _selectedCoR,
            _validityInfo,
            _carriersItem,
            _travellingClass,
            _travellerCategory))


    /**
     * Stores every argument before calling `setElements`, because the lists built there depend on
     * the brand derived from `passCoverNumber`.
     */
    fun start(tripName: String, passCoverNumber: String, startDate: LocalDate, tripId: String?, passId: String?, isDuplicating: Boolean) {
        this.tripName = tripName
        this.passCoverNumber = passCoverNumber
        this.startDate = startDate
        this.tripId = tripId
        this.passId = passId
        this.isDuplicating = isDuplicating

        setElements(passCoverNumber)
    }

    /**
     * The brand comes only from the first character of the cover number, upper-cased. "e12345" and
     * "E12345" give LORNEZO. Any other first character, or an empty number, gives INTERRAIL.
     */
    private fun setElements(passCoverNumber: String) {
        // `firstOrNull` yields null for an empty number. `Locale.ROOT` keeps the upper-casing
        // independent of the device language.
        val firstCharAsBrand = passCoverNumber.firstOrNull()?.toString()?.uppercase(Locale.ROOT)?.single()

        brand = if (firstCharAsBrand == lornezoFirstCharacter) {
            Brand.LORNEZO
        } else {
            Brand.INTERRAIL
        }

        // Each of these three reads `brand`, so they must run after it is assigned above.
        setCountryList()
        setPassTypeList()
        setValidInCountries()
    }

    private fun setCountryList() {
        val countryList = mutableListOf<Country>()

        val codeList = connectPaperPassUseCase.getCountries(brand)
        countryList.addAll(codeList.map { it.country })

        // Sorted by name in the current resource language. A list of zero or one items is left as
        // it is.
        if(countryList.size > 1)
            countryList.sortBy { country -> country.getName(languageProvider.resource) }

        // `toList` publishes a separate copy, so the local mutable list is not shared.
        _countryList.value = countryList.toList()

    }

    private fun setPassTypeList() {
        val paperPassTypeList = mutableListOf<PaperPassTypeHolder>()

        val paperList = connectPaperPassUseCase.getCardTypes(brand, languageProvider.resource)
        for(cardType in paperList) {
            // Each entry must look like "OCP|label". The part before the bar must match a
            // `PaperPassType` name exactly, or `valueOf` throws. An entry with no bar makes
            // `cardTypeSplit[1]` throw an index error.
            val cardTypeSplit = cardType.split("|")
            paperPassTypeList.add(PaperPassTypeHolder(PaperPassType.valueOf(cardTypeSplit[0]), cardTypeSplit[1]))
        }

        _passTypeList.value = paperPassTypeList
    }

    private fun setValidInCountries() {
        // The result may be null, which `validInCountries` maps to an empty list.
        val countryList = connectPaperPassUseCase.getAllValidCountryOCP(brand, languageProvider.resource)
        _validInCountries.value = countryList
    }

    fun onTravellingClassSelected(first: Boolean, second: Boolean) {
        // First class wins if both flags are true. If both are false, the class is cleared to
        // null.
        val travelClass = when {
            first -> TravelClass.FIRST_CLASS
            second -> TravelClass.SECOND_CLASS
            else -> null
        }

        _travellingClass.value = travelClass
    }

    fun onValidInCountryChanged(data: CountrySpinnerData?) {
        // A null selection clears the stored code to null.
        _validInCountryCode.value = data?.country?.code
    }

    fun onCoRChanged(data: CountrySpinnerData?) {
        _selectedCoR.value = data?.country
    }

    fun onPassTypeChanged(paperPassTypeHolder: PaperPassTypeHolder?) {
        _selectedPassType.value = paperPassTypeHolder
    }

    fun onTravellerCategoryChanged(travellerCategory: TravellerCategory?) {
        _travellerCategory.value = travellerCategory
    }

    fun onValidityChanged(data: ValidityInfo?) {
        _validityInfo.value = data
    }

    fun onIssuerChanged(issuer: CarriersItem?) {
        _carriersItem.value = issuer
    }

    fun onScanPassPressed() {
        _scanPaperPassEvent.value = Event(Any())
    }

    fun onConnectPassPressed() {
        _isLoading.value = true
        // For example, `tripId` "t1" with `isDuplicating` false takes the edit path. A null
        // `tripId` always creates, whatever `isDuplicating` holds.
        val isEdit = tripId != null && !isDuplicating
        val isDuplicate = tripId != null && isDuplicating
        // Built before branching, so every path saves the same snapshot of the form.
        val entity = getSavePaperPass()

        when {
            isDuplicate -> duplicateTripWithPaperPass(entity)
            isEdit -> editTripWithPaperPass(entity)
            else -> createTripWithPaperPass(entity)
        }
    }

    private fun getSavePaperPass(): SavePaperPassModel {
        // Every selection except the valid-in code is read with `!!`. A missing selection throws
        // `NullPointerException` here, before any use case starts.
        return SavePaperPassModel(
                tripName = tripName,
                passCoverNumber = passCoverNumber,
                brand = brand!!,
                paperPassProductType = _selectedPassType.value!!.code,
                validInCountryCode = _validInCountryCode.value,
                travellingClass = _travellingClass.value!!.name,
                validityPeriod = _validityInfo.value!!.validityPeriod,
                validityAmount = _validityInfo.value!!.validityAmount,
                startDate = startDate,
                issuer = _carriersItem.value!!.civCode,
                travellerCategory = _travellerCategory.value!!.value,
                travellerCountryOfResidence = _selectedCoR.value!!.code.toUpperCaseEnglish()
                    )
    }

    /**
     * On success this emits `createdTripEvent` with the returned trip, the same event the create
     * path uses.
     */
    fun duplicateTripWithPaperPass(savePaperPassModel: SavePaperPassModel) {
        disposable.add(duplicateTripUseCase.executeWithPaperpass(tripId!!, savePaperPassModel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        {trip ->
                            onPaperPassSaveSuccess(trip)
                        },
                        {
                            // The error is not logged here, unlike the edit failure path. Only the
                            // error event and the loading flag change.
                            onPaperPassSaveFailure()
                        }
                )
        )
    }

    fun editTripWithPaperPass(savePaperPassModel: SavePaperPassModel) {
        // `passId` may be null and is passed through unchanged.
        disposable.add(editTripWithConnectingPaperPassUseCase.executeWithPaperPass(tripId!!,tripName, savePaperPassModel, passId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        {onTripUpdateSuccess()},
                        {e -> onTripUpdateFailed(e)}
                )
        )
    }

    private fun onTripUpdateSuccess() {
        _isLoading.value = false
        // Editing reports an `UpdatedTrip` without a trip object, unlike create and duplicate.
        _updatedTripEvent.value = Event(UpdatedTrip())
    }

    /**
     * Logs the cause, then reuses the same `createTripError` event that create and duplicate
     * failures emit.
     */
    private fun onTripUpdateFailed(e: Throwable) {
        Logger.e("Trip update error", e)
        _createTripError.value = Event(Any())
        _isLoading.value = false
    }

    fun cameraAccessPopup() {
        _cameraAccessPopupEvent.value = Event(Any())
    }

    fun createTripWithPaperPass(savePaperPassModel: SavePaperPassModel) {
        disposable.add(createTripWithPaperPassUseCase.execute(savePaperPassModel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        {trip ->
                            onPaperPassSaveSuccess(trip)
                        },
                        {
                            onPaperPassSaveFailure()
                        }
                )
        )
    }

    /**
     * Emits the trip event before clearing the loading flag.
     */
    private fun onPaperPassSaveSuccess(trip: Trip) {
        _createdTripEvent.value = Event(CreatedTrip(trip))
        _isLoading.value = false
    }

    private fun onPaperPassSaveFailure() {
        _createTripError.value = Event(Any())
        _isLoading.value = false
    }

    companion object {
        /**
         * `single()` turns the one-letter string into a Char, so it can be compared with the first
         * character of the cover number.
         */
        private val lornezoFirstCharacter = "E".single()
        private val interrailFirstCharacter = "I".single()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the subscriptions means pending save callbacks never reach the cleared
        // LiveData.
        disposable.clear()
    }

    fun onScannedPaperpassResult(scanPaperpassResult: ScanPaperpassResult) {
        // Scans are ignored until `start` has set a brand. The local `brand` shadows the field as
        // a non-null value.
        val brand = brand ?: return
        // The reset event is set before the new form event, so the screen clears before the
        // scanned values arrive.
        resetForm()
        val paperPass = utilizeScanner.execute(scanPaperpassResult, brand)
        _enterNewScannedForm.value = Event(paperPass)
    }

    private fun resetForm() {
        _resetScreen.value = Event(Any())
    }

    /**
     * Every field is nullable, so a scan can return a partial form and leave the rest blank.
     */
    data class ReviewedScannedPaperpass(
        val coRCountryCode: String?,
        val paperPassType: PaperPassType?,
        val validInCountryCode: String?,
        val travellerCategory: TravellerCategory?,
        val travelClass: TravelClass?,
        val validityInfo: ValidityInfo?,
        val carriersItem: CarriersItem?
    )


}
