/*
 * Location lookup result whose single case holds a possibly null Location.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain

import android.location.Location

sealed class CurrentLocationResult {
    data class CurrentLocation(val location: Location?) : CurrentLocationResult()
}
