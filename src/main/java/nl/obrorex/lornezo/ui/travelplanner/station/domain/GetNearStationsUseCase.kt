/*
 * Suspending lookup of the stations close to a coordinate; the timetable repository does the
 * search, and the list it returns is passed back unchanged.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain

import nl.obrorex.lornezo.data.source.repository.TimetableRepository

import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.Station

class GetNearStationsUseCase(private val timetableRepository: TimetableRepository) {

    suspend fun execute(coordinate: Coordinate) : List<Station> {
        return timetableRepository.getAllStationsCloseTo(coordinate)
    }
}
