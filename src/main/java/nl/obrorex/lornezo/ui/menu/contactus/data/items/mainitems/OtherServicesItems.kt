/*
 * Builds the 'Other services' level of the contact menu as a fixed list of
 * ContactUsSelectionEntity rows. A private enum holds one entry per row, and each entry turns its
 * title, subtitle, child sections and value into a single entityItem when the enum is first
 * initialised. getItems exposes those in declaration order, and the child lists from the
 * other-services holders are read only at that point.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.mainitems

import androidx.annotation.StringRes

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import nl.obrorex.lornezo.ui.menu.contactus.data.items.otherservices.BenefitZendeskItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.otherservices.DiscountZendeskItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.otherservices.PlusAndPassProtectionItems

import org.lornezo.railplanner.R

/**
 * Data provider for 'Other services' items.
 */

object OtherServicesItems {

    /**
     * items and zendeskValue are plain constructor parameters, not properties, so they are
     * reachable only through entityItem.
     */
    private enum class OtherServices(
        @StringRes val rowTitle: Int,
        @StringRes val subTitle: Int,
        items: List<ContactUsSelectionEntity> = emptyList(),
        zendeskValue: String
    ) {
        BENEFIT_ZENDESK(
            rowTitle = R.string.zendesk_otherservices_benefits,
            subTitle = R.string.zendesk_otherservices_benefits_text,
            items = BenefitZendeskItems.items,
            zendeskValue = "about_additional_services_pass_benefits"
        ),
        DISCOUNT_ZENDESK(
            rowTitle = R.string.zendesk_otherservices_discounts,
            subTitle = R.string.zendesk_otherservices_discounts_text,
            items = DiscountZendeskItems.items,
            zendeskValue = "about_additional_services_special_discount"
        ),
        PLUSANDPASSPROTECTION(
            rowTitle = R.string.zendesk_otherservices_protection_android,
            subTitle = R.string.zendesk_otherservices_protection_text,
            items = PlusAndPassProtectionItems.items,
            zendeskValue = "about_additional_services_pass_insurance"
        ),
        /**
         * Passes no items, so its entity has an empty nextSections list.
         */
        SOMETHING_ELSE(
            rowTitle = R.string.zendesk_otherservices_somethingelse,
            subTitle = R.string.zendesk_otherservices_somethingelse_text,
            zendeskValue = "about_additional_services_other"
        );

        /**
         * Every entry sends exactly one pair, all under the same key, so entries differ only by
         * zendeskValue, e.g. "about_additional_services_other" for SOMETHING_ELSE.
         */
        val entityItem = ContactUsSelectionEntity(
            navigationTitle = rowTitle, // Reused
            navigationSubtitle = subTitle, // Reused
            rowTitleResource = rowTitle,
            nextSections = items,
            contactUsKeyValues = listOf(Pair("360014491598", zendeskValue))
        )
    }

    fun getItems(): List<ContactUsSelectionEntity> {
        return OtherServices.values().map { it.entityItem }
    }
}
