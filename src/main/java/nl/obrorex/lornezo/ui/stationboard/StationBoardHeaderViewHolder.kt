/*
 * Holds one of the two clickable headers around the station board results. The view type decides
 * its text, its margins, the direction of its arrow and which action a click reports. bind stores
 * the type that the listener set up once in init reads, so a recycled holder follows its latest
 * position.
 */
package nl.obrorex.lornezo.ui.stationboard

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.HeaderJourneyResultBinding

import org.lornezo.railplanner.R

class StationBoardHeaderViewHolder(
    private val binding: HeaderJourneyResultBinding,
    private var viewType: Int,
    private val stationsBoardActions: StationsBoardAdapter.StationsBoardActions,
) : RecyclerView.ViewHolder(binding.root) {

    // View type 1 is the header above the results (earlier journeys), any other type the one below (later journeys)
    init {
        // The listener reads the field at click time, not the constructor value, so it follows any
        // later bind.
        binding.root.setOnClickListener {
            if (this.viewType == 1) {
                stationsBoardActions.onEarlyClick()
            } else {
                stationsBoardActions.onLaterClick()
            }
        }
    }

    fun bind(viewType: Int) = binding.apply {
        this@StationBoardHeaderViewHolder.viewType = viewType

        headerText.setText(
            if (viewType == 1) R.string.stations_searchresults_earlier else R.string.stations_searchresults_later
        )
        topMargin.isVisible = viewType != 1
        bottomMargin.isVisible = viewType == 1
        // Type 1 keeps the icon as drawn, and every other type turns it by 180 degrees.
        headerIcon.rotation =
            if (viewType == 1) 0.0f else 180.0f
    }
}
