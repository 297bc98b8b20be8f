package nl.obrorex.lornezo.ui.menu.contactus.data.items.otherservices

import androidx.annotation.StringRes
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object PlusAndPassProtectionItems {
    /**
     * Both constants send the same first requirement value, so only the key tells the two
     * protection options apart.
     */
    private enum class PlusAndPassProtection(@StringRes val rowTitle: Int, key: String) {
        PLUS_FOR_MOBILE_PAS(R.string.zendesk_otherservices_protection_plus, "pass_insurance_plus"),
        PASS_PROTECTION_PAPER(R.string.zendesk_otherservices_protection_pass, "pass_insurance_pass_protection");

        val entityItem: ContactUsSelectionEntity = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            contactUsKeyValues = listOf(Pair("360014578637", key))
        )
    }

    /**
     * The list follows enum declaration order, so reordering the constants reorders it.
     */
    val items: List<ContactUsSelectionEntity>
        get() = PlusAndPassProtection.values().map { plusAndPassProtection ->
            plusAndPassProtection.entityItem
        }
}
