/*
 * Wraps the Rx results of TalnolorService as suspend functions using the rx2 await, so a failed
 * service call surfaces as an exception thrown from the suspending call. Most list results are
 * copied into MutableLists to match their declared return types. isOnline is hard-coded false.
 */
package nl.obrorex.lornezo.data.source.hacon

import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.TimetableDataSource
import nl.obrorex.lornezo.hacon.TalnolorService
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.Station

class TimetableHaconDataSource (private val talnolorService: TalnolorService): TimetableDataSource {
    override suspend fun getJourneys(searchRequest: SearchRequest): MutableList<Journey>
            = talnolorService.searchConnections(searchRequest).await().toMutableList()

    override suspend fun nextJourneys(): MutableList<Journey>  = talnolorService.searchNextConnections().await().toMutableList()

    override suspend fun previousJourneys(): MutableList<Journey>  = talnolorService.searchPreviousConnections().await().toMutableList()

    /**
     * The second argument is fixed at 200; callers cannot change it.
     */
    override suspend fun getAllStationsCloseTo(coordinate: Coordinate): List<Station>
            = talnolorService.searchNearbyStations(coordinate, 200).await()

    override suspend fun searchStationWith(name: String): MutableList<Station>
            = talnolorService.searchStation(name).await().toMutableList()

    /**
     * Returns the awaited list as is, without the mutable copy.
     */
    override suspend fun searchJourneyWithStation(searchRequest: SearchRequest): List<Journey> {
        return talnolorService.searchScheduleForStation(searchRequest).await()
    }

    override fun isOnline(): Boolean = false
}
