/*
 * Renders one options row. setupNavItemUI binds the layout, sets the title and enabled state and
 * attaches the click callback, then handleNavItemType hides every trailing widget and shows only
 * the one the OptionsItemType asks for. The secondary constructor wraps a string resource id in
 * StringOrRes. itemData is an OptionItemData built from the same inputs, so list comparisons
 * follow what is drawn.
 */
package nl.obrorex.lornezo.ui.travelplanner.options.viewitems

import android.view.View
import nl.obrorex.lornezo.databinding.ItemNavOptionBinding
import nl.obrorex.lornezo.ui.menu.model.NavItem
import nl.obrorex.lornezo.ui.utils.StringOrRes
import org.lornezo.railplanner.R

class OptionNavItem private constructor(res: StringOrRes, private val optionsItemType: OptionsItemType, private val isEnabled: Boolean, private val onClickAction: () -> Unit) :
    NavItem(
        res,
        R.layout.item_nav_option) {

    constructor(title: Int, optionType: OptionsItemType, isEnabled: Boolean = true, onClick: () -> Unit) : this(StringOrRes(title), optionType, isEnabled, onClick)

    private val optionItemData = OptionItemData(res, isEnabled, optionsItemType)
    override val itemData: OptionItemData = optionItemData

    override fun setupNavItemUI(view: View) {

        val binding = ItemNavOptionBinding.bind(view)
        binding.txtNavOptionName.text = titleStringOrRes.get(binding.root.context)
        binding.txtNavOptionName.isEnabled = isEnabled
        binding.root.isEnabled = isEnabled

        binding.root.setOnClickListener {
            onClickAction()
        }
        handleNavItemType(binding, optionsItemType)
    }

    private fun handleNavItemType(binding: ItemNavOptionBinding, type: OptionsItemType) {

        // All five trailing views are reset first, so nothing left from an earlier bind of this
        // view stays visible.
        for (view in listOf(binding.imgArrow, binding.txtNavOptionDescription, binding.optionSwitch, binding.optionRadioBtn, binding.optionCheckBox)) {
            view.visibility = View.GONE
            view.isEnabled = isEnabled
        }

        when (type) {
            is OptionsItemType.ChevronSummary ->  {
                binding.imgArrow.visibility = View.VISIBLE
                // A null or blank summary leaves the description hidden.
                type.summary?.takeIf { it.isNotBlank() }?.also {
                    binding.txtNavOptionDescription.visibility = View.VISIBLE
                    binding.txtNavOptionDescription.text = type.summary
                }
            }
            is OptionsItemType.SelectItem -> {
                when (type.layoutType) {
                    OptionsLayoutType.CHECKBOX -> binding.optionCheckBox.visibility = View.VISIBLE
                    OptionsLayoutType.RADIO -> binding.optionRadioBtn.visibility = View.VISIBLE
                    OptionsLayoutType.SWITCH -> binding.optionSwitch.visibility = View.VISIBLE
                }

                // All three buttons get the checked state, hidden ones included, so a later bind
                // that changes layoutType needs no extra reset.
                for (buttons in listOf(binding.optionCheckBox, binding.optionRadioBtn, binding.optionSwitch)) {
                    buttons.isChecked = type.isChecked
                }
            }
        }
    }
}
