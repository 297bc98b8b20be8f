/*
 * A month heading spanning seven columns, with id 1, showing the month name then the year.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

data class MonthData(private val year: Int, private val monthName: String) : CalendarViewType(7, 1) {
    val text = "$monthName $year"
}
