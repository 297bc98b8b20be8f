/*
 * Thrown by validateFields when a departures response lacks its departure.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class DepartureTimeMissingException: DepartureBoardMappingException("departure missing for station")
