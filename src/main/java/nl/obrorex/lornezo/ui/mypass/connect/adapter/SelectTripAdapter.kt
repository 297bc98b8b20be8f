/*
 * Shows trips as a single-choice list of radio buttons and tracks one selected position. Checking
 * a row stores its position and reports the choice through the listener. It also schedules a
 * refresh of the previously checked row, so that bind draws it unchecked; callers then read
 * selectedItem. The RecyclerView this adapter is attached to is kept so the refresh can be posted
 * to it and gated on its layout and scroll state.
 */
package nl.obrorex.lornezo.ui.mypass.connect.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import org.lornezo.railplanner.R

class SelectTripAdapter(
    private val onItemSelectedListener: OnItemSelectedListener
) : RecyclerView.Adapter<SelectTripAdapter.TripViewHolder>() {
    /**
     * Assigning a new list redraws every row, but the selected position is kept as a bare index
     * and is not looked up again in the new list.
     */
    var trips: List<Pair<Trip, Boolean>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Only valid after a row has been checked: until then the index is NO_POSITION (-1) and the
     * list lookup throws.
     */
    val selectedItem get() = trips[selectedPosition]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        return TripViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_trip, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = trips.size

    inner class TripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root of the item_trip layout must be a RadioButton, or creating the holder throws
         * ClassCastException.
         */
        private val radioButton = itemView as RadioButton

        init {
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    val previousSelectedPosition = selectedPosition
                    selectedPosition = bindingAdapterPosition
                    // workaround to prevent calling `notifyItemChanged` while RecyclerView is calculating itself
                    // i.e. while the list is being updated for instance
                    mRecyclerView?.post {
                        if (mRecyclerView?.isComputingLayout == false
                            && mRecyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE
                        ) {
                            // Rebinding the old row lets bind uncheck it, because bind shows a row
                            // as checked only when its position equals selectedPosition.
                            notifyItemChanged(previousSelectedPosition)
                        }
                    }
                    onItemSelectedListener.onItemSelected()
                }
            }
        }

        fun bind(position: Int) {
            val trip = trips[position].first
            radioButton.text = trip.name

            radioButton.isChecked = position == selectedPosition
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected()
    }

    var mRecyclerView: RecyclerView? = null
        private set

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }
}
