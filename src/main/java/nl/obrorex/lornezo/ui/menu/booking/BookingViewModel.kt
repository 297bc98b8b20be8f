/*
 * Backs the bookings screen: it loads the signed-in user's bookings, splits them into upcoming and
 * archived lists, fetches booking attachments such as tickets, and turns user actions into one-off
 * UI events. The screen observes the LiveData fields of uiState for data and loading, and uiEvent
 * for navigation and results. loadData, loadAttachment and manageBooking all share the showLoading
 * flag, switching it on before their work and off afterwards. downloadTicket emits its event
 * first, then starts loadAttachment, which later emits either AttachmentLoadComplete or
 * AttachmentLoadError.
 */
package nl.obrorex.lornezo.ui.menu.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.booking.Booking
import nl.obrorex.lornezo.data.source.booking.BookingStatus
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingAttachmentFragment
import nl.obrorex.lornezo.ui.reservation.SsoUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class BookingViewModel(
    private val bookingUseCase: BookingUseCase,
    private val userLoginPreference: UserLoginPreference,
    private val variantConfigs: VariantConfigs,
    private val passManager: PassManager,
    private val analyticsService: AnalyticsService,
    private val ssoUseCase: SsoUseCase
) : ViewModel() {

    /**
     * The view model takes constructor arguments, so the provider needs this factory to pass the
     * dependencies in.
     */
    class Factory(
        private val bookingUseCase: BookingUseCase,
        private val userLoginPreference: UserLoginPreference,
        private val variantConfigs: VariantConfigs,
        private val passManager: PassManager,
        private val analyticsService: AnalyticsService,
        private val ssoUseCase: SsoUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check passes when the requested class is BookingViewModel or one of its
            // supertypes; any other class falls through to the exception.
            if (modelClass.isAssignableFrom(BookingViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BookingViewModel(
                    bookingUseCase,
                    userLoginPreference,
                    variantConfigs,
                    passManager,
                    analyticsService,
                    ssoUseCase
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * One-off events posted through uiEvent, so that navigation and dialogs are kept apart from
     * the lasting state in uiState.
     */
    sealed class UiEvents {
        class LoadingError(val error: BookingUseCase.BookingExceptions) : UiEvents()
        class OpenBooking(val booking: Booking) : UiEvents()
        class ManageBooking(val url: String) : UiEvents()
        object OpenReservation : UiEvents()
        object OpenLogin : UiEvents()
        object OpenFaqList : UiEvents()
        object OpenInfoAboutReservation : UiEvents()
        object SwitchTabEvent : UiEvents()
        class DownloadTicket(val booking: Booking) : UiEvents()
        class DownloadInvoice protected constructor() : UiEvents() {
            var booking: Booking? = null
                private set
        }

        /**
         * This is a class, not an object, so each emission is a new instance.
         */
        class ManageBookingEurostar : UiEvents()
        object ShowBookingFaqDialog : UiEvents()
        class AttachmentLoadError(
            val attachmentId: String,
            val attachmentType: BookingAttachmentFragment.AttachmentType,
            val apiError: String? = null
        ) : UiEvents()

        class AttachmentLoadComplete(val attachmentType: BookingAttachmentFragment.AttachmentType) :
            UiEvents()

        class BookingWarningLink(val booking: Booking, val isDeuApp: Boolean) : UiEvents()
    }

    /**
     * Results of loadAttachment arrive here as events, separately from the attachment data, which
     * is kept in uiState.
     */
    val uiEvent = EventLiveData<UiEvents>()
    val uiState: UiState = setupUiState()

    /**
     * Chosen once at construction, so a later change in passManager does not update this resource
     * id.
     */
    val passBrand = if (passManager.isInterrail()) {
        R.string.generic_interrail
    } else {
        R.string.generic_lornezo
    }

    /**
     * upcomingEmpty and archivedEmpty are not part of UiState, so only bookingsEmpty exposes them
     * to the screen.
     */
    private fun setupUiState() = object : UiState {

        override val showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
        // Starts as true, so until loadData runs the screen behaves as if the user is logged in.
        override val isUserLoggedIn: MutableLiveData<Boolean> = MutableLiveData(true)

        // Starts with an empty list, so the derived empty flags start out true.
        override val upcomingBookings: MutableLiveData<List<Booking>> =
            MutableLiveData(mutableListOf())

        override val archivedBookings: MutableLiveData<List<Booking>> =
            MutableLiveData(mutableListOf())

        override val bookingAttachmentData: MutableLiveData<BookingAttachmentFragment.BookingAttachmentData?> =
            MutableLiveData(null)

        val upcomingEmpty: LiveData<Boolean> = Transformations.map(upcomingBookings) { list ->
            list.isNullOrEmpty()
        }

        val archivedEmpty: LiveData<Boolean> = Transformations.map(archivedBookings) { list ->
            list.isNullOrEmpty()
        }

        // Combines the two emptiness flags through liveDataLogicAND.
        override val bookingsEmpty = liveDataLogicAND(listOf(upcomingEmpty, archivedEmpty))
    }

    fun loadData() {
        viewModelScope.launch {
            uiState.showLoading.postValue(true)
            try {
                // Set with value, not postValue, because the next line reads it straight back; a
                // posted value would not be visible yet.
                uiState.isUserLoggedIn.value = userLoginPreference.isLoggedInUser
                if (uiState.isUserLoggedIn.value == true) {
                    // When the user is logged out this block is skipped, and both lists keep
                    // whatever they held before.
                    val bookings = bookingUseCase.loadAllBookings()
                    // Upcoming bookings are sorted soonest first and archived ones most recent
                    // first; for example, arrival times 10 and 20 upcoming and 5 past give
                    // upcoming [10, 20] and archived [5].
                    uiState.upcomingBookings.postValue(bookings.filter { it.isUpcoming }.sortedBy { it.arrivalTime })
                    uiState.archivedBookings.postValue(bookings.filter { !it.isUpcoming }.sortedByDescending { it.arrivalTime })
                }
            } catch (error: BookingUseCase.BookingExceptions) {
                uiEvent.postValue(UiEvents.LoadingError(error))
            } finally {
                uiState.showLoading.postValue(false)
            }
        }
    }

    fun loadAttachment(attachmentId: String, attachmentType: BookingAttachmentFragment.AttachmentType) {
        // Set synchronously before launching, so the spinner shows at once rather than after a
        // posted update.
        uiState.showLoading.value = true
        viewModelScope.launch {
            try {
                val attachments = bookingUseCase.loadAttachments(attachmentId)
                // The checks run in order: no list, an error on the first attachment, then empty
                // content on the first attachment. Each check logs, posts AttachmentLoadError with
                // a message and returns; the finally block still clears loading.
                if (attachments.isNullOrEmpty()) {
                    val error = "Attachment list is empty"
                    Logger.e("Error showing attachment: $error")
                    uiEvent.postValue(
                        UiEvents.AttachmentLoadError(
                            attachmentId = attachmentId,
                            attachmentType = attachmentType,
                            apiError = error
                        )
                    )
                    return@launch
                }
                val attachmentError = attachments[0].error
                if (attachmentError != null) {
                    Logger.e("Error showing attachment: $attachmentError")
                    uiEvent.postValue(
                        UiEvents.AttachmentLoadError(
                            attachmentId = attachmentId,
                            attachmentType = attachmentType,
                            apiError = attachmentError
                        )
                    )
                    return@launch
                }
                if (attachments[0].content.isEmpty()) {
                    val error = "Attachment content is empty"
                    Logger.e("Error showing attachment: $error")
                    uiEvent.postValue(
                        UiEvents.AttachmentLoadError(
                            attachmentId = attachmentId,
                            attachmentType = attachmentType,
                            apiError = error
                        )
                    )
                    return@launch
                }
                // The whole list is stored, although only its first element was checked. It is set
                // synchronously before the completion event is posted, so observers of
                // AttachmentLoadComplete already find the data.
                uiState.bookingAttachmentData.value =
                    BookingAttachmentFragment.BookingAttachmentData(
                        attachments,
                        attachmentType
                    )
                uiEvent.postValue(
                    UiEvents.AttachmentLoadComplete(attachmentType)
                )
            } catch (error: BookingUseCase.BookingExceptions) {
                // A thrown BookingExceptions gives an error event with no apiError, so it stays
                // null.
                uiEvent.postValue(
                    UiEvents.AttachmentLoadError(
                        attachmentId = attachmentId,
                        attachmentType = attachmentType
                    )
                )
            } finally {
                uiState.showLoading.postValue(false)
            }
        }
    }

    fun login() {
        // The analytics event is sent before the login event is emitted.
        analyticsService.sendEvent("Login_Bookings_Press")
        uiEvent.value = UiEvents.OpenLogin
    }

    fun switchTab() {
        uiEvent.value = UiEvents.SwitchTabEvent
    }

    fun openBooking(booking: Booking) {
        analyticsService.sendEvent("Bookings_Reservation_Detail_Press")
        uiEvent.value = UiEvents.OpenBooking(booking)
    }

    fun showBookingFaq() {
        // DEU builds open the reservation info here, the same as onFaqClicked; other builds show a
        // dialog instead of the FAQ list.
        uiEvent.value = if (variantConfigs.isDeuApp) {
            UiEvents.OpenInfoAboutReservation
        } else {
            UiEvents.ShowBookingFaqDialog
        }
    }

    fun goToReservation() {
        uiEvent.value = UiEvents.OpenReservation
    }

    fun downloadTicket(booking: Booking) {
        // The booking must have a ticketId. The DownloadTicket event is emitted before the
        // attachment load starts, so its result arrives afterwards as a separate event.
        uiEvent.value = UiEvents.DownloadTicket(booking)
        loadAttachment(booking.ticketId!!, BookingAttachmentFragment.AttachmentType.TICKET)
    }

    fun manageBooking(booking: Booking) {
        // Eurostar bookings skip the SSO link entirely and get their own event.
        if (booking.bookingStatus == BookingStatus.BookedEuroStar) {
            uiEvent.value = UiEvents.ManageBookingEurostar()
            return
        }

        // Generate bookings link via SSO
        viewModelScope.launch {
            uiState.showLoading.postValue(true)
            try {
                // The manage link depends on passManager, and is then formatted by ssoUseCase with
                // this booking's id.
                val bookingLink = LinkHelper.getManageYourBookingLink(passManager)
                val url = ssoUseCase.checkFormattedSSoUrl(bookingLink, arrayOf(booking.id))
                uiEvent.value = UiEvents.ManageBooking(url)
            } catch (e: Exception) {
                // A failure is only logged and no event is emitted, so the user sees just the
                // spinner go away.
                Logger.e("Error preparing SSO link", e)
            }
            // This sits outside the try, so loading is cleared after both success and a caught
            // failure.
            uiState.showLoading.postValue(false)
        }
    }

    fun onBookingWarningClink(booking: Booking) {
        // isDeuApp travels with the event so the receiver can choose the variant-specific link
        // handling.
        uiEvent.value = UiEvents.BookingWarningLink(booking, variantConfigs.isDeuApp)
    }

    /**
     * Non-DEU builds open the FAQ list here, unlike the dialog shown by showBookingFaq.
     */
    fun onFaqClicked() {
        uiEvent.value = if (variantConfigs.isDeuApp) {
            UiEvents.OpenInfoAboutReservation
        } else {
            UiEvents.OpenFaqList
        }
    }

    // region SUB-TYPES
    interface UiState {
        val showLoading: MutableLiveData<Boolean>
        /**
         * This is read-only LiveData because its value is derived from the two booking lists and
         * is never set directly.
         */
        val bookingsEmpty: LiveData<Boolean>
        val isUserLoggedIn: MutableLiveData<Boolean>
        val upcomingBookings: MutableLiveData<List<Booking>>
        val archivedBookings: MutableLiveData<List<Booking>>
        /**
         * Null until an attachment loads successfully; after that it keeps the last loaded
         * attachment, because failed loads do not clear it.
         */
        val bookingAttachmentData: MutableLiveData<BookingAttachmentFragment.BookingAttachmentData?>
    }
    // endregion

}
