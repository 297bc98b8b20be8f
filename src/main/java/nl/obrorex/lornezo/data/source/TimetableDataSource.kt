/*
 * Declares timetable access through suspend calls: stations near a coordinate or matching a query,
 * and journey searches with paging. An online check and a cache-type enum sit beside them.
 */
package nl.obrorex.lornezo.data.source

import nl.obrorex.lornezo.data.source.hacon.rest.DepartureBoardMappingException
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.Station

interface TimetableDataSource {

    /**
     * Names the three kinds of cached timetable data.
     */
    enum class CachedDataType {
        TRAVEL_PLANNER,
        STATION_BOARD,
        IMPORT_CACHE
    }

    fun isOnline(): Boolean

    suspend fun getAllStationsCloseTo(coordinate: Coordinate): List<Station>

    @Throws(DepartureBoardMappingException::class)
    suspend fun searchJourneyWithStation(searchRequest: SearchRequest): List<Journey>

    suspend fun searchStationWith(query: String): List<Station>

    /**
     * These take no search argument, so the position they page from is held by the implementation.
     */
    suspend fun nextJourneys(): List<Journey>
    suspend fun previousJourneys(): List<Journey>

    suspend fun getJourneys(searchRequest: SearchRequest): List<Journey>

    // Sources without reconstruction support return no journey
    suspend fun reconJourney(ctxRecon: String): Journey? = null


}
