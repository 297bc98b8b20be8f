/*
 * Converts the sizes from dp to pixels once, at construction, with the context's display density.
 * getItemOffsets reserves the divider's height under each item except the last. onDraw then paints
 * a light grey bar for every visible child that passed the same position test, so a bar is drawn
 * only where room was reserved.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.lornezo.railplanner.R

/**
 * A divider line of heightDp below every item but the last, inset by marginStartDp and
 * marginEndDp from the list's sides.
 */
class MarginDividerItemDecoration(
    context: Context,
    heightDp: Int,
    marginStartDp: Float,
    marginEndDp: Float
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * Truncation drops fractions: 1 dp at density 2.75 gives 2 pixels, and at density 0.75 it
     * gives 0, which coerceAtLeast raises to 1.
     */
    private val dividerHeight = (heightDp * density).toInt().coerceAtLeast(1)
    private val marginStart = (marginStartDp * density).toInt()
    private val marginEnd = (marginEndDp * density).toInt()
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.light_grey)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no room; position itemCount - 1 is the last item,
        // which also gets none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + marginStart
        // Example: width 1080, no padding and marginEndDp 16 at density 3 give a right edge of
        // 1080 - 48 = 1032.
        val right = parent.width - parent.paddingRight - marginEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
        }
    }
}
