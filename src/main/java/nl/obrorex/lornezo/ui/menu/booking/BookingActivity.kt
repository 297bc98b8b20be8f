/*
 * Hosts the booking screens and turns one-shot events from BookingViewModel into navigation:
 * fragment swaps, dialogs, external links and other activities. The activity-scoped view model is
 * the shared state, and uiState supplies both the loading flag and the loaded attachment data.
 * Failures hide loading and then either show an error or offer an offline retry that repeats the
 * failed request. Attachments follow a fixed order: loadAttachment, then AttachmentLoadComplete,
 * then an optional print warning, then openAttachment. A successful login result triggers a full
 * data reload.
 */
package nl.obrorex.lornezo.ui.menu.booking

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.data.source.booking.Booking
import nl.obrorex.lornezo.data.source.booking.BookingStatus
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingAttachmentFragment
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingAttachmentFragment.AttachmentType
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingDetailFragment
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingFaqDialog
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingPrintWarningDialogFragment
import nl.obrorex.lornezo.ui.menu.booking.fragment.MenuReservationFragment
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.reservation.ReservationActivity
import nl.obrorex.lornezo.utils.dialogs.ErrorBottomSheet
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog
import nl.obrorex.lornezo.utils.extensions.add
import nl.obrorex.lornezo.utils.extensions.isResultOK
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class BookingActivity : BaseActivity() {

    /**
     * The lazy delegate reads viewModelFactory on first access, so nothing may touch viewModel
     * before the injected fields are set.
     */
    private val viewModel by viewModels<BookingViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: BookingViewModel.Factory

    @Inject
    lateinit var preferencesManager: GeneralPreferencesManager

    /**
     * Kept so that a repeated feedback request can dismiss the dialog already showing before it
     * creates a new one.
     */
    private var feedbackDialog: FeedbackDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            add(MenuReservationFragment())
        }

        // The lambda's Boolean marks the event as consumed. Every branch except SwitchTabEvent
        // yields true.
        viewModel.uiEvent.observeConsumableEvent(this) { event ->
            when (event) {
                is BookingViewModel.UiEvents.OpenBooking -> {
                    replace(BookingDetailFragment.newInstance(event.booking))
                }
                BookingViewModel.UiEvents.ShowBookingFaqDialog -> {
                    BookingFaqDialog().show(supportFragmentManager, null)
                }
                BookingViewModel.UiEvents.OpenReservation -> ReservationActivity.start(this)
                BookingViewModel.UiEvents.OpenLogin -> openLogin()
                is BookingViewModel.UiEvents.LoadingError -> onError(event.error)
                is BookingViewModel.UiEvents.DownloadInvoice -> downloadInvoice(event.booking)
                is BookingViewModel.UiEvents.DownloadTicket -> downloadTicket(event.booking)
                is BookingViewModel.UiEvents.ManageBooking -> manageBooking(event.url)
                is BookingViewModel.UiEvents.ManageBookingEurostar -> openEurostarManageBooking()
                is BookingViewModel.UiEvents.BookingWarningLink ->
                    openBookingWarning(event.booking, event.isDeuApp)
                is BookingViewModel.UiEvents.AttachmentLoadComplete ->
                    onAttachmentLoad(event.attachmentType)
                is BookingViewModel.UiEvents.AttachmentLoadError ->
                    handleAttachmentLoadError(event)
                BookingViewModel.UiEvents.SwitchTabEvent -> {
                }
                BookingViewModel.UiEvents.OpenFaqList -> openFaqs()
                BookingViewModel.UiEvents.OpenInfoAboutReservation -> openInfoAboutReservation()
            }
            // The tab switch event is left unconsumed so other observers can handle it
            event !is BookingViewModel.UiEvents.SwitchTabEvent
        }

        // Loading visibility follows uiState.showLoading, which is why the error paths below call
        // hideLoading explicitly before showing anything.
        setLoadingObserver(viewModel.uiState.showLoading)
    }

    private fun manageBooking(url: String) {
        LinkHelper.openGeneralLink(this, url)
    }

    private fun openEurostarManageBooking() {
        LinkHelper.openEurostarContactPage(this)
    }

    private fun handleAttachmentLoadError(e: BookingViewModel.UiEvents.AttachmentLoadError) {
        hideLoading()
        // A non-null apiError means the server answered with an error, so the user gets a bottom
        // sheet with no retry. Null is treated as offline, and the retry requests the same
        // attachmentId and attachmentType again.
        if (e.apiError != null) {
            Logger.e("Booking Attachment API error: ${e.apiError}")
            val commercialErrorBottomSheet = ErrorBottomSheet.newInstance(
                R.string.myaccount_seatreservations_display_error_title,
                R.string.myaccount_seatreservations_display_error_text
            )
            commercialErrorBottomSheet.show(supportFragmentManager)
        } else {
            showOfflineDialog({
                viewModel.loadAttachment(e.attachmentId, e.attachmentType)
            })
        }
    }

    private fun onAttachmentLoad(type: AttachmentType) {
        // Only tickets can trigger the warning, and only until the user opts out. For example, an
        // INVOICE, or a TICKET after "don't show again" was chosen, goes straight to
        // openAttachment.
        if (type == AttachmentType.TICKET && !preferencesManager.isDontShowTicketPrintMessage) {
            val dialog = BookingPrintWarningDialogFragment.newInstance().apply {
                setListener(object : BookingPrintWarningDialogFragment.Listener {
                    override fun onShowTickets(dontShowAgain: Boolean) {
                        // The opt-out is saved only when the box was ticked, but the tickets open
                        // in both cases.
                        if (dontShowAgain) {
                            preferencesManager.isDontShowTicketPrintMessage = true
                        }
                        openAttachment()
                    }
                })
            }
            dialog.show(supportFragmentManager, null)
        } else {
            openAttachment()
        }
    }

    fun openAttachment() {
        // Without loaded attachment data the call does nothing, so the attachment fragment is
        // never shown empty.
        if (viewModel.uiState.bookingAttachmentData.value != null) {
            replace(BookingAttachmentFragment.newInstance())
        }
    }

    private fun openBookingWarning(booking: Booking, isDeuApp: Boolean) {
        // Both Eurostar statuses select the Eurostar contact variant; every other status opens the
        // general contact screen.
        val isEurostar = booking.bookingStatus == BookingStatus.TicketPendingEuroStar ||
            booking.bookingStatus == BookingStatus.BookedEuroStar
        ContactOpener.start(this, isDeuApp, isEurostar)
    }

    private fun onError(error: BookingUseCase.BookingExceptions) {
        hideLoading()

        when (error) {
            BookingUseCase.BookingExceptions.GeneralException -> showGeneralError()
            // Unlike the attachment retry, this retry reloads all booking data.
            BookingUseCase.BookingExceptions.NoNetworkException -> showOfflineDialog({ viewModel.loadData() })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_booking, menu)
        return true
    }

    /**
     * Items other than faq report false, meaning they are not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.faq -> {
            showFaq()
            true
        }
        else -> {
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs when the activity is recreated, so the mock-status test flag is
        // cleared on rotation as well as on final close.
        preferencesManager.showMockReservationStatusesForTest = false
    }

    private fun showFaq() {
        AlertDialog.Builder(this)
            .setItems(R.array.faq_items) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // which is the index in R.array.faq_items: 0 goes to the FAQ action and 1 to
                // feedback. Any other index is ignored.
                when (which) {
                    0 -> onFaqClicked()
                    1 -> openFeedbackDialog()
                }
            }
            .setTitle(R.string.myaccount_seatreservations_actionsheet_header)
            .setNeutralButton(R.string.myaccount_seatreservations_actionsheet_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun onFaqClicked() {
        viewModel.onFaqClicked()
    }

    private fun openFaqs() {
        FaqQuestionActivity.start(this, GetFaqUseCase.FaqCategoryType.RESERVATIONS.id)
    }

    private fun openInfoAboutReservation() {
        LinkHelper.openInfoAboutReservation(this)
    }

    private fun openFeedbackDialog() {
        // Dismissing first prevents two feedback dialogs from stacking when the menu is used
        // twice.
        feedbackDialog?.dismiss()
        feedbackDialog = FeedbackDialog.newInstance()
        feedbackDialog?.show(supportFragmentManager)
    }

    /**
     * Registering as a property initializer meets the AndroidX rule that result launchers must be
     * registered before the activity reaches STARTED.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.isResultOK()) {
                // Only a RESULT_OK return reloads the bookings. A cancelled login leaves the
                // current state unchanged.
                viewModel.loadData()
            }
        }

    private fun openLogin() {
        loginLauncher.launch(OnboardingActivity.startLoginOnly(this))
    }

    private fun downloadInvoice(booking: Booking?) {
    }

    private fun downloadTicket(booking: Booking) {
    }

    companion object {

        /**
         * The analytics event name travels as an extra under "ANALYTICS_BOOKINGS_EVENT_NAME";
         * nothing in this class reads it back.
         */
        fun newIntent(context: Context, analyticsBookingsEventName: String): Intent {
            val intent = Intent(context, BookingActivity::class.java)
            intent.putExtra("ANALYTICS_BOOKINGS_EVENT_NAME", analyticsBookingsEventName)
            return intent
        }
    }
}
