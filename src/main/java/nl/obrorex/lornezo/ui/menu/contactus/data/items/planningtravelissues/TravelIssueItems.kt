/*
 * Supplies the travel-issue rows of a contact-us menu. Each enum constant carries its own
 * key-value pair list, turns it into one ContactUsSelectionEntity when the enum initializes, and
 * items returns those entities in declaration order.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.planningtravelissues

import androidx.annotation.StringRes
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object TravelIssueItems {

    /**
     * subItems defaults to empty and none of the five constants overrides it, so every row gets an
     * empty nextSections.
     */
    private enum class TravelIssue(
        @StringRes val rowTitle: Int,
        list: List<Pair<String, String>>,
        subItems: List<ContactUsSelectionEntity> = emptyList()
    ) {
        REQUEST_DELAY(R.string.zendesk_planningandtravelissues_travelissues_requestdelay_android, listOf(
            Pair("360014578777", "about_travel_issues_delayed_trains"),
        )),
        MISSED_CONNECTION_ISSUES(R.string.zendesk_planningandtravelissues_travelissues_connectionissues, listOf(
            Pair("360014578777", "about_travel_issues_missed_connections")
        )),
        LOST_OR_DAMAGED_PHONE(R.string.zendesk_planningandtravelissues_travelissues_phoneissues, listOf(
            Pair("360014578777", "about_travel_issues_broken_lost_phone")
        )),
        /**
         * This is the only entry with two pairs: the key shared by all five entries comes first,
         * then a second key, in the order written.
         */
        PROBLEM_WITH_TICKET_INSPECTION(R.string.zendesk_planningandtravelissues_travelissues_ticketissues, listOf(
            Pair("360014578777", "about_travel_issues_issues_with_pass"),
            Pair("360014578957", "issues_with_pass_problem_with_ticket_inspection")
        )),
        SOMETHING_ELSE(R.string.zendesk_planningandtravelissues_travelissues_somethingelse, listOf(
            Pair("360014578777", "about_travel_issues_other")
        ));

        val entityItem = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            nextSections = subItems,
            contactUsKeyValues =  list
        )
    }

    /**
     * Each read maps the constants again but returns the same prebuilt entities.
     */
    val items: List<ContactUsSelectionEntity>
        get() = TravelIssue.values().map { travelIssue ->
            travelIssue.entityItem
        }
}
