/*
 * Binds the regular menu row layout from a title and a NavItemAttributes. The two public
 * constructors take either a string resource or a plain string, wrap it in StringOrRes, and use
 * default attributes when none are given; both then delegate to the private constructor.
 * setupNavItemUI is run on an inflated item_nav_regular view, through NavItem.bind or
 * attachToView. It fills the title, optional subtitle and icons, and hides the layout's selection
 * controls.
 */
package nl.obrorex.lornezo.ui.menu.model

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope

import nl.obrorex.lornezo.databinding.ItemNavRegularBinding
import nl.obrorex.lornezo.ui.utils.StringOrRes

import org.lornezo.railplanner.R

class RegularNavItem private constructor(
    titleStringOrRes: StringOrRes,
    private val onClick: () -> Unit,
    val navItemAttributes: NavItemAttributes,
    val lifecycleScope: LifecycleCoroutineScope?
) : NavItem(titleStringOrRes, R.layout.item_nav_regular) {

    /**
     * Passing null attributes gives the same result as passing nothing: a NavItemAttributes with
     * all defaults, so the arrow shows and there is no subtitle or icon.
     */
    constructor(
        @StringRes titleRes: Int,
        onClick: () -> Unit,
        navItemAttributes: NavItemAttributes? = null,
        lifecycleScope: LifecycleCoroutineScope? = null
    ) : this(StringOrRes(titleRes), onClick, navItemAttributes ?: NavItemAttributes(), lifecycleScope)

    constructor(
        title: String,
        onClick: () -> Unit,
        navItemAttributes: NavItemAttributes? = null,
        lifecycleScope: LifecycleCoroutineScope? = null
    ) : this(StringOrRes(title), onClick, navItemAttributes ?: NavItemAttributes(), lifecycleScope)

    override fun setupNavItemUI(view: View) {
        val binding = ItemNavRegularBinding.bind(view)
        val attrs = navItemAttributes

        binding.txtNavRegularName.text = titleStringOrRes.get(view.context)
        // The text appearance is set only when one is given; otherwise the layout's own appearance
        // is kept.
        attrs.nameTextAppearance?.let { binding.txtNavRegularName.setTextAppearance(it) }

        // The subtitle view is hidden when there is no subtitle resource, and setText runs only
        // when there is one.
        binding.txtNavRegularDescription.isVisible = attrs.subtitleRes != null
        attrs.subtitleRes?.let { binding.txtNavRegularDescription.setText(it) }

        binding.imgNavRegularIcon.isVisible = attrs.icon != null
        attrs.icon?.let { binding.imgNavRegularIcon.setImageResource(it) }

        // An end icon takes the place of the arrow.
        binding.imgArrow.isVisible = attrs.iconRight != null || attrs.showArrow
        // The image is set even when the view is hidden. Without an end icon the default right
        // arrow is used, so iconRight null with showArrow false hides the view, and any iconRight
        // shows it whatever showArrow says.
        binding.imgArrow.setImageResource(attrs.iconRight ?: R.drawable.ic_arrow_right_24)

        // This row type never uses the layout's checkbox, radio button or switch, so all three are
        // always hidden here.
        binding.regularCheckBox.isVisible = false
        binding.regularRadioBtn.isVisible = false
        binding.regularSwitch.isVisible = false

        view.setOnClickListener { onClick() }
    }
}
