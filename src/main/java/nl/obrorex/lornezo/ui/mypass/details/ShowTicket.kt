/*
 * Identifies the ticket to show by its trip, its pass and an optional ticket id.
 */
package nl.obrorex.lornezo.ui.mypass.details

import java.io.Serializable

/**
 * ticketId defaults to null when no single ticket is chosen.
 */
data class ShowTicket(val tripId: String, val passId: String, val ticketId: Int? = null) : Serializable
