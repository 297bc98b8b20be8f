package org.lornezo.timetable.rest.model.param

/**
 * Station board types
 */
enum class StationBoardType {
    DEPARTURE,
    ARRIVAL
}
