/*
 * Turns a pass and a trip's days into one TravelDayModel per dated ticket, sorted by ticket date
 * and padded with UNUSED rows up to the pass's ticket quantity. The main mapper looks up each
 * ticket's Day with getDayForDate. Dates without travels get MISSING_JOURNEY; the other dates go
 * through mapDayIntoDayViewModel, which reads the first and last legs and asks getDayTicketState
 * for the state. Both paths classify the date as past, today or future against one reference date.
 */
package nl.obrorex.lornezo.ui.mypass.utils

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.data.source.models.maxTicketQuantity
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayNeededStepsState
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayPeriodState
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayState
import nl.obrorex.lornezo.ui.mytrip.model.Day
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty

import org.threeten.bp.LocalDate

object PassTransformers {

    /**
     * Uses the device clock's current date as the reference date for the overload below.
     */
    fun mapToTravelDayModel(days: List<Day>, pass: Pass, tripId: String): List<TravelDayModel> {
        return mapToTravelDayModel(days, pass, tripId, LocalDate.now())
    }

    /**
     * Tickets without a date are dropped, and each remaining ticket yields exactly one row, so two
     * tickets on the same date give two rows. For example, with a ticket quantity of 5 and three
     * dated tickets, the result holds three sorted ticket rows followed by two UNUSED rows; if the
     * dated tickets already reach the quantity, no padding is added.
     */
    fun mapToTravelDayModel(days: List<Day>, pass: Pass, tripId: String, referenceDate: LocalDate): List<TravelDayModel> {
        return mutableListOf<TravelDayModel>().apply {
            val requiredQuantity = pass.maxTicketQuantity()
            pass.tickets
                .filter { ticket -> ticket.date != null }
                .forEach { ticket ->
                    val day = getDayForDate(days, ticket.date!!)

                    // A day that exists but has a null or empty travels list is treated the same
                    // as having no matching day.
                    if (day == null || !day.travels.isNotNullNorEmpty()) {
                        // There is no travel for that date
                        val isTomorrow = ticket.date == referenceDate.plusDays(1)
                        val stepsState = TravelDayState(
                            TravelDayNeededStepsState.MISSING_JOURNEY,
                                getDayStateWithoutTravel(ticket.date!!, referenceDate)
                            )
                        add(TravelDayModel(pass, tripId, ticket, ticket.date!!, stepsState, isTomorrow))
                    } else {
                        //There are journeys
                        add(mapDayIntoDayViewModel(
                            day = day,
                            pass = pass,
                            tripId = tripId,
                            ticket = ticket,
                            referenceDate = referenceDate
                        ))

                    }
                }

            // Runs before padding, so every row sorted here has a ticket with a date and the
            // non-null assertions hold; the padding rows carry no ticket and stay after the sorted
            // rows.
            sortWith { dayViewModel1, dayViewModel2 ->
                dayViewModel1.ticket!!.date!!.compareTo(dayViewModel2.ticket!!.date!!)
            }

            // Fill up the remaining ticket slots with unused days
            for(i in size until requiredQuantity){
                // Padding rows use the clock's current date rather than the reference date, and a
                // state with no period.
                add(
                    TravelDayModel(
                        pass,
                        tripId,
                        LocalDate.now(),
                        TravelDayState(
                            TravelDayNeededStepsState.UNUSED,
                            null
                        )
                    )
                )
            }
        }
    }

    @JvmStatic
    fun getDayForDate(days: List<Day>, date: LocalDate): Day? {
        // The first Day with an equal date wins; an empty list or no match returns null.
        return days.firstOrNull { date == it.date }
    }

    @JvmStatic
    fun mapDayIntoDayViewModel(day: Day, pass: Pass, tripId: String, ticket: Ticket, referenceDate: LocalDate): TravelDayModel {
        val allJourneyLegsWithTicket: List<Leg> = TravelUtils.getAllCheckedInLegsWithTicket(day.travels)
        var departureStationName: String? = null
        var arrivalStationName: String? = null
        var departureTime: String? = null
        var arrivalTime: String? = null

        if (allJourneyLegsWithTicket.isNotEmpty()) {
            val departure = TravelUtils.firstDepartureLeg(allJourneyLegsWithTicket)
            departureStationName = departure.journeyLeg.departureStationName
            departureTime = departure.journeyLeg.startTime?.toString() ?: ""

            val arrivalLeg = TravelUtils.lastArrivalLeg(allJourneyLegsWithTicket)
            arrivalStationName = arrivalLeg.journeyLeg.arrivalStationName
            arrivalTime = arrivalLeg.journeyLeg.endTime?.toString() ?: ""
        }

        val isTomorrow = ticket.date == referenceDate.plusDays(1)
        return TravelDayModel(
            pass = pass,
            tripId = tripId,
            ticket = ticket,
            date = ticket.date!!,
            state = getDayTicketState(day, referenceDate),
            startStation = departureStationName,
            endStation = arrivalStationName,
            departureTime = departureTime,
            arrivalTime = arrivalTime,
            isTomorrow = isTomorrow
        )
    }

    @JvmStatic
    fun getDayTicketState(day: Day, referenceDate: LocalDate) : TravelDayState {
        var travelDayNeededStepsState = TravelDayNeededStepsState.MISSING_CHECKED_IN
        if(TravelUtils.hasSomeCheckedInLegsWithTicket(day.travels))
            travelDayNeededStepsState = TravelDayNeededStepsState.COMPLETE
        return TravelDayState(
            travelDayNeededStepsState,
            getDayStateWithoutTravel(day.date, referenceDate)
        )
    }

    @JvmStatic
    fun getDayStateWithoutTravel(date: LocalDate, referenceDate: LocalDate) : TravelDayPeriodState {
        // Compares by calendar day only: a date one day before the reference gives PAST, one day
        // after gives FUTURE, and the same day gives TODAY.
        return when {
            date.isBefore(referenceDate) -> TravelDayPeriodState.PAST
            date.isAfter(referenceDate) -> TravelDayPeriodState.FUTURE
            else -> TravelDayPeriodState.TODAY
        }
    }

}
