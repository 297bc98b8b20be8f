/*
 * Names the station inputs: from, to, via, and the departures field.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

public enum class StationFieldType {
    FROM,
    TO,
    VIA,
    DEPARTURES
}
