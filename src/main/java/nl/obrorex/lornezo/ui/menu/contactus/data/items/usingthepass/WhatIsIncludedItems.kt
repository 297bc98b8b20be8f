/*
 * Builds the contact-us selection entries for questions about what the pass covers. Each enum
 * entry holds a title resource and one value, and entityItem pairs that value with a fixed key.
 * That key is the same string as the first key in the ACTIVATING_THE_PASS and INCORRECT_DETAILS
 * entries in ActivationAndTravelingItems. getItems returns the entities in declaration order.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.usingthepass

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object WhatIsIncludedItems {

    fun getItems(): List<ContactUsSelectionEntity> {
        return WhatIsIncluded.values().map { it.entityItem }
    }

    private enum class WhatIsIncluded(
        val rowTitle: Int,
        extraSharedCustomFieldParameterValue: String
    ) {
        PASS_VALIDITY_TRAVEL_DAYS(
            rowTitle = R.string.zendesk_usingpass_whatisincluded_passvalidity,
            extraSharedCustomFieldParameterValue = "terms_of_use_validity"
        ),
        WHAT_IS_INCLUDED_IN_PASS(
            rowTitle = R.string.zendesk_usingpass_whatisincluded_whatisincluded,
            extraSharedCustomFieldParameterValue = "terms_of_use_included"
        ),
        RESIDENCE_RULES_AND_INOUTBOUND_JOURNEYS(
            rowTitle = R.string.zendesk_usingpass_whatisincluded_residencerules,
            extraSharedCustomFieldParameterValue = "terms_of_use_residency"
        ),
        REFUNDS_AND_EXCHANGE_POLICY(
            rowTitle = R.string.zendesk_usingpass_whatisincluded_refundandexchangepolicy,
            extraSharedCustomFieldParameterValue = "terms_of_use_refund/exchange_policy"
        );

        /**
         * Each entry yields one pair. For example, RESIDENCE_RULES_AND_INOUTBOUND_JOURNEYS gives
         * ("360014557877", "terms_of_use_residency"), and no nextSections is passed.
         */
        val entityItem: ContactUsSelectionEntity = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            contactUsKeyValues = listOf(Pair("360014557877", extraSharedCustomFieldParameterValue))
        )
    }

}
