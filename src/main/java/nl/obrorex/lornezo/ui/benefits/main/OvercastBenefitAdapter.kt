/*
 * Shows a list of benefits in a RecyclerView: the full set is kept, and only the part that passes
 * the current filter is displayed. replaceDataSet and setFilter both rebuild that visible part
 * from the full set and then redraw the whole list, so neither the order of calls nor which call
 * came last affects the result. Each row shows a title, a discount label, body text and a category
 * icon, and loads a thumbnail with Glide. The thumbnail comes from a locally stored file when one
 * exists, and from the item's source URI otherwise.
 */
package nl.obrorex.lornezo.ui.benefits.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import nl.obrorex.lornezo.databinding.OvercastBenefitBaseItemBinding
import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.ui.benefits.BenefitFilter
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.benefits.models.OvercastCategoryType
import nl.obrorex.lornezo.utils.file.FileUtil

import org.lornezo.railplanner.R

class OvercastBenefitAdapter(
    val fileManagerService: FileManagerService,
    val onBenefitClickListener: (OvercastBenefit) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null filter means that nothing is hidden.
     */
    private var filter: BenefitFilter? = null
    /**
     * The complete data set. It is replaced only by replaceDataSet and stays the same while
     * filters change.
     */
    private var benefitList: List<OvercastBenefit> = emptyList()
    /**
     * The subset of benefitList that is actually shown. Both getItemCount and onBindViewHolder
     * index into this list, so adapter positions refer to it and not to benefitList.
     */
    private var filteredList: List<OvercastBenefit> = emptyList()

    fun setFilter(filter: BenefitFilter?) {
        this.filter = filter
        updateFilter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateFilter() {
        // With no filter set, the elvis default keeps every item. For example, 5 items and a null
        // filter give 5 visible rows.
        filteredList = benefitList.filter { filter?.apply(it) ?: true }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.overcast_benefit_item, parent, false)
        return BenefitViewHolder(view)
    }

    override fun getItemCount() = filteredList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BenefitViewHolder rows are bound. Any other holder type is left as it is.
        when (holder) {
            is BenefitViewHolder -> holder.bind(filteredList[position])
        }
    }

    @SuppressLint("NotifyDataSetChanged", "NewApi")
    fun replaceDataSet(items: List<OvercastBenefit>) {
        benefitList = items
        // The filter that is already set is applied again to the new data, so a filter chosen
        // earlier still holds after a reload.
        filteredList = benefitList.filter {
            filter?.apply(it) ?: true
        }
        notifyDataSetChanged()
    }

    fun hasAtLeastOneVisibleItem(): Boolean {
        return filteredList.isNotEmpty()
    }

    /**
     * This differs from hasAtLeastOneVisibleItem, which lets the caller tell "no data at all"
     * apart from "data exists but nothing matches the filter".
     */
    fun hasAtLeastOneItem(): Boolean {
        return benefitList.isNotEmpty()
    }

    @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged", "NewApi")
    private inner class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: OvercastBenefit) {
            // A binding is created from the recycled itemView each time a row is bound, rather
            // than being stored in the holder.
            val binding: OvercastBenefitBaseItemBinding = OvercastBenefitBaseItemBinding.bind(itemView)
            binding.benefitTitle.text = item.title
            binding.discountLabel.text = item.discountLabel
            binding.benefitBody.text = item.offerTextPretty

            val categoryImageView = binding.categoryImageview
            val category = item.categories.firstOrNull()
            // The icon depends only on the first category. An empty category list falls back to
            // OTHER.
            val categoryType = category?.categoryType ?: OvercastCategoryType.OTHER
            categoryImageView.setImageResource(categoryType.selectedIcon)
            // The listener is set again on every bind, so a recycled row reports the item it is
            // showing now.
            itemView.setOnClickListener {
                onBenefitClickListener(item)
            }

            val thumbnail = fileManagerService.getFileByName(item.thumbnailId)
            // A local file of zero bytes is treated as missing, and the URI is used instead.
            if( thumbnail != null && FileUtil.getSize(thumbnail) > 0) {
                Glide
                    .with(binding.root.context)
                    .load(
                        thumbnail
                    )
                    .placeholder(R.drawable.bg_placeholder)
                    .fallback(R.drawable.bg_placeholder)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .into(binding.benefitTripImage)
            } else {
                // Both branches use the same placeholder, fallback and 10-pixel rounded crop, so
                // rows look the same whatever the image source.
                Glide
                    .with(binding.root.context)
                    .load(
                        item.thumbnailSourceUri
                    )
                    .placeholder(R.drawable.bg_placeholder)
                    .fallback(R.drawable.bg_placeholder)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .into(binding.benefitTripImage)
            }
        }
    }
}
