package nl.obrorex.lornezo.data.source.booking

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import org.lornezo.railplanner.R

/**
 * The state of a seat reservation booking, as the server sends it in the reservation's status.
 * It also fixes how the booking shows: the title and its colour in the list, and the message block
 * on the booking's details (a 0 message shows no block).
 */
enum class BookingStatus(
    @StringRes val listTitle: Int,
    @ColorRes val listTitleColor: Int,
    val status: FeedbackBlock.Status,
    @StringRes val messageHolderMobilePass: Int = 0,
    @StringRes val messageHolderPaperPass: Int = messageHolderMobilePass,
    @StringRes val linkTextMobilePass: Int = 0,
    @StringRes val linkTextPaperPass: Int = linkTextMobilePass,
    val showTitle: Boolean = true,
    val separator: String = ": "
) {
    Booked(
        R.string.booking_status_booked, R.color.feedback_success, FeedbackBlock.Status.SUCCESS,
        messageHolderPaperPass = R.string.booking_status_booked_paperticket_message
    ),
    BookedEuroStar(
        R.string.booking_status_booked, R.color.feedback_success, FeedbackBlock.Status.INFO,
        R.string.booking_status_booked_eurostar_message,
        linkTextMobilePass = R.string.booking_status_booked_eurostar_link
    ),
    TicketPending(
        R.string.booking_status_ticketpending, R.color.feedback_warning_text, FeedbackBlock.Status.WARNING,
        R.string.booking_status_ticketpending_message
    ),
    TicketPendingEuroStar(
        R.string.booking_status_ticketpending, R.color.feedback_warning_text, FeedbackBlock.Status.WARNING,
        R.string.booking_status_ticketpending_eurostar_message,
        linkTextMobilePass = R.string.booking_status_booked_eurostar_link
    ),
    PreReservation(
        R.string.booking_status_prereservation, R.color.blue, FeedbackBlock.Status.INFO,
        R.string.booking_status_prereservation_message
    ),
    BookingErrorPaymentNotConfirmed(
        R.string.booking_status_paymentnotconfirmed, R.color.alert_text_color, FeedbackBlock.Status.ERROR,
        R.string.booking_status_paymentnotconfirmed_message
    ),
    ToBeRefundedPaperTicketReceived(
        R.string.booking_status_toberefunded, R.color.blue, FeedbackBlock.Status.INFO,
        R.string.booking_status_toberefunded_message
    ),
    RefundPendingProblemWithPayment(
        R.string.booking_status_refundpending, R.color.feedback_warning_text, FeedbackBlock.Status.WARNING,
        R.string.booking_status_refundpending_message
    ),
    UNKNOWN(R.string.booking_status_unknown, R.color.blue, FeedbackBlock.Status.INFO, showTitle = false);

    /**
     * The bold title of the message block on the details is the status title.
     */
    val titleMobilePass: Int get() = listTitle
    val titlePaperPass: Int get() = listTitle

    companion object {
        /**
         * Matches the server's status regardless of case; an unknown status becomes UNKNOWN.
         */
        @JvmStatic
        fun fromJson(value: String?): BookingStatus =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
