package nl.obrorex.lornezo.ui.mytrip.domain

import io.reactivex.Single
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import org.threeten.bp.LocalDate

/**
 * Get all travels for date use case
 *
 * The use case returns all travels for the given date.
 *
 * In this use case we use [GetFullTripUseCase] for getting all travels with all needed data.
 */
class GetAllTravelsForDateUseCase(
    private val getFullTripUseCase: GetFullTripUseCase
) {

    fun execute(tripId: String, date: LocalDate): Single<List<Travel>> {
        return getFullTripUseCase.execute(tripId = tripId)
            .map { trip -> getTravelsForDate(trip = trip, date = date) }
    }

    private fun getTravelsForDate(trip: Trip, date: LocalDate): List<Travel> {
        // The first day with the date wins. If the trip has no day for the date, the result is an
        // empty list rather than an error.
        val day = trip.days.firstOrNull { it.date == date }
        return day?.travels ?: emptyList()
    }
}
