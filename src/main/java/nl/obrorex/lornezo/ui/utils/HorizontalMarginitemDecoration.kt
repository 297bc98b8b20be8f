/*
 * Sets up a ViewPager2 so neighbouring pages peek in beside the current one. A page transformer
 * shifts and shrinks each page by its offset from the centre, and an item decoration adds equal
 * horizontal margins to every page. An offscreenPageLimit of 1 keeps one neighbour on each side
 * laid out so it can be seen.
 */
package nl.obrorex.lornezo.ui.utils

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import androidx.viewpager2.widget.ViewPager2

import org.lornezo.railplanner.R

fun ViewPager2.animatedMarginDecoration() {
    offscreenPageLimit = 1
    val nextItemVisiblePx = resources.getDimension(R.dimen.viewpager_next_item_visible)
    val currentItemHorizontalMarginPx =
            resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
    val pageTranslationX = nextItemVisiblePx + currentItemHorizontalMarginPx

    setPageTransformer { page, position ->
        page.translationX = -pageTranslationX * position
        page.scaleY = 1 - 0.25f * kotlin.math.abs(position)
    }
    addItemDecoration(HorizontalMarginItemDecoration(
            context,
            R.dimen.viewpager_current_item_horizontal_margin)
    )
}

/**
 * Keeps the given dimension of space on both sides of every page.
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginRes: Int) :
    RecyclerView.ItemDecoration() {

    private val horizontalMarginInPx: Int = context.resources.getDimension(horizontalMarginRes).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginInPx
        outRect.left = horizontalMarginInPx
    }
}
