/*
 * Binds a real-time message label into one list row and hides the whole row when no label is
 * given. The title and description are resolved against the row's context. The subtitle is hidden
 * when it is empty or equals the title, so the same text never shows twice.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.list

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.data.source.models.RealTimeMessageLabel
import nl.obrorex.lornezo.databinding.ItemJourneyMessageBinding
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty

class MessageHolder(
    private val binding: ItemJourneyMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        realTimeMessageLabel: RealTimeMessageLabel?
    ) {
        realTimeMessageLabel
            ?.let { message ->
                binding.root.isVisible = true
                val context = binding.root.context

                val title = message.popUpTitle.get(context)

                if (title.isNotNullNorEmpty()) {
                    binding.title.isVisible = true
                    binding.title.text = title
                } else {
                    binding.title.isVisible = false
                }

                val description = message.popUpDescription.get(context)

                // Example: if the title and description resolve to the same text, only the title
                // row is shown.
                if (description.isEmpty() || description == title) {
                    binding.subtitle.isVisible = false
                } else {
                    binding.subtitle.isVisible = true
                    binding.subtitle.text = description
                }

                binding.icon.setImageResource(message.iconRes)
            }
            ?: kotlin.run {
                // `isGone` sets the visibility to GONE, so an empty row takes no space in the
                // list.
                binding.root.isGone = true
            }
    }
}
