/*
 * Models one travel within a trip. It is built either from plain values or from a query result
 * whose JSON info and options strings are parsed with Gson. Most derived values come from the legs
 * list: start and end times, stations, check-in state, the number of changes and the window for
 * fetching real-time data. Real-time refreshes go through updateWithJourney, which swaps in
 * matching journey legs, or updateRealtimeData, which takes over another travel's whole leg list.
 * Equality and hashing use only the id.
 */
package nl.obrorex.lornezo.ui.mytrip.model

import com.mivovex.GetAllTripTravelsQuery
import com.google.gson.Gson
import java.util.Objects
import nl.obrorex.lornezo.data.source.models.TravelReservationPrice
import nl.obrorex.lornezo.ui.mytrip.model.metadata.SearchOptions
import nl.obrorex.lornezo.ui.mytrip.model.metadata.TravelInfoExtra
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime
import nl.obrorex.lornezo.utils.date.toDefaultZoneLocalDateTime
import nl.obrorex.lornezo.utils.date.toOffsetDateTime
import org.lornezo.timetable.common.RealtimeData
import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.datetime.HTime
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

class Travel(
    val id: String,
    val tripId: String,
    val from: String?,
    val to: String?,
    val info: TravelInfoExtra?,
    val date: LocalDate,
    val type: Int,
    val version: Int,
    val options: SearchOptions? = SearchOptions.empty(),
    val creationDateTime: OffsetDateTime = OffsetDateTime.now(),
    realtimeDate: RealtimeData? = null,
    updatedDuration: HTime? = null
) {

    /**
     * The date is converted to the default zone before the time is dropped, so it can differ from
     * the calendar date in the raw string. Info is parsed with the passed Gson and options with a
     * new one. Null JSON gives null info and empty options, and a null version becomes 0.
     */
    constructor(travel: GetAllTripTravelsQuery.Travel, gson: Gson) : this(
        travel.id(),
        travel.tripId(),
        travel.from(),
        travel.to(),
        travel.infoJson()?.let { gson.fromJson(it, TravelInfoExtra::class.java) },
        date = decodeOffsetDateTime(travel.date()).toDefaultZoneLocalDateTime().toLocalDate(),
        travel.type(),
        version = travel.version() ?: 0,
        options = travel.optionsJson()?.let { Gson().fromJson(it, SearchOptions::class.java) }
            ?: SearchOptions.empty(),
        creationDateTime = decodeOffsetDateTime(travel.createDateTime())
    ) {
        // This body runs after the property initializers, so it replaces the empty list set at the
        // legs declaration; null legs leave an empty list.
        legs = travel.legs()?.map {
            Leg(it)
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * The realtime fields can only change through updateWithJourney and updateRealtimeData.
     */
    var realtimeDate: RealtimeData? = realtimeDate
            private set
    var updatedDuration: HTime? = updatedDuration
            private set

    var legs: List<Leg> = mutableListOf()

    /**
     * Marked transient, so Gson's default settings skip it when the travel is serialized.
     */
    @Transient
    var reservationPriceResource: Resource<TravelReservationPrice> = Resource.Empty()
        private set

    val encodedOptions: String
        get() = Gson().toJson(options)

    /**
     * The arrival time is always the end time of the last leg.
     */
    fun getArrivalTime(): HTime {
        // Takes the last leg by list position, while getEndLocalDateTime picks the leg with the
        // highest order.
        if (legs.isNotEmpty()) {
            val endTime = legs[legs.size-1].journeyLeg.endTime
            if (null != endTime) {
                return endTime
            }
        }

        return HTime.empty()
    }

    fun getStartTime(): HTime {
        if (legs.isNotEmpty()) {
            val startTime = legs[0].journeyLeg.startTime
            if (null != startTime) {
                return startTime
            }
        }

        return HTime.empty()
    }

    val startStation: Station?
        get() = if (legs.isNotNullNorEmpty()) legs[0].journeyLeg.departureStation else null

    val endStation: Station?
        get() = if (legs.isNotEmpty()) legs[legs.size-1].journeyLeg.arrivalStation else null

    val encodedTravelInfoExtra: String
        get() = Gson().toJson(info)

    fun getOffsetDateTime(): OffsetDateTime = date.toOffsetDateTime()

    fun isManualTravel() = type == 1

    /**
     * Transfer legs are ignored. For example, a train leg that is checked in, a train leg that is
     * not and one transfer leg give PARTIALLY_CHECKED_IN. With no non-transfer legs at all,
     * including an empty list, the result is FULLY_CHECKED_IN.
     */
    fun isCheckedIn(): CheckInState {
        var notCheckedInListSize = 0
        var checkedInListSize = 0
        for (leg in legs) {
            if (leg.journeyLeg.isTransferType) {
                continue
            } else if (leg.isCheckedIn) {
                checkedInListSize++
            } else {
                notCheckedInListSize++
            }
        }

        return if (notCheckedInListSize == 0) {
            CheckInState.FULLY_CHECKED_IN
        } else if (checkedInListSize > 0) {
            CheckInState.PARTIALLY_CHECKED_IN
        } else {
            CheckInState.CHECKED_OUT
        }
    }

    val isInThePast: Boolean
        get() = TravelUtils.isTravelInThePast(this)

    fun getStartLocalDateTime(): LocalDateTime {
        if (legs.isNotEmpty()) {
            val startTime = legs[0].journeyLeg.startTime
            if (null != startTime) {
                return startTime.atDate(date)
            }
        }

        // Without a usable first leg, the travel counts as starting at midnight of its date.
        return date.atTime(LocalTime.MIN)
    }

    /**
     * Favour using the end time of the last leg on the travel date, otherwise use the travel date
     * with LocalTime.MAX, the maximum time.
     */
    fun getEndLocalDateTime(): LocalDateTime {
        if (legs.isNotEmpty()) {
            val endTime = getLastLeg()?.journeyLeg?.endTime
            if (null != endTime) {
                return endTime.atDate(date)
            }
        }

        return date.atTime(LocalTime.MAX)
    }

    /**
     * Linear scan for the highest order value; when orders tie, the earliest index wins.
     */
    fun getLastLeg(): Leg? {
        if (legs.isEmpty()) {
            return null
        }

        var max = 0
        for (i in legs.indices) {
            if (legs[i].order > legs[max].order) {
                max = i
            }
        }

        return legs[max]
    }

    fun getFirstLeg(): Leg? {
        if (legs.isEmpty()) {
            return null
        }

        var min = 0
        for (i in legs.indices) {
            if (legs[i].order < legs[min].order) {
                min = i
            }
        }

        return legs[min]
    }

    fun getDuration(): HTime? = TravelUtils.getTotalDuration(legs)

    fun getViaStation(): Station? = info?.via

    val numOfTrainTypeLegs: Int
        get() {
            var result = 0
            for (leg in legs) {
                if (!leg.journeyLeg.isTransferType) {
                    result++
                }
            }

            return result
        }

    fun hasViaStation(): Boolean = info?.via != null

    fun hasLegs() = legs.isNotNullNorEmpty()

    fun checkIn(separateTicket: Boolean) {
        for (leg in legs) {
            leg.setCheckedIn(true, separateTicket)
        }
    }

    fun checkOut() {
        for (leg in legs) {
            leg.setCheckedIn(false, leg.isSeparateTicket())
        }
    }

    var reservationPrices: Resource<TravelReservationPrice>
        get() = reservationPriceResource
        set(reservationPrices) {
        this.reservationPriceResource = reservationPrices
        for (leg in legs) {
            leg.journeyLeg.setReservationPriceResource(reservationPrices)
        }
    }

    /**
     * Transfer legs, like walking to the ferry or taking a bus or taxi from some place, are not
     * counted. The number of changes is one less than the number of remaining legs.
     * @return a string with the number of changes.
     */
    fun numOfChanges(): String {
        var result = 0
        for (leg in legs) {
            if (leg.journeyLeg.isTransferType) {
                continue
            }

            val incrementedNum = ++result
            // ++result wraps to a negative value after Int.MAX_VALUE, which this catches.
            if (incrementedNum.compareTo(0) < 0) {
                throw ArithmeticException("Count overflow has happened.")
            }
        }

        if (result > 0) {
            result--
        }

        return result.toString()
    }

    /**
     * For example, a travel from 08:00 to 10:00 is fetched from 20:00 the previous day until
     * 13:00. Without legs, the window runs from 12:00 the previous day until just before 03:00 the
     * next day.
     */
    fun shouldFetchTravelRealTimeData(): Boolean {
        val localDateTime = LocalDateTime.now()

        /*
        * Real-time data is fetched from 12 hours before the start until 3 hours after the end
        * of the travel.
        */
        val afterCondition = localDateTime.isAfter(getStartLocalDateTime().minusHours(12))
        val beforeCondition = localDateTime.isBefore(getEndLocalDateTime().plusHours(3))

        return beforeCondition && afterCondition
    }

    /**
     * If we update travels and we got legs back that differ from the local legs, we want ignore those legs.
     * @param journey The updated journey with real time fetched data.
     * @see [shouldFetchTravelRealTimeData]
     */
    fun updateWithJourney(journey: Journey): Travel {
        realtimeDate = journey.realtimeDate
        updatedDuration = journey.updatedDuration
        for (leg in legs) {
            // Legs are matched with the journey leg's equals. Local legs without a match keep
            // their old data, and journey legs with no local counterpart are dropped.
            val matchingLeg = journey.journeyLegs.find { leg.journeyLeg == it }
            if (null != matchingLeg) {
                leg.journeyLeg = matchingLeg
            }
        }

        return this
    }

    /**
     * Updates the realtimeDate, the updated duration and the legs from the given travel.
     */
    fun updateRealtimeData(travel: Travel): Travel {
        realtimeDate = travel.realtimeDate
        updatedDuration = travel.updatedDuration
        // Shares the other travel's list object rather than copying its legs.
        legs = travel.legs
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // Two travels with the same id are equal even if their legs or realtime data differ.
        val travel = other as Travel?
        return id == travel!!.id
    }

    override fun hashCode(): Int = Objects.hash(id)

    /**
     * The new instance goes through the primary constructor, so it starts with an empty leg list
     * and an empty reservation price resource.
     */
    fun copy(
        id: String = this.id,
        tripId: String = this.tripId,
        from: String? = this.from,
        to: String? = this.to,
        info: TravelInfoExtra? = this.info,
        date: LocalDate = this.date,
        type: Int = this.type,
        version: Int = this.version,
        options: SearchOptions? = this.options,
        creationDateTime: OffsetDateTime = this.creationDateTime,
        realtimeDate: RealtimeData? = this.realtimeDate,
        updatedDuration: HTime? = this.updatedDuration
    ) = Travel(id, tripId, from, to, info, date, type, version, options, creationDateTime, realtimeDate, updatedDuration)

    enum class CheckInState {
        FULLY_CHECKED_IN,
        PARTIALLY_CHECKED_IN,
        CHECKED_OUT
    }

    override fun toString(): String {
        return "Travel(id=$id, tripId=$tripId, from=$from, to=$to, info=$info, date=$date, type=$type, version=$version, options=$options, creationDateTime=$creationDateTime, realtimeDate=$realtimeDate, updatedDuration=$updatedDuration)"
    }

    companion object
}
