/*
 * Shows a day header in a list, formatting the given Calendar as weekday, two-digit day and short
 * month in the device's default locale.
 */
package nl.obrorex.lornezo.ui.travelplanner.journey

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import nl.obrorex.lornezo.databinding.HeaderDayJourneyResultBinding

internal class DayHeaderViewHolder(private val binding: HeaderDayJourneyResultBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The pattern ends with a space, so the header text always carries a trailing space.
     */
    private val format = SimpleDateFormat("EEEE dd MMM ", Locale.getDefault())

    fun bind(calendar: Calendar) {
        binding.headerDay.text = format.format(calendar.time)
    }
}
