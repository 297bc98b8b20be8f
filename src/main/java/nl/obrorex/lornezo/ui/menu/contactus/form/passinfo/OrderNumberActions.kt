/*
 * Copies each order-number edit from the view item into the pass-info view model.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.passinfo

class OrderNumberActions(private val viewModel: ContactUsPassInfoViewModel) : ContactInfoAddOrderNumberViewItem.ContactInfoOrderActions {
    override fun onOrderNumberChanged(number: String) {
        viewModel._insertedOrderNumber.value = number
    }
}
