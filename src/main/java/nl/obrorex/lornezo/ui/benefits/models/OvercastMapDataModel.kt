/*
 * Wraps a location and a benefit id as a map cluster item: the position comes from the parsed
 * coordinates, the title prefers the city, and the snippet carries the id.
 */
package nl.obrorex.lornezo.ui.benefits.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class OvercastMapDataModel(val overcastLocation: OvercastLocation, val benefitId: String) : ClusterItem {

    override fun getSnippet(): String {
        return benefitId
    }

    override fun getTitle() : String {
        return overcastLocation.city ?: overcastLocation.country
    }

    override fun getPosition(): LatLng {
        return LatLng(overcastLocation.latitude, overcastLocation.longitude)
    }
}
