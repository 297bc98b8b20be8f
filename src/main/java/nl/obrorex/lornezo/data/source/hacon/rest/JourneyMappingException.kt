package nl.obrorex.lornezo.data.source.hacon.rest

/**
 * A journey from the REST timetable that cannot be mapped to the app's model.
 */
open class JourneyMappingException(message: String, cause: Throwable? = null) : Exception(message, cause)
