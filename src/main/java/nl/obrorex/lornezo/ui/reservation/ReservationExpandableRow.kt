/*
 * An expandable reservation row (viewType 1), built from explicit values or from a Reservation
 * through the secondary constructor. isExpanded is a var so the adapter can toggle it in place.
 */
package nl.obrorex.lornezo.ui.reservation

class ReservationExpandableRow(
    val reservation: Reservation,
    val title: String,
    val icon: String,
    val detailText: String,
    val isSeparateBooking: Boolean,
    var isExpanded: Boolean,
) : ReservationRow {
    override val viewType = 1

    constructor(
        reservation: Reservation,
        isInterrail: Boolean,
        isDeuApp: Boolean,
        isExpanded: Boolean
    ) : this(
        reservation = reservation,
        title = reservation.getBrandedTitle(isInterrail),
        icon = reservation.image,
        detailText = reservation.text ?: "",
        isSeparateBooking = reservation.isSeparateBookingSystem,
        isExpanded = isExpanded
    )

    /**
     * True only while the row is both a separate booking and expanded.
     */
    fun showSeparateBookingLayout(): Boolean = isSeparateBooking && isExpanded
}
