/*
 * Mapping failure for a station with no end. It carries no cause.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class StationWithoutEndException : DepartureBoardMappingException("end missing for station", null)
