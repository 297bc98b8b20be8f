/*
 * Fetches the favourite stations, returning the repository's Single unchanged with no filtering or
 * mapping here.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.StationRepository

import org.lornezo.timetable.common.Station

class LoadFavouriteStationsUseCase(private val stationRepository: StationRepository) {

    fun execute() : Single<List<Station>> {
        return stationRepository.getFavouriteStations()
    }
}
