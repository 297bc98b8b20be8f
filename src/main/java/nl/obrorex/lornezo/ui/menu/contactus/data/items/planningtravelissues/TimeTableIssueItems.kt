package nl.obrorex.lornezo.ui.menu.contactus.data.items.planningtravelissues

import androidx.annotation.StringRes
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object TimeTableIssueItems {
    /**
     * The first two entries share this one Pair instance, so editing it changes both.
     */
    private val timeTableInformationMissingKeyValue = Pair("360014491758", "timetable_information_missing")
    private enum class TimeTableIssue(
        @StringRes val rowTitle: Int,
        list: List<Pair<String, String>>,
        subItems: List<ContactUsSelectionEntity> = emptyList()

    ) {
        // Each entry carries a list of (key, value) pairs, kept in the order written. Keys
        // repeat across entries; for example, "360014578657" appears in all four.
        JOURNEY_MISSING_FROM_TIMETABLE(R.string.zendesk_planningandtravelissues_timetableissues_missinginfo, listOf(
            Pair("360014578937", "timetable_issues_route_not_showing"),
            Pair("360014578657", "about_planning_timetable"),
            timeTableInformationMissingKeyValue
        )),
        INCORRECT_INFO(R.string.zendesk_planningandtravelissues_timetableissues_incorrectinfo, listOf(
            Pair("360014578937", "timetable_issues_travel_times_outdated"),
            Pair("360014578657", "about_planning_timetable"),
            timeTableInformationMissingKeyValue
        )),
        PLANNER_OR_STATIONS_NOT_WORKING(R.string.zendesk_planningandtravelissues_timetableissues_plannerissues, listOf(
            Pair("360014578657", "about_planning_rail_planner_app"),
            Pair("360014578677", "rail_planner_app_timetable_not_working")
        )),
        SOMETHING_ELSE(R.string.zendesk_planningandtravelissues_timetableissues_somethingelse, listOf(
            Pair("360014578657", "about_planning_other")
        ));

        // No constant passes subItems, so every entity gets an empty list, and contactUsKeyValues takes
        // the whole pair list.
        val entityItem = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            nextSections = subItems,
            contactUsKeyValues =  list
        )
    }

    val items: List<ContactUsSelectionEntity>
        get() = TimeTableIssue.values().map { timeTableIssue ->
            timeTableIssue.entityItem
        }
}
