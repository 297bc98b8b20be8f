/*
 * Binds GuideListModel items to horizontal or vertical cards. The ViewType given at construction
 * picks the card layout for the whole adapter and also supplies the matching layout manager and
 * spacing for the RecyclerView. DiffUtil matches items by id and compares their contents with
 * equals, so only changed rows are rebound. Each holder loads its thumbnail through
 * FileManagerService and reports clicks to the Listener with the item at its current position.
 */
package nl.obrorex.lornezo.ui.travelguide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.data.source.greenroute.GuideListModel
import nl.obrorex.lornezo.databinding.ItemGuideHorizontalBinding
import nl.obrorex.lornezo.databinding.ItemGuideVerticalBinding
import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.ui.utils.PeekingLinearLayoutManager
import nl.obrorex.lornezo.ui.utils.SpaceItemDecoration
import nl.obrorex.lornezo.utils.extensions.loadImage

import org.lornezo.railplanner.R

class GuideAdapter(
    private val type: ViewType,
    val listener: Listener,
    val fileManagerService: FileManagerService
) : ListAdapter<GuideListModel, GuideAdapter.ViewHolder>(diffCallBack) {

    /**
     * Each constant pairs a layout manager with a spacing decoration, so a caller takes both from
     * the same constant, as BaseTravelGuideListFragment does.
     */
    enum class ViewType {
        HORIZONTAL {
            override fun getLayoutManager(context: Context): PeekingLinearLayoutManager {
                // Scrolls horizontally and is not reversed; 0.65f is passed to
                // PeekingLinearLayoutManager as given.
                return PeekingLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, 0.65f)
            }

            override fun getItemDecoration(context: Context): SpaceItemDecoration {
                return SpaceItemDecoration.Builder(context).setHorizontalSpace(R.dimen.margin_16).build()
            }
        },
        VERTICAL {
            override fun getLayoutManager(context: Context): LinearLayoutManager {
                return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }

            override fun getItemDecoration(context: Context): SpaceItemDecoration {
                // Adds R.dimen.margin_16 spacing between rows, leaving out the margin before the
                // first item.
                return SpaceItemDecoration.Builder(context)
                    .setVerticalSpace(R.dimen.margin_16)
                    .setExcludeFirstMargin(true)
                    .build()
            }
        };

        /**
         * The recyclerview layout manager for each different type of view.
         */
        abstract fun getLayoutManager(context: Context): RecyclerView.LayoutManager

        /**
         * The recyclerview item decoration for each different type of view.
         */
        abstract fun getItemDecoration(context: Context): RecyclerView.ItemDecoration
    }

    interface Listener {
        fun onGuideClickListener(guideModel: GuideListModel)
    }

    /**
     * The click handler is set once, when the holder is created, so rebinding a recycled holder
     * adds no further listeners.
     */
    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(guideModel: GuideListModel)

        init {
            itemView.setOnClickListener {
                // NO_POSITION is the value of a holder with no adapter position (for
                // example, while it is being removed), so those clicks are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The item is looked up when the click happens, not at bind time, so the
                    // Listener gets the item shown at that position in the current list.
                    listener.onGuideClickListener(getItem(bindingAdapterPosition))
                }
            }
        }
    }

    inner class HorizontalViewHolder(private val binding: ItemGuideHorizontalBinding) : ViewHolder(binding.root) {
        override fun bind(guideModel: GuideListModel) {
            binding.model = guideModel
            // Applies the new model at once rather than on the next frame, so a recycled view
            // doesn't briefly show the previous item's data.
            binding.executePendingBindings()
            binding.image.loadImage(fileManagerService, guideModel.thumbnailSourceUri, guideModel.thumbnailFileName)
        }
    }

    inner class VerticalViewHolder(private val binding: ItemGuideVerticalBinding) : ViewHolder(binding.root) {
        override fun bind(guideModel: GuideListModel) {
            binding.model = guideModel
            binding.executePendingBindings()
            binding.image.loadImage(fileManagerService, guideModel.thumbnailSourceUri, guideModel.thumbnailFileName)
        }
    }

    companion object {
        private val diffCallBack: DiffUtil.ItemCallback<GuideListModel> =
            object : DiffUtil.ItemCallback<GuideListModel>() {
                // The same id marks the same guide, so DiffUtil moves or updates that row instead
                // of removing it and inserting a new one.
                override fun areItemsTheSame(oldItem: GuideListModel, newItem: GuideListModel): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: GuideListModel, newItem: GuideListModel): Boolean {
                    // Relies on GuideListModel's equals: if any compared field differs, the row is
                    // rebound.
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row uses the layout for the adapter's own type, so the viewType argument plays no
        // part in choosing the holder.
        return when (type) {
            ViewType.HORIZONTAL -> {
                val binding = ItemGuideHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HorizontalViewHolder(binding)
            }
            ViewType.VERTICAL -> {
                val binding = ItemGuideVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VerticalViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
