/*
 * Builds the contact-us selection entries for exchanging, cancelling or refunding a seat
 * reservation. Unlike the sibling reservation item files, each entry supplies only two plain
 * strings. The entity construction then places those strings under fixed keys and adds a shared
 * pair between them. getItems returns the prebuilt entities in declaration order.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.seatreservations

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object ExchangesAndRefundItems {

    /**
     * This key is the third key in every entity's list, and it carries the entry's
     * extraSharedParameter.
     */
    private const val exchangeAndRefundExtraKey = "360014578557"

    private val aboutExchangesRefundsKeyValue =
        Pair("360014559577", "about_reservations_exchange/refund")

    fun getItems(): List<ContactUsSelectionEntity> {
        return ExchangeAndRefund.values().map { it.entityItem }
    }

    /**
     * Each constant passes two values, but it cannot choose the keys, and all three entries get an
     * empty nextSections.
     */
    private enum class ExchangeAndRefund(
        val rowTitle: Int,
        extraSharedCustomFieldParameter: String,
        extraSharedParameter: String
    ) {
        CHANGE_SEAT_RESERVATION(
            rowTitle = R.string.zendesk_seatreservations_aboutexchange_changereservation,
            extraSharedCustomFieldParameter = "i_would_like_to_change_my_booked_reservation",
            extraSharedParameter = "exchange_refund_change_date_of_reservation"
        ),
        CANCEL_SEAT_RESERVATION(
            rowTitle = R.string.zendesk_seatreservations_aboutexchange_cancelreservation,
            extraSharedCustomFieldParameter = "i_would_like_to_cancel_and_refund_my_booked_reservation",
            extraSharedParameter = "exchange_refund_cancel_my_reservation"
        ),
        REQUEST_A_REFUND(
            rowTitle = R.string.zendesk_seatreservations_aboutexchange_requestrefund,
            extraSharedCustomFieldParameter = "my_booked_train_was_cancelled/delayed_and_i_would_like_to_claim_a_refund",
            extraSharedParameter = "exchange_refund_my_train_was_cancelled/delayed_and_i_would_like_a_refund"
        );

        /**
         * The list always has three pairs in this order. For example, CANCEL_SEAT_RESERVATION
         * yields ("360011096517", "i_would_like_to_cancel_and_refund_my_booked_reservation"), then
         * ("360014559577", "about_reservations_exchange/refund"), then ("360014578557",
         * "exchange_refund_cancel_my_reservation").
         */
        val entityItem: ContactUsSelectionEntity = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            contactUsKeyValues = listOf(
                Pair("360011096517", extraSharedCustomFieldParameter),
                aboutExchangesRefundsKeyValue,
                Pair(exchangeAndRefundExtraKey, extraSharedParameter)
            ),
            nextSections = emptyList()
        )
    }

}
