/*
 * Groups a station can come from: favourite, recent, nearby, or NONE.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

public enum class StationType {
    FAVOURITE,
    RECENT,
    NEARBY,
    NONE
}
