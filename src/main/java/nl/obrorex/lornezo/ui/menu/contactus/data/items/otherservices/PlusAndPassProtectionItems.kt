/*
 * Supplies the two protection rows of a contact-us menu, each a ContactUsSelectionEntity built
 * once per enum constant and returned by items in declaration order.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.otherservices

import androidx.annotation.StringRes
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object PlusAndPassProtectionItems {
    /**
     * Both constants send the same field key, so only the value tells the two
     * protection options apart.
     */
    private enum class PlusAndPassProtection(@StringRes val rowTitle: Int, zendeskValue: String) {
        PLUS_FOR_MOBILE_PAS(R.string.zendesk_otherservices_protection_plus, "pass_insurance_plus"),
        PASS_PROTECTION_PAPER(R.string.zendesk_otherservices_protection_pass, "pass_insurance_pass_protection");

        /**
         * Only the row title and one key-value pair are passed, so every other entity field keeps
         * its default.
         */
        val entityItem: ContactUsSelectionEntity = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            contactUsKeyValues = listOf(Pair("360014578637", zendeskValue))
        )
    }

    /**
     * Each read gives a new list holding the same entities.
     */
    val items: List<ContactUsSelectionEntity>
        get() = PlusAndPassProtection.values().map { plusAndPassProtection ->
            plusAndPassProtection.entityItem
        }
}
