/*
 * A journey mapping error, raised when a journey has no arrival.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class JourneyWithoutArrivalException : JourneyMappingException("arrival missing for journey")
