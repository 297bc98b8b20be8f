/*
 * Builds one card view per benefit for a ViewPager. instantiateItem inflates a card and fills in
 * the title, offer text, discount label, category icon and thumbnail. It then adds the card to the
 * container and returns the card's root view as the page key. isViewFromObject matches pages by
 * comparing the view with that key, and destroyItem removes it again. The list is fixed at
 * construction, so getCount never changes.
 */
package nl.obrorex.lornezo.ui.benefits.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import nl.obrorex.lornezo.databinding.OvercastBenefitCardItemBinding
import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.benefits.models.OvercastCategoryType
import nl.obrorex.lornezo.utils.file.FileUtil

import org.lornezo.railplanner.R

class PageBenefitAdapter(
    private val items: List<OvercastBenefit>,
    private val listener: (OvercastBenefit) -> Unit,
    private val fileManagerService: FileManagerService
) : PagerAdapter() {

    /**
     * The key returned by instantiateItem is the root view itself, so comparing the two is enough.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = OvercastBenefitCardItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        // Each card's click sends the benefit at its own position to the listener.
        binding.root.setOnClickListener { listener(items[position]) }

        val benefit = items[position]

        with(binding) {
            benefitItem.benefitBody.setText(benefit.offerTextPretty)
            benefitItem.benefitTitle.setText(benefit.title)
            benefitItem.discountLabel.setText(benefit.discountLabel)

            val firstCategory = benefit.categories.firstOrNull()
            // A benefit with no categories shows the OTHER icon. When there are several, only the
            // first category picks the icon.
            val type = firstCategory?.categoryType ?: OvercastCategoryType.OTHER
            benefitItem.categoryImageview.setImageResource(type.selectedIcon)

            val thumbnailFile = fileManagerService.getFileByName(benefit.thumbnailId)
            // A missing local file gives size 0.0, which sends loading down the remote branch.
            val size = thumbnailFile?.let { FileUtil.getSize(it) } ?: 0.0

            // Prefer the locally stored thumbnail, otherwise load it from its source
            if (thumbnailFile != null && size > 0.0) {
                // RoundedCorners(10) is a corner radius in pixels and is applied after CenterCrop.
                // Both branches use the same placeholder and fallback.
                Glide.with(container.context).load(thumbnailFile)
                    .placeholder(R.drawable.bg_placeholder)
                    .fallback(R.drawable.bg_placeholder)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(10)
                    ).into(benefitItem.benefitTripImage)
            } else {
                // An existing but empty local file also ends up here.
                Glide.with(container.context).load(benefit.thumbnailSourceUri)
                    .placeholder(R.drawable.bg_placeholder)
                    .fallback(R.drawable.bg_placeholder)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(10)
                    ).into(benefitItem.benefitTripImage)
            }
        }

        // The adapter must add the page to the container itself, since ViewPager does not do it.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the root view that instantiateItem returned for this position.
        container.removeView(obj as View?)
    }

}
