/*
 * Base for calendar grid items, giving each a column span and an item-kind id.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

sealed class CalendarViewType(val spanSize: Int, val id: Int)
