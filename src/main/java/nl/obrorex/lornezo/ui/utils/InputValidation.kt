/*
 * Holds a validation result and its messages; each message is resolved against a Context, they are
 * joined one per line, and the result is trimmed.
 */
package nl.obrorex.lornezo.ui.utils

import android.content.Context

import androidx.annotation.StringRes

data class InputValidation(
    val isValid: Boolean,
    private val messages: List<ArgResString> = emptyList()
) {
    constructor(isValid: Boolean, @StringRes message: Int) : this(isValid, listOf(ArgResString(message)))

    fun getMessageText(context: Context) : String = messages.map { it.getString(context) }.joinToString("\n").trim()
}
