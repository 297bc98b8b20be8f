package nl.obrorex.lornezo.data.source.hacon.rest

/**
 * A journey mapping error about leg times, with no further detail.
 */
class LegTimeException : JourneyMappingException("Error in Leg time ")
