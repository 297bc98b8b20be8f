package nl.obrorex.lornezo.ui.menu.contactus.data.items.planningtravelissues

import androidx.annotation.StringRes
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import org.lornezo.railplanner.R

object RoutesAndTrainInformationItems {
    /**
     * list defaults to empty rather than null, so every entity here gets a non-null, empty
     * nextSections.
     */
    private enum class RoutesAndTrainInformation(
        @StringRes val rowTitle: Int,
        zendeskValue: String,
        list: List<ContactUsSelectionEntity> = emptyList()
    ) {
        TRAINS(R.string.zendesk_planningandtravelissues_routesInfo_trains, "trains_trains_included_"),
        NIGHT_TRAINS(R.string.zendesk_planningandtravelissues_routesInfo_nighttrains, "trains_night_trains"),
        HIGH_SPEED_TRAINS(R.string.zendesk_planningandtravelissues_routesInfo_highspeedtrains, "trains_highspeed_trains"),
        SCENING_TRAINS(R.string.zendesk_planningandtravelissues_routesInfo_scenictrains, "trains_scenic_trains");

        /**
         * All four entries share one field key and differ by value. Values pass through verbatim,
         * including the trailing underscore in the TRAINS value.
         */
        val entityItem = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            nextSections = list,
            contactUsKeyValues = listOf(Pair("360014491778", zendeskValue))
        )
    }

    val items: List<ContactUsSelectionEntity>
        get() = RoutesAndTrainInformation.values().map { routesAndTrainInformation ->
            routesAndTrainInformation.entityItem
        }
}
