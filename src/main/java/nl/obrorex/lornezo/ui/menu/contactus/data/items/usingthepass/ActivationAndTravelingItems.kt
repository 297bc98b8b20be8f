/*
 * Builds the contact-us selection entries for activating the pass and travelling with it. Each
 * enum entry carries a title resource, a list of key-value pairs and optional child entries. Only
 * MOBILE_PASS_OR_TICKET_NOT_WORKING nests the entries produced by
 * MobilePassOrTicketNotWorkingItems, and it fetches them while this enum initialises. getItems
 * returns the entities in declaration order.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.usingthepass

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object ActivationAndTravelingItems {

    fun getItems(): List<ContactUsSelectionEntity> {
        return ActivationAndTraveling.values().map { it.entityItem }
    }

    /**
     * Unlike the reservation item enums, relatedTopics defaults to null rather than to an empty
     * list, so every entry except MOBILE_PASS_OR_TICKET_NOT_WORKING passes a null nextSections.
     */
    private enum class ActivationAndTraveling(
        val rowTitle: Int,
        extraSharedParameters: List<Pair<String, String>> = emptyList(),
        relatedTopics: List<ContactUsSelectionEntity>? = null
    ) {
        ACTIVATING_THE_PASS(
            rowTitle = R.string.zendesk_usingpass_activationandtravelling_activationandpass,
            extraSharedParameters = listOf(
                Pair("360014557877", "terms_of_use_activation"),
                Pair("360014557577", "about_pass_terms_of_use"),
            )
        ),
        INCORRECT_DETAILS(
            rowTitle = R.string.zendesk_usingpass_activationandtravelling_incorrectdetailsonthepass,
            extraSharedParameters = listOf(
                Pair("360014557877", "terms_of_use_traveller_details"),
                Pair("360014557577", "about_pass_terms_of_use"),
            )
        ),
        /**
         * The first pair's key is the name "ticket_form_id" and its value is a number, which is
         * the reverse of the other pairs here. relatedTopics calls
         * MobilePassOrTicketNotWorkingItems.getItems() once, while this enum is built, so this
         * entity holds that object's three entries.
         */
        MOBILE_PASS_OR_TICKET_NOT_WORKING(
            rowTitle = R.string.zendesk_usingpass_activationandtravelling_mobilepassorticketnotworking,
            extraSharedParameters = listOf(
                Pair("ticket_form_id", "360000353717"),
                Pair("360014578777", "about_travel_issues_issues_with_pass"),
            ),
            relatedTopics = MobilePassOrTicketNotWorkingItems.getItems()
        ),
        SOMETHING_ELSE(
            rowTitle = R.string.zendesk_usingpass_activationandtravelling_somethingelse,
            extraSharedParameters = listOf(
                Pair("360014557577", "about_pass_other")
            )
        );

        /**
         * This is the only enum shown that sets navigationTitle, and it uses the same resource as
         * the row title.
         */
        val entityItem: ContactUsSelectionEntity =
            ContactUsSelectionEntity(
                rowTitleResource = rowTitle,
                navigationTitle = rowTitle,
                contactUsKeyValues = extraSharedParameters,
                nextSections = relatedTopics
            )

    }

}
