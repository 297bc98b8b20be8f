/*
 * Computes the display values for one Reservation. isInterrail picks the branded title and URL,
 * the link shows only for reservations that are not in person, and recommended also needs isDeu.
 */
package nl.obrorex.lornezo.ui.reservation

class ReservationItem(val reservation: Reservation, private val isInterrail: Boolean, private val isDeu: Boolean) {
    val title = reservation.getBrandedTitle(isInterrail)
    val textKey = reservation.text
    val inPerson = reservation.inPerson
    val shouldShowLink = !inPerson
	val url = reservation.getBrandedUrl(isInterrail)
    val imgName = reservation.image
    private val carrier = reservation.carrier
    val recommended = reservation.isRecommended && isDeu
    /**
     * Starts expanded only for Interrail/Lornezo reservations; all others count as a separate
     * booking system.
     */
    var expanded = reservation.isInterrailLornezo
        private set
    var expandable = true
    var isSeparateBookingSystem = !reservation.isInterrailLornezo
        private set
    val ferryType = reservation.ferryType
}
