/*
 * Backs a reservation guide screen for one journey leg. init stores the journey, leg and price
 * data, builds the phone and email link texts, and publishes a filtered list of reservation items
 * through LiveData. Click handlers turn user actions into one-shot Events that the screen
 * consumes: opening an Intent, asking for a login, or closing. Reservations marked
 * isInterrailLornezo go through a single sign-on check when the user is logged in, with isLoading
 * raised around that coroutine. init must run before any click handler, because the lateinit
 * fields are only set there.
 */
package nl.obrorex.lornezo.ui.reservation.guide

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.SpannableString

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.LegReservationPrice
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.hacon.KAttributes
import nl.obrorex.lornezo.ui.reservation.FerryType
import nl.obrorex.lornezo.ui.reservation.Reservation
import nl.obrorex.lornezo.ui.reservation.ReservationItem
import nl.obrorex.lornezo.ui.reservation.ReservationRepository
import nl.obrorex.lornezo.ui.reservation.SsoUseCase
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.extensions.EmailIntent
import nl.obrorex.lornezo.utils.extensions.PhoneIntent
import nl.obrorex.lornezo.utils.extensions.ViewUtils

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * Built by ReservationGuideViewModelFactory below, which passes its dependencies in this same
 * order.
 */
@Suppress("UNCHECKED_CAST")
class ReservationGuideViewModel(
    application: Application,
    passManager: PassManager,
    private val reservationRepository: ReservationRepository,
    variantConfigs: VariantConfigs,
    private val ssoUseCase: SsoUseCase,
    private val userLoginPreference: UserLoginPreference,
    private val analyticsService: AnalyticsService,
    private val searchRequestProvider: SearchRequestProvider,
) : AndroidViewModel(application) {

    private val isDeuApp = variantConfigs.isDeuApp
    /**
     * Nullable, and only passed on to Reservation.buildReservationUrl when a logged-in user opens
     * an SSO reservation.
     */
    private var journey: Journey? = null
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var journeyLeg: JourneyLeg
    lateinit var legReservationPrice: LegReservationPrice
    /**
     * Stays null unless the price data holds a non-empty first email address.
     */
    var emailText: CharSequence? = null
        private set
    lateinit var phoneText: SpannableString
    val reservationItems = MutableLiveData<List<ReservationItem>>()
    /**
     * Starts empty. It is replaced by a non-null init argument and by each clicked item's url, and
     * openSsoUrl reads it.
     */
    var reservationUrl: String = ""
        private set


    /**
     * True only while the openSsoUrl coroutine is running.
     */
    val isLoading = MutableLiveData<Boolean>(false)

    // Ferry info is shown as soon as any reservation is not a train
    val showFerry: LiveData<Boolean> = reservationItems.map {
        it.any { reservationItem -> reservationItem.ferryType != FerryType.TRAIN }
    }

    /**
     * Read once at construction and handed to every ReservationItem.
     */
    private val isInterrail = passManager.isInterrail()
    /**
     * Carries one-shot navigation events to the screen.
     */
    val events = EventLiveData<Events>()

    fun init(
        journey: Journey?,
        journeyLeg: JourneyLeg,
        legReservationPrice: LegReservationPrice,
        reservationUrl: String?
    ) {
        this.journey = journey
        this.journeyLeg = journeyLeg
        this.legReservationPrice = legReservationPrice
        // A null argument keeps the current value, which is the empty string on the first call.
        if (reservationUrl != null) {
            this.reservationUrl = reservationUrl
        }
        // Phone and email texts are built before the list loads, since both read
        // legReservationPrice.
        updatePhoneText()
        loadReservationsFiltered(journeyLeg.departureStation.country)
    }

    private fun updatePhoneText() {
        val phoneNumber = legReservationPrice.phoneNumber
        val extraTextApp = legReservationPrice.extraTextApp
        // Both strings must be non-empty. Otherwise phoneText becomes an empty SpannableString and
        // no phone link can be shown.
        phoneText = if (!phoneNumber.isEmpty() && !extraTextApp.isEmpty()) {
            ViewUtils.markLinkInText(getApplication<Application>(), extraTextApp, phoneNumber)
        } else {
            SpannableString("")
        }

        // Only the first email address is shown
        val emailAddress = legReservationPrice.bookViaEmail.getOrNull(0)

        // An empty list, or an empty first address, leaves emailText as it was.
        if (emailAddress != null && !emailAddress.isEmpty()) {
            val emailText = getApplication<Application>().resources
                .getString(R.string.reservations_data_email_text, emailAddress)
            this.emailText = ViewUtils.markLinkInText(getApplication<Application>(), emailText, emailAddress)
        }
    }

    /**
     * Returns the mapped items before the ferry and in-person filter, while the LiveData receives
     * only the filtered list.
     */
    private fun loadReservationsFiltered(countryName: String): List<ReservationItem> {
        val englishCountryName = reservationRepository.getCountryInEnglish(countryName)
        // For an unknown country, the error is logged and an empty list is returned without
        // touching reservationItems, so showFerry does not emit.
        if (englishCountryName == null) {
            Logger.wtf(
                IllegalStateException(
                    "Could not find country name in reservation repository, country name: $countryName"
                )
            )
            return emptyList<ReservationItem>()
        }

        val reservations = reservationRepository
            .getReservationsFilteredInEnglish(englishCountryName, legReservationPrice.paperTicket != true)

        val reservationItems = reservations.map { reservation ->
            ReservationItem(reservation, isInterrail, isDeuApp).apply {
                expandable = true
            }
        }

        // Ferry items depend on the leg's attributes. International ferries need O6 and domestic
        // ferries need O5, and other types always pass. For example, a leg carrying only O5 keeps
        // TRAIN and DOMESTIC items and drops INTERNATIONAL ones.
        val legAttributes = AttributesHelper.calculateAllLegAttributeList(journeyLeg)
        val currentList = reservationItems.filter {
            val filterValid = when (it.ferryType) {
                FerryType.INTERNATIONAL -> {
                    legAttributes.contains(KAttributes.O6_GREEK_ISLANDS_PASS_ADDITIONAL_COST_ONLY)
                }

                FerryType.DOMESTIC -> {
                    legAttributes.contains(KAttributes.O5_GREEK_ISLANDS_PASS_ONLY)
                }

                else -> true
            }

            // Items with inPerson set are always dropped, whatever their type.
            filterValid && !it.inPerson
        }
        // Setting the value also recomputes showFerry through its map.
        this.reservationItems.value = currentList
        return reservationItems
    }


    fun onPhoneClick() {
        val phoneIntent = PhoneIntent(legReservationPrice.phoneNumber)
        events.value = Events.OpenIntent(phoneIntent)
    }

    fun onEmailClick() {
        // Takes the same first address that emailText displays. An empty bookViaEmail list throws
        // IndexOutOfBoundsException here.
        val emailIntent = EmailIntent(legReservationPrice.bookViaEmail[0])
        events.value = Events.OpenIntent(emailIntent)
    }

    fun onReservationClick(reservationItem: ReservationItem) {
        val url = reservationItem.url
        // Items without a url do nothing when clicked.
        if (url != null) {
            reservationUrl = url
            if (reservationItem.reservation.isInterrailLornezo) {
                // A logged-in user gets a url built from the journey and the current search
                // request, falling back to the item url when building returns null. Otherwise a
                // login event is sent, and reservationUrl holds the plain item url for a later
                // openSsoUrl call.
                return if (userLoginPreference.isLoggedInUser) {
                    val searchRequest = searchRequestProvider.searchRequest
                    reservationUrl = Reservation.buildReservationUrl(url, journey, searchRequest)
                        ?: reservationUrl
                    openSsoUrl()
                } else {
                    loginToOpenSso()
                }
            } else {
                // Non-SSO reservations open their url directly in a viewer.
                events.value = Events.OpenIntent(Intent(Intent.ACTION_VIEW, Uri.parse(reservationUrl)))
            }
        }
    }

    private fun loginToOpenSso() {
        analyticsService.sendEvent("Login_Reservations_Press");
        events.value = Events.LoginToOpenSsoUrl
    }

    /**
     * Public so the screen can call it after the LoginToOpenSsoUrl flow, and it always uses the
     * current reservationUrl.
     */
    fun openSsoUrl() {
        viewModelScope.launch {
            isLoading.value = true
            // Any exception from checkSSo falls through to onFailure. Either way one OpenIntent is
            // emitted and isLoading is reset afterwards.
            runCatching {
                ssoUseCase.checkSSo(reservationUrl)
            }.onSuccess { ssoUrl ->
                events.value = Events.OpenIntent(Intent(Intent.ACTION_VIEW, Uri.parse(ssoUrl)))
            }.onFailure {
                // Fall back to the plain reservation url
                events.value = Events.OpenIntent(Intent(Intent.ACTION_VIEW, Uri.parse(reservationUrl)))
            }
            isLoading.value = false
        }
    }

    fun onCloseClick() {
        events.value = Events.Close
    }

    /**
     * Close and LoginToOpenSsoUrl carry no data, so single objects are used. OpenIntent wraps the
     * Intent to start.
     */
    sealed class Events {
        object Close : Events()
        object LoginToOpenSsoUrl : Events()
        class OpenIntent(val intent: Intent) : Events()
    }

    /**
     * Holds the dependencies so that ViewModelProvider can create the view model with constructor
     * arguments.
     */
    class ReservationGuideViewModelFactory(
        private val application: Application,
        private val passManager: PassManager,
        private val reservationRepository: ReservationRepository,
        private val variantConfigs: VariantConfigs,
        private val ssoUseCase: SsoUseCase,
        private val userLoginPreference: UserLoginPreference,
        private val analyticsService: AnalyticsService,
        private val searchRequestProvider: SearchRequestProvider,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts ReservationGuideViewModel and any supertype that the class is assignable to.
            if (modelClass.isAssignableFrom(ReservationGuideViewModel::class.java)) {
                return ReservationGuideViewModel(
                    application,
                    passManager,
                    reservationRepository,
                    variantConfigs,
                    ssoUseCase,
                    userLoginPreference,
                    analyticsService,
                    searchRequestProvider
                ) as T
            }
            // Any other requested class fails here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
