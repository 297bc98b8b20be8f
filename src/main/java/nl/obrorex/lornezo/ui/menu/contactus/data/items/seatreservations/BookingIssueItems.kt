/*
 * Builds the contact-us selection entries for problems met while booking a seat reservation. Each
 * enum entry holds a title resource and a list of key-value pairs, and getItems maps the entries,
 * in declaration order, to ContactUsSelectionEntity instances built once per entry. Three entries
 * send a specific pair followed by a shared pair, and SOMETHING_ELSE sends only the shared key
 * with a different value.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.seatreservations

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object BookingIssueItems {

    private const val aboutBookingReservationIssuesKey = "360014559577"
    /**
     * This pair is appended after the specific pair in three entries, so each of their lists has
     * two elements in that order.
     */
    private val aboutBookingReservationIssuesKeyValue =
        Pair(aboutBookingReservationIssuesKey, "about_reservations_issues")

    fun getItems(): List<ContactUsSelectionEntity> {
        return BookingIssue.values().map { it.entityItem }
    }

    /**
     * No entry passes relatedTopics, so it keeps its empty-list default and each entity gets an
     * empty nextSections.
     */
    private enum class BookingIssue(
        val rowTitle: Int,
        extraSharedParameters: List<Pair<String, String>>,
        relatedTopics: List<ContactUsSelectionEntity> = emptyList(),
    ) {
        INVALID_PASS_COVER_NUMBER(
            rowTitle = R.string.zendesk_seatreservations_aboutbooking_invalidnumber,
            extraSharedParameters = listOf(
                Pair("360014491558", "issues_reservations_invalid_pass_cover_number"),
                aboutBookingReservationIssuesKeyValue,
            )
        ),
        MISSING_RESERVATION_PRICES(
            rowTitle = R.string.zendesk_seatreservations_aboutbooking_missingprice,
            extraSharedParameters = listOf(
                Pair("360014491558", "issues_reservations_no_price_shown_when_booking_reservation"),
                aboutBookingReservationIssuesKeyValue,
            )
        ),
        MISSING_RESERVATION_DETAILS(
            rowTitle = R.string.zendesk_seatreservations_aboutbooking_missingdetails,
            extraSharedParameters = listOf(
                Pair("360014491558", "issues_reservations_unable_to_locate_ticket"),
                aboutBookingReservationIssuesKeyValue,
            )
        ),
        /**
         * Uses the same key and value as SOMETHING_ELSE in AboutSeatReservationItems, so both
         * catch-all rows send an identical single pair.
         */
        SOMETHING_ELSE(
            rowTitle = R.string.zendesk_seatreservations_aboutbooking_somethingelse,
            extraSharedParameters = listOf(
                Pair(aboutBookingReservationIssuesKey, "about_reservations_other")
            )
        );

        /**
         * Evaluated once per constant during enum initialisation, which is why getItems hands out
         * the same instances on every call.
         */
        val entityItem: ContactUsSelectionEntity = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            contactUsKeyValues = extraSharedParameters,
            nextSections = relatedTopics
        )

    }

}
