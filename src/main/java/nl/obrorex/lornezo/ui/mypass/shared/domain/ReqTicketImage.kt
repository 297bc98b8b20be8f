/*
 * Describes one ticket-image request for a pass and travel; hasTravels is private yet still counts
 * in equals and copy.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import org.threeten.bp.LocalDate

data class ReqTicketImage(
    val imageType: ImageType,
    val passId: String,
    val travelId: Int,
    val token: String,
    val version: String,
    val isCheckedIn: Boolean,
    private val hasTravels: Boolean,
    val date: LocalDate?
)
