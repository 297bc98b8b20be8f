/*
 * Marks a travel's prices as loading and publishes it, runs the journey price update, then
 * publishes the same travel again so observers see both states.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.utils.Resource

private suspend fun loadReservationTravelPrices(travel: Travel, model: TripViewModel) {
    travel.reservationPrices = Resource.Loading()
    model.updatePriceEvent.value = travel
    model.updateJourneyPriceUseCase.execute(travel)
    model.updatePriceEvent.value = travel
}
