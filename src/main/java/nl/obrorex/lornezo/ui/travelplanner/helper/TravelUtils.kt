package nl.obrorex.lornezo.ui.travelplanner.helper

import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.date.getHTimeDuration

import org.lornezo.timetable.common.datetime.HDate
import org.lornezo.timetable.common.datetime.HTime
import org.lornezo.timetable.talnolor.TalnolorConstants
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

object TravelUtils {

    /**
     * Retrieves the total time that a travel spends on the train,
     * including the transfer times.
     *
     * @return The correct [HTime] of the total travel time, [null] if
     * some of the legs of the travel do not have stop times.
     */
    fun getTotalDuration(legs: List<Leg>?): HTime? {
        legs ?: return null

        // Legs are sorted by order first, so each transfer gap is measured between neighbouring
        // legs in travel order. Unsorted input would add gaps between legs that are not adjacent.
        val journeyLegs = extractJourneyLegs(legs.sortedBy { it.order })
        // If any leg lacks a duration, the whole total is unknown and null is returned rather than
        // a sum that is too short.
        return if (journeyLegs.any { it.duration == null }) {
            null
        } else getTotalDurationFromJourneyLegs(journeyLegs)
    }

    fun extractJourneyLegs(legs: List<Leg>): List<JourneyLeg> =
        legs.map { it.journeyLeg }

    fun getTravelChanges(journeyLegs: List<JourneyLeg>): Int {
        // Changes are the non-transfer legs minus one: three rides give two changes, and zero or
        // one ride gives zero.
        var counter = journeyLegs.count { !it.isTransferType }
        if (counter > 0) counter--
        return counter
    }

    fun getTotalDurationFromJourneyLegs(journeyLegs: List<JourneyLeg>): HTime {
        if (journeyLegs.isEmpty()) {
            return HTime.empty()
        } else {
            var completeDuration = 0

            for (i in journeyLegs.indices) {
                val legDuration = journeyLegs[i].duration
                if (legDuration != null) {
                    // A leg without a duration adds nothing here. Only getTotalDuration rejects
                    // such legs beforehand.
                    completeDuration += legDuration.asMinutesWithOffset
                }

                // The gap between this leg's end and the next leg's start is added, so waiting
                // time counts. For example, 10:00–11:00 then 11:20–12:00 gives 60 + 20 + 40 = 120
                // minutes. A missing end or start time falls back to HTime.empty().
                if (i < journeyLegs.size - 1) {
                    val previous = journeyLegs[i].endTime ?: HTime.empty()
                    val next = journeyLegs[i + 1].startTime ?: HTime.empty()

                    completeDuration += getHTimeDuration(previous, next).asMinutes
                }
            }

            return HTime.asDurationInMin(completeDuration)
        }
    }

    @JvmStatic
    fun isTravelInThePast(travel: Travel): Boolean = travel.getEndLocalDateTime().isBefore(LocalDateTime.now())

    fun hasCheckedInLegs(travel: Travel) = travel.legs.any { it.isCheckedIn }

    fun hasCheckedInLegsWithTicket(travel: Travel) = travel.legs.any { it.isCheckedIn && !it.isSeparateTicket() }

    fun getLegsWith(travel: Travel, filter: (Leg) -> Boolean): List<Leg> = travel.legs.filter(filter)

    fun isJourneyLegInThePast(travelDate: LocalDate, journeyLeg: JourneyLeg): Boolean {
        val refDate = LocalDateTime.now()
        return isJourneyLegInThePast(travelDate, journeyLeg, refDate)
    }

    @JvmStatic
    fun isJourneyLegInThePast(travelDate: LocalDate, journeyLeg: JourneyLeg, referenceDate: LocalDateTime): Boolean {
        // A leg without an end time is treated as ending at 23:59 on the travel date. It counts as
        // past only once that day is nearly over.
        val legEndTime = journeyLeg.endTime ?: HTime(23, 59, 0)
        val legEndDateTime = legEndTime.atDate(travelDate)

        return legEndDateTime.isBefore(referenceDate)
    }

    fun getAllCheckedInLegs(travels: List<Travel>): List<Leg> {
        return travels.flatMap { it.legs }.filter { it.isCheckedIn }
    }

    fun getAllCheckedInLegsWithTicket(travels: List<Travel>): List<Leg> {
        val allLegs = mutableListOf<Leg>()
        travels.forEach { allLegs.addAll(getLegsWith(it) { leg -> leg.isCheckedIn && !leg.isSeparateTicket() }) }
        return allLegs
    }

    /**
     * Returns the [Leg] of the input section list list in which
     * the departure time is earlier.
     *
     * ALthough a [Travel] should have at least one [Leg], this method will handle the empty list
     * throwing a runtime [Exception]. There is no sanity check on the departures times.
     *
     * @param legs The input [List] of [Leg].
     * @return The [Leg] with the departure time earlier.
     */
    fun firstDepartureLeg(legs: List<Leg>): Leg {
        // An empty list throws instead of returning a default leg.
        if (legs.isEmpty()) throw RuntimeException("Leg list cannot be empty.")
        var earliestStartTimeLeg = legs[0]
        for (i in 1 until legs.size) {
            // A leg is only compared when both it and the current pick have a start time. If the
            // first leg has no start time, it is never replaced.
            legs[i].journeyLeg.startTime?.let { newLegStartTime ->
                earliestStartTimeLeg.journeyLeg.startTime?.let { currentEarliestLegStartTime ->
                    if (newLegStartTime.asMinutesWithOffset < currentEarliestLegStartTime.asMinutesWithOffset) {
                        earliestStartTimeLeg = legs[i]
                    }
                }
            }
        }

        return earliestStartTimeLeg
    }

    /**
     * Returns the [Leg] of the input section list list in which
     * the arrival time is later.
     *
     * A ticket must have at least one [Leg], so an empty [List] throws a runtime [Exception].
     *
     * @param legs The input [List] of [Leg].
     * @return The [Leg] with the later arrival time.
     */
    fun lastArrivalLeg(legs: List<Leg>): Leg {
        if (legs.isEmpty()) throw RuntimeException("Leg list cannot be empty.")
        var furthestEndTimeLeg = legs[0]
        for (i in 1 until legs.size) {
            // A leg is only compared when both it and the current pick have an end time. If the
            // first leg has no end time, it is never replaced.
            legs[i].journeyLeg.endTime?.let { newLegEndTime ->
                furthestEndTimeLeg.journeyLeg.endTime?.let { currentFurthestLegEndTime ->
                    if (newLegEndTime.asMinutesWithOffset > currentFurthestLegEndTime.asMinutesWithOffset) {
                        furthestEndTimeLeg = legs[i]
                    }
                }
            }
        }

        return furthestEndTimeLeg
    }

    fun hasSomeCheckedInLegsWithTicket(travels: List<Travel>?) =
        travels?.any { hasCheckedInLegsWithTicket(it) } ?: false

    fun getJourneyById(journeys: List<Journey>, id: String?): Journey? = journeys.firstOrNull { it.id == id }

    @JvmStatic
    fun getJourneyIndex(journeys: List<Journey>, id: String): Int = journeys.indexOfFirst { it.id == id }

    /**
     * Returns null when either end station is missing. Source is always 0 here.
     */
    fun fromTravelToJourney(travel: Travel): Journey? {
        val travelStartStation = travel.startStation ?: return null
        val travelEndStation = travel.endStation ?: return null
        return Journey(
            date = HDate.fromLocalDate(travel.date),
            departureStation = travelStartStation,
            arrivalStation = travelEndStation,
            viaStation = travel.getViaStation(),
            journeyLegs = extractJourneyLegs(travel.legs),
            type = travel.type,
            source = 0,
            lastUpdateDate = TalnolorConstants.updateDate,
            ctxRecon = travel.info?.ctxRecon
        )
    }
}
