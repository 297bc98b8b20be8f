/*
 * Shows trips grouped under section headers in a RecyclerView list and lets the user tick any
 * number of them. The caller passes a flat list of header and trip items to replaceItems. Each
 * item's itemViewType chooses both the holder built in onCreateViewHolder and the bind path in
 * onBindViewHolder. Clicking a trip row toggles its model in selectedTrips, redraws that row and
 * reports whether anything is selected. replaceItems does not clear selectedTrips, so a selection
 * survives a new list while equal models remain.
 */
package nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.ItemChooseTripBottomSheetHeaderBinding
import nl.obrorex.lornezo.databinding.ItemChooseTripBottomSheetItemBinding
import nl.obrorex.lornezo.ui.mytrip.trips.PassHolder
import nl.obrorex.lornezo.ui.mytrip.trips.TripOverviewModel
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.extensions.capitalize

import org.lornezo.railplanner.R

/**
 * onSelectionChange receives true when at least one trip is selected after a click, and false once
 * the selection is empty.
 */
class ChooseTripAdapter(val onSelectionChange: (Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and mutable, so other code can read or preset the selection. Membership
     * uses equals on TripOverviewModel, and that also decides each checkbox state.
     */
    val selectedTrips = mutableListOf<TripOverviewModel>()

    private var items = listOf<ChooseTripAdapterItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: List<ChooseTripAdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // A value with no enum entry maps to NONE. NONE is not handled by any branch below, so it
        // reaches else and throws.
        val type = ChooseTripAdapterItemType.fromValue(viewType)
        return when (type) {

            ChooseTripAdapterItemType.HEADER_NOW_TRAVELLING,
            ChooseTripAdapterItemType.HEADER_NOT_CONNECTED,
            ChooseTripAdapterItemType.HEADER_EXPIRED_PASSES,
            ChooseTripAdapterItemType.HEADER_BLOCKED_PASSES,
            -> HeaderViewHolder(
                ItemChooseTripBottomSheetHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            ChooseTripAdapterItemType.TRIP -> ItemViewHolder(
                ItemChooseTripBottomSheetItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Trip rows are cast to TripItem to reach their model. Header rows need only the view type
        // to pick their title.
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position].itemViewType)
            is ItemViewHolder -> holder.bind(
                (items[position] as ChooseTripAdapterItem.TripItem).item
            )
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].itemViewType

    private inner class ItemViewHolder(private val binding: ItemChooseTripBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tripOverviewModel: TripOverviewModel) {
            binding.apply {
                tripNameTextView.text = tripOverviewModel.tripName

                // NoPass is matched by equality, while MPass and PPass are matched by type. The
                // name views are hidden only for NoPass.
                val noPass = tripOverviewModel.passHolder == PassHolder.NoPass
                val mPass = tripOverviewModel.passHolder is PassHolder.MPass
                val pPass = tripOverviewModel.passHolder is PassHolder.PPass

                travellerNameTextView.isVisible = !noPass
                passNameTextView.isVisible = !noPass

                // The checkbox is set on every bind, so a recycled view never keeps another row's
                // tick.
                selectTripCheckBox.isChecked = selectedTrips.contains(tripOverviewModel)

                if (mPass) {
                    val mPassHolder = tripOverviewModel.passHolder as PassHolder.MPass
                    passNameTextView.text = mPassHolder.pass.product.name
                    travellerNameTextView.text =
                        Formatter.formatTravellerName(mPassHolder.pass.traveller)
                } else if (pPass) {
                    val pPassHolder = tripOverviewModel.passHolder as PassHolder.PPass
                    // A paper pass shows its capitalized brand and its product type through the
                    // format string. The traveller line is blanked because no traveller is shown
                    // for it.
                    passNameTextView.text = String.format(
                        itemView.context.getString(R.string.mytrips_overview_paperpass_name_format),
                        pPassHolder.paperPass.brand.capitalize(),
                        Formatter.formatProductPassType(
                            itemView.context,
                            pPassHolder.paperPass.productType,
                            pPassHolder.paperPass.isGreekIsland()
                        ),
                    )
                    travellerNameTextView.text = ""
                }

                // The listener is attached again on each bind and captures this row's model, so a
                // recycled view toggles the trip it now shows.
                root.setOnClickListener {
                    if (selectedTrips.contains(tripOverviewModel)) {
                        selectedTrips.remove(tripOverviewModel)
                    } else {
                        selectedTrips.add(tripOverviewModel)
                    }

                    // bindingAdapterPosition redraws only this row, so the checkbox shows the
                    // toggled state.
                    notifyItemChanged(bindingAdapterPosition)
                    onSelectionChange(selectedTrips.isNotEmpty())
                }
            }
        }
    }

    private class HeaderViewHolder(private val binding: ItemChooseTripBottomSheetHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewType: Int) {
            when (viewType) {
                // The title is chosen by the raw int view type. A type that matches no header
                // leaves the text as it was inflated or last set.
                ChooseTripAdapterItemType.HEADER_NOW_TRAVELLING.value -> binding.headerTitleTextView.text =
                    itemView.context.getString(R.string.choose_trip_bottom_sheet_header_now_travelling)

                ChooseTripAdapterItemType.HEADER_NOT_CONNECTED.value -> binding.headerTitleTextView.text =
                    itemView.context.getString(R.string.choose_trip_bottom_sheet_header_not_connected_to_pass)

                ChooseTripAdapterItemType.HEADER_EXPIRED_PASSES.value -> binding.headerTitleTextView.text =
                    itemView.context.getString(R.string.choose_trip_bottom_sheet_header_expired_passes)

                ChooseTripAdapterItemType.HEADER_BLOCKED_PASSES.value -> binding.headerTitleTextView.text =
                    itemView.context.getString(R.string.choose_trip_bottom_sheet_header_blocked_passes)
            }
        }
    }
}
