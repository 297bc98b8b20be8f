/*
 * Backs a form where the user types in a journey by hand (stations, countries, dates, times,
 * transport type and number) and then saves it to one or more trips. The screen calls start() once
 * to prefill the fields, then reports each edit through the on…Changed methods, which write
 * private MutableLiveData fields that the read-only getters and mapped strings expose back to the
 * view. On save, the form is validated, an optional warning is shown, the journey is built and
 * kept as pendingJourney, and an action event asks the screen to pick trips. The picked trip ids
 * come back through onSelectedTrips, which saves the journey and reports the outcome as one-shot
 * Event values.
 */
package nl.obrorex.lornezo.ui.travelplanner.manuatravel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.ui.mytrip.helper.Country
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.date.getHTimeDuration
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.datetime.HDate
import org.lornezo.timetable.common.datetime.HTime
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit

class AddJourneyViewModel(
    private val getTripUseCase: GetTripUseCase,
    private val saveJourneyUseCase: SaveJourneyUseCase,
    private val selectTripUseCase: SelectTripUseCase,
    private val analyticsService: AnalyticsService,
    private val dateProvider: DateProvider,
    countryProvider: CountryProvider,
    private val languageProvider: LanguageProvider,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val schedulerProvider: BaseSchedulerProvider,
) : ViewModel() {

    /**
     * Built on first access, so the index mappings and start() both trigger it; later reads see
     * the same list.
     */
    val countryList: MutableLiveData<List<Country>> by lazy {
        val list = ArrayList<Country>().also {
            // An entry built from an empty code is added with the provider's countries and sorted
            // with them, so the spinner has a choice that isFormValid treats as no country.
            it.add(Country(""))
            it.addAll(countryProvider.getAllManualEntryCountryCodes())
            // Sorting uses the English names, so the order does not follow the device language.
            if (it.size > 1) it.sortBy { country -> country.getName(languageProvider.engResource) }
        }
        MutableLiveData<List<Country>>(list.toList())
    }

    /**
     * Kept so createJourney can reuse the caller's full Station when the user leaves its name and
     * country unchanged.
     */
    private var initialStationDeparture: Station? = null
    private var initialStationArrival: Station? = null
    /**
     * Built before trip selection and read back in onSelectedTrips once the screen returns the
     * chosen trip ids.
     */
    private var pendingJourney: Journey? = null
    /**
     * Holds the trip lookup subscription so onCleared can dispose it.
     */
    private val disposable = CompositeDisposable()
    /**
     * A fixed pattern used for the displayed dates, while the pattern strings set in start()
     * follow the device locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    private val datePatternString = MutableLiveData<String>()
    private val timePatternString = MutableLiveData<String>()

    fun getDatePatternString(): MutableLiveData<String> = datePatternString
    fun getTimePatternString(): MutableLiveData<String> = timePatternString

    fun getStartDateString(): LiveData<String> = startDateString

    fun getStartTimeString(): LiveData<String> = startTimeString

    fun getEndDateString(): LiveData<String> = endDateString

    fun getEndTimeString(): LiveData<String> = endTimeString

    fun getStartCountryIndex(): LiveData<Int?> = startCountryIndex

    fun getEndCountryIndex(): LiveData<Int?> = endCountryIndex

    fun isLoading(): LiveData<Boolean> = _isLoading
    fun getShowDatePickerEvent(): LiveData<Event<ShowDatePicker>> = _showDatePickerEvent
    fun getShowTimePickerEvent(): LiveData<Event<ShowTimePicker>> = _showTimePickerEvent
    fun getErrorStartCountry(): LiveData<Boolean> = _errorStartCountry
    fun getErrorEndCountry(): LiveData<Boolean> = _errorEndCountry
    fun getErrorStartStation(): LiveData<Boolean> = _errorStartStation
    fun getErrorEndStation(): LiveData<Boolean> = _errorEndStation
    fun getErrorEndDate(): LiveData<Boolean> = _errorEndDate
    fun getErrorEndTime(): LiveData<Boolean> = _errorEndTime
    fun getAction(): LiveData<Event<Action>> = _action
    fun getShowAddedToTrip(): LiveData<Event<ShowAddedToTripEvent>> = _showAddedToTrip
    fun getEnableAddButton(): LiveData<Boolean> = _enableAddButton
    fun getShowWarning(): LiveData<Event<Boolean>> = _showWarning

    private val _startStation = MutableLiveData<String>()
    private val _endStation = MutableLiveData<String>()
    private val _startCountry = MutableLiveData<Country?>()
    private val _endCountry = MutableLiveData<Country?>()
    private val _startDate = MutableLiveData<LocalDate>()
    private val _startTime = MutableLiveData<LocalTime>()
    private val _endDate = MutableLiveData<LocalDate>()
    private val _endTime = MutableLiveData<LocalTime>()
    private val _transportTypeIndex = MutableLiveData<Int>()
    private val _transportNumber = MutableLiveData<String>()

    /**
     * Turns the selected country into its spinner position; indexOfFirst yields -1 when the code
     * is absent from countryList, and null comes out while no country is set.
     */
    private val startCountryIndex: LiveData<Int?> = Transformations.map(_startCountry) { country ->
        if (country == null) return@map null
        val countries = countryList.value ?: return@map null
        countries.indexOfFirst { it.code == country.code }
    }

    private val endCountryIndex: LiveData<Int?> = Transformations.map(_endCountry) { country ->
        if (country == null) return@map null
        val countries = countryList.value ?: return@map null
        countries.indexOfFirst { it.code == country.code }
    }

    private val startDateString: LiveData<String> = Transformations.map(_startDate) {
        dateFormatter.format(it)
    }

    private val endDateString: LiveData<String> = Transformations.map(_endDate) {
        dateFormatter.format(it)
    }

    private val startTimeString: LiveData<String> = Transformations.map(_startTime) {
        timeFormatter.format(it)
    }

    private val endTimeString: LiveData<String> = Transformations.map(_endTime) {
        timeFormatter.format(it)
    }

    private val _isLoading = MutableLiveData<Boolean>()
    private val _showDatePickerEvent = MutableLiveData<Event<ShowDatePicker>>()
    private val _showTimePickerEvent = MutableLiveData<Event<ShowTimePicker>>()

    private val _errorStartCountry = MutableLiveData<Boolean>()
    private val _errorEndCountry = MutableLiveData<Boolean>()
    private val _errorStartStation = MutableLiveData<Boolean>()
    private val _errorEndStation = MutableLiveData<Boolean>()
    private val _errorEndDate = MutableLiveData<Boolean>()
    private val _errorEndTime = MutableLiveData<Boolean>()

    private val _action = MutableLiveData<Event<Action>>()
    private val _showAddedToTrip = MutableLiveData<Event<ShowAddedToTripEvent>>()

    private val _enableAddButton = MutableLiveData<Boolean>()
    private val _showWarning = MutableLiveData<Event<Boolean>>()

    /**
     * Call once before the form is shown, because every field starts empty. A null station leaves
     * its name and country unset, so validation will flag them.
     */
    fun start(
        departureStation: Station?,
        departureTime: LocalDateTime?,
        arrivalStation: Station?,
        arrivalTime: LocalDateTime?,
    ) {
        initialStationDeparture = departureStation
        val countries = countryList.value ?: emptyList()
        departureStation?.let {
            _startStation.value = it.name
            // Matches the station's country text against each entry using English names. When
            // nothing matches, the country stays null and the spinner shows no selection.
            _startCountry.value = countries.firstOrNull { country ->
                country.isSameCountry(it.country, languageProvider.engResource)
            }
        }
        initialStationArrival = arrivalStation
        arrivalStation?.let {
            _endStation.value = it.name
            _endCountry.value = countries.firstOrNull { country ->
                country.isSameCountry(it.country, languageProvider.engResource)
            }
        }
        // Without a departure time, the start defaults to the current date and time from
        // dateProvider.
        if (departureTime != null) {
            _startDate.value = departureTime.toLocalDate()
            _startTime.value = departureTime.toLocalTime()
        } else {
            _startDate.value = dateProvider.getLocalDateNow()
            _startTime.value = dateProvider.getLocalDateTimeNow().toLocalTime()
        }
        // The end is only prefilled when given. Otherwise it stays null, and isFormValid raises
        // the end date and time errors on save.
        if (arrivalTime != null) {
            _endDate.value = arrivalTime.toLocalDate()
            _endTime.value = arrivalTime.toLocalTime()

        }
        // The cast relies on the JDK returning a SimpleDateFormat for the default locale, so the
        // view can show a pattern such as the locale's short date layout.
        datePatternString.value = (DateFormat.getDateInstance(
            DateFormat.SHORT,
            Locale.getDefault()
        ) as SimpleDateFormat).toLocalizedPattern()
        timePatternString.value = (DateFormat.getTimeInstance(
            DateFormat.SHORT,
            Locale.getDefault()
        ) as SimpleDateFormat).toLocalizedPattern()
    }

    fun onStartStationChanged(station: String) {
        _startStation.value = station
        _errorStartStation.value = false
    }

    fun onEndStationChanged(station: String) {
        _endStation.value = station
        _errorEndStation.value = false
    }

    /**
     * Writes only when the code differs, so re-selecting the same entry does not re-emit
     * startCountryIndex. The error flag is cleared in both cases.
     */
    fun onStartCountryChanged(index: Int) {
        countryList.value?.get(index)?.let {
            if (_startCountry.value?.code != it.code)
                _startCountry.value = it
            _errorStartCountry.value = false
        }
    }

    fun onEndCountryChanged(index: Int) {
        countryList.value?.get(index)?.let {
            if (_endCountry.value?.code != it.code)
                _endCountry.value = it
            _errorEndCountry.value = false
        }
    }

    fun onStartDateChanged(date: LocalDate) {
        _startDate.value = date
    }

    fun onStartTimeChanged(time: LocalTime) {
        _startTime.value = time
    }

    fun onEndDateChanged(date: LocalDate) {
        _endDate.value = date
        _errorEndDate.value = false
    }

    fun onEndTimeChanged(time: LocalTime) {
        _endTime.value = time
        _errorEndTime.value = false
    }

    fun onTransportTypeIndexChanged(index: Int) {
        _transportTypeIndex.value = index
    }

    fun onTransportNumberChanged(transportNumber: String) {
        _transportNumber.value = transportNumber
    }

    /**
     * Falls back to today so the picker always has a date to open on, even before start() has set
     * one.
     */
    fun onStartDateClick() {
        val startDate = _startDate.value ?: dateProvider.getLocalDateNow()
        // The isStart flag tells the view which field the picked date belongs to; the answer
        // returns through onStartDateChanged or onEndDateChanged.
        _showDatePickerEvent.value = Event(ShowDatePicker(startDate, true))
    }

    fun onEndDateClick() {
        val endDate = _endDate.value ?: dateProvider.getLocalDateNow()
        _showDatePickerEvent.value = Event(ShowDatePicker(endDate, false))
    }

    fun onStartTimeClick() {
        val startTime = _startTime.value ?: dateProvider.getLocalDateTimeNow().toLocalTime()
        _showTimePickerEvent.value = Event(ShowTimePicker(startTime, true))
    }

    fun onEndTimeClick() {
        val endTime = _endTime.value ?: dateProvider.getLocalDateTimeNow().toLocalTime()
        _showTimePickerEvent.value = Event(ShowTimePicker(endTime, false))
    }

    /**
     * The button stays disabled for the whole save flow to block repeated taps. It is enabled
     * again on a validation failure, on a trip selection error, or when the screen calls
     * resuming().
     */
    fun onSaveJourneyClick() {
        _enableAddButton.value = false
        if (validate())
            checkIfWarningNeeded()
        else
            _enableAddButton.value = true
    }

    private fun checkIfWarningNeeded() {
        // Once the user has asked not to see the warning, the flow skips straight to trip
        // selection. Otherwise onWarningDismissed continues it.
        if (generalPreferencesManager.isHidingWarningManualJourney) {
            selectTripAndSaveJourney()
        } else {
            _showWarning.value = Event(true)
        }
    }

    private fun selectTripAndSaveJourney() {
        pendingJourney = createJourney()
        // Every branch except error sends the screen to create or choose a trip. The tripId from
        // singleTrip is not used, so one existing trip still goes through the chooser.
        selectTripUseCase.execute(object : SelectTripUseCase.OnTripOptions {
            override fun noTrip() {
                _action.value = Event(Action.CREATE_TRIP)
            }

            override fun singleTrip(tripId: String) {
                _action.value = Event(Action.CHOOSE_TRIP)
            }

            override fun multipleTrips() {
                _action.value = Event(Action.CHOOSE_TRIP)
            }

            override fun error() {
                _enableAddButton.value = true
            }
        })
    }

    fun resuming() {
        _enableAddButton.value = true
    }

    /**
     * Does nothing when no journey was prepared, such as after the ViewModel was recreated.
     */
    fun onSelectedTrips(tripIds: List<String>) {
        pendingJourney?.let { saveJourney(it, tripIds) }
    }

    /**
     * The preference is stored before continuing, so the next save skips the warning.
     */
    fun onWarningDismissed(dontShowAgain: Boolean) {
        if (dontShowAgain) {
            generalPreferencesManager.isHidingWarningManualJourney = true
        }
        selectTripAndSaveJourney()
    }

    /**
     * isLoading is set first and cleared in every completion path below, including the trip lookup
     * in onSavedToTrip.
     */
    private fun saveJourney(journey: Journey, tripIds: List<String>) {
        _isLoading.value = true
        saveJourneyUseCase.execute(journey, tripIds,
            object : SaveJourneyUseCase.OnSaveJourney {
                override fun onSuccess(travels: List<Travel>?) {
                    // With several trips, only a generic multi-trip notice is emitted. With one
                    // trip, that trip is fetched so the confirmation can show its name.
                    if (tripIds.size > 1) {
                        _isLoading.value = false
                        _action.value = Event(Action.NOTIFY_ADDED_JOURNEY_MULTI_TRIP)
                        analyticsService.sendEvent("Planner_ManualEntry_Succes")
                    } else {
                        onSavedToTrip(tripIds[0])
                    }
                }

                override fun onFailure() {
                    _isLoading.value = false
                    _action.value = Event(Action.NOTIFY_SAVE_ERROR)
                }
            })
    }

    private fun onSavedToTrip(tripId: String) {
        // The trip is loaded on the io scheduler and handled on the ui scheduler, because the
        // LiveData fields are written with setValue. A failed lookup only stops the loading state
        // and shows no confirmation.
        disposable.add(getTripUseCase.execute(tripId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                _isLoading.value = false
                analyticsService.sendEvent("Planner_ManualEntry_Succes")
                _showAddedToTrip.value = Event(ShowAddedToTripEvent(it.id, it.name))
            }, {
                _isLoading.value = false
            })
        )
    }

    // Maps the selected transport type index to its transport type code
    private fun getTransportType(): Int {
        // A null index, 0, or any index outside 1 to 3 falls back to 1.
        return when (_transportTypeIndex.value) {
            1 -> 512
            2 -> 8
            3 -> 32
            else -> 1
        }
    }

    /**
     * Relies on validate() having passed, since the station, country and date fields are read with
     * !!.
     */
    private fun createJourney(): Journey {
        // Uses "-" when the number is null or blank, because the null-safe isBlank() != false is
        // true in both cases.
        val transportNumber = if (_transportNumber.value?.isBlank() != false) "-" else _transportNumber.value!!
        val startTimeHTime = _startTime.value?.let { HTime.fromLocalTime(it) }
        // The whole-day gap between start and end date goes into the end HTime. For example, a
        // start on 10 May and an end on 12 May gives days = 2.
        val days = ChronoUnit.DAYS.between(_startDate.value!!, _endDate.value!!).toInt()
        val endTimeHTime = _endTime.value?.let { HTime.fromLocalTime(it, days) }
        val duration = if (endTimeHTime != null && startTimeHTime != null) {
            getHTimeDuration(startTimeHTime, endTimeHTime)
        } else null
        val startStation = Station.simpleStation(
            _startStation.value!!,
            _startCountry.value!!.getName(languageProvider.engResource, true))
        val endStation = Station.simpleStation(
            _endStation.value!!,
            _endCountry.value!!.getName(languageProvider.engResource, true))
        // Keeps the caller's original Station when the typed name and country still match it.
        // Otherwise a simple station is built from the form text.
        val legDepartureStation = if (initialStationDeparture != null && startStation.equalNameAndCountry(initialStationDeparture!!)){
            initialStationDeparture!!
        } else {
            startStation
        }
        val legArrivalStation = if (initialStationArrival != null && endStation.equalNameAndCountry(initialStationArrival!!)){
            initialStationArrival!!
        } else {
            endStation
        }
        // getTransportType() is passed in two argument positions, so both carry the same code.
        val leg = JourneyLeg(
            transportNumber, startTimeHTime, endTimeHTime, duration, null, emptyList(),
            emptyMap(), listOf(legDepartureStation, legArrivalStation),
            getTransportType(), "", emptyList(), false, null, null, null, null,
            getTransportType(), 0, null, null
        )
        // The journey is dated by the start date, and its end points are the same stations used in
        // the leg.
        return Journey.manualJourney(
            HDate.fromLocalDate(_startDate.value!!),
            legDepartureStation,
            legArrivalStation,
            null,
            listOf(leg)
        )
    }

    /**
     * isFormValid runs first and updates every field error flag. The date order is only checked on
     * a complete form, and only that failure sends the fail analytics event and an action.
     */
    private fun validate(): Boolean {
        return if (isFormValid()) {
            val areDatesConsistent = areDatesConsistent()
            if (!areDatesConsistent) {
                analyticsService.sendEvent("Planner_ManualEntry_Fail")
                _action.value = Event(Action.NOTIFY_INVALID_SELECTED_DATE)
            }
            areDatesConsistent
        } else
            false
    }

    /**
     * The comparison is strict, so equal start and end moments fail. For example, 10 May 10:00 to
     * 10 May 09:30 fails, while 10 May 10:00 to 11 May 09:30 passes. A missing end time would be
     * treated as the end of that day.
     */
    private fun areDatesConsistent(): Boolean {
        val startDateTime = _startDate.value?.atTime(_startTime.value!!)
        val endDateTime = _endDate.value?.atTime(_endTime.value ?: LocalTime.MAX)
        return startDateTime != null && startDateTime.isBefore(endDateTime)
    }

    /**
     * Each station and country error is true when the value is null or blank, through the same
     * isBlank() != false check. A missing start date or time makes the form invalid without
     * setting any visible error flag.
     */
    private fun isFormValid(): Boolean {
        _errorStartStation.value = _startStation.value?.isBlank() != false
        _errorEndStation.value = _endStation.value?.isBlank() != false
        _errorStartCountry.value = _startCountry.value?.getName(languageProvider.engResource)
            ?.isBlank() != false
        _errorEndCountry.value = _endCountry.value?.getName(languageProvider.engResource)
            ?.isBlank() != false

        var isValid = true
        if (_startDate.value == null) isValid = false
        if (_startTime.value == null) isValid = false
        _errorEndDate.value = _endDate.value == null
        _errorEndTime.value = _endTime.value == null
        // The !! reads are sound here because all four flags were assigned just above.
        if (_errorStartStation.value!! || _errorEndStation.value!! ||
            _errorStartCountry.value!! || _errorEndCountry.value!!
            || !isValid || _endDate.value == null || _endTime.value == null
        ) {
            return false
        }
        return true
    }

    enum class Action {
        CREATE_TRIP,
        CHOOSE_TRIP,
        NOTIFY_ADDED_JOURNEY_MULTI_TRIP,
        NOTIFY_INVALID_SELECTED_DATE,
        NOTIFY_SAVE_ERROR
    }

    data class ShowDatePicker(val date: LocalDate, val isStart: Boolean)
    data class ShowTimePicker(val time: LocalTime, val isStart: Boolean)
    data class ShowAddedToTripEvent(val tripId: String, val tripName: String)

    /**
     * Disposes any pending trip lookup so its callbacks cannot write LiveData after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    companion object
}
