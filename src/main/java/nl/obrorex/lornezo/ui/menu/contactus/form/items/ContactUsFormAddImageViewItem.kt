/*
 * A list item that binds the add-photo layout and runs the supplied callback whenever its root
 * view is tapped.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.items

import android.view.View
import nl.obrorex.lornezo.databinding.ItemContactUsAddPhotoBinding
import nl.obrorex.lornezo.helpers.ViewItem
import org.lornezo.railplanner.R

class ContactUsFormAddImageViewItem(
    private val onClickAction: () -> Unit
) : ViewItem(R.layout.item_contact_us_add_photo) {

    override fun bind(view: View) {
        val binding = ItemContactUsAddPhotoBinding.bind(view)
        binding.root.setOnClickListener {
            onClickAction()
        }
    }
}
