/*
 * Adapts a REST timetable repository to the TimetableDataSource contract, converting its journey
 * responses, location matches and station boards into app models with facilities data. getJourneys
 * starts a search and stores the request, the raw responses and the first journey's update date.
 * nextJourneys and previousJourneys then page from the last or first stored response and return
 * the whole accumulated list. All paging state lives in plain mutable fields, so getJourneys must
 * run first, and each new search replaces what earlier searches stored.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import nl.obrorex.lornezo.data.source.TimetableDataSource
import nl.obrorex.lornezo.data.source.hacon.FacilitiesRepository
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import org.lornezo.logger.Logger
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.ScrollDirection
import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.StationUtils
import org.lornezo.timetable.rest.domain.RestTimeTableRepository
import org.lornezo.timetable.rest.model.param.ReconInput
import org.lornezo.timetable.rest.model.param.StationBoardInput
import org.lornezo.timetable.rest.model.param.StationBoardType
import org.lornezo.timetable.rest.model.response.JourneyResponse
import org.threeten.bp.format.DateTimeFormatter

class RestTimeTableDataSource(
    private val restTimeTableRepository: RestTimeTableRepository,
    private var facilitiesRepository: FacilitiesRepository,
) : TimetableDataSource {

    override fun isOnline() = true

    /**
     * Set from the initial search and handed to toJourneyList when paging, so later pages are
     * converted with that same date.
     */
    private var lastUpdateDate: Date? = null
    private var searchRequest: SearchRequest? = null
    /**
     * Raw responses in display order: the first element supplies the backward scroll token and the
     * last supplies the forward one.
     */
    private var lastResult: MutableList<JourneyResponse> = mutableListOf()

    override suspend fun reconJourney(ctxRecon: String): Journey? {
        // Rebuilds one journey from a recon context with currency "EUR". Only the first converted
        // journey is returned, or null when there is none.
        val result = restTimeTableRepository.reconJourney(ReconInput(ctxRecon, "EUR", null, null))
        return result.toJourneyList(facilitiesRepository).firstOrNull()
    }

    override suspend fun getJourneys(searchRequest: SearchRequest): List<Journey> {
        return try {
            // Reset before the call so a failed search does not keep an update date from an
            // earlier search.
            lastUpdateDate = null
            this.searchRequest = searchRequest
            val result = this.loadData(searchRequest)
            lastResult = result.toMutableList()
            val response = result.toJourneyList(facilitiesRepository)
            lastUpdateDate = response.firstOrNull()?.updateDate
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger.e("TimeTable call error", e)
            // With no stored responses, later paging calls return empty lists. The new
            // searchRequest stays stored.
            lastResult.clear()
            emptyList()
        }
    }

    override suspend fun nextJourneys(): List<Journey> {
        // Paging requires a prior getJourneys call. With no stored response, paging returns an
        // empty list.
        val request = this.searchRequest ?: return emptyList()
        val result = loadData(
            request,
            paging = (lastResult.lastOrNull() ?: return emptyList()).scrollForward,
            direction = ScrollDirection.Later,
        )
        // The page is appended, so the caller receives the full accumulated list, not only the new
        // page.
        lastResult.addAll(result)
        return lastResult.toJourneyList(facilitiesRepository, lastUpdateDate) ?: emptyList()
    }

    override suspend fun previousJourneys(): List<Journey> {
        val request = this.searchRequest ?: return emptyList()
        val result = loadData(
            request,
            paging = (lastResult.firstOrNull() ?: return emptyList()).scrollBackward,
            direction = ScrollDirection.Earlier,
        )
        // Earlier results go in at index 0, which keeps the order and makes their first element
        // the source of the next backward token.
        lastResult.addAll(0, result)
        return lastResult.toJourneyList(facilitiesRepository, lastUpdateDate) ?: emptyList()
    }

    override suspend fun searchStationWith(query: String): List<Station> {
        return restTimeTableRepository.findLocationsWith(query)
            .map {
                // A null station text becomes an empty string for both country and name. The id is
                // preferred over stationId, and 0 is used when both are null.
                Station(
                    stationId = (it.id ?: it.stationId)?.toLong() ?: 0,
                    country = StationUtils.getCountry(it.station ?: ""),
                    name = StationUtils.getName(it.station ?: ""),
                    coordinates = it.coordinate ?: Coordinate.empty(),
                    dataSource = 1,
                    realtimeData = it.realtimeInformation
                )
            }
    }

    override suspend fun searchJourneyWithStation(request: SearchRequest): List<Journey> {
        // Only the from station, the time, the departure or arrival choice and the train-type
        // filter are sent. isDeparture also tells the conversion which board type it is mapping.
        return restTimeTableRepository.stationBoard(
            StationBoardInput(
                stationId = request.fromStation?.stationId.toString(),
                timestamp = request.localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")),
                stationBoardType = if (request.isDeparture()) StationBoardType.DEPARTURE else StationBoardType.ARRIVAL,
                trainType = request.searchFilterOptions.toOnlineTrainTypeFilter(),
            )
        ).toJourneyList(request.isDeparture(), facilitiesRepository) ?: emptyList()
    }

    override suspend fun getAllStationsCloseTo(coordinate: Coordinate): List<Station> {
        // This source offers no nearby-station lookup and always returns an empty list.
        return emptyList()
    }

    /**
     * With both paging and direction null, this is the initial search. Paging passes a scroll
     * token and its direction.
     */
    private suspend fun loadData(
        request: SearchRequest,
        paging: String? = null,
        direction: ScrollDirection? = null
    ): List<JourneyResponse> =
        restTimeTableRepository.loadTimetable(
            request.toOnlineSearchRequest(
                paging,
                direction
            )
        )
}
