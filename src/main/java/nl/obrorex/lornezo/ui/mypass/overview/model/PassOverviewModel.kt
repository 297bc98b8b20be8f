/*
 * Holds what the pass overview shows for one pass, plus helpers that derive a full passenger name,
 * whether a trip is linked, and whether the pass has both validity dates.
 */
package nl.obrorex.lornezo.ui.mypass.overview.model

import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.ui.mypass.HeaderColor
import nl.obrorex.lornezo.utils.Formatter

import org.threeten.bp.LocalDate

data class PassOverviewModel(
    val passId: String,
    private val tripId: String,

    val passName: String,
    private val isDeuPass: Boolean,
    val passengerFirstName: String,
    val passengerLastName: String,
    val passStartDate: LocalDate?,
    val passEndDate: LocalDate?,
    val passState: PassState,
    val passExpirationDate: LocalDate,

    private val hasActiveTickets: Boolean,
    private val color: HeaderColor,
    val firstAvailableTravelDate: LocalDate?,
    val showMissingTravelDayBadge: Boolean
) {
    fun passengerFullName(): String? = Formatter.formatTravellerName(passengerFirstName, passengerLastName)
    /**
     * Any tripId other than exactly "--" counts as a connected trip.
     */
    fun hasConnectedTrip(): Boolean = "--" != tripId
    /**
     * Both dates must be set; a start date without an end date, or the reverse, gives false.
     */
    fun hasValidityPeriod() = passStartDate != null && passEndDate != null
}
