/*
 * Keeps a set of form options as radio-style OptionNavItems with at most one checked. The checked
 * flag is fixed when an OptionNavItem is created, so selecting rebuilds the newly chosen entry and
 * the previously chosen entry in the map. itemsSorted returns them in the input order. Taps route
 * through onOptionClickedInternal to selectOption, and the outside callback fires only when the
 * selection changes.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.items

import nl.obrorex.lornezo.ui.travelplanner.options.viewitems.OptionNavItem
import nl.obrorex.lornezo.ui.travelplanner.options.viewitems.OptionsItemType
import nl.obrorex.lornezo.ui.travelplanner.options.viewitems.OptionsLayoutType

class FormRadioViewItemGroup(
    private val formRadioItems: List<FormRadioItem>,
    private val onOptionClicked: (Int) -> Unit
) {
    /**
     * All options start unchecked. Options that are equal as keys collapse into one map entry.
     */
    private val items: MutableMap<FormRadioItem, OptionNavItem> = formRadioItems.associateWith {
        createOptionNavItem(it, false)
    }.toMutableMap()

    var selected: FormRadioItem? = null
        private set

    /**
     * This is mapped again from the map on each read, so callers must re-read it after a selection
     * to get the rebuilt items.
     */
    val itemsSorted get() = formRadioItems.map { items.getValue(it) }

    fun selectOption(item: FormRadioItem): Boolean {
        // Picking an option with the same resourceId as the current one returns false, so a
        // repeated tap does not fire onOptionClicked again.
        if (selected?.let { item.resourceId == it.resourceId } == true) return false

        items[item] = createOptionNavItem(item, true)
        selected?.let {
            items[it] = createOptionNavItem(
                item = it,
                select = false
            )
        }

        selected = item
        return true
    }

    private fun createOptionNavItem(item: FormRadioItem, select: Boolean = false): OptionNavItem {
        return OptionNavItem(
            title = item.resourceId,
            optionType = OptionsItemType.SelectItem(
                layoutType = OptionsLayoutType.RADIO,
                isChecked = select
            ),
            isEnabled = true,
            onClick = { onOptionClickedInternal(item) }
        )
    }

    private fun onOptionClickedInternal(item: FormRadioItem) {
        val result = selectOption(item)
        if (result) {
            onOptionClicked(item.resourceId)
        }
    }
}
