/*
 * Supplies the discount rows of a contact-us menu: each enum constant builds one
 * ContactUsSelectionEntity when the enum initializes, and items returns them in declaration order.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.otherservices

import androidx.annotation.StringRes
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object DiscountZendeskItems {
    /**
     * navigationTitle and nextSections are left out here, so ContactUsSelectionEntity's defaults apply
     * to both entries.
     */
    private enum class DiscountZendesk(@StringRes val rowTitle: Int, zendeskValue: String) {
        DISCOUNT_FOR_CARRIERS(R.string.zendesk_otherservices_discounts_forcarers, "special_discount_disabled/caregiver"),
        DISCOUNT_FOR_GROUPS(R.string.zendesk_otherservices_discounts_forgroups, "special_discount_group_order");

        val entityItem: ContactUsSelectionEntity = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            contactUsKeyValues = listOf(Pair("360014578617", zendeskValue))
        )
    }

    /**
     * Each read builds a fresh list, but it holds the same entity instances every time, so
     * reordering the constants reorders the menu.
     */
    val items: List<ContactUsSelectionEntity>
        get() = DiscountZendesk.values().map { discountZendesk ->
            discountZendesk.entityItem
        }
}
