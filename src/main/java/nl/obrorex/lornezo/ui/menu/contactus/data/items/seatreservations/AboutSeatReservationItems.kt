/*
 * Builds the fixed list of contact-us selection entries for seat-reservation information topics.
 * Each enum entry pairs a string resource for its row title with the key-value pairs passed to
 * ContactUsSelectionEntity. getItems maps the entries to those prebuilt entities, in declaration
 * order. Four entries send a topic pair followed by the shared pair held on the enclosing object,
 * while SOMETHING_ELSE sends only the shared key with its own value.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.seatreservations

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object AboutSeatReservationItems {

    private const val aboutReservationTermsUseKey = "360014559577"
    /**
     * This pair is the second element of four entries' lists, so they all send the same value
     * under the shared key.
     */
    private val aboutReservationTermsUseKeyValue =
        Pair(aboutReservationTermsUseKey, "about_reservations_terms_of_use")

    /**
     * Returns a new list on each call, ordered as the constants are declared, but it holds the
     * same entity instances every time because each constant builds its entity once.
     */
    fun getItems(): List<ContactUsSelectionEntity> {
        return AboutSeatReservation.values().map { it.entityItem }
    }

    /**
     * Only rowTitle is kept as a property. The list parameters only feed entityItem, and because
     * relatedTopics defaults to an empty list, no entry here has further sections.
     */
    private enum class AboutSeatReservation(
        val rowTitle: Int,
        extraSharedParameters: List<Pair<String, String>>,
        relatedTopics: List<ContactUsSelectionEntity> = emptyList(),
    ) {
        PLANINNG_A_ROUTE(
            rowTitle = R.string.zendesk_seatreservations_aboutreservation_planroute,
            extraSharedParameters = listOf(
                Pair("360014491578", "terms_of_use_reservations_avoid"),
                aboutReservationTermsUseKeyValue
            )
        ),
        HOW_AND_WHERE_TO_BOOK(
            rowTitle = R.string.zendesk_seatreservations_aboutreservation_howtobook,
            extraSharedParameters = listOf(
                Pair("360014491578", "terms_of_use_reservations_make"),
                aboutReservationTermsUseKeyValue,
            )
        ),
        SEAT_RESERVATION_COSTS(
            rowTitle = R.string.zendesk_seatreservations_aboutreservation_reservationcost,
            extraSharedParameters = listOf(
                Pair("360014491578", "terms_of_use_reservations_fees"),
                aboutReservationTermsUseKeyValue,
            )
        ),
        AVAILABILITY(
            rowTitle = R.string.zendesk_seatreservations_aboutreservation_availability,
            extraSharedParameters = listOf(
                Pair("360014491578", "terms_of_use_reservations_availability"),
                aboutReservationTermsUseKeyValue,
            )
        ),
        /**
         * Sends one pair instead of two. The key still matches the shared key above, but it
         * carries a different value.
         */
        SOMETHING_ELSE(
            rowTitle = R.string.zendesk_seatreservations_aboutreservation_somethingelse,
            extraSharedParameters = listOf(
                Pair(aboutReservationTermsUseKey, "about_reservations_other")
            )
        );

        /**
         * Built once for each constant, when the enum class is first used.
         */
        val entityItem: ContactUsSelectionEntity = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            contactUsKeyValues = extraSharedParameters,
            nextSections = relatedTopics
        )

    }

}
