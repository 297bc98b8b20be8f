package nl.obrorex.lornezo.ui.menu.contactus.form.items

/**
 * resourceId is both the option's title and the value handed to the click callback.
 */
interface FormRadioItem {
    val resourceId: Int
}
