/*
 * Backs the transfer-time list with single-choice rows built from a shared
 * TransferOptionsBottomSheetData. Every change to selectedTransferTimeIndex, whether from a row
 * tap or from selectDefaultValue, is followed by update. update rebuilds the whole row list and
 * lets ListAdapter diff it against the previous one.
 */
package nl.obrorex.lornezo.ui.travelplanner.options.quickfilters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.ItemTraveltimeDialogOptionsBinding

class TravelTimeOptionsDialogAdapter(
    val bottomSheetData: TransferTimeOptionsBottomSheetDialog.TransferOptionsBottomSheetData
) : ListAdapter<TravelTimeOptionsDialogAdapter.TravelOptionsData, TravelTimeOptionsDialogAdapter.ViewHolder>(
    diffCallBack
) {

    data class TravelOptionsData(val title: String, val isSelected: Boolean)

    inner class ViewHolder(private val binding: ItemTraveltimeDialogOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // Ignores taps on rows without a position (NO_POSITION) and on the row already
                // selected, so no redundant list is submitted.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && bottomSheetData.selectedTransferTimeIndex != bindingAdapterPosition) {
                    bottomSheetData.selectedTransferTimeIndex = bindingAdapterPosition
                    update()
                }
            }
        }

        /**
         * The row's root view is itself the checkable, labelled control.
         */
        fun bind(item: TravelOptionsData) = binding.root.run {
            isChecked = item.isSelected
            text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTraveltimeDialogOptionsBinding.
            inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Example: items "5","10","15" with selectedTransferTimeIndex 1 yield false, true, false.
     * After tapping row 2 the new list is false, false, true, and DiffUtil rebinds only rows 1 and
     * 2.
     */
    fun update() {
        submitList(
            bottomSheetData.items.mapIndexed { index, item ->
                TravelOptionsData(item, index == bottomSheetData.selectedTransferTimeIndex)
            }
        )
    }

    fun selectDefaultValue() {
        if (bottomSheetData.defaultIndex < 0) return
        bottomSheetData.selectedTransferTimeIndex = bottomSheetData.defaultIndex
        update()
    }

    companion object {
        private val diffCallBack =
            object : DiffUtil.ItemCallback<TravelOptionsData>() {
                override fun areItemsTheSame(oldItem: TravelOptionsData, newItem: TravelOptionsData): Boolean {
                    // Rows are matched by their title text, so each label acts as the row
                    // identity.
                    return oldItem.title == newItem.title
                }

                override fun areContentsTheSame(
                    oldItem: TravelOptionsData,
                    newItem: TravelOptionsData
                ): Boolean {
                    // Rows with the same title can differ only in their selection flag, so that
                    // flag alone decides whether a row is rebound.
                    return oldItem.isSelected == newItem.isSelected
                }
            }
    }
}
