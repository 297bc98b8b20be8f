/*
 * One path segment of the map, with its coordinates and flags, and the colour it is drawn in.
 */
package nl.obrorex.lornezo.ui.map

import com.google.android.gms.maps.model.LatLng

open class SimpleDataPolyline(
    override val polylineCoordinates: List<LatLng>,
    override val isTransferOrWalk: Boolean,
    val isPast: Boolean,
    override val isCheckedIn: Boolean,
    val isToday: Boolean
) :
    GeneralMapFragment.MapDataModel {
    /**
     * Today comes before past: a segment that is both today and past gets TODAY. Otherwise it is
     * PAST, else PLANNED.
     */
    override fun pathColor(): GeneralMapFragment.MapPathColorType =
        if (isToday) {
            GeneralMapFragment.MapPathColorType.TODAY
        } else if (isPast) {
            GeneralMapFragment.MapPathColorType.PAST
        } else {
            GeneralMapFragment.MapPathColorType.PLANNED
        }
}
