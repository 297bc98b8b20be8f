/*
 * Thrown by validateFields when an arrivals response lacks its arrival.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

class ArrivalTimeMissingException : DepartureBoardMappingException("arrival missing for station")
