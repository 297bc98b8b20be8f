/*
 * Callbacks that trip detail rows send back to their adapter: expansion toggles and search-again
 * taps.
 */
package nl.obrorex.lornezo.ui.mytrip.detail.list

interface TripDetailsListener {
    fun onExpansionChangeListener(position: Int)
    fun onSearchConnection()
}
