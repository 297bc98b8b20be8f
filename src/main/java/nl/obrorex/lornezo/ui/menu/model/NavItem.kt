package nl.obrorex.lornezo.ui.menu.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.utils.StringOrRes

/**
 * A row of a menu list. It is shown either by a BasicRecyclerAdapter, which inflates layoutRes and
 * calls bind, or attached directly to a container with attachToView.
 */
abstract class NavItem(
    val titleStringOrRes: StringOrRes,
    @LayoutRes layoutRes: Int
) : ViewItem(layoutRes) {

    abstract fun setupNavItemUI(view: View)

    override fun bind(view: View) = setupNavItemUI(view)

    /**
     * Inflates the row into container and adds it at index; -1 adds it at the end.
     */
    fun attachToView(container: ViewGroup, index: Int = -1) {
        val view = LayoutInflater.from(container.context).inflate(resource, container, false)
        setupNavItemUI(view)
        container.addView(view, index)
    }
}
