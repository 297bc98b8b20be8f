package nl.obrorex.lornezo.utils.extensions

import androidx.annotation.DrawableRes

/**
 * This class is used to manage the action triggered when clicking on a string interpreted as a link
 */
class HyperLinkActionData(
    val onLinkClick: () -> Unit = {},
    val linkColorRes: Int? = null,
    val linkColor: Int? = null,
    val actionName: String? = null,
    @DrawableRes val extraIcon: Int? = null
) {

    // Lets callers give only a click action and a color resource, leaving the other fields null.
    constructor(onLinkClick: () -> Unit, linkColorRes: Int?) : this(onLinkClick, linkColorRes, null, null, null)
}
