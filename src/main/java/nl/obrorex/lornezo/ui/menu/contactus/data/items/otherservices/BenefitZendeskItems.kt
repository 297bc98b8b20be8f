package nl.obrorex.lornezo.ui.menu.contactus.data.items.otherservices

import androidx.annotation.StringRes
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

/**
 * Each BenefitZendesk constant becomes one entity in items, and the list keeps the order in which
 * the constants are declared.
 */
object BenefitZendeskItems {
    private enum class BenefitZendesk(@StringRes val rowTitle: Int, zendeskValue: String, list: List<ContactUsSelectionEntity>? = null) {
        ABOUT_PASS_BENEFITS(R.string.zendesk_otherservices_benefits_passbenefit, "pass_benefits_information_about_benefit"),
        REDEEMING_BENEFIT(R.string.zendesk_otherservices_benefits_reedemingbenefit, "pass_benefits_discount_not_working");
        /**
         * Built once per constant. The title doubles as the toolbar title, and both constants
         * share the field key and differ only by value.
         */
        val entityItem: ContactUsSelectionEntity = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            navigationTitle = rowTitle,
            nextSections =  list,
            contactUsKeyValues = listOf(Pair("360014578597", zendeskValue))
        )
    }

    val items: List<ContactUsSelectionEntity>
        get() = BenefitZendesk.values().map { benefitZendesk ->
            benefitZendesk.entityItem
        }
}
