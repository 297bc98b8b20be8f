/*
 * Holds one language row: display name, code and whether it is selected.
 */
package nl.obrorex.lornezo.ui.language

data class LanguageItem(
    val languageName: String,
    val languageCode: String,
    val isSelected: Boolean
)
