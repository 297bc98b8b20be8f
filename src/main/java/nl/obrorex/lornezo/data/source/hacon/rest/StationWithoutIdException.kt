/*
 * Mapping failure for a station with no id. It carries no cause.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class StationWithoutIdException : DepartureBoardMappingException("id missing for station", null)
