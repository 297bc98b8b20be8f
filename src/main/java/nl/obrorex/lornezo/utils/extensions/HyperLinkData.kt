/*
 * Holds the text, color resource, click action and underline and bold flags for one styled link.
 */
package nl.obrorex.lornezo.utils.extensions

import org.lornezo.railplanner.R

class HyperLinkData(
    val linkText: String,
    val linkColor: Int? = R.color.link_colors_second,
    val onLinkClick: () -> Unit = {},
    val isUnderlined: Boolean = true,
    val isBold: Boolean = false
) {

}
