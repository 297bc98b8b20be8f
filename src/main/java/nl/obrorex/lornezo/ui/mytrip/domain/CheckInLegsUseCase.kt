package nl.obrorex.lornezo.ui.mytrip.domain

import io.reactivex.Completable
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.mytrip.model.Travel

/**
 * Saves the given travel through the repository and runs the widget refresh only after that update
 * completes; if the update fails, the refresh is skipped.
 */
class CheckInLegsUseCase(
    private val travelRepository: TravelRepository,
    private val widgetUpdater: WidgetUpdater
) {

    fun execute(travel: Travel): Completable {
        return travelRepository
            .updateTravel(travel)
            .andThen(widgetUpdater.completable())
    }
}
