/*
 * Replaces only the smooth scroll, so the target item ends at the top of the list rather than
 * wherever it first becomes visible. All other layout behaviour is that of a plain vertical
 * LinearLayoutManager.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager whose smoothScrollToPosition scrolls the target item to the top
 * of the list.
 */
class LinearLayoutManagerWithSmoothScroller(context: Context) :
    LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            // SNAP_TO_START lines the item's top up with the list's top edge once it is reached.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
