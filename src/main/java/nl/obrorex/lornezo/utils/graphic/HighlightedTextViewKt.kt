@file:JvmName("HighlightedTextViewKt")

package nl.obrorex.lornezo.utils.graphic

import android.text.Layout

private fun getLineHeight(layout: Layout, line: Int) = layout.getLineTop(line + 1) - layout.getLineTop(line)

/**
 * Only the first line carries the layout's top padding.
 */
internal fun getLineTopWithoutPadding(layout: Layout, line: Int): Int {
    val top = layout.getLineTop(line)
    return if (line == 0) {
        top - layout.topPadding
    } else {
        top
    }
}

internal fun getLineBottomWithoutPadding(layout: Layout, line: Int): Int {
    var bottom: Int = getLineBottomWithoutSpacing(layout, line)
    // Only the last line carries the layout's bottom padding.
    if (line == layout.lineCount - 1) {
        bottom -= layout.bottomPadding
    }
    return bottom
}

private fun getLineBottomWithoutSpacing(layout: Layout, line: Int): Int {
    var bottom = layout.getLineBottom(line)
    val isLastLine = line == layout.lineCount - 1
    val spacingAmount = layout.spacingAdd
    val spacingMultiplier = layout.spacingMultiplier
    val noSpacing = spacingAmount == 0f && spacingMultiplier == 1.0f
    // The last line has no trailing spacing, so its bottom is kept as is.
    if (!noSpacing && !isLastLine) {
        val spacing: Float
        // Example: line height 30, spacingAdd 2, multiplier 1.5 gives 30 - (30 - 2) / 1.5 ≈ 11.33
        // px removed.
        spacing = if (spacingMultiplier != 1.0f) {
            // This line has spacing within a paragraph, where line height
            // is multiplied by some value != 1.0.
            val lineHeight = getLineHeight(layout, line)
            (lineHeight - (lineHeight - spacingAmount) / spacingMultiplier)
        } else {
            // This line has spacing within a paragraph, where line height
            // is incremented by a fixed amount.
            spacingAmount
        }
        // toInt truncates toward zero.
        bottom = (bottom - spacing).toInt()
    }
    return bottom
}
