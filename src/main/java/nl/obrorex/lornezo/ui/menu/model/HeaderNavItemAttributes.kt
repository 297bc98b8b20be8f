package nl.obrorex.lornezo.ui.menu.model

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import org.lornezo.railplanner.R

/**
 * How an ExtendedHeaderNavItem looks: the header's text style and an optional action text.
 */
data class HeaderNavItemAttributes(
    val style: HeaderNavStyle = HeaderNavStyle.REGULAR,
    @StringRes val actionTextResId: Int? = null
) {
    enum class HeaderNavStyle(@StyleRes val style: Int) {
        REGULAR(R.style.TextAppearance_Typography_Base2_Emphasis),
        LARGE(R.style.TextAppearance_Typography_Heading6)
    }
}
