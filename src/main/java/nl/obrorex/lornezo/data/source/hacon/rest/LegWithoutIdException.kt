package nl.obrorex.lornezo.data.source.hacon.rest

/**
 * A journey mapping error, raised when a leg lacks an id.
 */
class LegWithoutIdException : JourneyMappingException("id missing for a leg")
