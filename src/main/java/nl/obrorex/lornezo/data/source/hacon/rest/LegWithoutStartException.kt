package nl.obrorex.lornezo.data.source.hacon.rest

/**
 * A journey mapping error, raised when a leg lacks its start.
 */
class LegWithoutStartException : JourneyMappingException("start missing for leg")
