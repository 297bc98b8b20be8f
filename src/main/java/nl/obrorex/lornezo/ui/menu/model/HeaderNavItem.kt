/*
 * Builds a plain navigation header row from a string resource and binds it into item_nav_header.
 * Its HeaderData counts as the same content only when the other item is also a HeaderData with an
 * equal title.
 */
package nl.obrorex.lornezo.ui.menu.model

import android.view.View
import android.widget.TextView

import nl.obrorex.lornezo.helpers.ItemData
import nl.obrorex.lornezo.ui.utils.StringOrRes

import org.lornezo.railplanner.R

class HeaderNavItem private constructor(
    titleStringOrRes: StringOrRes,
    private val onClickAction: (() -> Unit)?
) : NavItem(titleStringOrRes, R.layout.item_nav_header) {

    constructor (
        titleRes: Int,
        onClickAction: (() -> Unit)? = {}
    ) : this(StringOrRes(titleRes), onClickAction)

    override val itemData = HeaderData(titleStringOrRes)

    override fun setupNavItemUI(view: View) {
        val header = view.findViewById<TextView>(R.id.txtNavHeaderName)!!
        header.text = titleStringOrRes.get(view.context)

        // With a null action no listener is set, so any listener the view already has stays.
        onClickAction?.let { action ->
            view.setOnClickListener { action.invoke() }
        }
    }

    data class HeaderData(
        private val navTitle: StringOrRes?
    ) : ItemData() {
        override fun compareContents(data: ItemData?): Boolean {
            if (data !is HeaderData)
                return false

            return data.navTitle == navTitle
        }
    }
}
