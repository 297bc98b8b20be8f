/*
 * A blank grid filler of any given span, with item id 2.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

class Empty(spanSize: Int) : CalendarViewType(spanSize, 2)
