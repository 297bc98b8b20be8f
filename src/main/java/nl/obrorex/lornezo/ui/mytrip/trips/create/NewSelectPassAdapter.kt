/*
 * RecyclerView adapter that lists selectable passes and keeps at most one checked, tracked by a
 * single stored position. Tapping a row stores its position, redraws every row so only that one
 * shows checked, then reports the pass id to the listener. replaceData preselects the first row
 * only if setInitial was called earlier. When the first pass is activated, the list shrinks to
 * that one row.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.create

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.ItemPassCreateTripBinding
import nl.obrorex.lornezo.ui.mytrip.trips.SelectablePassModel
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty

@SuppressLint("NotifyDataSetChanged")
class NewSelectPassAdapter : RecyclerView.Adapter<NewSelectPassAdapter.MobilePassViewHolder>() {

    interface OnPassListener {
        fun onMobilePassSelected(passId: String)
    }

    var passSelectionListener: OnPassListener? = null

    private var items: List<SelectablePassModel> = listOf()
    /**
     * -1 means no row is checked, because no bound position ever equals it.
     */
    private var lastSelectedPosition = -1
    /**
     * Set by setInitial and never cleared here, so every later replaceData, and deselectAll
     * followed by replaceData, preselects row 0.
     */
    private var isInitialSelected = false

    inner class MobilePassViewHolder(
        private val binding: ItemPassCreateTripBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SelectablePassModel, isSelected: Boolean) {
            binding.apply {
                passName.text = model.passName
                passengerFullName.text = model.travellerName

                // The checkbox takes no taps itself, so selection changes only through the row
                // click listener below.
                itemSelected.isClickable = false
                itemSelected.isChecked = isSelected
                avatarInitial.text = model.travellerInitials

                usabilityPeriod.isVisible = model.usabilityPeriod.isNotNullNorEmpty()
                usabilityPeriod.text = model.usabilityPeriod

                root.setOnClickListener {
                    // The position is read at tap time rather than at bind time, so it matches the
                    // row's current place in the list.
                    lastSelectedPosition = bindingAdapterPosition
                    notifyDataSetChanged()
                    passSelectionListener?.onMobilePassSelected(model.passId)
                }
            }
        }
    }

    fun replaceData(items: List<SelectablePassModel>) {
        this.items = items
        // After setInitial, loading a list of three passes checks row 0; otherwise none is
        // checked.
        lastSelectedPosition = if (isInitialSelected) 0 else -1
        notifyDataSetChanged()
    }

    fun setInitial() {
        lastSelectedPosition = 0
        isInitialSelected = true
        notifyDataSetChanged()
    }

    fun deselectAll() {
        lastSelectedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * An empty list gives false, so the count falls back to items.size, which is 0.
     */
    private fun isActive(): Boolean = items.firstOrNull()?.activated == true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MobilePassViewHolder {
        val binding =
            ItemPassCreateTripBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MobilePassViewHolder(binding)
    }

    // An activated first pass is shown alone and always selected
    override fun getItemCount(): Int = when {
        isActive() -> 1
        else -> items.size
    }

    override fun onBindViewHolder(holder: MobilePassViewHolder, position: Int) {
        when {
            // Here the count is 1, so position is always 0 and the activated first pass is the one
            // bound.
            isActive() -> holder.bind(items[position], true)
            else -> holder.bind(items[position], lastSelectedPosition == position)
        }
    }

    companion object {

    }
}
