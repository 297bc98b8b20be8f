/*
 * Binds the editable account-attribute row: the header resolved from its string resource, the
 * given value text, an optional icon, and a click callback on the whole row.
 */
package nl.obrorex.lornezo.ui.menu.model

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import nl.obrorex.lornezo.databinding.ItemEditableUserAttributeBinding
import nl.obrorex.lornezo.ui.utils.StringOrRes

import org.lornezo.railplanner.R

/**
 * A row of the account details: the attribute's name, its value and an edit action.
 */
class UserEditAttributesNavItem(
    @StringRes headerResId: Int,
    private val subText: String,
    private val attributes: UserItemAttributes,
    private val onClick: () -> Unit
) : NavItem(StringOrRes(headerResId), R.layout.item_editable_user_attribute) {

    /**
     * An icon of -1 shows none.
     */
    data class UserItemAttributes(
        val isPassword: Boolean,
        @DrawableRes val icon: Int
    )

    override fun setupNavItemUI(view: View) {
        val binding = ItemEditableUserAttributeBinding.bind(view)
        binding.txtAttributeName.text = titleStringOrRes.get(view.context)
        binding.txtUserAttribute.text = subText
        /**
         * The sentinel -1 hides the icon and skips setImageResource, so no drawable lookup is
         * tried for it. Any other value is shown as a drawable resource.
         */
        binding.icon.isVisible = attributes.icon != -1
        if (attributes.icon != -1) {
            binding.icon.setImageResource(attributes.icon)
        }
        view.setOnClickListener { onClick() }
    }
}
