/*
 * Stores favourite and recent Station lists. Every add or remove returns a Single of a Station
 * list, while clear() returns nothing.
 */
package nl.obrorex.lornezo.data.source;

import io.reactivex.Single;

import java.util.List;

import org.lornezo.timetable.common.Station;

public interface StationDataSource {

  Single<List<Station>> getFavouriteStations();

  Single<List<Station>> addToFavouriteStations(Station station);

  Single<List<Station>> removeFromFavouriteStations(Station station);

  Single<List<Station>> getRecentStations();

  Single<List<Station>> addRecentStation(Station station);

  void clear();
}
