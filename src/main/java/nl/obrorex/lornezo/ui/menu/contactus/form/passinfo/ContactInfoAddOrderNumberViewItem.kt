/*
 * A form row for typing an order number. It prefills the field from initValue, reports every text
 * change to ContactInfoOrderActions, and hides the keyboard when the field loses focus. The title,
 * hint and helper text are string resource ids resolved at bind time.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.passinfo

import android.view.View
import nl.obrorex.lornezo.databinding.ItemContactusInfoOrdernoBinding
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.utils.extensions.hideKeyboard
import nl.obrorex.lornezo.utils.extensions.onChangeTextListener
import org.lornezo.railplanner.R

class ContactInfoAddOrderNumberViewItem(
    private val title: Int,
    private val hint: Int,
    private val helperText: Int,
    private var initValue: String,
    private val actions: ContactInfoOrderActions
) : ViewItem(R.layout.item_contactus_info_orderno) {

    override fun bind(view: View) {
        val binding = ItemContactusInfoOrdernoBinding.bind(view)

        // Prefill happens only while the field is empty, so binding the row again does not replace
        // text the user has already typed with initValue.
        if (initValue.isNotEmpty() && binding.orderCode.text.isEmpty()) {
            binding.orderCode.setText(initValue)
        }

        binding.orderCode.onChangeTextListener {
            actions.onOrderNumberChanged(it.toString())
        }

        binding.orderCode.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                view.hideKeyboard()
            }
        }
        binding.orderCode.hint = binding.root.context.getString(hint)
        binding.infoOrderTitle.setText(title)
        binding.infoOrderHelper.setText(helperText)
    }

    interface ContactInfoOrderActions {
        fun onOrderNumberChanged(orderNumber: String)
    }
}
