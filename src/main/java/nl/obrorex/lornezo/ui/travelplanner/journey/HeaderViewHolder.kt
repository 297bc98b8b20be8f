/*
 * Shows a clickable list header for loading earlier or later journeys. isEarly is fixed at
 * construction and sets both the icon direction and which listener method a tap calls, while bind
 * only changes the title text.
 */
package nl.obrorex.lornezo.ui.travelplanner.journey

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.HeaderJourneyResultBinding
import nl.obrorex.lornezo.utils.extensions.makeUnderlined

internal class HeaderViewHolder(
        private val binding: HeaderJourneyResultBinding,
        onMoreClickListener: JourneyResultAdapter.OnMoreClickListener,
        isEarly: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.bottomMargin.isVisible = true

        binding.headerText.makeUnderlined()

        // Later headers flip the same icon by 180 degrees.
        binding.headerIcon.rotation = if (isEarly) 0f else 180f

        binding.root.setOnClickListener {
            if (isEarly) {
                onMoreClickListener.onEarlyClick()
            } else {
                onMoreClickListener.onLaterClick()
            }
        }
    }

    fun bind(titleResourceId: Int) {
        binding.headerText.setText(titleResourceId)
    }
}
