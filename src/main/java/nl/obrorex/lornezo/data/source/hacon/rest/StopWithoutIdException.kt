/*
 * Mapping failure for a stop with no id. It carries no cause.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class StopWithoutIdException : DepartureBoardMappingException("id missing for stop", null)
