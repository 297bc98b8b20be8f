/*
 * Shows location search results under one header row and bolds the part of each title that matches
 * the search term. replaceFoundLocations stores the results, the term and the empty-state flag
 * together and redraws everything. getItemCount and getItemViewType derive the rows from those
 * three values, and onBindViewHolder fills each holder. With no results, the list shows either
 * just the header or the header plus a no-results message with the term in bold.
 */
package nl.obrorex.lornezo.ui.benefits.search

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import nl.obrorex.lornezo.databinding.EmptyStateLocationBinding
import nl.obrorex.lornezo.databinding.HeaderBenefitSearchBinding
import nl.obrorex.lornezo.databinding.ItemLocationBinding
import nl.obrorex.lornezo.ui.benefits.models.LocationData
import nl.obrorex.lornezo.utils.text.normalizedString
import org.lornezo.railplanner.R

class FoundLocationAdapter(
    private val context: Context,
    val onLocationClickListener: OnLocationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var foundLocations: List<LocationData> = emptyList()
    /**
     * Decides whether an empty result list shows a no-results row or only the header.
     */
    private var enableEmptyState: Boolean = false
    /**
     * Null until the first replaceFoundLocations call. It fills the no-results text and is matched
     * against each title.
     */
    private var searchTerm: String? = null

    companion object {
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_RESULT_LOCATION = 1
        private const val ITEM_TYPE_NO_RESULTS = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                val headerBinding = HeaderBenefitSearchBinding.inflate(inflater, parent, false)
                HeaderViewHolder(headerBinding)
            }
            ITEM_TYPE_NO_RESULTS -> {
                val emptyBinding = EmptyStateLocationBinding.inflate(inflater, parent, false)
                NoResultsViewHolder(emptyBinding)
            }
            else -> {
                val locationBinding = ItemLocationBinding.inflate(inflater, parent, false)
                LocationViewHolder(locationBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(context.getString(R.string.overcastbenefit_search_section_results_header))
            }
            is LocationViewHolder -> {
                // Minus one skips the header at position 0, so position 1 shows the first result.
                holder.bind(foundLocations[position - 1], true)
            }
            is NoResultsViewHolder -> {
                val noResultsText: String = context.getString(R.string.overcastbenefit_search_nobenefits_android)
                // The term is formatted into the string resource, then its last searchTerm.length
                // characters are bolded. With a 20-character message and the term "Oslo",
                // characters 16 to 20 are bold.
                noResultsText.format(searchTerm).let {
                    val spannableStringBuilder = SpannableStringBuilder(it)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    // bold the search term at the end of the message
                    spannableStringBuilder.setSpan(
                        styleSpan,
                        it.length - (searchTerm?.length ?: 0),
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    holder.bind(spannableStringBuilder)
                }
            }
        }
    }

    /**
     * All three values are replaced together, so the count, the row types and the no-results text
     * stay consistent with each other.
     */
    fun replaceFoundLocations(items: List<LocationData>, searchTerm: String, enableEmptyState: Boolean) {
        this.foundLocations = items
        this.searchTerm = searchTerm
        this.enableEmptyState = enableEmptyState
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 3 results give 4 rows. No results give 2 rows with the empty state enabled,
        // and otherwise only the header.
        return if (foundLocations.isEmpty()) {
            if(enableEmptyState) 2 else 1
        } else {
            foundLocations.count() + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ITEM_TYPE_HEADER
        } else {
            // Matches getItemCount: position 1 is the no-results row only when the list is empty
            // and the flag is on.
            if (foundLocations.isEmpty() && enableEmptyState) {
                ITEM_TYPE_NO_RESULTS
            }  else {
                ITEM_TYPE_RESULT_LOCATION
            }
        }
    }

    private inner class NoResultsViewHolder(private val binding: EmptyStateLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: SpannableStringBuilder) {
            binding.message.text = message
        }
    }

    private inner class HeaderViewHolder(private val binding: HeaderBenefitSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(titleString: String) {
            binding.headerTitle.text = titleString
        }
    }

    private inner class LocationViewHolder(private val binding: ItemLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(locationModel: LocationData, dividerVisibility: Boolean) {
            // match on normalized, lowercased text
            val locationTitle = locationModel.city ?: locationModel.country
            val locationTitleNormalized = normalizedString(locationTitle)
                .lowercase(Locale.ROOT).replace("ø", "o")
            val searchTermFormatted = searchTerm
            // The plain title is set first so that a recycled row loses any bold span left from a
            // previous item when this one has no match.
            binding.locationTitle.text = locationTitle
            if (searchTermFormatted != null) {
                normalizedString(searchTermFormatted)
                    .lowercase(Locale.ROOT).replace("ø", "o")
                    .also { searchTextNormalized ->
                        if (locationTitleNormalized.contains(searchTextNormalized)) {
                            locationTitle.let {
                                val spannableStringBuilder = SpannableStringBuilder(it)
                                val styleSpan = StyleSpan(Typeface.BOLD)
                                // format position
                                val startPosition = locationTitleNormalized.indexOf(searchTextNormalized)
                                // For example, the title "Bergen" and the term "erg" give start 1
                                // and end 4. The offsets come from the normalized title and are
                                // applied to the displayed title.
                                val endPosition = startPosition + searchTextNormalized.length
                                // bold from position + length of searchterm
                                spannableStringBuilder.setSpan(
                                    styleSpan,
                                    startPosition,
                                    endPosition,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                binding.locationTitle.text = spannableStringBuilder
                            }
                        }
                    }
            }

            binding.locationSubtitle.text = locationModel.country
            // Every result row is bound with true, so each one shows its divider.
            binding.divider.visibility = if(dividerVisibility) View.VISIBLE else View.INVISIBLE
            binding.locationIcon.setImageResource(
                if(locationModel.isCity()) R.drawable.ic_location_circle else
                    R.drawable.ic_location_pin
            )

            // Replaced on every bind so that a recycled row reports its current location.
            itemView.setOnClickListener { view: View? ->
                onLocationClickListener.onLocationClick(locationModel)
            }
        }
    }
}
