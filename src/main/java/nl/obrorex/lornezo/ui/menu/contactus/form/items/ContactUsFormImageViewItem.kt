/*
 * A list item that shows one picked image as a small square thumbnail and runs the supplied
 * callback when its delete view is tapped.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.items

import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import nl.obrorex.lornezo.databinding.ItemContactUsImageBinding
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.utils.extensions.dpToPx
import org.lornezo.railplanner.R

class ContactUsFormImageViewItem(
    private val filePath: Uri,
    private val deleteAction: () -> Unit
) : ViewItem(R.layout.item_contact_us_image) {

    override fun bind(view: View) {
        val binding = ItemContactUsImageBinding.bind(view)
        // The 68 dp edge is converted to pixels so Glide decodes the bitmap at thumbnail size
        // rather than full resolution.
        val size = 68.dpToPx()
        binding.contactUsDeleteView.setOnClickListener {
            deleteAction()
        }
        // Disk and memory caches are both skipped, so each bind decodes the Uri afresh.
        Glide.with(binding.root.context)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .load(filePath)
            .apply(RequestOptions().override(size, size))
            .into(binding.contactUsItemImageView)
    }
}
