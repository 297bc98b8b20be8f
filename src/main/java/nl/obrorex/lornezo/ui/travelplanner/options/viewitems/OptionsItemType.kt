/*
 * Picks a row's trailing content: a chevron with an optional summary, or a checkable control.
 */
package nl.obrorex.lornezo.ui.travelplanner.options.viewitems

sealed class OptionsItemType {
    data class ChevronSummary(val summary: String?) : OptionsItemType()

    data class SelectItem(val layoutType: OptionsLayoutType, val isChecked: Boolean) : OptionsItemType()
}
