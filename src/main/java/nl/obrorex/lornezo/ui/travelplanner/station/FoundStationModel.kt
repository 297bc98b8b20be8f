/*
 * Holds a station list together with the search term it belongs to.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

public data class FoundStationModel(
    val stations: List<StationModel>,
    val searchTerm: String
)
