/*
 * Carries a travel id plus two flags about inbound/outbound checking and deactivation.
 */
package nl.obrorex.lornezo.ui.mytrip.main

data class DeleteTravelModel(
    val travelId: String,
    val needInOutCheck: Boolean,
    val wasInOutDeactivated: Boolean
)
