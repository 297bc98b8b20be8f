/*
 * Keeps a most-recent-first list of LocationData as one Gson JSON string under a single key in the
 * "LOCATION_PREFERENCES" store. Every read decodes that string again and falls back to an empty
 * list when it is unset or cannot be parsed. Adding a location decodes the list, reorders and
 * trims it, then writes the whole list back. Results are wrapped with Single.just, so the work
 * runs when the method is called, not on subscription.
 */
package nl.obrorex.lornezo.data.source.storage

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.LocationDataSource
import nl.obrorex.lornezo.ui.benefits.models.LocationData
import nl.obrorex.lornezo.utils.preferences.BasePreferenceManager

import org.lornezo.logger.Logger

/**
 * Local data source for caching recent search locations.
 */
class SharedPreferencesLocationDataSource : BasePreferenceManager, LocationDataSource {

    private var recentLocationsString: String? by nullableStringPref("LOCATION_RECENT_KEY", null)

    companion object {}

    constructor(context: Context) : super(context, "LOCATION_PREFERENCES")

    fun getRecentLocations(): Single<List<LocationData>> = Single.just(getAllRecentLocations())

    fun addRecentLocation(location: LocationData): Single<List<LocationData>> {
        var recentLocations = getAllRecentLocations() as MutableList<LocationData>

        // A new entry (by equals) goes to the front and the list is cut to ten. An existing entry
        // is moved to the front instead, so the size stays the same.
        if (!recentLocations.contains(location)) {
            recentLocations.add(0, location)
            // Keep at most 10 recent locations
            if (recentLocations.size > 10) {
                // For example, with 11 entries after the insert, the oldest entry at index 10 is
                // dropped.
                recentLocations = recentLocations.subList(0, 10)
            }
            storeRecents(recentLocations)
        } else {
            recentLocations.remove(location)
            recentLocations.add(0, location)
            storeRecents(recentLocations)
        }
        return Single.just(recentLocations)
    }

    private fun getAllRecentLocations(): List<LocationData> {
        var recentLocations: List<LocationData>? = null
        val gson = Gson()

        try {
            recentLocations = gson.fromJson<List<LocationData>>(recentLocationsString, object : TypeToken<List<LocationData>>() {

            }.type)

        } catch (e: Exception) {
            Logger.d("Couldn't parse the string from the shared preferences")
        }
        // Gson returns null for a null string, so an unset key or a failed parse both give an
        // empty list here.
        return recentLocations ?: ArrayList()
    }

    private fun storeRecents(recentLocations: List<LocationData>) {
        val gson = Gson()
        val recentJson = gson.toJson(recentLocations, object : TypeToken<List<LocationData>>() {}.type)

        recentLocationsString = recentJson
    }

    override fun clear() {
        // Nulling the key makes the next read return an empty list.
        recentLocationsString = null
    }

}
