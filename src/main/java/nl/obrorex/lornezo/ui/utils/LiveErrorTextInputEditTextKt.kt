/*
 * Data binding adapters that let layout XML set the validation change listener and validator of a
 * LiveErrorTextInputEditText through the validationChangeListener and validator attributes.
 */
@file:JvmName("LiveErrorTextInputEditTextKt")

package nl.obrorex.lornezo.ui.utils

import androidx.databinding.BindingAdapter

@BindingAdapter("validationChangeListener")
fun bindValidationChange(
    view: LiveErrorTextInputEditText,
    listener: LiveErrorTextInputEditText.ValidationChangeListener
) {
    view.listener = listener
}

@BindingAdapter("validator")
fun bindValidator(view: LiveErrorTextInputEditText, validator: LiveErrorTextInputEditText.Validator) {
    view.validator = validator
}
