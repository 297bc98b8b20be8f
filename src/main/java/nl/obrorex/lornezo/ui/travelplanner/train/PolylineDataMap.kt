/*
 * Gives a map path's coordinates a colour type for the general map fragment.
 */
package nl.obrorex.lornezo.ui.travelplanner.train

import com.google.android.gms.maps.model.LatLng
import nl.obrorex.lornezo.ui.map.GeneralMapFragment

	class PolylineDataMap(override val polylineCoordinates: List<LatLng>, private val isEnabled: Boolean) : GeneralMapFragment.MapDataModel {
		override fun pathColor(): GeneralMapFragment.MapPathColorType {
			// Enabled paths use the planned colour, disabled ones the past colour.
			return if (this.isEnabled) GeneralMapFragment.MapPathColorType.PLANNED else GeneralMapFragment.MapPathColorType.PAST
		}
	}
