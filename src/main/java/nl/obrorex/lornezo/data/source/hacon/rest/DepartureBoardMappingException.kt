package nl.obrorex.lornezo.data.source.hacon.rest

/**
 * A station board answer from the REST timetable that cannot be mapped to the app's model.
 */
open class DepartureBoardMappingException(message: String, cause: Throwable? = null) : Exception(message, cause)
