/*
 * Shows languages as radio rows in a RecyclerView and reports every checked-state change to the
 * listener. Items arrive through submitList and are compared by LanguageDiffCallback. Each bind
 * removes the radio's listener before it sets the checked state.
 */
package nl.obrorex.lornezo.ui.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.ItemLanguageListBinding

class LanguageSelectorAdapter(
    private val listener: OnLanguageListener,
) : ListAdapter<LanguageItem, LanguageSelectorAdapter.LanguageViewHolder>(LanguageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class LanguageViewHolder(
        private val binding: ItemLanguageListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LanguageItem) {
            binding.apply {
                radioText.text = item.languageName
                // This is cleared first so that setting isChecked on a recycled row does not call
                // the listener left by the previous item.
                radioButton.setOnCheckedChangeListener(null)
                radioButton.isChecked = item.isSelected
                root.setOnClickListener {
                    radioButton.isChecked = !radioButton.isChecked
                }
                // This fires on both check and uncheck, so tapping a row that is already selected
                // also reports it.
                radioButton.setOnCheckedChangeListener { _, _ ->
                    listener.onLanguageSelected(item)
                }
            }
        }
    }
}
