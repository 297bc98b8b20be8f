/*
 * Holds what an options row shows. Two rows count as having the same content only when the name,
 * the class of the option type and a hash that depends on that type all match.
 */
package nl.obrorex.lornezo.ui.travelplanner.options.viewitems

import nl.obrorex.lornezo.helpers.ItemData
import nl.obrorex.lornezo.ui.utils.StringOrRes

class OptionItemData(private val name: StringOrRes, private val isEnabled: Boolean, private val type: OptionsItemType): ItemData() {

    /**
     * For ChevronSummary this is the summary text. For SelectItem it is the checked state followed
     * by the enabled flag, so checked and disabled gives "truefalse".
     */
    private val hash: String? = when(type) {
        is OptionsItemType.ChevronSummary -> type.summary
        is OptionsItemType.SelectItem -> type.isChecked.toString() + isEnabled
    }
    override fun compareContents(data: ItemData?): Boolean {
        val item = data as? OptionItemData ?: return false
        return this.name == item.name && this.type::class.java == item.type::class.java && this.hash == item.hash
    }
    override fun compareItem(data: ItemData?): Boolean = true
}
