/*
 * Builds the planning and travel level of the contact menu as ContactUsSelectionEntity rows, one
 * per private enum entry, with child sections drawn from the matching planning item holders. Each
 * entry's entityItem is built once when the enum initialises. getItems then returns them in
 * declaration order, and it returns the same instances on every call.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.mainitems

import androidx.annotation.StringRes

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import nl.obrorex.lornezo.ui.menu.contactus.data.items.planningtravelissues.RoutesAndTrainInformationItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.planningtravelissues.TimeTableIssueItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.planningtravelissues.TravelIssueItems

import org.lornezo.railplanner.R

/**
 * Data provider for Travel issues items.
 */
object PlanningAndTravelItems {
    /**
     * The values pair is optional. Entries that omit it carry no field values.
     */
    private enum class PlanningAndTravel(
        @StringRes val rowTitle: Int,
        @StringRes val subTitle: Int,
        items: List<ContactUsSelectionEntity> = emptyList(),
        values: Pair<String, String>? = null
    ) {
        ROUTES_AND_TRAININFORMATION(
            rowTitle = R.string.zendesk_planningandtravelissues_routesandtraninformation_android,
            subTitle = R.string.zendesk_planningandtravelissues_routesandtraninformation_text,
            items = RoutesAndTrainInformationItems.items,
            values = Pair("360014578657", "about_planning_trains")
        ),
        /**
         * Omits values, so listOfNotNull turns the null default into an empty contactUsKeyValues
         * list rather than a list holding null.
         */
        TIMETABLE_ISSUES(
            rowTitle = R.string.zendesk_planningandtravelissues_timetableissues,
            subTitle = R.string.zendesk_planningandtravelissues_timetableissues_text,
            items = TimeTableIssueItems.items
        ),
        /**
         * Unlike the other entries, the key here is the literal "ticket_form_id" and the number
         * sits in the value slot.
         */
        TRAVEL_ISSUES(
            rowTitle = R.string.zendesk_planningandtravelissues_travelissues,
            subTitle = R.string.zendesk_planningandtravelissues_travelissues_text,
            items = TravelIssueItems.items,
            values = Pair("ticket_form_id", "360000353717")
        );

        /**
         * Computed once per entry. rowTitle fills both navigationTitle and rowTitleResource.
         */
        val entityItem = ContactUsSelectionEntity(
            navigationTitle = rowTitle, // Reused
            navigationSubtitle = subTitle, // Reused
            rowTitleResource = rowTitle,
            nextSections = items,
            contactUsKeyValues = listOfNotNull(values)
        )
    }

    /**
     * Order follows declaration: routes and train information, then timetable issues, then travel
     * issues.
     */
    fun getItems(): List<ContactUsSelectionEntity> {
        return PlanningAndTravel.values().map { it.entityItem }
    }
}
