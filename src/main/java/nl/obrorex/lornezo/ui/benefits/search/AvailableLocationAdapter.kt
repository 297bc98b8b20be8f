/*
 * Feeds a location-picking list with two sections, nearby and recent, each led by a header row.
 * The owner pushes data through setGpsState, replaceNearbyLocations and
 * replacePreviouslySelectedLocations, and each call redraws the whole list. getItemCount and
 * getItemViewType derive every row from the two lists and the GPS state. onCreateViewHolder picks
 * a holder by that type, and onBindViewHolder fills it and sends taps to the two listeners passed
 * in.
 */
package nl.obrorex.lornezo.ui.benefits.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.EmptyStateLocationBinding
import nl.obrorex.lornezo.databinding.HeaderBenefitSearchBinding
import nl.obrorex.lornezo.databinding.ItemLocationBinding
import nl.obrorex.lornezo.databinding.ItemLocationsGpsDisableBinding
import nl.obrorex.lornezo.ui.benefits.models.LocationData
import org.lornezo.railplanner.R

class AvailableLocationAdapter (
    private val context: Context,
    val onGpsEnableClickListener: OnGpsEnableClickListener,
    val onLocationClickListener: OnLocationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var nearbyLocations: List<LocationData> = emptyList()
    private var recentLocations: List<LocationData> = emptyList()
    /**
     * isGpsEnabled treats 1 as enabled. The GPS-disabled row shows its button on 0 and its loader
     * on 2, and any other value leaves its views as they were.
     */
    private var gpsState: Int = 0

    /**
     * The two header types must differ because onBindViewHolder picks the header title by type.
     */
    companion object {
        private const val HEADER_NEARBY = 1
        private const val HEADER_RECENTLY = 2
        private const val ITEM_TYPE_NEARBY_LOCATION = 4
        private const val ITEM_TYPE_RECENT_LOCATION = 5
        private const val ITEM_TYPE_GPS_DISABLED = 6
        private const val ITEM_TYPE_EMPTY_NEARBY = 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_NEARBY, HEADER_RECENTLY -> {
                val headerBinding = HeaderBenefitSearchBinding.inflate(inflater, parent, false)
                HeaderViewHolder(headerBinding)
            }
            ITEM_TYPE_NEARBY_LOCATION, ITEM_TYPE_RECENT_LOCATION -> {
                val locationBinding = ItemLocationBinding.inflate(inflater, parent, false)
                LocationViewHolder(locationBinding)
            }
            ITEM_TYPE_GPS_DISABLED -> {
                val gpsDisableBinding = ItemLocationsGpsDisableBinding.inflate(inflater, parent, false)
                GpsDisabledViewHolder(gpsDisableBinding)
            }
            else -> {
                val emptyBinding = EmptyStateLocationBinding.inflate(inflater, parent, false)
                EmptyNearbyLocationViewHolder(emptyBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> when (getItemViewType(position)) {
                HEADER_NEARBY -> (holder).bind(context.getString(R.string.overcastbenefit_section_nearby_header))
                HEADER_RECENTLY -> (holder).bind(context.getString(R.string.overcastbenefit_section_recent_header))
            }
            is LocationViewHolder -> {
                // The header takes position 0, so the last nearby row sits at position
                // nearbyLocations.size. It hides its divider only when a recent section follows;
                // with 3 nearby items and some recent ones, position 3 hides it.
                val isDividerHidden = nearbyLocations.size == position && !recentLocations.isEmpty()
                when (getItemViewType(position)) {
                    ITEM_TYPE_NEARBY_LOCATION -> {
                        // Minus one skips the nearby header, so position 1 reads index 0.
                        holder.bind(nearbyLocations[position - 1], !isDividerHidden)
                    }
                    ITEM_TYPE_RECENT_LOCATION -> {
                        // - 1 skips the recent locations header
                        val index = position - getNumberOfNearbyLocationsListItem() - 1
                        // With 3 nearby items the nearby section takes 4 rows, so position 5 reads
                        // index 0. Recent rows always show their divider.
                        holder.bind(recentLocations[index], true)
                    }
                }
            }
            is GpsDisabledViewHolder -> {
                holder.bind()
            }
            is EmptyNearbyLocationViewHolder -> {
                holder.bind("There are no nearby stations available.")
            }
        }
    }

    /**
     * For example, 3 nearby and 2 recent items give 4 + 3 = 7 rows. With neither, the count is 2:
     * the nearby header plus its GPS or empty row.
     */
    override fun getItemCount(): Int {
        return getNumberOfNearbyLocationsListItem() + getNumberOfRecentLocationsListItem()
    }

    override fun getItemViewType(position: Int): Int {
        val numberOfNearbyLocationsListItem = getNumberOfNearbyLocationsListItem()
        // Positions below the nearby section's size belong to it. The rest are offset so that the
        // recent header is 0 in its own range.
        return if (position < numberOfNearbyLocationsListItem) {
            when (position) {
                0 -> HEADER_NEARBY
                else -> when {
                    // With no nearby results, any GPS state other than 1, including the loading
                    // state 2, shows the GPS row. With GPS on, the empty message shows instead.
                    !isGpsEnabled() && nearbyLocations.isEmpty() -> ITEM_TYPE_GPS_DISABLED
                    nearbyLocations.isEmpty() -> ITEM_TYPE_EMPTY_NEARBY
                    else -> ITEM_TYPE_NEARBY_LOCATION
                }
            }
        }  else {
            when (position - numberOfNearbyLocationsListItem) {
                0 -> HEADER_RECENTLY
                else -> ITEM_TYPE_RECENT_LOCATION
            }
        }
    }

    /**
     * Redraws every row, since the GPS row's type and its button or loader depend on this value.
     */
    fun setGpsState(gpsState: Int) {
        this.gpsState = gpsState
        notifyDataSetChanged()
    }

    fun replaceNearbyLocations(nearbyStations: List<LocationData>) {
        nearbyLocations = nearbyStations
        notifyDataSetChanged()
    }

    fun replacePreviouslySelectedLocations(items: List<LocationData>) {
        recentLocations = items
        notifyDataSetChanged()
    }

    private fun isGpsEnabled(): Boolean {
        return 1 == gpsState
    }

    private fun getNumberOfNearbyLocationsListItem(): Int {
        // The nearby section never collapses: with no locations it still takes two rows, a header
        // and either the GPS row or the empty-state row.
        return if (nearbyLocations.isNotEmpty()) nearbyLocations.size + 1 else 2
    }

    private fun getNumberOfRecentLocationsListItem(): Int {
        // An empty recent list drops the recent header as well.
        return if (recentLocations.isNotEmpty()) recentLocations.size + 1 else 0
    }

    private inner class EmptyNearbyLocationViewHolder(private val binding: EmptyStateLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: String) {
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
            // Without a city the title falls back to the country, so country-level entries show
            // the country as both title and subtitle.
            val locationTitle = locationModel.city ?: locationModel.country
            binding.locationTitle.text = locationTitle
            binding.locationSubtitle.text = locationModel.country
            binding.divider.visibility = if(dividerVisibility) View.VISIBLE else View.INVISIBLE
            binding.locationIcon.setImageResource(
                if(locationModel.isCity()) R.drawable.ic_location_circle else
                R.drawable.ic_location_pin
            )

            // Set on every bind so that a recycled row reports the location it now shows, not an
            // earlier one.
            itemView.setOnClickListener { view: View? ->
                onLocationClickListener.onLocationClick(locationModel)
            }
        }
    }

    private inner class GpsDisabledViewHolder(private val binding: ItemLocationsGpsDisableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() = binding.apply {
            // The tap only notifies the listener; the row changes only when setGpsState later
            // redraws it.
            enableGps.setOnClickListener {
                onGpsEnableClickListener.onGpsClickListener()
            }
            // 0 shows the enable button, 2 shows the loader
            when (gpsState) {
                0 -> {
                    progressLoader.visibility = View.INVISIBLE
                    gpsContainer.visibility = View.VISIBLE
                }
                2 -> {
                    progressLoader.visibility = View.VISIBLE
                    gpsContainer.visibility = View.INVISIBLE
                }
            }
        }
    }
}
