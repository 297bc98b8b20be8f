/*
 * Thrown by validateFields for a missing duration, whichever direction was requested.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class DurationMissingException: DepartureBoardMappingException("duration missing for station")
