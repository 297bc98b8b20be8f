/*
 * Bundles a travel and its DeactivationCheck with an optional leg, which is null when the caller
 * does not pass one.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.viewmodel.DeactivationCheck

data class DeactivateInOutModel(
    val travel: Travel,
    val deactivationCheck: DeactivationCheck,
    val leg: Leg? = null
)
