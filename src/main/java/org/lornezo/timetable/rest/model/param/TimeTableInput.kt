package org.lornezo.timetable.rest.model.param

import org.lornezo.timetable.common.ReservationType
import org.lornezo.timetable.common.ScrollDirection
import org.lornezo.timetable.common.TrainType

/**
 * Input parameters for timetable retrieval
 *
 * @property origin Origin location id
 * @property destination Destination location id
 * @property timeStamp Date and time of the request
 * @property tripsNumber Number of journeys to include in the result
 * @property currency [String] Currency to use to return fare prices.
 * @property arrival Search the times from the arrival time of the train, timeStamp specifies arrival time instead of departure time if set to 'true'
 * @property context Context from a previous request to do paging of the results.
 * @property maxChange Maximum number of interchanges permitted for the route
 * @property minChangeTime [Int] - Minimum interchange time between train journeys.
 * @property via Stopover location Id
 * @property travellers Number of travellers
 * @property includeStops Boolean to include the stops the trains make in between
 * @property bikeCarriage Search for trains only with bike carriages
 * @property nightTrain Searches only for result with night trains
 * @property lang Choose the search language eg., for hint messages
 * @property reservationType List of [ReservationType] values
 * @property scroll [ScrollDirection] allows to scroll time table backwards into the past beyond the current time.
 * @property trainType [TrainType] allows to filter the results based on the train type. Possible values refer to [TrainType]
 * @property viaWaitTime [Int] - Minimum interchange time at via station
 */
data class TimeTableInput(
    val origin: String,
    val destination: String,
    val timeStamp: String,
    val tripsNumber: Int,
    val currency: String,
    val arrival: Boolean?,
    val context: String?,
    val maxChange: Int?,
    val minChangeTime: Int?,
    val via: String?,
    val travellers: Int?,
    val includeStops: Boolean?,
    val bikeCarriage: Boolean?,
    val nightTrain: Boolean?,
    val lang: String?,
    val reservationType: List<ReservationType>?,
    val scroll: ScrollDirection?,
    val trainType: TrainType?,
    val viaWaitTime: Int?

)
