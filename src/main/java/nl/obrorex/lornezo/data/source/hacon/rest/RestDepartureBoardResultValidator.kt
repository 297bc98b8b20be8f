/*
 * Checks a station board and its entries by throwing on the first missing field and returning
 * nothing otherwise. The direction flag decides which fields are required.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

import org.lornezo.timetable.rest.model.response.DepartureResponse
import org.lornezo.timetable.rest.model.response.StationBoard
import org.lornezo.timetable.rest.model.response.StopResponse

/**
 * Only the last-update field for the requested direction is checked.
 */
fun StationBoard.validateUpdateTimes(isDeparturesRequest: Boolean) {
    if (isDeparturesRequest && departuresLastUpdatedTimetableInformation.isNullOrEmpty()) {
        throw LastUpdateInfoMissingException()
    }
    if (!isDeparturesRequest && arrivalsLastUpdatedTimetableInformation.isNullOrEmpty()) {
        throw LastUpdateInfoMissingException()
    }
}

/**
 * Checks run in a fixed order, and the first failure is the one thrown: an entry missing both its
 * id and its duration throws StationWithoutIdException. Both stops are checked before any time
 * field.
 */
fun DepartureResponse.validateFields(isDeparturesRequest: Boolean) {
    if (id.isNullOrEmpty()) {
        throw StationWithoutIdException()
    }

    if (start == null) {
        throw StationWithoutStartException()
    }

    if (end == null) {
        throw StationWithoutEndException()
    }

    // By this point start and end are known to be non-null because of the checks above.
    start!!.invalidate()
    end!!.invalidate()

    if (!isDeparturesRequest && arrival == null) {
        throw ArrivalTimeMissingException()
    }

    if (isDeparturesRequest && departure == null) {
        throw DepartureTimeMissingException()
    }

    if (duration == null) {
        throw DurationMissingException()
    }
}

/**
 * Station, id, country and time must all be present, and they are checked in that order.
 */
private fun StopResponse.invalidate() {
    if (station == null)
        throw StopWithoutStationException()

    if (id == null)
        throw StopWithoutIdException()

    if (country == null)
        throw StopWithoutCountryException()

    if (time == null)
        throw StopWithoutTimeException()
}
