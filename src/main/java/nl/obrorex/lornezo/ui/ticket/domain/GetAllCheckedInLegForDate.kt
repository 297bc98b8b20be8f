package nl.obrorex.lornezo.ui.ticket.domain

import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import org.threeten.bp.LocalDate

/**
 * Method to get all check-In [Leg] for a date.
 * At the end all checked-in leg should be sorted by departure time (if available) to make easier
 * the display on TimeLine
 */
fun getCheckedInLegForDate(trip: Trip, date: LocalDate): List<Leg> {
    // Empty when no day matches the date. Travels whose first leg has no start time are dropped,
    // and the inner return leaves the function directly.
    return trip
        .days
        .find { it.date == date }
        ?.travels
        ?.filter { it.legs.isNullOrEmpty().not() }
        ?.filter { it.legs[0].journeyLeg.startTime != null }
        ?.let {
            return TravelUtils.getAllCheckedInLegs(it)
                .sortedBy { leg -> leg.journeyLeg.startTime?.asMinutesWithOffset }
        } ?: emptyList()
}
