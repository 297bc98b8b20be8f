/*
 * Every call reads the remote config flag, the user preference and connectivity again, so
 * getJourneys followed by nextJourneys can reach different sources if connectivity changes in
 * between. Nothing is cached; each method simply forwards to whichever source getDataSource
 * returns at that moment.
 */
package nl.obrorex.lornezo.data.source.hacon

import nl.obrorex.lornezo.data.source.TimetableDataSource
import nl.obrorex.lornezo.data.source.hacon.rest.RestTimeTableDataSource
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParamsManager
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.Station

/**
 * Chooses between the online (REST) and the offline timetable data source for each call.
 */
class TimeTableDataSourceImp(
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val restDataSource: RestTimeTableDataSource,
    private val offlineDataSource: TimetableHaconDataSource,
    private val networkUtils: NetworkUtils
): TimetableDataSource {

    /**
     * The remote config flag overrides everything: when it is disabled, the offline source is used
     * whatever the preference or network. REST is chosen only when the flag is enabled, the
     * preference is on and a connection exists. For example, flag enabled, preference on and no
     * connection gives the offline source. Connectivity is queried even when the flag makes it
     * irrelevant.
     */
    private fun getDataSource(): TimetableDataSource {
        val onlineTimetableDisabled = !ConfigParamsManager.configParams.onlineTimetableEnabled
        val timetableMode = generalPreferencesManager.useOnlineTimetable
        val isConnected = networkUtils.isConnected()

        return when {
            onlineTimetableDisabled -> offlineDataSource
            timetableMode -> when {
                isConnected -> restDataSource
                else -> offlineDataSource
            }
            else -> offlineDataSource
        }
    }

    /**
     * True only while getDataSource would pick REST at this instant; a later call can return a
     * different answer.
     */
    override fun isOnline(): Boolean = getDataSource() == restDataSource

    override suspend fun reconJourney(ctxRecon: String): Journey? = getDataSource().reconJourney(ctxRecon)

    override suspend fun getJourneys(searchRequest: SearchRequest): List<Journey> = getDataSource().getJourneys(searchRequest)

    override suspend fun nextJourneys(): List<Journey> = getDataSource().nextJourneys()

    override suspend fun previousJourneys(): List<Journey> = getDataSource().previousJourneys()

    /*
     Always served from the offline data source
    * */
    override suspend fun getAllStationsCloseTo(coordinate: Coordinate): List<Station>
            = offlineDataSource.getAllStationsCloseTo(coordinate)

    override suspend fun searchStationWith(name: String): List<Station> = getDataSource().searchStationWith(name)

    override suspend fun searchJourneyWithStation(searchRequest: SearchRequest): List<Journey> = getDataSource().searchJourneyWithStation(searchRequest)
}
