/*
 * Wraps a trip in a single-value data holder.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import nl.obrorex.lornezo.ui.mytrip.model.Trip

data class CreatedTrip(val trip: Trip)
