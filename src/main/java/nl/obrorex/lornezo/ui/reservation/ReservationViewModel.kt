package nl.obrorex.lornezo.ui.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

import java.util.LinkedHashMap

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.repository.FaqRepository
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.reservation.search.ReservationCountryItem
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.extensions.liveDataNot
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

class ReservationViewModel(
    private val reservationRepository: ReservationRepository,
    private val analyticsService: AnalyticsService,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val passManager: PassManager,
    private val faqRepository: FaqRepository,
    private val networkUtils: NetworkUtils,
    private val reservationFeedbackUsecase: ReservationFeedbackUsecaseProtocol,
    variantConfigs: VariantConfigs,
    private val ssoUseCase: SsoUseCase,
    private val userLoginPreference: UserLoginPreference,

) : ViewModel() {

    private val isDeuApp: Boolean = variantConfigs.isDeuApp

    sealed class ReservationUIActions {
        data class OpenReservationExternalUrl(val url: String) : ReservationUIActions()

        data object LoginToOpenReservationSsoUrl : ReservationUIActions()

        object OpenInfoAboutReservation : ReservationUIActions()

        /**
         * Equality uses url and hasExternalAccess, so two instances with the same values are
         * equal, like a data class.
         */
        class OpenReservationInternalUrl protected constructor() : ReservationUIActions() {
            var url: String? = null
                private set

            var hasExternalAccess = false
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenReservationInternalUrl) return false
                return url == other.url && hasExternalAccess == other.hasExternalAccess
            }

            /**
             * A null url hashes to 0, so a null url with the flag false gives 0 * 31 + 1237 =
             * 1237.
             */
            override fun hashCode(): Int = url.hashCode() * 31 + hasExternalAccess.hashCode()

            override fun toString(): String =
                "OpenReservationInternalUrl(url=$url, hasExternalAccess=$hasExternalAccess)"
        }
    }

    //region LiveData values

    /**
     * This live data will provide the action to open a reservation
     */
    val openReservationUrlEvent = MutableLiveData<Event<ReservationUIActions>>()

    sealed class FaqUIActions {
        data class ShowFaq(val faqGroupId: String, val groupName: String) : FaqUIActions()
        object OpenFaqReservation : FaqUIActions()

        object RequestMobilePermission : FaqUIActions()
        object ShowNoFaq: FaqUIActions()
        object ShowConnectionError: FaqUIActions()
    }
    /**
     * this notifies the view about faq related actions
     */
    val faqUIEvents = MutableLiveData<Event<FaqUIActions>>()

    /**
     * This live data fires when the tooltip for entering a search term
     * should be shown
     */
    val showEnterCountryTooltip = EventLiveData<Unit>()

    /**
     * Contains the value of the current search term
     */
    val searchTerm = MutableLiveData("")

    /**
     * When true then the reservation result should be shown.
     */
    val isShowingResult = MutableLiveData(false)

    /**
     * Will be true when the user uses a mobile pass.
     */
    val isMobilePass = MutableLiveData(true)

    /**
     * Will be true if it's possible to change the search term.
     */
    val inEditMode = MutableLiveData(false)

    /**
     * Contains the tabs in display order
     */
    val tabOrder = MutableLiveData<List<ReservationTab>>()

    /**
     * Contains all the data for the tabs, each tab has a list of rows to show
     */
    val tabData = MutableLiveData<HashMap<ReservationTab, HashMap<ReservationTitleRow, HashMap<ReservationSubTitleRow, List<ReservationRow>>>>>()

    /**
     * Will be true while this view is loading
     */
    val isLoading = MutableLiveData(false)

    //endregion

    //region Countries search

    /**
     * Will be true when there are more than 1 tabs on the tab view
     */
    private val hasMoreThanOneTab = MutableLiveData(false)

    /**
     * Will be true when there are results that you can view in a list of tabs
     */
    val showTabBar = liveDataLogicAND(listOf(isShowingResult, hasMoreThanOneTab))

    /**
     * Will return a list of filtered countries to perform a search on
     */
    private val filteredCountries = searchTerm.map {
        reservationRepository.searchCountries(it)
    }

    /**
     * Will return a list of filtered country items based on the search query
     */
    val reservationCountries = filteredCountries.map { countries ->
        countries.map {
            // The current term goes into every item, which uses it together with the country.
            ReservationCountryItem(searchTerm.value ?: "", it)
        }
    }

    /**
     * Will be true when we can't find a result based on the search term and
     * we are in search mode.
     */
    val shouldShowEmptyState = filteredCountries.map {
        // An empty term never shows the empty state, even if the country list is empty.
        searchTerm.value?.isNotEmpty() == true && it.isEmpty()
    }
    //endregion

    //region Feedback

    /**
     * Will be true when the feedback timer has run out
     */
    private val feedbackTimerExpired = MutableLiveData(false)

    /**
     * Will be true when the 1st: tasks needed for showing feedback are done
     * 2nd: the feedback timer has expired
     * 3rd: user hasn't click the don't show again for this instance
     */
    val shouldShowFeedbackDialogEvent = liveDataLogicAND(
        listOf(
            reservationFeedbackUsecase.hasDoneTheNeededTasksForShowingFeedback,
            feedbackTimerExpired,
            liveDataNot(reservationFeedbackUsecase.dontShowFeedback),
        )
    ).map { Event(it) }

    private val _showFeedbackSuccessEvent = MutableLiveData<Event<Unit>>()
    val showFeedbackSuccessEvent: LiveData<Event<Unit>>
        get() = _showFeedbackSuccessEvent

    //endregion

    //region Actions

    private var feedbackJob: Job? = null

    /**
     * Set by onReservationUrlClick and read by openSsoUrl, so openSsoUrl must only run after a
     * reservation with a url was clicked; otherwise reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reservationUrl: String

    /**
     * This needs to be called to start the view model run logic
     */
    fun start() {

        // Start the feedback timer
        resetFeedbackTimers()
    }

    //endregion

    //region Logic

    /**
     * Stops the running feedback timer
     */
    private fun disableFeedbackTimers() {
        // Cancel the timer and mark it as not expired
        feedbackJob?.cancel()
        feedbackTimerExpired.value = false
    }

    /**
     * Restarts the feedback timer, after the timeout the timer is marked as expired
     */
    private fun resetFeedbackTimers(timeout: Duration = feedbackTimeout) {
        // Cancelling first also clears the expired flag, so the feedback dialog condition drops to
        // false until the new timer fires.
        disableFeedbackTimers()

        // Only start a new timer when the timer isn't marked as expired
        if (feedbackTimerExpired.value == false) {
            // Only one timer runs at a time because the previous job was cancelled just above.
            feedbackJob = viewModelScope.launch {
                delay(timeout)
                feedbackTimerExpired.value = true
            }
        }
    }

    private fun reLoadReservationsIfNeeded() {
        // Only re-load the data when we are showing the reservations
        // otherwise we don't need it since we are currently showing the search input
        if (isShowingResult.value == true) {
            loadReservations()
        }
    }

    /**
     * Will load the reservations based on the search value
     */
    private fun loadReservations() {
        // We need a search value to perform a search to display reservations
        val searchValue = searchTerm.value?.takeIf { it.isNotEmpty() } ?: return

        // Feedback stays suppressed while the search runs and restarts only once results are
        // mapped.
        disableFeedbackTimers()

        sendSearchClickEvent(searchValue)

        viewModelScope.launch {

            // The repository wants the iso-code
            val countryIso = reservationRepository.getCountryCode(searchValue)

            // A null pass flag is passed as false here, so only an explicit mobile pass asks for
            // mobile-pass data.
            val reservations = reservationRepository.getReservationDataFiltered(countryIso, isMobilePass.value == true)

            mapData(reservations, countryIso)

            // postValue makes the result flag land after the tab data, which is set synchronously
            // by mapData.
            isShowingResult.postValue(true)

            // Restart the feedback timer
            resetFeedbackTimers()

            reservationFeedbackUsecase.reservationSearched()
        }
    }

    private fun mapData(reservations: Reservations, countryIso: String) {
        val isInterrail = passManager.isInterrail()

        val newData = hashMapOf<ReservationTab, HashMap<ReservationTitleRow, HashMap<ReservationSubTitleRow, List<ReservationRow>>>>()
        val isFerryDefaultTab = reservations.isFerryDefaultTab(countryIso)
        reservations.reservations
            .forEach {
                // Domestic and international ferries share one tab but are split into separate
                // title sections below.
                val tabType = when (it.ferryType) {
                    FerryType.DOMESTIC -> ReservationTab.FerryTab
                    FerryType.INTERNATIONAL -> ReservationTab.FerryTab
                    FerryType.TRAIN -> ReservationTab.TrainTab
                }

                val sectionType = when (it.ferryType) {
                    FerryType.INTERNATIONAL -> ReservationTitleRow.InternationalFerry
                    FerryType.DOMESTIC -> ReservationTitleRow.DomesticFerry
                    FerryType.TRAIN -> ReservationTitleRow.NoTitle
                }

                val subTitleRow = if (it.inPerson) {
                    ReservationSubTitleRow.InPerson
                } else {
                    ReservationSubTitleRow.Online
                }

                // The section and subtitle maps are LinkedHashMaps, so sections and subtitles keep
                // the order in which reservations first produce them. The outer map is a plain
                // HashMap, so tab order comes only from tabOrder.
                val items = newData
                    .getOrPut(tabType) {
                        LinkedHashMap()
                    }
                    .getOrPut(sectionType) {
                        LinkedHashMap()
                    }
                    .getOrPut(subTitleRow) {
                        arrayListOf<ReservationRow>()
                    } as MutableList<ReservationRow>

                // Reservations reachable by phone, email or in person get a general row; all
                // others get an expandable row.
                if (it.hasPhoneOrEmail || it.inPerson) {
                    items.add(ReservationGeneralRow(it, isInterrail))
                } else {
                    items.add(ReservationExpandableRow(
                        it,
                        isInterrail = isInterrail,
                        isDeuApp = isDeuApp,
                        isExpanded = it.isInterrailLornezo
                    ))
                }
            }

        // Sort the tabs by comparison index
        val newTabOrder: List<ReservationTab> = newData.entries.map { it.key }.sortedByDescending {
            // Descending order, so the tab with the highest comparison index is shown first.
            it.comparisonIndex(isFerryDefaultTab)
        }

        // Set the data
        hasMoreThanOneTab.value = newData.size > 1
        tabOrder.value = newTabOrder
        tabData.value = newData
    }

    /**
     * When a country has been selected from the list then set the searchTerm
     * LiveData. The countries will get automatically filtered by it's own.
     */
    fun onCountrySelected(country: String) {

        // A country has been selected
        // The search view should change from editMode to show mode
        resetFeedbackTimers()
        // Setting the term re-runs the country filter through the map chain.
        searchTerm.value = country
        inEditMode.value = false
    }

    fun onReservationUrlClick(reservation: Reservation) {

        // We need a reservation url to open the reservation
        val url = reservation.getBrandedUrl(passManager.isInterrail()) ?: return
        reservationUrl = url

        val formattedCarrier = reservation.formattedCarrier

        // The carrier is appended to the event name, e.g. carrier "Foo" gives
        // "Reservation_Open_Foo".
        analyticsService.sendEvent("Reservation_Open_%s".format(formattedCarrier))

        if (reservation.isInterrailLornezo) {
            if (userLoginPreference.isLoggedInUser) {
                openSsoUrl()
            } else {
                // A logged-out user is asked to log in first; openSsoUrl is expected to be called
                // afterwards with the url stored above.
                openReservationUrlEvent.value = Event(ReservationUIActions.LoginToOpenReservationSsoUrl)
            }
        } else {
            openReservationUrlEvent.value =
                Event(ReservationUIActions.OpenReservationExternalUrl(reservationUrl))
        }
    }

    fun openSsoUrl() {
        viewModelScope.launch {
            isLoading.value = true
            kotlin.runCatching {
                // If the SSO check fails, the plain reservation url is opened instead, so a click
                // always leads to an open action.
                ssoUseCase.checkSSo(reservationUrl)
            }.onSuccess {
                openReservationUrlEvent.value =
                    Event(ReservationUIActions.OpenReservationExternalUrl(it))
            }.onFailure {
                openReservationUrlEvent.value =
                    Event(ReservationUIActions.OpenReservationExternalUrl(reservationUrl))
            }
            // Runs after either branch, so the loading indicator is always cleared.
            isLoading.value = false
        }
    }

    fun onClickEditTextSearch() {
        inEditMode.value = true
        isShowingResult.value = false
    }

    fun onClickCancel() {
        inEditMode.value = false
        searchTerm.value = ""
        // Clearing the search restarts the feedback countdown from the full timeout.
        resetFeedbackTimers()
    }

    fun onClickIHaveMobilePass() {
        isMobilePass.value = true
        reLoadReservationsIfNeeded()
    }

    fun onClickIHavePaperPass() {
        isMobilePass.value = false
        reLoadReservationsIfNeeded()
    }

    fun onClickBtnSearch() {
        disableFeedbackTimers()
        loadReservations()
    }

    fun onClickBtnClean() {
        searchTerm.value = ""
    }

    fun onClickMoreAboutReservation() {
        // On this variant both the info and FAQ entry points open the reservation info action
        // instead of the FAQ.
        if (isDeuApp) {
            openReservationUrlEvent.value = Event(ReservationUIActions.OpenInfoAboutReservation)
        } else {
            // The first attempt reads only the cache; handleFaqFailure decides whether to go to
            // the network.
            loadFaqs(AppSyncResponseFetchers.CACHE_ONLY)
        }
    }

    private fun loadFaqs(fetcher: ResponseFetcher) {
        viewModelScope.launch {
            runCatching {
                faqRepository.getAllFaqsWithCategoryId(
                    GetFaqUseCase.FaqCategoryType.RESERVATIONS.id,
                    fetcher
                ).await()
            }.onSuccess {
                // Only the category of the first FAQ is used; an empty list is treated like a
                // failure.
                val faq = it.firstOrNull()
                val category = faq?.category

                if (category != null) {
                    faqUIEvents.value =
                        Event(FaqUIActions.ShowFaq(category.id, category.name))
                } else if (fetcher == AppSyncResponseFetchers.CACHE_ONLY) {
                    handleFaqFailure()
                } else {
                    faqUIEvents.value = Event(FaqUIActions.ShowNoFaq)
                }
            }
                .onFailure {
                    if (fetcher == AppSyncResponseFetchers.CACHE_ONLY) {
                        handleFaqFailure()
                    } else {
                        faqUIEvents.value = Event(FaqUIActions.ShowConnectionError)
                    }
                }
        }
    }

    private fun handleFaqFailure() {
        when {
            // On Wi-Fi the network is used without asking. On mobile data it is used only if the
            // user chose not to be asked again; otherwise permission is requested first.
            networkUtils.isConnectedWifi() -> loadFaqs(AppSyncResponseFetchers.NETWORK_FIRST)
            networkUtils.isConnectedMobile() -> {
                if (generalPreferencesManager.isDontAskAgainMobileData) {
                    loadFaqs(AppSyncResponseFetchers.NETWORK_FIRST)
                } else {
                    faqUIEvents.value = Event(FaqUIActions.RequestMobilePermission)
                }
            }
            !networkUtils.isConnected() -> {
                faqUIEvents.value = Event(FaqUIActions.ShowConnectionError)
            }
            else -> {
                faqUIEvents.value = Event(FaqUIActions.ShowNoFaq)
            }
        }
    }

    fun onReservationOpened() {
        // A one-second timeout makes the feedback dialog appear shortly after returning from an
        // opened reservation.
        resetFeedbackTimers((1).seconds)
    }

    fun onAcceptedMobileDataUsageForFaq(dontAskAgain: Boolean) {
        if (dontAskAgain) {
            // Only a true value is stored, so this never clears an earlier "don't ask again"
            // choice.
            generalPreferencesManager.isDontAskAgainMobileData = true
        }
        loadFaqs(AppSyncResponseFetchers.NETWORK_FIRST)
    }

    fun onDontShowFeedbackClicked() {
        reservationFeedbackUsecase.dontShowFeedbackClicked()
    }

    //endregion

    //region Data mapping

    /**
     * Send to analytics when the reservation search is performed
     */
    private fun sendSearchClickEvent(searchValue: String) {
        // Only an explicit false counts as a paper pass; null is reported as MobilePass.
        val passType = if (isMobilePass.value == false)
            "PaperPass"
        else
            "MobilePass"

        analyticsService.sendEvent("Reservation_Search", Analytics.buildParamsDefault(passType))

        val country = reservationRepository.getCountryCode(searchValue)

        analyticsService.sendEvent("Reservation_Country", Analytics.buildParamsDefault(country))
    }

    fun feedbackHasBeenSent() {
        // Send success to the view to show a different dialog
        _showFeedbackSuccessEvent.value = Event(Unit)

        reservationFeedbackUsecase.feedbackWasSend()
    }

    fun onFaqClicked() {
        if (isDeuApp) {
            openReservationUrlEvent.value = Event(ReservationUIActions.OpenInfoAboutReservation)
        } else {
            faqUIEvents.value = Event(FaqUIActions.OpenFaqReservation)
        }
    }
    //endregion
}
