package nl.obrorex.lornezo.data.source.hacon.rest

/**
 * A journey mapping error for a leg whose type is missing or unknown.
 */
class LegTypeUndefinedException : JourneyMappingException("type missing or undefined for leg")
