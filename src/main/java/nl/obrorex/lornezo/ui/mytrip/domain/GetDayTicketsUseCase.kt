package nl.obrorex.lornezo.ui.mytrip.domain

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.data.source.models.isActive
import nl.obrorex.lornezo.ui.mytrip.model.Day
import nl.obrorex.lornezo.ui.mytrip.model.DayTicket
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.date.toOffsetDateTime
import org.threeten.bp.LocalDate

/**
 * Get tickets for days in the trip
 *
 * The use case returns a DayTicket for every day in the trip,
 * holding the first ticket with the day's date or null if there is none.
 *
 * Active tickets whose date matches no day in the trip are added
 * with a new day for the ticket's date (or today if the ticket has no date).
 */
class GetDayTicketsUseCase(
    private val getFullTripUseCase: GetFullTripUseCase,
    private val getTicketsUseCase: GetTicketsUseCase
) {

    fun execute(tripId: String): Single<List<DayTicket>> {
        return Single.zip(
            getFullTripUseCase.execute(tripId = tripId),
            getTicketsUseCase.execute(tripId = tripId),
            BiFunction { trip, tickets -> composeDayTickets(trip = trip, tickets = tickets) }
        )
    }

    private fun composeDayTickets(trip: Trip, tickets: List<Ticket>): List<DayTicket> {
        val result = mutableListOf<DayTicket>()

        for (day in trip.days) {
            // A day without a date matches the first ticket that also has no date, since both
            // sides are then null.
            val ticket = tickets.firstOrNull { day.date?.toOffsetDateTime()?.toLocalDate() == it.date }
            result.add(DayTicket(day, ticket))
        }

        tickets
            .filter { it.isActive }
            .forEach { ticket ->
                val isTicketInTrip = result.isNotEmpty() && result.any { it.day.date == ticket.date }
                if (!isTicketInTrip) {
                    // The check compares against a null date, so each undated active ticket adds
                    // its own day for today, unless a trip day has no date.
                    val day = Day(ticket.date ?: LocalDate.now(), trip.id)
                    result.add(DayTicket(day, ticket))
                }
            }

        return result
    }
}
