/*
 * Wraps a pass being redeemed with its optional Pass record and whether a trip is connected.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.models

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.TravelClass
import nl.obrorex.lornezo.data.source.models.TravellerCategory

class RedeemPassModel(
        val passNumber: String,
        val lastName: String,
        val firstName: String,
        private val travellingClass: TravelClass,
        val category: TravellerCategory,
        val pass: Pass?,
        val hasConnectedTrip: Boolean
) {

    /**
     * False when pass is null, since the safe call yields null; otherwise the smart cast lets
     * endDate be read directly.
     */
    fun hasValidityPeriod(): Boolean {
        return (pass?.startDate != null && pass.endDate != null)
    }
}
