/*
 * Text view that shows prefix, separator and main text joined, or only the main text when the
 * prefix is null or empty.
 */
package nl.obrorex.lornezo.ui.shared

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import nl.obrorex.lornezo.R
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty

class PrefixTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet) {
    private var mainText: String?
    private var prefix: String?
    private var prefixSeparator: String?

    init {
        // Indices 0 to 2 follow the attribute order of R.styleable.PrefixTextView, and all reads
        // must happen before recycle.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PrefixTextView, 0, 0)
        mainText = typedArray.getString(0)
        prefix = typedArray.getString(1)
        prefixSeparator = typedArray.getString(2)
        typedArray.recycle()
        // Runs after the superclass constructor, so it replaces any text set from the layout.
        validateText()
    }

    fun setPrefix(@StringRes stringRes: Int?) {
        // A null resource id clears the prefix, so the view falls back to the main text.
        prefix = stringRes?.run { resources.getString(stringRes) }
        validateText()
    }

    fun validateText() {
        text = if (prefix.isNotNullNorEmpty()) "$prefix$prefixSeparator$mainText" else mainText
    }
}
