/*
 * Builds a list footer whose sentence invites adding a journey by hand, with a tappable link that
 * calls the listener's onAddManualTravel. All the work runs once at construction; the class has no
 * bind method.
 */
package nl.obrorex.lornezo.ui.travelplanner.journey

import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.FooterAddManualJourneyBinding
import nl.obrorex.lornezo.utils.extensions.HyperLinkData
import nl.obrorex.lornezo.utils.extensions.textWithHyperlink

import org.lornezo.railplanner.R

internal class FooterManualJourneyViewHolder(binding: FooterAddManualJourneyBinding, isEurope: Boolean, onMoreClickListener: JourneyResultAdapter.OnMoreClickListener) : RecyclerView.ViewHolder(binding.root) {

    init {
        val context = itemView.context
        val link = context.getString(R.string.home_searchresults_latermanualsearch_link_android)
        // isEurope picks the string for the second placeholder, and the link text fills the first.
        val trip = context.run {
            getString(
                if (isEurope) R.string.home_searchresults_latermanualsearch_trip_android else R.string.home_searchresults_latermanualsearch_pass_android
            )
        }
        // The same link string goes into the sentence and into HyperLinkData below, so keep them
        // matched when changing either one.
        val text = context.getString(R.string.home_searchresults_latermanualsearch_android, link, trip)

        binding.root.textWithHyperlink(
                text,
                HyperLinkData(link, R.color.brand_blue, {
                    onMoreClickListener.onAddManualTravel()
                })
        )
    }
}
