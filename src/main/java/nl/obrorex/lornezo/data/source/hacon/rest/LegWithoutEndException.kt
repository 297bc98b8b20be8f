package nl.obrorex.lornezo.data.source.hacon.rest

/**
 * A journey mapping error, raised when a leg lacks its end.
 */
class LegWithoutEndException : JourneyMappingException("end missing for leg")
