/*
 * Names the actions a pass view can assign to its buttons.
 */
package nl.obrorex.lornezo.ui.mypass.view

enum class Action {
    ADD_JOURNEY,
    ACTIVATE_TRAVEL_DAY,
    DEACTIVATE_TRAVEL_DAY,
    DEACTIVATE, //used in Continuous
    SHOW_TICKET,
    EDIT_JOURNEY,
    NONE
}
