/*
 * Adds a station to favourites through the repository, with ignoreElement dropping the emitted
 * value so callers see only completion or error.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain

import io.reactivex.Completable

import nl.obrorex.lornezo.data.source.repository.StationRepository

import org.lornezo.timetable.common.Station

class AddStationToFavouriteUseCase(private val stationRepository: StationRepository) {

    fun execute(station: Station) : Completable {
        return stationRepository.addToFavouriteStations(station).ignoreElement()
    }
}
