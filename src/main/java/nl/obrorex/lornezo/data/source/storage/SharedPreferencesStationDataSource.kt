/*
 * Stores favourite and recent Station lists as two Gson JSON strings in the "STATION_PREFERENCES"
 * store. getFavouriteStations serves favourites from an in-memory copy, which it fills on first
 * use and refills after any favourite write marks it stale. The add and remove methods instead
 * decode straight from the preference every time. Recents are decoded on every call, kept
 * most-recent-first and capped at ten. clear wipes the whole preference file and drops the memory
 * copy.
 */
package nl.obrorex.lornezo.data.source.storage

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.StationDataSource
import nl.obrorex.lornezo.utils.preferences.BasePreferenceManager

import org.lornezo.logger.Logger
import org.lornezo.timetable.common.Station

class SharedPreferencesStationDataSource : BasePreferenceManager, StationDataSource {

  private var favoriteStationsString: String by stringPref("STATION_FAVOURITE_KEY", "")
  private var recentStationsString: String by stringPref("STATION_RECENT_KEY", "")

  /**
   * Copy of the favourites served by getFavouriteStations. It is null until the first read or
   * after clear.
   */
  private var cache: MutableList<Station>? = null
  /**
   * Set by storeFavourites so that the next getAllFavouriteStations call reloads from the
   * preference.
   */
  private var invalidateCache = false

  companion object {}

  constructor(context: Context) : super(context, "STATION_PREFERENCES")

  override fun addToFavouriteStations(station: Station): Single<List<Station>> {
    val favourites = getFavourites()

    // A station already present (by equals) is ignored, and nothing is written in that case.
    if (!favourites.contains(station)) {
      favourites.add(station)
      storeFavourites(favourites)
    }

    return Single.just(favourites)
  }

  override fun removeFromFavouriteStations(station: Station): Single<List<Station>> {
    val favourites = getFavourites()

    if (favourites.contains(station)) {
      favourites.remove(station)
      storeFavourites(favourites)
    }
    return Single.just(favourites)
  }

  override fun getFavouriteStations(): Single<List<Station>> = Single.just(getAllFavouriteStations())

  override fun getRecentStations(): Single<List<Station>> = Single.just(getAllRecentStations())

  override fun addRecentStation(station: Station): Single<List<Station>> {
    var recentStations = getAllRecentStations()

    // A new station is put at the front and the list is trimmed to ten. A known station is moved
    // to the front without changing the size.
    if (!recentStations.contains(station)) {
      recentStations.add(0, station)
      // Keep at most 10 recent stations
      if (recentStations.size > 10) {
        recentStations = recentStations.subList(0, 10)
      }
    } else {
      recentStations.remove(station)
      recentStations.add(0, station)
    }
    // Written back in both branches, so a move to the front is persisted too.
    storeRecents(recentStations)
    return Single.just(recentStations)
  }

  private fun getFavourites() : MutableList<Station> {
    var favouriteStations: MutableList<Station> = mutableListOf()
    val gson = Gson()
    try {
      val fromJson: List<Station>? = gson.fromJson<List<Station>>(
          favoriteStationsString,
          object : TypeToken<List<Station?>?>() {}.type
      )

      // Gson yields null for the empty default string, which leaves the empty list in place.
      if (fromJson != null) favouriteStations = fromJson.toMutableList()

    } catch (e: Exception) {
      Logger.d("Couldn't parse the string from the shared preferences")
    }
    return favouriteStations
  }

  private fun getAllFavouriteStations(): List<Station>  {
    if (cache == null || invalidateCache) setCache(getFavourites())
    // The !! holds because setCache has just run whenever the cache was null.
    return cache!!
  }

  private fun getAllRecentStations(): MutableList<Station> {
    var recentStations: MutableList<Station> = mutableListOf()
    val gson = Gson()
    try {
      val fromJson: List<Station>? = gson.fromJson<List<Station>>(
          recentStationsString,
          object : TypeToken<List<Station?>?>() {}.type
      )

      if (fromJson != null) recentStations = fromJson.toMutableList()

    } catch (e: Exception) {
      Logger.d("Couldn't parse the string from the shared preferences")
    }

    return recentStations
  }


  private fun storeFavourites(favourites: MutableList<Station>) {
    val gson = Gson()
    val favouritesJson = gson.toJson(favourites, object : TypeToken<List<Station>>() {}.type)

    favoriteStationsString = favouritesJson

    invalidateCache()
  }

  private fun storeRecents(recentStations: MutableList<Station>) {
    val gson = Gson()
    val recentJson = gson.toJson(recentStations, object : TypeToken<List<Station>>() {}.type)

    recentStationsString = recentJson
  }

  private fun setCache(stations: List<Station>) {
    // Copied into a new ArrayList so that later changes to the passed list don't reach the cache.
    cache = ArrayList(stations)
    invalidateCache = false
  }

  override fun clear() {
    cache = null
    invalidateCache = false
    // Clears every key in this preference file, both favourites and recents, not only the memory
    // copy.
    getSharedPreferences().edit().clear().apply()
  }

  private fun invalidateCache() {
    invalidateCache = true
  }
}
