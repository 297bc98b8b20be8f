/*
 * Binds one transfer row in the journey details list, showing the leg's duration and, for transfer
 * type 1 or 2, a matching title and icon.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.list

import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.TransferTimeInfoBinding
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.Formatter
import org.lornezo.railplanner.R

/**
 * Holder for a transfer between trains.
 */
class TransferViewHolder(private val binding: TransferTimeInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(journeyLeg: JourneyLeg, transferType: Int) {
        // Bind transfer time information
        binding.transferTime.text = Formatter.formatDuration(journeyLeg.durationOrEmpty, "%dh%02dm")
        // For any type other than 1 or 2, the title and icon keep whatever the layout or an
        // earlier bind of this recycled holder set.
        if (transferType == 1) {
            // Show transfer as public transport leg
            binding.transferInfoTitle.setText(R.string.details_transfer_public_transport_text)
            binding.transferIcon.setImageResource(R.drawable.ic_public_transport_transfer)
        } else if (transferType == 2) {
            // Show transfer as walking leg
            binding.transferInfoTitle.setText(R.string.details_transfer_walk_text)
            binding.transferIcon.setImageResource(R.drawable.ic_walk_transfer)
        }
    }
}
