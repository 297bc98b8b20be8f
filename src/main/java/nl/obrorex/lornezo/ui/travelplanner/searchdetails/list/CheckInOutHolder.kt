/*
 * Fills one check-in or check-out row with its title, icon, start time and a description built
 * from the departure station and the duration.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.list

import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.ItemTransferCheckInOutBinding
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.Formatter
import org.lornezo.railplanner.R

/**
 * Holder for a check-in (leg type -1) or check-out (leg type -2) step of a journey, such as
 * boarding a ferry.
 */
class CheckInOutHolder(private val binding: ItemTransferCheckInOutBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(journeyLeg: JourneyLeg) {
        // Only legType -1 counts as a check-in, so any other leg type is drawn as a check-out.
        val isCheckIn = journeyLeg.legType == -1
        binding.title.setText(if (isCheckIn) R.string.details_check_in_title else R.string.details_check_out_title)
        binding.icon.setImageResource(if (isCheckIn) R.drawable.ic_check_in else R.drawable.ic_check_out)
        // A leg without a start time shows an empty time instead of "null".
        binding.time.text = journeyLeg.startTime?.toString() ?: ""
        // The duration is formatted with the pattern %dh%02dm, which pads the minutes to two
        // digits, and a missing duration goes in through durationOrEmpty.
        binding.description.text = binding.root.context.getString(
            R.string.details_check_in_out_description,
            journeyLeg.departureStation.name,
            Formatter.formatDuration(journeyLeg.durationOrEmpty, "%dh%02dm")
        )
    }
}
