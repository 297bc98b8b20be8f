/*
 * Builds the sub-entries shown under the mobile-pass-or-ticket-not-working row.
 * ActivationAndTravelingItems calls getItems while its enum initialises and stores the result as
 * that row's next sections. Each enum entry supplies a title resource and one value, which is
 * paired with a single fixed key.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.usingthepass

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object MobilePassOrTicketNotWorkingItems {

    fun getItems(): List<ContactUsSelectionEntity> {
        return MobilePassOrTicketNotWorking.values().map { it.entityItem }
    }

    private enum class MobilePassOrTicketNotWorking(
        val rowTitle: Int,
        extraSharedCustomFieldParameterValue: String
    ) {
        TICKET_ISSUES(
            rowTitle = R.string.zendesk_usingpass_activationandtravelling_mobilepassorticketnotworking_ticketissues,
            extraSharedCustomFieldParameterValue = "issues_with_pass_problem_with_ticket_inspection"
        ),
        MOBILE_PASS_ISSUES(
            rowTitle = R.string.zendesk_usingpass_activationandtravelling_mobilepassorticketnotworking_mobilepassissues,
            extraSharedCustomFieldParameterValue = "issues_with_pass_problem_with_mpass_activation"
        ),
        SOMETHING_ELSE(
            rowTitle = R.string.zendesk_usingpass_activationandtravelling_mobilepassorticketnotworking_somethingelse,
            extraSharedCustomFieldParameterValue = "issues_with_pass_other"
        );

        /**
         * Each entry yields one pair. For example, MOBILE_PASS_ISSUES gives ("360014578957",
         * "issues_with_pass_problem_with_mpass_activation"), and no nextSections is set here.
         */
        val entityItem: ContactUsSelectionEntity = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            contactUsKeyValues = listOf(Pair("360014578957", extraSharedCustomFieldParameterValue))
        )
    }

}
