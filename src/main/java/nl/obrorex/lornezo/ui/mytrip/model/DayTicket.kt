/*
 * Pairs a trip day with its ticket, which may be null, and compares instances by both values.
 */
package nl.obrorex.lornezo.ui.mytrip.model

import nl.obrorex.lornezo.data.source.models.Ticket

class DayTicket(
    val day: Day, val ticket: Ticket?
) {
    /**
     * Evaluated on each read; true only when ticket is non-null.
     */
    val hasTicket: Boolean
        get() = ticket != null

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayTicket) return false
        if (day != other.day) return false
        if (ticket != other.ticket) return false
        return true
    }

    /**
     * Matches equals, and a null ticket contributes 0.
     */
    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + (ticket?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DayTicket(day=$day, ticket=$ticket)"
    }
}
