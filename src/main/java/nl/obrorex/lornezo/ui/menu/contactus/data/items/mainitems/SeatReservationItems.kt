/*
 * Builds the seat reservation level of the contact menu as three ContactUsSelectionEntity rows
 * whose child sections come from the getItems calls of the reservation item holders. Those calls
 * run once, when the private enum is first initialised, so the children are fixed from then on.
 * getItems maps the entries to their prebuilt entities in declaration order.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.mainitems

import androidx.annotation.StringRes

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import nl.obrorex.lornezo.ui.menu.contactus.data.items.seatreservations.AboutSeatReservationItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.seatreservations.BookingIssueItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.seatreservations.ExchangesAndRefundItems

import org.lornezo.railplanner.R

/**
 * Data provider for 'Seat reservation' items.
 */

object SeatReservationItems {

    /**
     * Takes no key/value parameter, and every entry passes items explicitly, so the empty default
     * is not reached here.
     */
    private enum class SeatReservation(
        @StringRes val rowTitle: Int,
        @StringRes val subTitle: Int,
        items: List<ContactUsSelectionEntity> = emptyList()
    ) {
        ABOUT_SEAT_RESERVATIONS(
            rowTitle = R.string.zendesk_seatreservations_seatreservationsissues,
            subTitle = R.string.zendesk_seatreservations_seatreservationsissues_text,
            items = AboutSeatReservationItems.getItems()
        ),
        BOOKING_ISSUES(
            rowTitle = R.string.zendesk_seatreservations_bookingissues,
            subTitle = R.string.zendesk_seatreservations_bookingissues_text,
            items = BookingIssueItems.getItems()
        ),
        EXCHANGEANDREFUNDS(
            rowTitle = R.string.zendesk_seatreservations_exchangeandrefundissues_android,
            subTitle = R.string.zendesk_seatreservations_exchangeandrefundissues_text,
            items = ExchangesAndRefundItems.getItems()
        );

        /**
         * contactUsKeyValues is always empty for these rows, so choosing one of them adds no pair.
         */
        val entityItem = ContactUsSelectionEntity(
            navigationTitle = rowTitle, // Reused
            navigationSubtitle = subTitle, // Reused
            rowTitleResource = rowTitle,
            nextSections = items,
            contactUsKeyValues = emptyList<Pair<String, String>>()
        )
    }

    fun getItems(): List<ContactUsSelectionEntity> {
        return SeatReservation.values().map { it.entityItem }
    }
}
