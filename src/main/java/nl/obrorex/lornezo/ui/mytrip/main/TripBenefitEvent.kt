/*
 * Sealed set of benefit events, so a when over them can cover every case; one carries an id, two
 * carry a benefit.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit

/**
 * Benefit related event
 */
sealed class TripBenefitEvent {
    data class ShowBenefitCard(val id: String) : TripBenefitEvent()
    data class OpenBenefit(val benefit: OvercastBenefit) : TripBenefitEvent()
    data class ShowPassVerification(val benefit: OvercastBenefit) : TripBenefitEvent()
}
