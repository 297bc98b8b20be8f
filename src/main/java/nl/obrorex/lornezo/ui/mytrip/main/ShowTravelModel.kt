/*
 * Groups the day tickets with the flags and optional target date that decide how the ticket list
 * is shown.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.ui.mytrip.model.DayTicket
import org.threeten.bp.LocalDate

data class ShowTravelModel(
    val tickets: List<DayTicket>,
    val scrollNeeded: Boolean,
    val targetDate: LocalDate?,
    val inboundOutboundEnabled: Boolean,
    val isFromNotification: Boolean,
)
