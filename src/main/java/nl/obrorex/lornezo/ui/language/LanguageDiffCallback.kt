package nl.obrorex.lornezo.ui.language

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same language when their codes match, and unchanged when all fields match.
 */
class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
    override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
        oldItem.languageCode == newItem.languageCode

    override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
        oldItem == newItem
}
