/*
 * Holds the footer row of the trip detail list and passes taps on its search-again button to the
 * TripDetailsListener it is given.
 */
package nl.obrorex.lornezo.ui.mytrip.detail.list

import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.JourneyDetailsFooterBinding

internal class TripDetailFooterViewHolder(
    binding: JourneyDetailsFooterBinding, private val listener: TripDetailsListener
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.searchAgainButton.setOnClickListener { listener.onSearchConnection() }
    }
}
