/*
 * Removes a station from favourites via the repository and passes on the repository's Single of
 * stations unchanged.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.StationRepository

import org.lornezo.timetable.common.Station

class RemoveStationFromFavouriteUseCase(private val stationRepository: StationRepository) {

    fun execute(station: Station) : Single<List<Station>> {
        return stationRepository.removeFromFavouriteStations(station)
    }
}
