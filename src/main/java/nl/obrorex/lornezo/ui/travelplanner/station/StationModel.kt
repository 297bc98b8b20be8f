/*
 * Wraps a station with a mutable favourite flag and an optional distance in meters. Name and
 * country are read from the station on each access.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import org.lornezo.timetable.common.Station

public data class StationModel(
    val station: Station,
    var favourite: Boolean = false,
    val distanceInMeters: Long? = null
) {
    public val stationName: String
        get() = station.name

    public val stationCountry: String
        get() = station.country
}
