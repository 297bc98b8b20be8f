/*
 * Groups the radio options for three reservation questions of the contact form as FormRadioItem
 * enums inside a singleton object, plus one standalone key string. Each entry pairs a label
 * resource with a keyValue whose key is fixed for its enum and whose value is the entry's
 * zendeskValue, so picking an option yields one key/value pair for that question. Unlike the pass
 * items, this holder is an object, so ORDER_KEY_RESERVATION is reached without creating an
 * instance.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.extrainfo

import nl.obrorex.lornezo.ui.menu.contactus.form.items.FormRadioItem

import org.lornezo.railplanner.R

/**
 * Extra information items related to reservations.
 */

object ExtraReservationInfoItems {

    enum class DoYouHaveSeatReservation(val zendeskValue: String, override val resourceId: Int): FormRadioItem {

        HAVE_RESERVATION(
            zendeskValue = "reservation_yes",
            resourceId = R.string.zendesk_moreinformation_reservation_havereservation
        ),
        DONT_HAVE_RESERVATION(
            zendeskValue = "reservation_no",
            resourceId = R.string.zendesk_moreinformation_reservation_donthavereservation
        );

        override val keyValue = Pair("360014471798", zendeskValue)
    }

    /**
     * TWO_WEEKS_OR_LONGER and I_DONT_KNOW_YET reuse the same label resources as the matching
     * pass-question entries but send different zendeskValue strings, so the two enums are not
     * interchangeable.
     */
    enum class WhenAreYouTravelingReservation(val zendeskValue: String, override val resourceId: Int): FormRadioItem {

        WITHIN_5_DAYS(
            zendeskValue = "date_of_travel_within_5_days",
            resourceId = R.string.zendesk_moreinformation_travelling_within5days
        ),
        WITHIN_10_DAYS(
            zendeskValue = "date_of_travel_within_10_days",
            resourceId = R.string.zendesk_moreinformation_travelling_within10days
        ),
        TWO_WEEKS_OR_LONGER(
            zendeskValue = "date_of_travel_in_2_weeks_or_more",
            resourceId = R.string.zendesk_moreinformation_travelling_2weeksormore
        ),
        I_DONT_KNOW_YET(
            zendeskValue = "date_of_travel_i_do_not_know_yet",
            resourceId = R.string.zendesk_moreinformation_travelling_dontknow
        );

        override val keyValue = Pair("360014559057", zendeskValue)
    }

    enum class WhereBookedReservation(val zendeskValue: String, override val resourceId: Int): FormRadioItem {

        IN_THIS_APP(
            zendeskValue = "where_did_you_book_railplanner_app",
            resourceId = R.string.zendesk_moreinformation_reservation_wherebooked_inthisapp
        ),
        INTERRAILEURAIL(
            zendeskValue = "where_did_you_book_lornezo.com",
            resourceId = R.string.zendesk_moreinformation_reservation_wherebooked_interraileurail
        ),
        SOMEWHEREELSE(
            zendeskValue = "where_did_you_book_other",
            resourceId = R.string.zendesk_moreinformation_reservation_wherebooked_somewhereelse
        );

        override val keyValue = Pair("360014559397", zendeskValue)
    }

    /**
     * A plain val on the object with no enum entry attached, unlike the keyValue pairs above.
     */
    val ORDER_KEY_RESERVATION = "360011096857"
}
