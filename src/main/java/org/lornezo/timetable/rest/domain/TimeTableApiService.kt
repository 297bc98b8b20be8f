/*
 * Declares the timetable backend's HTTP endpoints as Retrofit suspend functions, each a GET whose
 * arguments become query parameters. Every method returns a Retrofit Response instead of a parsed
 * body, so callers can check success, the status code and the error body themselves. Retrofit
 * leaves out a query parameter whose value is null, so nullable arguments are optional on the
 * wire.
 */
package org.lornezo.timetable.rest.domain

import org.lornezo.timetable.common.ScrollDirection
import org.lornezo.timetable.common.TrainType
import org.lornezo.timetable.rest.model.response.JourneyResponse
import org.lornezo.timetable.rest.model.response.StationBoard
import org.lornezo.timetable.rest.model.response.StopResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TimeTableApiService {
    /**
     * The limit of 10 applies when the caller passes only input, as
     * TimeTableUseCase.fetchLocations does.
     */
    @GET("locations")
    suspend fun locations(@Query("input") input: String, @Query("limit") limit: Int = 10) : Response<List<StopResponse>>

    /**
     * ctx follows the defaulted includeStops, so a caller that keeps includeStops at true must
     * pass ctx by name.
     */
    @GET("recon")
    suspend fun recon(@Query("currency") currency: String,
                      @Query("travellers") travellers: Int?,
                      @Query("minChangeTime") minChangeTime: Int?,
                      @Query("includeStops") includeStops: Boolean = true,
                      @Query("ctx") ctx: String
    ): Response<List<JourneyResponse>>

    /**
     * arrivals is always sent, while the nullable filters after it are sent only when set.
     */
    @GET("station-board")
    suspend fun stationBoard(
        @Query("stationId") stationId: String,
        @Query("timestamp") timestamp: String,
        @Query("arrivals") arrivals: Boolean,
        @Query("includeStops") includeStops: Boolean,
        @Query("trainType") trainType: TrainType?,
        @Query("reservationType") reservationType: String?,
        @Query("nightTrain") nightTrain: Boolean?
    ): Response<StationBoard>

    /**
     * tripsNumber is the only non-null parameter here, so every other filter can be left out by
     * passing null.
     */
    @GET("timetable")
    suspend fun timetable(
        @Query("origin") origin: String?,
        @Query("destination") destination: String?,
        @Query("timestamp") timestamp: String?,
        @Query("tripsNumber") tripsNumber: Int,
        @Query("currency") currency: String?,
        @Query("arrival") arrival: Boolean?,
        @Query("context") context: String?,
        @Query("maxChange") maxChange: Int?,
        @Query("minChangeTime") minChangeTime: Int?,
        @Query("via") via: String?,
        @Query("travellers") travellers: Int?,
        @Query("includeStops") includeStops: Boolean?,
        @Query("bikeCarriage") bikeCarriage: Boolean?,
        @Query("nightTrain") nightTrain: Boolean?,
        @Query("lang") lang: String?,
        @Query("reservationType") reservationType: String?,
        @Query("scroll") scroll: ScrollDirection?,
        @Query("trainType") trainType: TrainType?,
        @Query("viaWaitTime") viaWaitTime: Int?
    ): Response<List<JourneyResponse>>
}
