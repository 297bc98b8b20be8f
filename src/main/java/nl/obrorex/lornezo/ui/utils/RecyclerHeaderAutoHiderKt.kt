@file:JvmName("RecyclerHeaderAutoHiderKt")

package nl.obrorex.lornezo.ui.utils

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.utils.extensions.dpToPx

fun Context.getSmoothScroll(): LinearSmoothScroller = object : LinearSmoothScroller(this) {
    // Aligns the target item's top with the list's top instead of scrolling the least distance.
    override fun getVerticalSnapPreference() = SNAP_TO_START

    // Milliseconds per pixel, so about 48 dp of travel takes 250 ms. The division is done in
    // floating point.
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = 250f / 48.dpToPx()
}

fun RecyclerView.scrollToPositionSmooth(position: Int) {
    // Without a layout manager nothing scrolls.
    layoutManager?.let { manager ->
        context.getSmoothScroll().apply {
            targetPosition = position
            manager.startSmoothScroll(this)
        }
    }
}
