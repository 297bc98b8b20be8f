/*
 * Shows a list of GuideCity items in a RecyclerView, one data-bound row per city, and passes row
 * taps to the supplied Listener. Lists handed to the adapter are diffed so that only rows whose
 * city changed are bound again. Each bind sets the row's data and then loads its thumbnail through
 * FileManagerService.
 */
package nl.obrorex.lornezo.ui.travelguide.route

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.data.source.greenroute.GuideCity
import nl.obrorex.lornezo.databinding.ItemGreenRouteCityBinding
import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.utils.extensions.loadImage

class GreenRouteCityAdapter(
    private val listener: Listener,
    private val fileManagerService: FileManagerService
) : ListAdapter<GuideCity, GreenRouteCityAdapter.ViewHolder>(diffCallBack) {

    companion object {
        private val diffCallBack = object : DiffUtil.ItemCallback<GuideCity>() {
            // Rows are matched across list updates by city id alone.
            override fun areItemsTheSame(oldItem: GuideCity, newItem: GuideCity) =
                oldItem.id == newItem.id

            // Relies on GuideCity's equals, so a same-id city that compares unequal gets its row
            // bound again.
            override fun areContentsTheSame(oldItem: GuideCity, newItem: GuideCity) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemGreenRouteCityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class ViewHolder(
        private val binding: ItemGreenRouteCityBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // A tap can arrive after the row was removed, when the position is NO_POSITION and
                // getItem would fail.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onCityClickListener(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(city: GuideCity) {
            binding.data = city
            // Applies the bound data now instead of on the next frame.
            binding.executePendingBindings()
            binding.image.loadImage(
                fileManagerService,
                city.thumbnailSourceUri,
                city.thumbnailFileName
            )
        }
    }

    interface Listener {
        fun onCityClickListener(city: GuideCity)
    }
}
