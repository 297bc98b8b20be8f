/*
 * Mapping failure for a stop with no time. It carries no cause.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class StopWithoutTimeException : DepartureBoardMappingException("time missing for stop", null)
