/*
 * Fetches reservation prices from the repository for a Journey or a Travel and stores the outcome
 * on that same object as a Resource. A Success holds the prices and an Error holds the message and
 * cause. The Travel path first converts the travel into a journey.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases

import nl.obrorex.lornezo.data.source.repository.ReservationPricesRepository
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.utils.Resource
import kotlin.coroutines.cancellation.CancellationException

/**
 * Neither execute throws, except when cancelled. The outcome, success or error, is written onto the passed object as a
 * Resource.
 */
class UpdateJourneyPriceUseCase(private val reservationPricesRepository: ReservationPricesRepository){

    suspend fun execute(journey: Journey){
        try {
            journey.setReservationPrices(
                reservationPricesRepository.getReservationPrices(journey)
                .let { Resource.Success(it) })
        }catch (exception : Throwable){
            // Rethrowing cancellation keeps the coroutine cancellable; otherwise the Throwable
            // catch would record a cancel as a price error.
            if (exception is CancellationException) throw exception
            journey.setReservationPrices(
                Resource.Error("Can't get reservation price for journey, reason : " + exception.message, exception))

        }
    }

    suspend fun execute(travel : Travel){
        try {
            // When the travel cannot be turned into a journey, an Error without a cause is stored
            // and the repository is not called.
            val journey = TravelUtils.fromTravelToJourney(travel) ?: run {
                travel.reservationPrices =
                    Resource.Error("Can't get reservation price for travel")
                return
            }
            travel.reservationPrices = reservationPricesRepository.getReservationPrices(journey)
                .let { Resource.Success(it) }
        }catch (exception : Throwable){
            if (exception is CancellationException) throw exception
            travel.reservationPrices =
                Resource.Error("Can't get reservation price for travel, reason : " + exception.message, exception)

        }
    }

}
