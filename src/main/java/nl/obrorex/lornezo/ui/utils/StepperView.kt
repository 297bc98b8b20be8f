/*
 * Builds a row of equally weighted step segments from styled attributes during construction: the
 * first current segments show the active drawable, the rest the inactive one.
 */
package nl.obrorex.lornezo.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import org.lornezo.railplanner.R

class StepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        val a = context.obtainStyledAttributes(attrs, nl.obrorex.lornezo.R.styleable.StepperView, 0, 0)

        // Attributes are read by index into the StepperView styleable, so these indices follow
        // that array's order.
        val current = a.getInteger(2, 0)
        val max = a.getInteger(0, 0)
        val padding = a.getDimensionPixelSize(1, 0)

        a.recycle()

        weightSum = max.toFloat()

        val active = ContextCompat.getDrawable(context, R.drawable.stepper_active)
        val inactive = ContextCompat.getDrawable(context, R.drawable.stepper_inactive)

        if (max != 0) {
            for (i in 0 until max) {
                val stepView = View(context)
                stepView.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                    weight = 1.0f
                    // Only segments before the last get the end margin, so max 3 gives two gaps.
                    if (i != max-1) marginEnd = padding
                }
                stepView.background = if (i < current) active else inactive
                addView(stepView)
            }
        }
    }
}
