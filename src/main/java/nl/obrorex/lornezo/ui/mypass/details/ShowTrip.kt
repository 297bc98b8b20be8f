/*
 * Identifies the trip to show by its id only.
 */
package nl.obrorex.lornezo.ui.mypass.details

data class ShowTrip(val tripId: String)
