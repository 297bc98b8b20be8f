/*
 * Bundles the ids and two flags that are passed together when opening one travel's detail screen.
 */
package nl.obrorex.lornezo.ui.mytrip.main

data class ShowTravelDetails(
    val tripId: String,
    val travelId: String,
    val checkInEnabled: Boolean,
    val isPassedTrip: Boolean
)
