/*
 * Exposes station favourites and recent-station history by passing every StationDataSource call
 * straight to one wrapped data source, with no logic, caching or thread switching of its own. The
 * Single values come back unchanged from that source, so their timing, errors and list contents
 * are decided there.
 */
package nl.obrorex.lornezo.data.source.repository;

import io.reactivex.Single;

import java.util.List;

import nl.obrorex.lornezo.data.source.StationDataSource;

import org.lornezo.timetable.common.Station;

public class StationRepository implements StationDataSource {

    /**
     * This is the only backing store; every method delegates here, so its behaviour defines this
     * repository's behaviour.
     */
    private final StationDataSource stationLocalDataSource;

    public StationRepository(final StationDataSource stationLocalDataSource) {
        this.stationLocalDataSource = stationLocalDataSource;
    }

    @Override
    public Single<List<Station>> addToFavouriteStations(Station station) {
        return stationLocalDataSource.addToFavouriteStations(station);
    }

    @Override
    public Single<List<Station>> removeFromFavouriteStations(Station station) {
        return stationLocalDataSource.removeFromFavouriteStations(station);
    }

    @Override
    public Single<List<Station>> getFavouriteStations() {
        return stationLocalDataSource.getFavouriteStations();
    }

    @Override
    public Single<List<Station>> getRecentStations() {
        return stationLocalDataSource.getRecentStations();
    }

    @Override
    public Single<List<Station>> addRecentStation(Station station) {
        return stationLocalDataSource.addRecentStation(station);
    }

    @Override
    public void clear() {
        stationLocalDataSource.clear();
    }
}
