/*
 * Mapping failure for a station with no start. It carries no cause.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class StationWithoutStartException : DepartureBoardMappingException("start missing for station", null)
