/*
 * Summary marker for a whole trip, holding its date, times and position.
 */
package nl.obrorex.lornezo.ui.map

import com.google.android.gms.maps.model.LatLng

class OverviewMapNodeModel(
    private val startStation: String,
    private val endStation: String,
    val departureDate: String,
    val startEndTime: String,
    val location: LatLng,
    private val isPast: Boolean
) {

    /**
     * Built on each read; stations A and B give "A - B".
     */
    val title: String
        get() = String.format("%s - %s", startStation, endStation)
}
