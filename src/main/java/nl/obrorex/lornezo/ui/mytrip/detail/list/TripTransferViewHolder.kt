/*
 * Shows one transfer or walk row between legs: the leg's duration formatted as hours and minutes,
 * plus a title and an icon chosen by the row kind.
 */
package nl.obrorex.lornezo.ui.mytrip.detail.list

import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.TransferTimeInfoBinding
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.Formatter

import org.lornezo.railplanner.R

internal class TripTransferViewHolder(private val binding: TransferTimeInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(journeyLeg: JourneyLeg, transferType:Int) {
        binding.transferTime.text = Formatter.formatDuration(journeyLeg.durationOrEmpty,"%dh%02dm")
        // 1 and 2 are the adapter's transfer and walk view type ids; any other value leaves the
        // title and icon as they were.
        when(transferType){
            1 ->{
                binding.transferInfoTitle.setText(R.string.details_transfer_public_transport_text)
                binding.transferIcon.setImageResource(R.drawable.ic_public_transport_transfer)
            }
            2 ->{
                binding.transferInfoTitle.setText(R.string.details_transfer_walk_text)
                binding.transferIcon.setImageResource(R.drawable.ic_walk_transfer)
            }
        }
    }
}
