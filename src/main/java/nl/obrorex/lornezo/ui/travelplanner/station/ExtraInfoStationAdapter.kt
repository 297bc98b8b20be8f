/*
 * Shows stations in a RecyclerView, with each row giving name, country, optional distance, a
 * favourite heart and a divider. Callers hand over the whole list through setData, which redraws
 * every row. Row taps go to onBottomSheetStationClickListener. Heart taps first flip the favourite
 * flag on the StationModel itself and then tell onFavouriteListener, so the change shows on the
 * next redraw.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.utils.Formatter
import org.lornezo.railplanner.R

public class ExtraInfoStationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setData is first called.
     */
    private var items: List<StationModel> = emptyList()
    public var onFavouriteListener: OnFavouriteListener? = null
    public var onBottomSheetStationClickListener: OnBottomSheetStationClickListener? = null

    /**
     * Replaces the list and redraws every row, with no diffing; an empty list clears the view.
     */
    public fun setData(data: List<StationModel>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_station, parent, false)
        return StationViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates a StationViewHolder; with three
     * items, positions 0 and 1 get a divider and position 2 does not.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The last item gets no divider
        (holder as StationViewHolder).bind(items[position], position != items.size - 1)
    }

    private inner class StationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder and then reused for every item later bound to it.
         */
        private val layoutItemStationContainer: RelativeLayout = itemView.findViewById(R.id.layout_itemStationContainer)!!
        private val stationName: TextView = itemView.findViewById(R.id.station_name)!!
        private val stationCountry: TextView = itemView.findViewById(R.id.station_country)!!
        private val stationDistance: TextView = itemView.findViewById(R.id.station_distance)!!
        private val favouriteIcon: ImageView = itemView.findViewById(R.id.favourite_icon)!!
        private val divider: View = itemView.findViewById(R.id.divider)!!

        fun bind(stationModel: StationModel, showDivider: Boolean) {
            stationName.text = stationModel.stationName
            stationCountry.text = stationModel.stationCountry
            favouriteIcon.setImageResource(if (stationModel.favourite) R.drawable.icon_heart else R.drawable.icon_heart_off)
            if (showDivider) {
                divider.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the
                // same height as the others.
                divider.visibility = View.INVISIBLE
            }

            // Listeners are set again on each bind, so a recycled holder acts on the model it now
            // shows and not on an earlier one.
            layoutItemStationContainer.setOnClickListener {
                onBottomSheetStationClickListener?.onBottomSheetStationClick(stationModel)
            }

            favouriteIcon.setOnClickListener {
                // The flag flips on the model even when no listener is set, but the rows are
                // redrawn, and so the heart icon updated, only when a listener exists.
                if (stationModel.favourite) {
                    stationModel.favourite = false
                    onFavouriteListener?.let {
                        it.onRemoveFromFavourite(stationModel.station)
                        notifyDataSetChanged()
                    }
                } else {
                    stationModel.favourite = true
                    onFavouriteListener?.let {
                        it.onAddToFavourite(stationModel.station)
                        notifyDataSetChanged()
                    }
                }
            }

            // A null distance hides the field; visibility is set in both cases because a recycled
            // row may still show an earlier station's distance.
            stationModel.distanceInMeters?.let {
                stationDistance.text = Formatter.formatDistanceInK(it)
                stationDistance.visibility = View.VISIBLE
            } ?: run {
                stationDistance.visibility = View.INVISIBLE
            }
            if (showDivider) {
                divider.visibility = View.VISIBLE
            } else {
                divider.visibility = View.INVISIBLE
            }
        }
    }
}
