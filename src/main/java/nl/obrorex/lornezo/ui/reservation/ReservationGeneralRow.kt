package nl.obrorex.lornezo.ui.reservation

class ReservationGeneralRow(
    val title: String,
    val subtitle: String?,
    val icon: String,
    val phoneNumber: String?,
    val emailAddress: String?
) : ReservationRow {

    /**
     * Title follows the Interrail or Lornezo branding; subtitle, phone and email may be null.
     */
    constructor(reservation: Reservation, isInterrail: Boolean) : this(
        reservation.getBrandedTitle(isInterrail),
        reservation.text,
        reservation.image,
        reservation.phone, reservation.email
    )

    override val viewType: Int = 0

}
