package nl.obrorex.lornezo.ui.menu.contactus.form.items

/**
 * resourceId is both the option's title and the value handed to the click callback. keyValue is
 * the form field and value the answer sends.
 */
interface FormRadioItem {
    val resourceId: Int
    val keyValue: Pair<String, String>
}
