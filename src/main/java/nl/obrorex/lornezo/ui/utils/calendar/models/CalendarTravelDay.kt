/*
 * Pairs one date with the calendar state it is drawn in; it is serializable as a single value.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

import java.io.Serializable
import nl.obrorex.lornezo.ui.utils.calendar.adapter.LornezoCalendarAdapter.CalendarStateViewTypes
import org.threeten.bp.LocalDate

data class CalendarTravelDay(
    val date: LocalDate,
    val selectionModeTravelDay: CalendarStateViewTypes,
) : Serializable
