/*
 * Pairs a layout resource with optional diff data and a view-binding step.
 */
package nl.obrorex.lornezo.helpers

import android.view.View

abstract class ViewItem(val resource: Int, open val itemData: ItemData? = null) {
    abstract fun bind(view: View)
}
