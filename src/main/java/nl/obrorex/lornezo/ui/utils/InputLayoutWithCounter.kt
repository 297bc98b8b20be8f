package nl.obrorex.lornezo.ui.utils

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Passes null through unchanged to the view's own setText.
 */
fun setText(view: InputLayoutWithCounter, text: String?) {
    view.text = text
}

/**
 * A text field with its hint and, when android:maxLength is set, a character counter. Reports
 * every change of its text to the listener.
 */
class InputLayoutWithCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnTextChanged {
        fun onTextChanged(text: String)
    }

    private val inputLayout = TextInputLayout(context)
    private val editText = TextInputEditText(inputLayout.context)
    private var textChangeListener: OnTextChanged? = null

    /** The current text; never null when read, and null sets an empty text. */
    var text: String?
        get() = editText.text?.toString() ?: ""
        set(value) {
            // Setting the same text again would move the cursor and report a change.
            if (value.orEmpty() != text) editText.setText(value)
        }

    init {
        orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.maxLength))
        inputLayout.hint = typedArray.getText(0)
        val maxLength = typedArray.getInt(1, -1)
        typedArray.recycle()
        if (maxLength > 0) {
            inputLayout.isCounterEnabled = true
            inputLayout.counterMaxLength = maxLength
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        inputLayout.addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.doAfterTextChanged { textChangeListener?.onTextChanged(it?.toString() ?: "") }
    }

    fun setTextChangeListener(listener: OnTextChanged?) {
        textChangeListener = listener
    }
}
