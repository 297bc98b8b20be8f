/*
 * Turns the fixed list of main contact-us topics into selection steps. When each MainItem constant
 * is created, it builds its ContactUsSelectionEntity once from its row title, its subtitle, the
 * items of its topic object and a contact_topic key-value pair. getItems returns those entities in
 * declaration order. Because the entities are built when the enum initialises, each topic object's
 * getItems runs once, on first access to MainItem.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items

import androidx.annotation.StringRes

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import nl.obrorex.lornezo.ui.menu.contactus.data.items.mainitems.OtherServicesItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.mainitems.PlanningAndTravelItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.mainitems.SeatReservationItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.mainitems.UsingThePassItems

import org.lornezo.railplanner.R

/**
 * Data provider for the topics of the first contact-us step.
 */
object ContactUsMainItems {

    /**
     * The topic value carried by the seat reservation topic; a selection holding it asks for
     * reservation details instead of pass details.
     */
    const val seatReservationValue = "seat_reservations"

    /**
     * Each main topic stores its value under this key; choosing the planning and travel topic adds
     * the pair contact_topic / planning_and_travel.
     */
    private const val topicKey = "contact_topic"

    /**
     * items and value are plain constructor parameters, not properties, and they are used only to
     * build entityItem.
     */
    private enum class MainItem(
        @StringRes val rowTitle: Int,
        @StringRes val subTitle: Int,
        items: List<ContactUsSelectionEntity>,
        value: String
    ) {
        USING_THE_PASS(
            rowTitle = R.string.zendesk_contactus_main_usingthepass,
            subTitle = R.string.zendesk_contactus_main_usingthepass_text,
            items = UsingThePassItems.getItems(),
            value = "using_the_pass"
        ),
        PLANNING_AND_TRAVEL(
            rowTitle = R.string.zendesk_contactus_main_planningandtravel,
            subTitle = R.string.zendesk_contactus_main_planningandtravel_text,
            items = PlanningAndTravelItems.getItems(),
            value = "planning_and_travel"
        ),
        SEAT_RESERVATIONS(
            rowTitle = R.string.zendesk_contactus_main_seatreservations,
            subTitle = R.string.zendesk_contactus_main_seatreservations_text,
            items = SeatReservationItems.getItems(),
            value = seatReservationValue
        ),
        OTHER_SERVICES(
            rowTitle = R.string.zendesk_contactus_main_otherservices,
            subTitle = R.string.zendesk_contactus_main_otherservices_text,
            items = OtherServicesItems.getItems(),
            value = "other_services"
        );

        /**
         * navigationTitle is not passed, so it defaults to rowTitle, while navigationSubtitle
         * takes the topic's text.
         */
        val entityItem = ContactUsSelectionEntity(
            rowTitleResource = rowTitle,
            navigationSubtitle = subTitle,
            nextSections = items,
            contactUsKeyValues = listOf(Pair(topicKey, value))
        )
    }

    fun getItems(): List<ContactUsSelectionEntity> {
        // values() keeps declaration order, so the rows come as USING_THE_PASS,
        // PLANNING_AND_TRAVEL, SEAT_RESERVATIONS, OTHER_SERVICES.
        return MainItem.values().map { it.entityItem }
    }
}
