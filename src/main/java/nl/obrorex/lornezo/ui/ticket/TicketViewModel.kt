/*
 * Keeps the state of a ticket screen as a StateFlow of TicketUIState, which holds a list of
 * TicketData entries, and sends one-shot UI commands on a SharedFlow. Three entry points load a
 * pass through TicketUsecase and a trip through GetFullTripUseCase and map both into one entry:
 * startSingleMode, startMultiMode, and startMultipleTicketMode, which handles several tickets.
 * Each ticket date then gets its checked-in legs, and the stored barcode and security images are
 * read to set READY, NO_JOURNEY, NO_CONNECTION or MISSING_IMAGE. Most helpers act on
 * currentTicketIndex, so loadBarcode must set it before any images are read. The date picker,
 * reload, worker-state and auth handlers later go back through showTicket or only change flags.
 */
package nl.obrorex.lornezo.ui.ticket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.data.source.models.abbreviatedName
import nl.obrorex.lornezo.data.source.models.asString
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.ticket.TicketActivity.Companion.InfoForTicket
import nl.obrorex.lornezo.ui.ticket.TicketData.State.MISSING_IMAGE
import nl.obrorex.lornezo.ui.ticket.TicketData.State.NO_CONNECTION
import nl.obrorex.lornezo.ui.ticket.TicketData.State.NO_JOURNEY
import nl.obrorex.lornezo.ui.ticket.TicketData.State.READY
import nl.obrorex.lornezo.ui.ticket.TicketSingleEvent.IrreversibleErrorEvent
import nl.obrorex.lornezo.ui.ticket.TicketSingleEvent.RestartDownloadService
import nl.obrorex.lornezo.ui.ticket.TicketSingleEvent.ShowDatePicker
import nl.obrorex.lornezo.ui.ticket.TicketSingleEvent.ShowLoadingView
import nl.obrorex.lornezo.ui.ticket.TicketSingleEvent.ShowMissingImageError
import nl.obrorex.lornezo.ui.ticket.TicketSingleEvent.ShowNoConnectionError
import nl.obrorex.lornezo.ui.ticket.TicketSingleEvent.ShowNoJourneyView
import nl.obrorex.lornezo.ui.ticket.TicketSingleEvent.ShowTicketView
import nl.obrorex.lornezo.ui.ticket.TicketSingleEvent.ShowTripEvent
import nl.obrorex.lornezo.ui.ticket.TicketSingleEvent.TicketIsLoadedSoDisableNFC
import nl.obrorex.lornezo.ui.ticket.domain.SelectDefaultTicketUseCase
import nl.obrorex.lornezo.ui.ticket.domain.getCheckedInLegForDate
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.language.LanguageUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Every screen change builds a copy of TicketUIState and replaces one TicketData in a new
 * immutable list, so collectors of uiState always receive a whole new list rather than a changed
 * one.
 */
class TicketViewModel(
        private val ticketUsecase: TicketUsecase,
        private val getFullTripUseCase: GetFullTripUseCase,
        private val selectDefaultTicketUseCase: SelectDefaultTicketUseCase,
        private val deviceInfoStorage: DeviceInfoStorage,
        private val keyGuardManager: KeyGuardManager,
        private val securityImageStorage: SecurityImageStorage,
        private val barcodeImageStorage: BarcodeImageStorage,
        private val analyticsService: AnalyticsService,
        private val dateProvider: DateProvider,
        private val networkUtils: NetworkUtils,
        private val languageProvider: LanguageProvider,
        private val preferenceManager: GeneralPreferencesManager,
        private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * MutableStateFlow.update retries its lambda if the value changed meanwhile, so the lambdas
     * here only copy values and have no side effects, which keeps updates from the io dispatcher
     * consistent.
     */
    private val _uiState = MutableStateFlow(TicketUIState())
    val uiState: StateFlow<TicketUIState> = _uiState.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing collects
     * singleEvent is lost, and emit suspends until current collectors have taken it.
     */
    private val _singleEvent = MutableSharedFlow<TicketSingleEvent>()
    val singleEvent: SharedFlow<TicketSingleEvent> = _singleEvent.asSharedFlow()

    /**
     * Each event is emitted in its own coroutine on viewModelScope, so non-suspending callers
     * never wait for a collector.
     */
    fun triggerSingleEvent(singleEvent: TicketSingleEvent) {
        viewModelScope.launch { _singleEvent.emit(singleEvent) }
    }

    /**
     * Replaces the entry at index with a copy filled from the pass's product and traveller. All
     * text is formatted with languageProvider's English resources whatever the device language.
     * The index must already exist in ticketDataList, because this only swaps one item.
     */
    fun mapPassToTicketData(pass: Pass, index: Int) {
        _uiState.update {
            val newList = it.ticketDataList.toMutableList()
            val oldTicketData = it.ticketDataList[index]
            // A missing passAttributes counts as false for both ad75 and tour.
            val isAd75product = pass.product.passAttributes?.ad75 ?: false
            newList[index] = oldTicketData.copy(
                    pass = pass,
                    passName = pass.product.name,
                    passNumber = pass.passNumber,
                    travellerName = pass.traveller.abbreviatedName(),
                    dateOfBirth = pass.traveller.birthDate.format(
                            DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
                    ),
                    residence = LanguageUtils.getCountryDisplayName(
                            pass.traveller.countryOfResidence, languageProvider.engResource
                    ),
                    passportId = pass.traveller.passportNumber ?: "",
                    passClass = "${pass.product.travelClass.asString(languageProvider.engResource)} ${
                        Formatter.categoryFormatter(languageProvider.engResource, pass.traveller.category)
                    }",
                    isPassModified = pass.isModified,
                    tourPass = pass.product.passAttributes?.tour ?: false,
                    ad75 = isAd75product
            )
            it.copy(ticketDataList = newList.toList())
        }
    }

    /**
     * Fills the ticket-derived text fields. The index defaults to currentTicketIndex as read at
     * call time, and the multiple-ticket loop passes its own index instead.
     */
    fun mapTicketToTicketData(
            ticket: Ticket,
            index: Int = uiState.value.currentTicketIndex
    ) {
        _uiState.update {
            val newList = it.ticketDataList.toMutableList()
            val oldTicketData = it.ticketDataList[index]

            // The activation instant is shown in the device time zone, and a null activatedOn
            // gives an empty string.
            val activatedText = ticket.activatedOn?.atZoneSameInstant(ZoneId.systemDefault())
                    ?.format(DateTimeFormatter.ofPattern("dd-MM-yyyy, HH:mm")) ?: ""
            val dateText = ticket.date?.format(
                    DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
            ) ?: ""
            val hasInboundOutbound = ticket.inboundOutboundId != null
            // Uses LocalDate.now() and not dateProvider. For a ticket dated day D, isAfter(D+2) is
            // false up to D+2 and true from D+3, so the flag turns on three days after the travel
            // date; a null date gives false.
            val isDateExpired = ticket.date?.let { date -> LocalDate.now().isAfter(date.plusDays(2)) } ?: false
            val selectedDateText = ticket.date?.format(
                    DateTimeFormatter.ofPattern("EEEE, dd MMMM", Locale.ENGLISH)
            ) ?: ""
            // A null ticket date gives an empty originText.
            val selectedDate =
                    SelectedDate(selectedDateText, ticket.date == dateProvider.getLocalDateNow())

            newList[index] = oldTicketData.copy(
                    ticket = ticket,
                    activatedOn = activatedText,
                    validOn = dateText,
                    inboundOutboundChoice = hasInboundOutbound,
                    isTicketExpiredAnd48HoursPassed = isDateExpired,
                    selectedDate = selectedDate
            )
            it.copy(ticketDataList = newList.toList())
        }
    }

    fun languageProviderEngResourceGetString(resId: Int): String {
        return languageProvider.engResource.getString(resId)
    }

    /**
     * Changes only the state field of the entry, and each caller emits the matching single event
     * right after.
     */
    private fun changeTicketState(
            state: TicketData.State,
            index: Int = uiState.value.currentTicketIndex
    ) {
        _uiState.update {
            val newList = it.ticketDataList.toMutableList()
            val oldTicketData = it.ticketDataList[index]
            newList[index] = oldTicketData.copy(state = state)
            it.copy(ticketDataList = newList.toList())
        }
    }

    /**
     * Creates one empty TicketData per InfoForTicket, then loads each pass and trip in order in a
     * single coroutine and fills the entry with the same index.
     */
    fun startMultipleTicketMode(infoForTicketList: List<InfoForTicket>) {
        _uiState.update {
            val newList = MutableList(infoForTicketList.size) { TicketData() }
            it.copy(
                    isMultiMode = false,
                    ticketDataList = newList
            )
        }
        triggerSingleEvent(ShowLoadingView)
        viewModelScope.launch {
            infoForTicketList.forEachIndexed { index, infoForTicket ->
                val (pass, trip) = loadPassAndTrip(
                        infoForTicket.passId,
                        infoForTicket.tripId,
                        index
                ) ?: return@launch
                val ticket = pass.tickets.firstOrNull {
                    it.ticketId == infoForTicket.ticketId
                } ?: return@launch
                mapTicketToTicketData(ticket, index)
                // Builds a map from ticket id to checked-in legs for every dated ticket of the
                // pass, though only this ticket's entry is read. An undated ticket gets no key, so
                // its legs stay null.
                val legsForTickets = pass.tickets
                        .filter {
                            it.date != null
                        }.map {
                            it.ticketId to getCheckedInLegForDate(trip, it.date!!)
                        }.toMap()

                val legs = legsForTickets[ticket.ticketId]
                _uiState.update {
                    val newList = it.ticketDataList.toMutableList()
                    val newTicketData = newList[index].copy(legs = legs)
                    newList[index] = newTicketData
                    it.copy(ticketDataList = newList.toList())
                }
            }
            triggerSingleEvent(TicketIsLoadedSoDisableNFC)
            // Once all entries are filled, the first ticket is shown, and loadBarcode sets
            // currentTicketIndex to 0 before images are read.
            loadBarcode(0)
            loadLastOnlineDateTime()
            // LOADED is set as soon as loadBarcode returns, not when its image coroutine finishes.
            _uiState.update { it.copy(uiStatus = TicketUIState.UIStatus.LOADED) }
        }
    }

    /**
     * Switches to the entry at newIndex and updates the footer; for example, index 1 of 3 tickets
     * gives "2 / 3". The entry is read before the update, so the footer name comes from the pass
     * already stored there.
     */
    fun loadBarcode(newIndex: Int) {
        val ticketData = uiState.value.ticketDataList[newIndex]
        _uiState.update {
            it.copy(
                    currentTicketIndex = newIndex,
                    footerName = ticketData.pass?.traveller?.fullName ?: "",
                    footerCount = "${newIndex + 1} / ${it.ticketDataList.size}"
            )
        }
        // Images of this ticket are already loaded
        if (ticketData.securityImageModel != null) return
        // Empty legs means no checked-in leg on that date and leads to NO_JOURNEY. Null legs or a
        // null ticket emits nothing further.
        viewModelScope.launch(dispatcherProvider.io) {
            when {
                ticketData.legs?.isEmpty() == true -> {
                    changeTicketState(NO_JOURNEY)
                    triggerSingleEvent(ShowNoJourneyView)
                }
                ticketData.legs != null && ticketData.ticket != null -> showTicketWithImages(ticketData.ticket!!, true)
            }
        }
    }

    /**
     * Loads into the current index and shows only the ticket with the given id. If that id is
     * absent, showTicket gets null and nothing follows the loading view.
     */
    fun startSingleMode(tripId: String, passId: String, ticketId: Int) {
        _uiState.update {
            it.copy(
                    isMultiMode = false
            )
        }
        triggerSingleEvent(ShowLoadingView)
        viewModelScope.launch {
            val (pass, trip) = loadPassAndTrip(passId, tripId) ?: return@launch
            val selectedTicket = pass.tickets.firstOrNull { it.ticketId == ticketId }
            showTicket(selectedTicket)
            loadLastOnlineDateTime()
        }
    }

    /**
     * Works like startSingleMode, but SelectDefaultTicketUseCase picks the ticket. Setting
     * isMultiMode to true lets authForCurrentScreen later show the calendar hint.
     */
    fun startMultiMode(tripId: String, passId: String) {
        _uiState.update {
            it.copy(
                    isMultiMode = true
            )
        }
        triggerSingleEvent(ShowLoadingView)
        viewModelScope.launch {
            val (pass, trip) = loadPassAndTrip(passId, tripId) ?: return@launch
            val selectedTicket = selectDefaultTicketUseCase.execute(pass)
            showTicket(selectedTicket)
            loadLastOnlineDateTime()
        }
    }

    /**
     * Reads both images for the current entry, keyed by pass id, ticket id and the version in each
     * image info, and stores them together. It returns false without reading when the entry has no
     * pass or the ticket lacks either info. An exception from either read is recorded to
     * Crashlytics and logged, and the entry's images are left as they were.
     */
    private fun loadImages(ticket: Ticket): Boolean {
        val pass = uiState.value.ticketDataList[uiState.value.currentTicketIndex].pass
        return if (pass != null && ticket.barcodeImageInfo != null && ticket.securityImageInfo != null) {
            try {
                val barcodeImageModel = barcodeImageStorage.read(
                        pass.id,
                        ticket.ticketId,
                        ticket.barcodeImageInfo!!.version
                )
                val securityImageModel = securityImageStorage.read(
                        pass.id,
                        ticket.ticketId,
                        ticket.securityImageInfo!!.version
                )
                _uiState.update {
                    val newList = it.ticketDataList.toMutableList()
                    val oldTicketData = it.ticketDataList[it.currentTicketIndex]
                    newList[it.currentTicketIndex] = oldTicketData.copy(
                            securityImageModel = securityImageModel,
                            barcodeImageModel = barcodeImageModel
                    )
                    it.copy(ticketDataList = newList.toList())
                }
                return true
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Logger.e("Image not available", e, "Ticket")
                return false
            }
        } else false
    }

    /**
     * Takes the last value the pass flow emits, so it suspends until that flow completes. The pass
     * is mapped into the entry before the trip is requested, so a failed trip load still leaves
     * the pass fields filled. Either failure emits IrreversibleErrorEvent and returns null, and
     * every caller stops on null.
     */
    private suspend fun loadPassAndTrip(
            passId: String,
            tripId: String,
            index: Int = uiState.value.currentTicketIndex
    ): Pair<Pass, Trip>? {
        val cachedPass = try {
            ticketUsecase.getPass(passId).last()
        } catch (e: Throwable) {
            Logger.e("Getting pass error", e, "Ticket")
            triggerSingleEvent(IrreversibleErrorEvent)
            return null
        }
        Logger.d("Fetched the ticketpass results with isRemote = ${cachedPass.isRemote}")
        val pass = cachedPass.value
        mapPassToTicketData(pass, index)
        val trip: Trip
        try {
            // The Rx result of the trip use case is awaited through kotlinx-coroutines-rx2, and
            // any error it carries is thrown here.
            trip = getFullTripUseCase.execute(tripId).await()
        } catch (e: Throwable) {
            Logger.e("Getting trip error", e, "Ticket")
            triggerSingleEvent(IrreversibleErrorEvent)
            return null
        }
        _uiState.update {
            val newList = it.ticketDataList.toMutableList()
            val newTicketData = newList[index].copy(trip = trip)
            newList[index] = newTicketData
            it.copy(ticketDataList = newList.toList())
        }
        return pass to trip
    }

    /**
     * Maps the ticket into the current entry, computes its legs from the stored pass and trip, and
     * picks what follows. An empty list gives NO_JOURNEY, a non-empty list goes on to image
     * loading, and null leaves the state unchanged. A null ticket does nothing at all.
     */
    private fun showTicket(selectedTicket: Ticket?) {
        selectedTicket?.let { ticket ->
            mapTicketToTicketData(ticket)
            triggerSingleEvent(TicketIsLoadedSoDisableNFC)
            val legsForTickets = uiState.value.ticketDataList[uiState.value.currentTicketIndex].let { ticketData ->
                ticketData.pass?.let { pass ->
                    ticketData.trip?.let { trip ->
                        pass.tickets
                                .filter {
                                    it.date != null
                                }.map {
                                    it.ticketId to getCheckedInLegForDate(trip, it.date!!)
                                }.toMap()
                    }
                } ?: emptyMap()
            } ?: emptyMap()
            // A missing pass or trip gives an empty map, and an undated ticket has no key, so both
            // give null here.
            val selectedTicketLegs = legsForTickets[selectedTicket.ticketId]
            _uiState.update {
                val newList = it.ticketDataList.toMutableList()
                val newTicketData = newList[it.currentTicketIndex].copy(legs = selectedTicketLegs)
                newList[it.currentTicketIndex] = newTicketData
                it.copy(ticketDataList = newList.toList())
            }
            when {
                selectedTicketLegs?.isEmpty() == true -> {
                    changeTicketState(NO_JOURNEY)
                    triggerSingleEvent(ShowNoJourneyView)
                }
                selectedTicketLegs != null -> showTicketWithImages(selectedTicket, true)
            }
        }
    }

    /**
     * Marks the picker instruction as seen on every click. The showingDatePicker flag stops a
     * second click from opening another picker. The flag is cleared here when the entry has no
     * pass or ticket; otherwise onDatePickerDismissed or onSelectTicketOnDate clears it.
     */
    fun onDatePickerClick() {
        preferenceManager.isTicketDatePickerInstructionViewed = true
        if (!uiState.value.showingDatePicker) {
            _uiState.update { it.copy(showingDatePicker = true) }
            val ticketData = uiState.value.ticketDataList[uiState.value.currentTicketIndex]
            ticketData.pass?.let { pass ->
                ticketData.ticket?.let { selectedTicket ->
                    val allTicketDates =
                            pass.tickets.mapNotNull { it.date }
                    // Every dated ticket is offered as selectable; the dates with at least one
                    // checked-in leg are highlighted.
                    val ticketDaysWithLegs = pass.tickets.filter { ticket ->
                        // show only the date which has legs for that specific date
                        ticketData.trip?.let { trip ->
                            pass.tickets
                                    .filter {
                                        it.date != null
                                    }.map {
                                        it.ticketId to getCheckedInLegForDate(trip, it.date!!)
                                    }.toMap()
                        }?.get(ticket.ticketId)?.isNotEmpty() == true
                    }.map { it.date }.mapNotNull { it }
                    triggerSingleEvent(
                            ShowDatePicker(
                                    selectedTicket.date!!,
                                    allTicketDates,
                                    ticketDaysWithLegs
                            )
                    )
                    pass.tickets.map { it.date }
                } ?: _uiState.update { it.copy(showingDatePicker = false) }
            } ?: _uiState.update { it.copy(showingDatePicker = false) }
        }
    }

    fun onDatePickerDismissed() {
        _uiState.update { it.copy(showingDatePicker = false) }
    }

    /**
     * Shows the first ticket of the current pass dated on the chosen day. If there is none,
     * showTicket gets null and no event follows the loading view.
     */
    fun onSelectTicketOnDate(date: LocalDate) {
        _uiState.update { it.copy(showingDatePicker = false) }
        triggerSingleEvent(ShowLoadingView)
        val selectedTicket =
                uiState.value.ticketDataList[uiState.value.currentTicketIndex].pass?.tickets
                        ?.firstOrNull { ticket -> ticket.date == date }
        showTicket(selectedTicket)
    }

    /**
     * Stores the download worker's latest state, which reloadCurrentTicket checks for FAILED.
     */
    fun onWorkerStateChange(state: WorkInfo.State?) {
        _uiState.update {
            it.copy(lastWorkerState = state)
        }
    }

    /**
     * Formats the stored last-online time when device info exists, and the current time otherwise,
     * in the device zone. If hasDeviceInfo throws, that counts as no device info. The text goes to
     * whichever entry is current when the update runs, and any other failure is only logged.
     */
    private fun loadLastOnlineDateTime() {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                val timeText =
                        (if (try {
                                    deviceInfoStorage.hasDeviceInfo()
                                } catch (e: Throwable) {
                                    false
                                }) deviceInfoStorage.read().lastOnline
                        else dateProvider.getOffsetDateTimeNow()).atZoneSameInstant(ZoneId.systemDefault())
                                .format(
                                DateTimeFormatter.ofPattern("dd-MM-yyyy, HH:mm", Locale.ENGLISH)
                        )
                _uiState.update {
                    val newList = it.ticketDataList.toMutableList()
                    val newTicketData = newList[it.currentTicketIndex].copy(lastOnlineDate = timeText)
                    newList[it.currentTicketIndex] = newTicketData
                    it.copy(ticketDataList = newList.toList())
                }
            } catch (e: Throwable) {
                Logger.e("Loading online time error", e, "Ticket")
            }
        }
    }

    /**
     * Loaded images give READY. Failed images with no network give NO_CONNECTION and no retry.
     * Otherwise a retry is scheduled after DELAY_BEFORE_RELOAD_IMAGE. The first failure waits
     * silently, and each later failure sets MISSING_IMAGE and emits the error while retries go on
     * every 3 seconds until the images load or the network drops.
     */
    private fun showTicketWithImages(ticket: Ticket, firstAttempt: Boolean) {
        when {
            loadImages(ticket) -> {
                changeTicketState(READY)
                triggerSingleEvent(ShowTicketView)
            }
            !networkUtils.isConnected() -> {
                changeTicketState(NO_CONNECTION)
                triggerSingleEvent(ShowNoConnectionError)
            }
            else -> {
                viewModelScope.launch {
                    delay(DELAY_BEFORE_RELOAD_IMAGE)
                    showTicketWithImages(ticket, false)
                }
                if (!firstAttempt) {
                    changeTicketState(MISSING_IMAGE)
                    triggerSingleEvent(ShowMissingImageError)
                }
            }
        }
    }

    /**
     * With a FAILED worker the download service is asked to restart first. Then showTicket
     * recomputes legs and retries the images for the current ticket. If the entry has no ticket,
     * only the loading view is emitted.
     */
    fun reloadCurrentTicket() {
        triggerSingleEvent(ShowLoadingView)
        if (uiState.value.lastWorkerState == WorkInfo.State.FAILED) {
            triggerSingleEvent(RestartDownloadService)
        }
        val ticket = uiState.value.ticketDataList[uiState.value.currentTicketIndex].ticket
        if (ticket != null) {
            showTicket(ticket)
        }
    }

    /**
     * Checks the authentication for the ticket screen.
     */
    fun showingContent() {
        authForCurrentScreen()
    }

    /**
     * A disabled keyguard emits AUTH_MISSING_CURRENT_SCREEN, and an enabled one with an invalid
     * session asks for authentication. With a valid session in multi mode, the calendar hint
     * appears after 3 seconds, and the preference is set so the hint is not shown again.
     */
    private fun authForCurrentScreen() {
        if (keyGuardManager.isKeyGuardEnabled()) {
            if (!keyGuardManager.isSessionValid()) {
                triggerSingleEvent(TicketSingleEvent.AuthEvent.AUTH_CURRENT_SCREEN)
            } else if (uiState.value.isMultiMode && !preferenceManager.isTicketDatePickerInstructionViewed) {
                viewModelScope.launch {
                    delay(3_000L)
                    _uiState.update { it.copy(calendarInfoVisibility = true) }
                    preferenceManager.isTicketDatePickerInstructionViewed = true
                }
            }
        } else {
            triggerSingleEvent(TicketSingleEvent.AuthEvent.AUTH_MISSING_CURRENT_SCREEN)
        }
    }

    /**
     * Opens the trip on the current ticket's date, or on today when the ticket or its date is
     * null. The analytics event is sent even when the entry has no trip and nothing opens.
     */
    fun onShowTrip() {
        val ticketData = uiState.value.ticketDataList[uiState.value.currentTicketIndex]
        if (ticketData.trip != null) {
            triggerSingleEvent(
                    ShowTripEvent(
                            ticketData.trip!!.id,
                            ticketData.ticket?.date ?: LocalDate.now()
                    )
            )
        }
        analyticsService.sendEvent("Ticket_Edit_Journey_Press")
    }

    companion object {
        /**
         * Delay in milliseconds between image load attempts in showTicketWithImages.
         */
        private const val DELAY_BEFORE_RELOAD_IMAGE = 3_000L

        /**
         * Holds the formatted ticket date and whether it equals dateProvider's current date, as
         * built in mapTicketToTicketData.
         */
        data class SelectedDate(
                val originText: String,
                val isToday: Boolean
        )
    }
}
