/*
 * Reads and adds recent locations through the shared-preferences data source, forwarding each call
 * unchanged.
 */
package nl.obrorex.lornezo.data.source.repository

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.LocationDataSource
import nl.obrorex.lornezo.data.source.storage.SharedPreferencesLocationDataSource
import nl.obrorex.lornezo.ui.benefits.models.LocationData

class LocationRepository(
    private val locationDataSource: SharedPreferencesLocationDataSource
) : LocationDataSource {

    fun getRecentLocations(): Single<List<LocationData>> = locationDataSource.getRecentLocations()

    fun addRecentLocation(location: LocationData): Single<List<LocationData>> =
        locationDataSource.addRecentLocation(location)

    /**
     * clear is the only member that comes from LocationDataSource. The two recent-location methods
     * exist only on this concrete class.
     */
    override fun clear() = locationDataSource.clear()
}
