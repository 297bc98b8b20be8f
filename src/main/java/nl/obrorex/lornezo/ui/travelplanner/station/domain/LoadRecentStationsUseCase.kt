/*
 * Fetches the recent stations, returning the repository's Single unchanged with no filtering or
 * mapping here.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.StationRepository

import org.lornezo.timetable.common.Station

class LoadRecentStationsUseCase(private val stationRepository: StationRepository) {

    fun execute() : Single<List<Station>> {
        return stationRepository.getRecentStations()
    }
}
