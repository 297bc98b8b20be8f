/*
 * Builds a navigation header row from a literal string or a string resource and binds it into the
 * item_nav_header_extended layout. Both public constructors replace a null attributes object with
 * a default HeaderNavItemAttributes before the private constructor passes the title and layout to
 * NavItem. setupNavItemUI then sets the title text and style, and wires the action text and click
 * action only when the attributes carry an action text resource.
 */
package nl.obrorex.lornezo.ui.menu.model

import android.view.View
import android.widget.TextView

import nl.obrorex.lornezo.ui.utils.StringOrRes

import org.lornezo.railplanner.R

class ExtendedHeaderNavItem private constructor(
    titleStringOrRes: StringOrRes,
    private val onClickAction: (() -> Unit)?,
    private val attrs: HeaderNavItemAttributes
) : NavItem(titleStringOrRes, R.layout.item_nav_header_extended) {

    constructor(
        title: String,
        onClickAction: (() -> Unit)?,
        attrs: HeaderNavItemAttributes?
    ) : this(StringOrRes(title), onClickAction, attrs ?: HeaderNavItemAttributes())

    constructor(
        titleRes: Int,
        onClickAction: (() -> Unit)? = {},
        attrs: HeaderNavItemAttributes? = null
    ) : this(StringOrRes(titleRes), onClickAction, attrs ?: HeaderNavItemAttributes())

    override fun setupNavItemUI(view: View) {
        val header = view.findViewById<TextView>(R.id.txtNavHeaderName)!!
        header.text = titleStringOrRes.get(view.context)
        header.setTextAppearance(attrs.style.style)

        val actionText = view.findViewById<TextView>(R.id.txtNavHeaderActionText)!!
        if (attrs.actionTextResId != null) {
            actionText.visibility = View.VISIBLE
            actionText.setText(attrs.actionTextResId)

            // An empty listener replaces any earlier one, so the view never keeps a listener from
            // an earlier bind when there is no action.
            onClickAction?.let { action ->
                view.setOnClickListener { action.invoke() }
            } ?: view.setOnClickListener { }

        } else {
            actionText.visibility = View.GONE
            view.setOnClickListener { }
        }
    }
}
