/*
 * Pairs a travel with an optional leg, which stays null unless given.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel

data class TravellingInCoRModel(
    val travel: Travel,
    val leg: Leg? = null
)
