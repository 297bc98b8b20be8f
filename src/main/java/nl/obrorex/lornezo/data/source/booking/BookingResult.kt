/*
 * Pairs an optional booking list with a nextFrom string, which defaults to null, and gives value
 * equality over both fields.
 */
package nl.obrorex.lornezo.data.source.booking

class BookingResult(
        val bookings: List<Booking>?,
        val nextFrom: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingResult) return false

        if (bookings != other.bookings) return false
        if (nextFrom != other.nextFrom) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 and the 31 multiplier combines them, so equal results
        // always hash alike.
        var result = bookings?.hashCode() ?: 0
        result = 31 * result + (nextFrom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookingResult(bookings=$bookings, nextFrom=$nextFrom)"
    }


}
