/*
 * Draws a tinted drawable behind each laid-out line of text, stretched to that line's text width
 * plus configurable horizontal and vertical padding, and then lets the normal text drawing run on
 * top. The drawable and paddings come from XML attributes, and a bundled background is used when
 * no drawable is given. A tint equal to the platform transparent color turns the highlight off.
 * setHighlightTint changes the tint at runtime and invalidates so the view redraws.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView

import nl.obrorex.lornezo.R.styleable

import org.lornezo.railplanner.R

class HighlightedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val horizontalPadding: Int
    private val verticalPadding: Int
    /**
     * A single drawable instance is re-bounded and redrawn for every line.
     */
    private val drawable: Drawable

    private var tintColor: Int = 0
    /**
     * Kept in step with tintColor by setTintColor, and onDraw skips the per-line loop while it is
     * false.
     */
    private var drawHighlight: Boolean = false

    init {
        val arr = context.obtainStyledAttributes(attrs, styleable.HighlightedTextView, 0, 0)
        horizontalPadding = arr.getDimensionPixelSize(styleable.HighlightedTextView_horizontalPadding, 0)
        verticalPadding = arr.getDimensionPixelSize(styleable.HighlightedTextView_verticalPadding, 0)

        drawable = arr.getDrawable(styleable.HighlightedTextView_highlight)
            ?: AppCompatResources.getDrawable(
                context,
                R.drawable.bg_highlighted_text,
            )!!

        val initialTintColor = context.getColor(android.R.color.transparent)
        setTintColor(
            arr.getColor(
                styleable.HighlightedTextView_tintColor,
                initialTintColor,
            )
        )
        arr.recycle()
    }

    private fun setTintColor(color: Int) {
        tintColor = color
        // Compares against the resolved transparent color, so any fully transparent color value
        // also disables drawing.
        drawHighlight = color != context.getColor(android.R.color.transparent)
    }

    override fun onDraw(canvas: Canvas) {
        // layout is null before the first measure, so nothing is highlighted until the text has
        // been laid out.
        if (text != null && layout != null) {
            if (drawHighlight) {
                // Translate the canvas to the text layout's coordinates
                val yOffset: Float = totalPaddingTop.toFloat()
                val xOffset: Float = totalPaddingLeft.toFloat()
                // Line coordinates are relative to the text layout, so the canvas is moved by the
                // compound paddings first. For a line from 10 to 110 with horizontalPadding 4, the
                // bounds run from 6 to 114.
                val save = canvas.save()
                canvas.translate(xOffset, yOffset)
                try {
                    // Loop through each line
                    for (i in 0 until layout.lineCount) {
                        // Draw the text highlight
                        drawable.setBounds(
                            (layout.getLineLeft(i) - horizontalPadding).toInt(),
                            getLineTopWithoutPadding(layout, i) - verticalPadding,
                            (layout.getLineRight(i) + horizontalPadding).toInt(),
                            getLineBottomWithoutPadding(layout, i) + verticalPadding
                        )
                        // The same tint is applied to each line because the drawable is shared.
                        drawable.setTint(tintColor)
                        drawable.draw(canvas)
                    }
                } finally {
                    // Restores the canvas in finally so super.onDraw always runs with untranslated
                    // coordinates.
                    canvas.restoreToCount(save)
                }
            }
        }
        // Draw the actual text
        super.onDraw(canvas)
    }

    /**
     * Null clears the highlight.
     */
    fun setHighlightTint(colorRes: Int?) {
        // Takes a color resource id, not a color value, and resolves it before storing it.
        setTintColor(context.getColor(colorRes ?: android.R.color.transparent))
        invalidate()
    }
}
