package org.lornezo.timetable.rest.model.param

import org.lornezo.timetable.common.TrainType

/**
 * Input parameters for station board retrieval
 *
 * @property stationId Location id of the station
 * @property timestamp [String] date and time of the request
 * @property stationBoardType [StationBoardType] refer to [StationBoardType]
 * @property includeStops Boolean to include the stops the trains make
 * @property trainType [TrainType] refer to [TrainType]
 * @property reservationType [String] reservation type filter
 * @property nightTrain Set to `true` to restrict the results to night trains
 */
data class StationBoardInput(
    val stationId: String,
    val timestamp: String,
    val stationBoardType: StationBoardType,
    val includeStops: Boolean = true,
    val trainType: TrainType? = null,
    val reservationType: String? = null,
    val nightTrain: Boolean? = false
)
