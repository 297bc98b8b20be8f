/*
 * Holds one travel day of a pass: its trip id, date, state, optional ticket, optional route
 * details, and whether it is tomorrow. Three constructors cover a day without a ticket, a day with
 * a ticket but no route, and a fully described day. Fields a constructor does not receive are null
 * or false. equals is not overridden, so the adapter matches days by reference.
 */
package nl.obrorex.lornezo.ui.mypass.flexipass

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.Ticket

import org.threeten.bp.LocalDate

class TravelDayModel {
    val pass: Pass
    val tripId: String
    val ticket: Ticket?
    val date: LocalDate
    val state: TravelDayState

    val startStation: String?
    val endStation: String?
    private val departureTime: String?
    private val arrivalTime: String?
    val isTomorrow: Boolean
    /**
     * JvmName gives Java callers hasValidImages() and setValidImages(). This is the only mutable
     * field and stays false until set.
     */
    @get:JvmName("hasValidImages")
    @set:JvmName("setValidImages")
    var hasValidImages: Boolean = false

    /**
     * A day with no ticket or route; isTomorrow is always false here.
     */
    constructor(pass: Pass, tripId: String, date: LocalDate, state: TravelDayState) {
        this.pass = pass
        ticket = null
        this.tripId = tripId
        this.date = date
        this.state = state
        startStation = null
        endStation = null
        departureTime = null
        arrivalTime = null
        isTomorrow = false
    }

    /**
     * A day with a ticket; route and times stay null.
     */
    constructor(pass: Pass, tripId: String, ticket: Ticket, date: LocalDate, state: TravelDayState, isTomorrow: Boolean) {
        this.pass = pass
        this.ticket = ticket
        this.tripId = tripId
        this.date = date
        this.state = state
        startStation = null
        endStation = null
        departureTime = null
        arrivalTime = null
        this.isTomorrow = isTomorrow
    }

    constructor(
        pass: Pass,
        tripId: String,
        ticket: Ticket?,
        date: LocalDate,
        state: TravelDayState,
        startStation: String?,
        endStation: String?,
        departureTime: String?,
        arrivalTime: String?,
        isTomorrow: Boolean,
    ) {
        this.pass = pass
        this.ticket = ticket
        this.tripId = tripId
        this.date = date
        this.state = state
        this.startStation = startStation
        this.endStation = endStation
        this.departureTime = departureTime
        this.arrivalTime = arrivalTime
        this.isTomorrow = isTomorrow
    }

    /**
     * True only when a ticket exists and carries an inboundOutboundId.
     */
    fun hasInboundOutbound(): Boolean {
        return (ticket?.inboundOutboundId != null)
    }
}
