/*
 * Mapping failure for a stop with no country. It carries no cause.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class StopWithoutCountryException : DepartureBoardMappingException("country missing for stop", null)
