/*
 * A journey mapping error, raised when a journey lacks an id.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class JourneyWithoutIdException : JourneyMappingException("id missing for journey")
