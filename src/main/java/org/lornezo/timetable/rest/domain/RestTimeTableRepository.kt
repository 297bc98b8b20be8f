package org.lornezo.timetable.rest.domain

import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.lornezo.timetable.rest.model.param.ReconInput
import org.lornezo.timetable.rest.model.param.StationBoardInput
import org.lornezo.timetable.rest.model.param.TimeTableInput
import org.lornezo.timetable.rest.model.response.ErrorBody
import retrofit2.Response

class RestTimeTableRepository(api: TimeTableApiService, private val gson: Gson) {

    private val useCase = TimeTableUseCase(api)

    suspend fun findLocationsWith(s: String) =
        callApi(useCase::fetchLocations, s)

    suspend fun loadTimetable(input: TimeTableInput) =
        callApi(useCase::fetchTimetable, input)

    suspend fun reconJourney(input: ReconInput) =
        callApi(useCase::reconJourney, input)

    suspend fun stationBoard(input: StationBoardInput) =
        callApi(useCase::stationBoard, input)

    /**
     * A successful response with a null body throws a RuntimeException without a message. A failed
     * response with a body throws RestTimeTableException built from the Gson-parsed body. A failed
     * response without a body that parses throws a RuntimeException carrying the HTTP code.
     */
    suspend fun <T, S> callApi(function: suspend (S) -> Response<T>, s: S): T {
        val callResponse: Response<T> = function(s)

        if (callResponse.isSuccessful)
            return callResponse.body() ?: throw RuntimeException()

        // string() reads the body stream, which can be consumed only once.
        callResponse.errorBody()?.string()?.let {
            try {
                gson.fromJson(it, ErrorBody::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }?.let {
            throw RestTimeTableException(it)
        } ?: throw RuntimeException("TimeTable error with no error body, code ${callResponse.code()}")
    }

}
