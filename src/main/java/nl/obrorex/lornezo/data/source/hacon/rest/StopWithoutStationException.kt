/*
 * Mapping failure for a stop with no station. It carries no cause.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class StopWithoutStationException : DepartureBoardMappingException("station missing for stop", null)
