package nl.obrorex.lornezo.ui.benefits.map

import android.content.Context
import android.graphics.Color
import android.graphics.Point

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

import nl.obrorex.lornezo.utils.graphic.GraphicUtils

import org.lornezo.railplanner.R

object MapUtils {

    /**
     * Returns a new circle options for an arbitrary [position] using the specified [radius].
     *
     * @param position The coordinates on Earth
     * @param radius The radius of the circle in meters
     *
     */
    fun createMyLocationCircleOptions(position: LatLng, radius: Double): CircleOptions {
        // Same blue for both. The stroke is opaque and the fill has alpha 30/255, so the map under
        // the circle stays visible.
        val strokeColor = Color.argb(255, 0, 153, 255)
        val fillColor = Color.argb(30, 0, 153, 255)
        val strokeWidth = 2f

        return CircleOptions()
                .center(position)
                .radius(radius)
                .strokeColor(strokeColor)
                .fillColor(fillColor)
                .strokeWidth(strokeWidth)
    }

    /**
     * Returns a new `MarkerOptions` for an arbitrary [position].
     *
     * @param context Context used to extract the marker picture
     * @param position The coordinates on Earth
     */
    fun createMyLocationMarkerOptions(context: Context, position: LatLng): MarkerOptions {
        val icon = ContextCompat.getDrawable(context, R.drawable.mylocation_map_marker)
        return MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(GraphicUtils.drawableToBitmap(icon)))
    }

    /**
     * Calculate and returns the new target location on Earth from the current center [screenCenterPoint] of the device to move
     * in order to reach the destination [itemPosition] which will be positioned at [yOffset] from the top of the screen.
     *
     * @param map The map to act on
     * @param screenCenterPoint The current center point of the screen
     * @param itemPosition The coordinates of the item to reach
     * @param yOffset The desired y offset (from the top of the screen) position where the item must be placed
     */
    fun calculateTargetCameraPosition(map: GoogleMap?, screenCenterPoint: Point, itemPosition: LatLng, yOffset: Int): LatLng {
        // Worked example: the item is at screen y=800 and yOffset=300, so pixelOffset=-500. The
        // new centre is 500 px lower, which shifts the item up to y=300. With a null map,
        // pixelOffset equals yOffset and the result falls back to itemPosition.
        val itemScreenCoordinates = map?.projection?.toScreenLocation(itemPosition)
        val pixelOffset = yOffset - (itemScreenCoordinates?.y ?: 0)
        val newTarget = Point(screenCenterPoint.x, screenCenterPoint.y - pixelOffset)
        val targetPosition = map?.projection?.fromScreenLocation(newTarget)
        // Only latitude comes from the projection. Longitude is the item's own, so the item also
        // ends up horizontally centred.
        return LatLng((targetPosition?.latitude
                ?: itemPosition.latitude), itemPosition.longitude)
    }

    /**
     * LatLngBounds around Europe.
     */
    val EUROPE_BOUNDS = LatLngBounds(LatLng(36.923548, -11.998469), LatLng(67.495957, 36.495945))
}
