/*
 * Shows the timetable update time at the top of the results list and hides the whole row when no
 * date is given.
 */
package nl.obrorex.lornezo.ui.travelplanner.journey

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import nl.obrorex.lornezo.databinding.ItemTimetableUpdateTimeBinding
import nl.obrorex.lornezo.hacon.HaconUpdateInfo

class TimeTableUpdateTimeHolder(
    private val binding: ItemTimetableUpdateTimeBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(updateDate: Date?) {
        // The adapter passes null when no journey follows this row, so the row is hidden rather
        // than shown blank.
        if (updateDate == null) {
            binding.root.isVisible = false
        } else {
            binding.root.isVisible = true
            binding.root.text =
                HaconUpdateInfo.formattedUpdateDate(binding.root.resources, updateDate)
        }
    }
}
