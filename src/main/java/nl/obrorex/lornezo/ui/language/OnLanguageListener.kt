/*
 * Callback that the adapter calls with the language row whose radio changed.
 */
package nl.obrorex.lornezo.ui.language

fun interface OnLanguageListener {
    fun onLanguageSelected(language: LanguageItem)
}
