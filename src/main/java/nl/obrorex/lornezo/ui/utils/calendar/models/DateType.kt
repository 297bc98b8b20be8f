/*
 * A single day cell, one column wide with id 0; isPast is fixed when the cell is created.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

import org.threeten.bp.LocalDate

data class DateType(val date: LocalDate, private val disabled: Boolean) : CalendarViewType(1, 0) {
    val isPast = date.isBefore(LocalDate.now())
    fun isDisabled() = disabled
}
