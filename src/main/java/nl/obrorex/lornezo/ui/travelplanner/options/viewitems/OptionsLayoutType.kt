/*
 * Chooses which checkable widget a SelectItem row shows.
 */
package nl.obrorex.lornezo.ui.travelplanner.options.viewitems

enum class OptionsLayoutType {
    CHECKBOX, RADIO, SWITCH
}
