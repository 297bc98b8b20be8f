package nl.obrorex.lornezo.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import nl.obrorex.lornezo.R.styleable
import nl.obrorex.lornezo.utils.extensions.onChangeTextListener
import org.lornezo.railplanner.R

/**
 * [TextInputEditText] with improved validation and error messaging
 *
 * Validation is performed on change and on focus change and all validation states are propagated
 * every time a new validation is performed:
 * - Validation state is propagated in a field listener as well as a live data to which one can
 * bind from a UI component.
 * - Error or help message as well is provided by the validator and translated into a prospective
 * text input layout.
 *
 * A validator must always be attached for this to work in any other way then through the
 * [android.text.InputFilter] built into [TextInputEditText].
 *
 * @see [InputValidation]
 * @see [Validator]
 */
class LiveErrorTextInputEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs) {

    /**
     * Validators return null to leave the current messages and listeners untouched.
     */
    companion object

    interface Validator {
        fun validate(input: String): InputValidation?
    }

    interface ValidationChangeListener {
        fun onValidationChange(valid: Boolean)
    }

    var listener: ValidationChangeListener? = null
    var validator: Validator? = null

    private var validationStarted = false
    val validationResultEvent = EventLiveData(false)

    // Dependent on variation attributes and styling
    private val hasLiveTracking: Boolean
    private val validTextColor: Int
    private val invalidTextColor: Int
    private val secondCounterId: Int
    /**
     * -1 means no limit: no length filter is installed for it.
     */
    private var secondCounterMaxLength = -1
    private var secondCounterView: TextView? = null

    fun setCounter(maxLength: Int) {
        secondCounterMaxLength = maxLength

        // Replaces every existing input filter, including one from maxLength in XML, with this
        // single length filter.
        if (maxLength != -1) {
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        updateCounter()
    }

    /**
     * Does nothing until onAttachedToWindow has found the counter view.
     */
    private fun updateCounter(charCount: Int = text?.length ?: 0) {
        secondCounterView?.text = resources.getString(
            R.string.character_counter_pattern,
            charCount,
            secondCounterMaxLength
        )
    }

    /**
     * Attributes are read by position in the styleable array, so these indexes must match its
     * order.
     */
    init {
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                styleable.LiveErrorTextInputEditText, 0, 0
            )
        try {
            hasLiveTracking = typedArray.getBoolean(
                0,
                false
            )
            validTextColor = typedArray.getColor(
                4,
                ContextCompat.getColor(context, R.color.feedback_success)
            )
            invalidTextColor = typedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.destructive_0)
            )
            secondCounterId =
                typedArray.getResourceId(3, -1)
            // Only the length filter takes effect here. The counter text is written once the view
            // is attached.
            setCounter(typedArray.getInteger(2, -1))
        } finally {
            typedArray.recycle()
        }

        // The first edit or focus change starts validation. Before that, nothing is shown unless
        // validation is forced.
        onChangeTextListener {
            updateCounter(it.length)
            validationStarted = true
            validateInputs()
        }

        // Setting another focus listener on this view replaces this one and stops focus-driven
        // validation.
        setOnFocusChangeListener { _, _ ->
            validationStarted = true
            validateInputs()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (secondCounterId != -1) {
            // The search starts at the parent, so the counter may be a sibling or sit under any
            // ancestor.
            secondCounterView = findSecondCounterView(parent as View)
            updateCounter()
        }
    }

    /**
     * Checks this view's subtree first, then each ancestor's subtree up to the root. Returns null
     * if no view has the id.
     */
    private fun findSecondCounterView(view: View): TextView? {
        var foundView: TextView? = view.findViewById<TextView>(secondCounterId)

        if (foundView == null) {
            foundView = if (view.parent == null || view.parent !is View) {
                null
            } else {
                findSecondCounterView(view.parent as View)
            }
        }

        return foundView
    }

    /**
     * Do validation of inputs based on previous validation history and live validation support.
     *
     * In case of live validation, the validation is shown during typing but when the field loses
     * focus and the text is not valid, you should receive the validation message as well.
     *
     * Without live validation, no message is shown while the field has focus.
     *
     * It is possible to force validation (e.g. on focus lost of a scrollview that contains the
     * input) with the [forcedValidation] flag.
     */
    fun validateInputs(forcedValidation: Boolean = false) {
        if (!validationStarted && !forcedValidation) {
            return
        }

        val validator = validator ?: return

        val validation = validator.validate(text.toString()) ?: return
        val isValid = validation.isValid

        // With live tracking, the error follows validity even while focused. Without it, the error
        // is hidden during focus unless validation is forced.
        val (showError, errorText) = if (hasLiveTracking) {
            when {
                isFocused && !forcedValidation -> Pair(!isValid, if (!isValid)
                    validation.getMessageText(
                        context
                    ) else null)
                else -> Pair(!isValid, if (!isValid) validation.getMessageText(context) else null)
            }
        } else {
            when {
                isFocused && !forcedValidation -> Pair(false, null)
                else -> Pair(!isValid, if (!isValid) validation.getMessageText(context) else null)
            }
        }

        // Helper text comes only from valid input with live tracking. While focused, it shows only
        // for a non-empty message.
        val (showHelper, helperText) = if (hasLiveTracking) {
            val message = if (isValid) validation.getMessageText(context) else null
            when {
                isFocused && !forcedValidation -> Pair(!message.isNullOrEmpty(), message)
                else -> Pair(isValid, message)
            }
        } else {
            Pair(false, null)
        }
        val helperColor = if (isValid) validTextColor else invalidTextColor

        // Both are notified on every validation, even when the result did not change.
        listener?.onValidationChange(isValid)
        // Carries whether an error is shown, not validity, so it stays false while focused without
        // live tracking.
        validationResultEvent.value = showError

        getTextInputLayout()?.apply {
            setHelperTextColor(ColorStateList.valueOf(helperColor))
            isHelperTextEnabled = showHelper
            isErrorEnabled = showError
            error = errorText
            this.helperText = helperText
        }
    }

    private fun getTextInputLayout(): TextInputLayout? {
        // Expects the layout two levels up, as Material wraps its edit text in an inner frame.
        // Otherwise nothing is displayed.
        return parent.parent as? TextInputLayout
    }
}
