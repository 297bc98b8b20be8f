/*
 * Shows a list of OtherRouteItem cards in a RecyclerView and opens a card's link when it is
 * tapped. Each row is inflated from one data-binding layout that takes the item as its model.
 * DiffUtil matches rows by id, then by equality, to decide which rows it rebinds.
 */
package nl.obrorex.lornezo.ui.travelguide.route

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.ItemOtherRouteBinding
import nl.obrorex.lornezo.utils.url.LinkHelper

class OtherRouteAdapter : ListAdapter<OtherRouteItem, OtherRouteAdapter.ViewHolder>(diffCallBack) {

    /**
     * Inner so the click listener can call the adapter's getItem. The item is looked up when the
     * click happens, not captured at bind time, so a recycled row opens the link of the item it
     * currently shows.
     */
    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: OtherRouteItem)

        init {
            itemView.setOnClickListener { // Ignore clicks while the holder has no adapter position.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val data = getItem(bindingAdapterPosition)
                    LinkHelper.openGeneralLink(itemView.context, data.linkRes)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return OtherRouteViewHolder(ItemOtherRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    inner class OtherRouteViewHolder(private val binding: ItemOtherRouteBinding) : ViewHolder(binding.root) {
        override fun bind(data: OtherRouteItem) {
            binding.model = data
            // Applies the model at once so a recycled row does not briefly show the previous
            // item's values.
            binding.executePendingBindings()
        }
    }

    companion object {
        private val diffCallBack = object : DiffUtil.ItemCallback<OtherRouteItem>() {
            override fun areItemsTheSame(oldItem: OtherRouteItem, newItem: OtherRouteItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: OtherRouteItem, newItem: OtherRouteItem) = oldItem == newItem
        }
    }
}
