/*
 * Records a station as recently used by delegating to the station repository and returning its
 * Single of stations as is.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.StationRepository

import org.lornezo.timetable.common.Station

class AddRecentStationUseCase(private val stationRepository: StationRepository) {

    fun execute(station: Station) : Single<List<Station>> {
        return stationRepository.addRecentStation(station)
    }
}
