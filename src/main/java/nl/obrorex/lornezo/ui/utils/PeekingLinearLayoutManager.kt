/*
 * Sizes every child of a linear RecyclerView list to a fixed fraction of the list's inner size
 * along its orientation, so a ratio below 1 leaves part of the next child in view. All three
 * layout-param factory overrides pass the params from super through scaledLayoutParams.
 */
package nl.obrorex.lornezo.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [LinearLayoutManager] that scales each of its children based on the layouts dimensions to a
 * specified ratio.
 *
 * Takes the orientation of the layout manager into account.
 */
class PeekingLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    private val ratio: Float
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val layoutParams = super.generateDefaultLayoutParams()

        return layoutParams.scaledLayoutParams()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)

        return layoutParams.scaledLayoutParams()
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(c, attrs)

        return layoutParams.scaledLayoutParams()
    }

    /**
     * Only the main-axis dimension is overwritten, and the cross axis keeps the value from super;
     * for example, horizontal with width 1080, padding 40 on each side and ratio 0.8 gives (1000 *
     * 0.8).toInt() = 800 px.
     */
    private fun RecyclerView.LayoutParams.scaledLayoutParams(): RecyclerView.LayoutParams {
        when (orientation) {
            HORIZONTAL ->
                width = (horizontalSpace * ratio).toInt()
            VERTICAL ->
                height = (verticalSpace * ratio).toInt()
        }

        return this
    }
}
