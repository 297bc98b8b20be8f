/*
 * A journey mapping error, raised when a journey has no legs.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class JourneyWithoutLegException : JourneyMappingException("legs empty for journey")
