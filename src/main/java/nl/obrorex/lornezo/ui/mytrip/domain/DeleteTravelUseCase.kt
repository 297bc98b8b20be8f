package nl.obrorex.lornezo.ui.mytrip.domain

import io.reactivex.Completable
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.mytrip.model.Travel

class DeleteTravelUseCase(
    private val travelRepository: TravelRepository,
    private val getTravelUseCase: GetTravelUseCase,
    private val widgetUpdater: WidgetUpdater
) {

    /**
     * Delete a travel in the database
     *
     * @param travel The travel will be deleted
     */
    fun execute(travel: Travel, synchronize: Boolean): Completable {
        travel.tripId
        travel.legs

        // The widget refreshes only after the delete completes. A failed delete skips the refresh.
        return travelRepository
            .deleteTravel(travel)
            .andThen(widgetUpdater.completable())
    }
}
