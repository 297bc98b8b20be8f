/*
 * Defines the radio options for three pass-related questions of the contact form, each option an
 * enum entry implementing FormRadioItem. Every entry supplies a label resource and a keyValue
 * pair. The first part of that pair is a key string fixed per enum, and the second is the entry's
 * own zendeskValue, so all answers to one question share a key and differ only in value. The enums
 * are nested, so they need no ExtraPassInfoItems instance.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.extrainfo

import nl.obrorex.lornezo.ui.menu.contactus.form.items.FormRadioItem

import org.lornezo.railplanner.R

/**
 * Extra information items related to Pass.
 */

class ExtraPassInfoItems {

    enum class HavePass(val zendeskValue: String, override val resourceId: Int): FormRadioItem {

        PASS_AVAILABLE(
            zendeskValue = "pass_purchased_yes",
            resourceId = R.string.zendesk_moreinformation_pass_havepass
        ),
        NO_PASS(
            zendeskValue = "pass_purchased_no",
            resourceId = R.string.zendesk_moreinformation_pass_donthavepass
        );

        /**
         * Built for each entry after its constructor runs; for NO_PASS it yields the shared key
         * paired with "pass_purchased_no".
         */
        override val keyValue = Pair("360014557397", zendeskValue)
    }

    enum class WhenAreYouTravelingPass(val zendeskValue: String, override val resourceId: Int): FormRadioItem {

        CURRENTLY_TRAVELING(
            zendeskValue = "i_am_currently_travelling",
            resourceId = R.string.zendesk_moreinformation_travelling_now
        ),
        WITHIN_TWO_WEEKS(
            zendeskValue = "within_2_weeks",
            resourceId = R.string.zendesk_moreinformation_travelling_within2weeks
        ),
        TWO_WEEKS_OR_LONGER(
            zendeskValue = "2_weeks_or_longer",
            resourceId = R.string.zendesk_moreinformation_travelling_2weeksormore
        ),
        I_DONT_KNOW_YET(
            zendeskValue = "i_do_not_know_yet",
            resourceId = R.string.zendesk_moreinformation_travelling_dontknow
        ),
        FINISHED_TRIP(
            zendeskValue = "i_finished_my_trip",
            resourceId = R.string.zendesk_moreinformation_travelling_completed
        );

        override val keyValue = Pair("360014557417", zendeskValue)
    }

    /**
     * No entry passes a resourceId, so all three carry the default -1 rather than a string
     * resource.
     */
    enum class WherePassBought(val zendeskValue: String, override val resourceId: Int = -1): FormRadioItem {

        LORNEZO_INTERRAIL(
            zendeskValue = "lornezo.com/interrail.eu"
        ),
        DISCOVER_EU(
            zendeskValue = "discover_eu"
        ),
        OTHER_ISSUER(
            zendeskValue = "other_issuer"
        );

        override val keyValue = Pair("360017943757", zendeskValue)
    }
}
