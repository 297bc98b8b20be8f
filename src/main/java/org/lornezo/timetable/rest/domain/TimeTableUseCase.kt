/*
 * Turns the input objects into positional calls on TimeTableApiService and returns its raw
 * Response unchanged, so the repository's callApi can unwrap it. Only small conversions happen
 * here: reservation types are joined into one comma-separated string, and the board type becomes a
 * boolean.
 */
package org.lornezo.timetable.rest.domain

import org.lornezo.timetable.rest.model.param.ReconInput
import org.lornezo.timetable.rest.model.param.StationBoardInput
import org.lornezo.timetable.rest.model.param.StationBoardType
import org.lornezo.timetable.rest.model.param.TimeTableInput

internal class TimeTableUseCase(private val apiService: TimeTableApiService) {

    suspend fun fetchLocations(input: String) = apiService.locations(input)

    suspend fun fetchTimetable(input: TimeTableInput) = with(input) {
        // Two entries become their backend values separated by a comma, and a null list stays null
        // so the query leaves the parameter out.
        val joinedReservationType = reservationType?.joinToString(",") { it.backendValue }

        // The arguments are positional, so their order must match the timetable signature exactly;
        // swapping two String? arguments would still compile.
        apiService.timetable(
            origin, destination, timeStamp, tripsNumber, currency, arrival, context, maxChange,
            minChangeTime, via, travellers, includeStops, bikeCarriage, nightTrain, lang,
            joinedReservationType, scroll, trainType, viaWaitTime
        )
    }

    suspend fun reconJourney(input: ReconInput) = with(input) {
        // includeStops keeps its default of true.
        apiService.recon(currency, travellers, minChangeTime, ctx = ctxRecon)
    }

    suspend fun stationBoard(input: StationBoardInput) = with(input) {
        // Any board type other than ARRIVAL sends arrivals as false.
        apiService.stationBoard(
            stationId, timestamp, stationBoardType == StationBoardType.ARRIVAL, includeStops, trainType,
            reservationType, nightTrain
        )
    }

}
