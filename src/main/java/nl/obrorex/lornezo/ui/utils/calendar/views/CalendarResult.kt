/*
 * Serializable outcome of a calendar pick: start plus optional selected date.
 */
package nl.obrorex.lornezo.ui.utils.calendar.views

import java.io.Serializable
import org.threeten.bp.LocalDate

data class CalendarResult(
    val startDate: LocalDate,
    val selectedDate: LocalDate?,
) : Serializable
