/*
 * Picks the ticket for today, with today clamped to the range of ticket dates. With tickets on the
 * 3rd and 5th, today the 10th picks the 5th, and today the 4th returns null.
 */
package nl.obrorex.lornezo.ui.ticket.domain

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.utils.date.DateProvider

class SelectDefaultTicketUseCase constructor(
    private val dateProvider: DateProvider
) {

    fun execute(pass: Pass): Ticket? {
        val sortedTickets = pass.tickets.sortedBy { it.date }
        val firstTicket = sortedTickets.first()
        val lastTicket = sortedTickets.last()
        val today = dateProvider.getLocalDateNow().coerceIn(firstTicket.date, lastTicket.date)
        return sortedTickets.find {
            it.date == today
        }
    }
}
