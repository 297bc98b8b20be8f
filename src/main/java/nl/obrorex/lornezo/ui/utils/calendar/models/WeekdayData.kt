/*
 * Weekday header cell in the calendar grid, view type 3, span 1.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

data class WeekdayData(val weekDayName: String) : CalendarViewType(
    id = 3,
    spanSize = 1
)
