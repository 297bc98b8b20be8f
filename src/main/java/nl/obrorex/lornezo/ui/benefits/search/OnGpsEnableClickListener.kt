/*
 * Lets the list report taps on its enable-GPS button to its owner.
 */
package nl.obrorex.lornezo.ui.benefits.search

interface OnGpsEnableClickListener {
    fun onGpsClickListener()
}
