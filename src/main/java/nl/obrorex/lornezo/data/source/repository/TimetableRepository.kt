/*
 * Wraps a TimetableDataSource, forwards every data source call to it, and keeps the most recent
 * journey results in memory so a journey can be found again by its id. Results of getJourneys,
 * nextJourneys and previousJourneys replace the travel planner cache. Results of
 * searchJourneyWithStation replace the station board cache. The import slot changes only through
 * setImportCache and clear. Reads return copies, so callers cannot change the caches through them.
 */
package nl.obrorex.lornezo.data.source.repository

import nl.obrorex.lornezo.data.source.TimetableDataSource
import nl.obrorex.lornezo.data.source.hacon.rest.DepartureBoardMappingException
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.Station

class TimetableRepository(
    private val timetableDataSource: TimetableDataSource
) : TimetableDataSource {
    private var travelPlannerCache = mutableListOf<Journey>()
    private var trainScheduleCache = mutableListOf<Journey>()
    private var importCache: Journey? = null

    fun setImportCache(importCache: Journey?) {
        this.importCache = importCache
    }

    @Throws(NoDataException::class)
    fun getCachedJourney(journeyId: String): Journey? {
        // The lists are joined in the order travel planner, station board, import, so if an id
        // appears twice the travel planner match wins.
        val allJourneysCache = ArrayList(travelPlannerCache).apply {
            addAll(trainScheduleCache)
            importCache?.let { add(it) }
        }
        // Throws only when all three caches are empty; when they hold journeys but none has this
        // id, null is returned instead.
        if (allJourneysCache.isEmpty()) {
            throw NoDataException("The journey with id $journeyId cannot be found")
        }

        return allJourneysCache.firstOrNull { journeyId == it.id }
    }

    override suspend fun getJourneys(request: SearchRequest): List<Journey> {
        return timetableDataSource.getJourneys(request).also {
            // Each new page replaces the cache rather than adding to it, and the cache is a copy
            // of the returned list.
            travelPlannerCache = ArrayList(it)
        }
    }

    override suspend fun reconJourney(ctxRecon: String): Journey? {
        return timetableDataSource.reconJourney(ctxRecon)
    }

    fun getCachedJourneys(cachedDataType: TimetableDataSource.CachedDataType): List<Journey> {
        return when (cachedDataType) {
            TimetableDataSource.CachedDataType.TRAVEL_PLANNER -> {
                ArrayList(travelPlannerCache)
            }

            TimetableDataSource.CachedDataType.STATION_BOARD -> {
                ArrayList(trainScheduleCache)
            }

            else -> {
                // Any other type gives the imported journey as a one-element list, or an empty
                // list when none is set.
                importCache?.let { listOf(it) } ?: listOf<Journey>()
            }
        }
    }

    override suspend fun nextJourneys(): List<Journey> {
        return timetableDataSource.nextJourneys().also {
            travelPlannerCache = ArrayList(it)
        }
    }

    override suspend fun previousJourneys(): List<Journey> {
        return timetableDataSource.previousJourneys().also {
            travelPlannerCache = ArrayList(it)
        }
    }

    override suspend fun getAllStationsCloseTo(coordinate: Coordinate): List<Station> {
        return timetableDataSource.getAllStationsCloseTo(coordinate)
    }

    override suspend fun searchStationWith(query: String): List<Station> {
        return timetableDataSource.searchStationWith(query)
    }

    @Throws(DepartureBoardMappingException::class)
    override suspend fun searchJourneyWithStation(request: SearchRequest): List<Journey> {
        return timetableDataSource.searchJourneyWithStation(request).also {
            // Station board searches fill a separate cache, so they never overwrite travel planner
            // results.
            trainScheduleCache = ArrayList(it)
        }
    }

    /**
     * The lists are emptied in place and the import slot is set to null, so getCachedJourney
     * throws NoDataException afterwards until new results arrive.
     */
    fun clear() {
        travelPlannerCache.clear()
        trainScheduleCache.clear()
        importCache = null
    }

    override fun isOnline(): Boolean {
        return timetableDataSource.isOnline()
    }
}
