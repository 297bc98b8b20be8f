/*
 * Callback for a tap on a single reservation item.
 */
package nl.obrorex.lornezo.ui.reservation.guide

import nl.obrorex.lornezo.ui.reservation.ReservationItem

interface ReservationItemClickListener {
    fun onItemClick(reservationItem: ReservationItem)
}
