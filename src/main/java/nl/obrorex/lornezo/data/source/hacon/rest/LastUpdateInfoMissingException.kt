package nl.obrorex.lornezo.data.source.hacon.rest

/**
 * Thrown by validateUpdateTimes; its message repeats the class name.
 */
class LastUpdateInfoMissingException : DepartureBoardMappingException("LastUpdateInfoMissingException")
