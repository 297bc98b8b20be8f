/*
 * Serializable base for reservation result rows, each exposing an integer view type.
 */
package nl.obrorex.lornezo.ui.reservation

import java.io.Serializable

sealed interface ReservationRow : Serializable {
    val viewType: Int
}
