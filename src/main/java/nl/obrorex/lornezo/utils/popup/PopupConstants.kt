/*
 * Groups one-off popup definitions into enums that all implement PopupConstants, so each entry can
 * be identified by popupSharedKey. Each entry picks a layout through the private
 * PopupResourceType, a pointer placement and string resources. Reservation and Pass turn these
 * into values shaped for PopupBuilder.showPopup: resourceInt is the layout id it inflates, and
 * hasPointer and isTopPointer match its pointer flags.
 */
package nl.obrorex.lornezo.utils.popup

import nl.obrorex.lornezo.utils.popup.PopupConstants.PopupPointer.BOTTOM
import nl.obrorex.lornezo.utils.popup.PopupConstants.PopupPointer.EMPTY
import nl.obrorex.lornezo.utils.popup.PopupConstants.PopupPointer.TOP
import org.lornezo.railplanner.R

interface PopupConstants {
    enum class Trip(
            private val key: String,
            private val popupPointer: PopupPointer = EMPTY
    ) : PopupConstants {
        ADD_JOURNEY_TOOLTIP_VIEWED("ADD_JOURNEY_TOOLTIP_VIEWED");

        override val popupSharedKey: String
            get() = this.key
    }

    enum class Reservation(
            private val type: PopupResourceType,
            private val pointer: PopupPointer,
            val text: Int,
            val title: Int? = null
    ) : PopupConstants {
        ENTER_COUNTRY_FOR_RESERVATIONS(
                PopupResourceType.ACTION,
                TOP,
                R.string.reservations2_main_countrytext_tooltip
        );

        val resourceInt: Int
            get() = this.type.resId
        /**
         * EMPTY means no pointer, so both TOP and BOTTOM give true here; with BOTTOM, isTopPointer
         * is false, which makes showPopup place the popup above its anchor instead of below it.
         */
        val hasPointer: Boolean
            get() = this.pointer != EMPTY
        val isTopPointer: Boolean
            get() = this.pointer == TOP

        override val popupSharedKey: String
            get() = ""
    }

    enum class Pass(
            private val key: String,
            private val type: PopupResourceType,
            val pointer: PopupPointer,
            val text: Int,
            val title: Int? = null
    ) : PopupConstants {
        ADD_FIRST_JOURNEY(
                "ADD_FIRST_JOURNEY",
                PopupResourceType.ACTION,
                TOP,
                R.string.mypass_details_addjourney_tooltip_text
        ),
        SHOW_TICKET_FIRST_TRAVEL_READY(
                "SHOW_TICKET_FIRST_TRAVEL_READY",
                PopupResourceType.SUCCESS,
                BOTTOM,
                R.string.mypass_details_viewticket_tooltip_text,
                R.string.mypass_details_viewticket_tooltip_title
        );

        val resourceInt: Int
            get() = this.type.resId

        override val popupSharedKey: String
            get() = this.key
    }

    /**
     * Trip and Pass return the key string passed to their constructor, so renaming an entry does
     * not change the key as long as that string stays the same.
     */
    val popupSharedKey: String

    enum class PopupPointer {
        TOP, BOTTOM, EMPTY
    }

    /**
     * Kept private so only the enums in this interface can choose a layout; resId is the layout
     * resource that showPopup inflates when it is given resourceInt.
     */
    private enum class PopupResourceType(
            val resId: Int
    ) {
        ACTION(R.layout.tooltip_with_action),
        SUCCESS(R.layout.tooltip_success_and_action),
        GENERAL(R.layout.general_tooltip),
    }
}
