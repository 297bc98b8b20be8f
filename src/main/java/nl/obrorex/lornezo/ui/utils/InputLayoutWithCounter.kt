package nl.obrorex.lornezo.ui.utils

/**
 * Passes null through unchanged to the view's own setText.
 */
fun setText(view: InputLayoutWithCounter, text: String?) {
    view.setText(text)
}
