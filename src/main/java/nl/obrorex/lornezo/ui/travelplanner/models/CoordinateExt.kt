/*
 * Converts between timetable Coordinates and map LatLngs, keeping latitude first and longitude
 * second.
 */
package nl.obrorex.lornezo.ui.travelplanner.models

import com.google.android.gms.maps.model.LatLng

import org.lornezo.timetable.common.Coordinate

fun Coordinate.asLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * Conversions between the timetable's coordinates and the map's LatLng.
 */
object CoordinateExt {

    // JvmStatic lets Java call CoordinateExt.asLatLng without going through the singleton
    // instance.
    @JvmStatic
    fun asLatLng(coordinate: Coordinate): LatLng = coordinate.asLatLng()

    @JvmStatic
    fun toCoordinate(latLng: LatLng): Coordinate = Coordinate(latLng.latitude, latLng.longitude)
}
