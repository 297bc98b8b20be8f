package nl.obrorex.lornezo.ui.menu.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * How a RegularNavItem looks: subtitle, start icon, the end arrow or an end icon in its place,
 * the title's text appearance, and whether the title is marked as new.
 */
data class NavItemAttributes(
    @StringRes val subtitleRes: Int? = null,
    @DrawableRes val icon: Int? = null,
    val showArrow: Boolean = true,
    @DrawableRes val iconRight: Int? = null,
    @StyleRes val nameTextAppearance: Int? = null,
    val isNewTitle: Boolean = false
)
