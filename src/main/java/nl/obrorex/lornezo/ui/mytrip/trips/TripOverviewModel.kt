/*
 * Pairs a trip's id, name and optional modification time with its PassHolder.
 */
package nl.obrorex.lornezo.ui.mytrip.trips

data class TripOverviewModel(
        val tripId: String,
        val tripName: String,
        val tripModificationDateTime: String?,
        val passHolder: PassHolder
)
