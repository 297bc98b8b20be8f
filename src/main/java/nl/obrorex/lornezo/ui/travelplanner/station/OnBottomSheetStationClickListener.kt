/*
 * Callback that receives the StationModel of a tapped station row.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

public interface OnBottomSheetStationClickListener {
    public fun onBottomSheetStationClick(stationModel: StationModel)
}
