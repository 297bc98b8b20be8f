/*
 * Holds a ticket with the start date before and after a change.
 */
package nl.obrorex.lornezo.ui.mypass.details

import nl.obrorex.lornezo.data.source.models.Ticket
import org.threeten.bp.LocalDate

data class ConfirmationForDeactivation(
    val ticket: Ticket,
    val oldStartDate: LocalDate,
    val newStartDate: LocalDate,
)
