/*
 * Decides pass-network and reservation status for journey legs. Each per-leg check combines the
 * reservationType in the leg's reservation price data with attribute codes, and each list overload
 * is true when any leg passes. The categories are checked independently, so one leg can be both
 * mandatory and recommended.
 */
package nl.obrorex.lornezo.ui.travelplanner.helper

import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg

object ReservationHelper {

    fun isNotInPassNetwork(journeyLegs: List<JourneyLeg>?): Boolean {
        // A null list gives false, and null entries are skipped.
        return journeyLegs?.filterNotNull()?.any { isNotInPassNetwork(it) } ?: false
    }

    fun isNotInPassNetwork(journeyLeg: JourneyLeg): Boolean {
        return journeyLeg.containsAnyOfAttrs("NI", "K5")
    }

    fun isReservationMandatory(journeyLegs: List<JourneyLeg>): Boolean {
        // An empty list gives false.
        return journeyLegs.any { isReservationMandatory(it) }
    }

    // Check if reservation is mandatory or compulsory
    fun isReservationMandatory(journeyLeg: JourneyLeg): Boolean {
        // Missing price data makes this false, but the attribute codes are still checked.
        val isMandatory = journeyLeg.reservationPriceResource.data?.reservationType == "REQUIRED"
        return isMandatory || journeyLeg.containsAnyOfAttrs("RP", "RQ", "1b", "2d")
    }

    // Check if reservation is recommended
    fun isReservationRecommended(journeyLegs: List<JourneyLeg>): Boolean {
        return journeyLegs.any { isReservationRecommended(it) }
    }

    // Check if reservation is recommended
    fun isReservationRecommended(journeyLeg: JourneyLeg): Boolean {
        val isRecommended = journeyLeg.reservationPriceResource.data?.reservationType == "RECOMMENDED"
        return isRecommended || journeyLeg.containsAnyOfAttrs("RE", "Re")
    }

    fun isReservationOptional(journeyLegs: List<JourneyLeg>): Boolean {
        return journeyLegs.any { isReservationOptional(it) }
    }

    fun isReservationOptional(journeyLeg: JourneyLeg): Boolean {
        val isOptional = journeyLeg.reservationPriceResource.data?.reservationType == "OPTIONAL"
        return isOptional || journeyLeg.containsAnyOfAttrs("RM", "Rm")
    }

    /**
     * Stops at the first attribute found.
     */
    private fun JourneyLeg.containsAnyOfAttrs(vararg attrs: String) = attrs.any { AttributesHelper.containsAttr(this, it) }
}
