/*
 * A list row that shows the timetable-update footer text, whose link is passed on to the click
 * listener.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.list

import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.ItemTimetableUpdateNotesBinding
import nl.obrorex.lornezo.ui.travelplanner.station.OnJourneyClickListener
import nl.obrorex.lornezo.utils.extensions.TextViewExt
import org.lornezo.railplanner.R

class UpdateNotesHolder(binding: ItemTimetableUpdateNotesBinding, private val onJourneyClickListener: OnJourneyClickListener) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The text is set once, when the holder is built rather than on each bind, and the link
        // calls onFooterLinkClick, which SearchListFragment uses to open the carriers' website.
        TextViewExt.spannableWithAnnotation(binding.root, R.string.details_footer_update_android, { onJourneyClickListener.onFooterLinkClick() })
    }
}
