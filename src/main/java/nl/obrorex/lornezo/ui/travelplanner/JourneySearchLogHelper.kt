package nl.obrorex.lornezo.ui.travelplanner

import java.text.SimpleDateFormat
import java.util.Date

import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest

/**
 * Log tag for journey-search logging: a fixed prefix, an underscore and the time of the read.
 * A getter, not a stored value, so each read carries the current time to the millisecond, e.g.
 * <prefix>_14:03:27.512.
 */
val journeySearchLogTag: String get() = "Issue5a8_${getTimeStamp()}"

private fun getTimeStamp() = SimpleDateFormat("HH:mm:ss.SSS").format(Date())

fun Journey.getLogString(): String {
    // Logs at most the first 8 characters of the signature; shorter signatures appear whole.
    return journeySignature.take(8)
}

fun List<Journey>.getLogString(): String {
    return joinToString { it.getLogString() }
}

fun SearchRequest.getLogString(): String {
    return "f:${fromStation?.name}, t:${toStation?.name}, d:$localDateTime"
}
