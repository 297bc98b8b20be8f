/*
 * Builds the contact-us selection entries for pass delivery and shipping questions. Each enum
 * entry gives a title resource and one value, which entityItem places under a single fixed key.
 * getItems returns the entities in declaration order, from DELIVER_NO_CONFIRMATION_MAIL through
 * SOMETHING_ELSE.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.usingthepass

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object DeliveryShippingItems {

    fun getItems(): List<ContactUsSelectionEntity> {
        return DeliveryShipping.values().map { it.entityItem }
    }

    /**
     * Entries differ only in title and value, so changing the key means editing entityItem, not
     * the constants.
     */
    private enum class DeliveryShipping(
        val rowTitle: Int,
        extraSharedCustomFieldParameterValue: String
    ) {
        DELIVER_NO_CONFIRMATION_MAIL(
            rowTitle = R.string.zendesk_usingpass_deliveryandshipping_missingemail,
            extraSharedCustomFieldParameterValue = "delivery_no_confirmation_email"
        ),
        MISSING_OR_DAMAGED_PAPERPASS(
            rowTitle = R.string.zendesk_usingpass_deliveryandshipping_missingordamagedpaperpass,
            extraSharedCustomFieldParameterValue = "delivery_issue_shipping_paper_pass"
        ),
        PAPER_PASS_SHIPPING_METHODS(
            rowTitle = R.string.zendesk_usingpass_deliveryandshipping_paperpassshippingmethods,
            extraSharedCustomFieldParameterValue = "delivery_method"
        ),
        SOMETHING_ELSE(
            rowTitle = R.string.zendesk_usingpass_deliveryandshipping_somethingelse,
            extraSharedCustomFieldParameterValue = "delivery_other"
        );

        /**
         * Each list has exactly one pair. For example, PAPER_PASS_SHIPPING_METHODS gives
         * ("360014557897", "delivery_method"). No nextSections is passed, so the constructor's own
         * default applies.
         */
        val entityItem: ContactUsSelectionEntity = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            contactUsKeyValues = listOf(Pair("360014557897", extraSharedCustomFieldParameterValue))
        )
    }

}
