/*
 * Callback for a tapped station, with a StationType telling which kind it was.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import org.lornezo.timetable.common.Station

public interface OnStationClickListener {
    public fun onStationClick(station: Station, stationType: StationType)
}
