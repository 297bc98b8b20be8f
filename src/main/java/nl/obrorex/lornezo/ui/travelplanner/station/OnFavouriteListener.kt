/*
 * Callbacks for adding a station to the favourites or removing it from them.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import org.lornezo.timetable.common.Station

public interface OnFavouriteListener {
    public fun onAddToFavourite(station: Station)
    public fun onRemoveFromFavourite(station: Station)
}
