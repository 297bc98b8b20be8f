/*
 * A journey mapping error, raised when a journey has no departure.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class JourneyWithoutDepartureException : JourneyMappingException("departure missing for journey")
