/*
 * Models a train journey as a date, end stations, an optional via station and an ordered list of
 * legs, and derives times, station names, duration, changes and a content-based signature from
 * those legs. Both constructors end in the primary one, so init always runs calculateLegDates,
 * which walks the legs in order and assigns each its dates, past/today/planned status and
 * start/end date-times, then sets arrivalDateTime. Reservation prices reach the journey and its
 * legs together through setReservationPrices. Equality and hashing use only the constructor
 * values.
 */
package nl.obrorex.lornezo.ui.travelplanner.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import java.util.UUID
import nl.obrorex.lornezo.data.source.models.TravelReservationPrice
import nl.obrorex.lornezo.data.source.sharing.ShareTravelData
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.IDUtils
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime
import nl.obrorex.lornezo.utils.date.toHDate
import org.lornezo.logger.Logger
import org.lornezo.timetable.common.RealtimeData
import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.datetime.HDate
import org.lornezo.timetable.common.datetime.HTime
import org.lornezo.timetable.talnolor.TalnolorConstants
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

@Suppress("TooManyFunctions")
class Journey(
    val date: HDate,
    val departureStation: Station,
    val arrivalStation: Station,
    val viaStation: Station?,
    val journeyLegs: List<JourneyLeg>,
    val type: Int,
    @SerializedName("dataSource")
    val source: Int,
    private val lastUpdateDate: Date?,
    val updatedDuration: HTime? = null,
    val ctxRecon: String? = null,
    val realtimeDate: RealtimeData? = null,
    private val journeyReservationStatus: String? = null,
) : Serializable {

    /**
     * Random for every instance, so rebuilding the same journey gives a new id; journeySignature
     * is the content-derived alternative. Not part of equals or hashCode.
     */
    val id: String = IDUtils.randomUUID()

    /**
     * Transient, so Java serialization and Gson's default settings skip it; it starts Empty and
     * changes only through setReservationPrices.
     */
    @Transient
    var reservationPriceResource: Resource<TravelReservationPrice> = Resource.Empty()
        private set
    /**
     * The JSON key "updateDate" maps onto this backing field. A null value falls back to
     * TalnolorConstants.updateDate when read.
     */
    @SerializedName("updateDate")
    private var updateDateValue: Date? = null
    /**
     * Set only by calculateLegDates, which init always calls, so it is initialised once
     * construction finishes.
     */
    lateinit var arrivalDateTime: LocalDateTime

    val updateDate: Date
        get() = updateDateValue ?: TalnolorConstants.updateDate

    /**
     * Stores the fallback rather than null, so updateDateValue is non-null after init.
     */
    private fun setUpdateDate(date: Date?) {
        this.updateDateValue = date ?: TalnolorConstants.updateDate
    }

    /**
     * Legs are sorted by sortOrder before calculateLegDates sees them, because its day-rollover
     * logic depends on travel order; a null leg list becomes empty, the offset date-time is
     * reduced to its local date, and there is no via station.
     */
    constructor(
        shareTravelData: ShareTravelData
    ) : this(
        date = decodeOffsetDateTime(shareTravelData.date).toLocalDate().toHDate(),
        departureStation = Station.simpleStation(shareTravelData.from),
        arrivalStation = Station.simpleStation(shareTravelData.to),
        viaStation = null,
        journeyLegs = (shareTravelData.legData ?: listOf())
            .sortedBy { it.sortOrder }
            .map { it.journeyLeg },
        type = shareTravelData.type,
        source = 0,
        lastUpdateDate = TalnolorConstants.updateDate,
        updatedDuration = null,
        ctxRecon = shareTravelData.travelInfo?.ctxRecon
    )

    /**
     * Placed after the property initialisers, so the null initialiser of updateDateValue runs
     * first and is not able to overwrite the value setUpdateDate stores.
     */
    init {
        calculateLegDates()
        setUpdateDate(lastUpdateDate)
    }

    fun getDepartureDateTime(): LocalDateTime? {
        return try {
            // Pairs the journey date with the first leg's start time; calculateLegDates also
            // starts the first leg on the journey date, so the two agree.
            val localDate = LocalDate.of(date.year, date.month, date.day)
            val departureTime = this.departureTime
            LocalDateTime.of(localDate, LocalTime.of(departureTime.hours, departureTime.minutes))
        } catch (e: Exception) {
            Logger.e("Departure date time is not available, for journey $id")
            null
        }
    }

    fun isInFuture(): Boolean {
        return getDepartureDateTime()?.isAfter(LocalDateTime.now()) ?: false
    }

    /**
     * Retrieve departure time.
     *
     * @return Departure time as HTime.
     */
    @Suppress("Detekt.UnnecessaryLet")
    val departureTime: HTime
        get() = journeyLegs.firstOrNull()?.let { firstJourneyLeg ->
            firstJourneyLeg.startTime
        } ?: HTime.empty()

    /**
     * Retrieve arrival time.
     *
     * @return Arrival time as HTime.
     */
    val arrivalTime: HTime
        get() = journeyLegs.lastOrNull()?.let { lastJourneyLeg ->
            lastJourneyLeg.endTime
        } ?: HTime.empty()

    /**
     * Retrieve name of the departure station.
     *
     * @return Name of station.
     */
    val departureStationName get() = departureStation.name

    /**
     * Retrieve name of station from departure (first station in journey legs if set) or the departure station.
     *
     * @return Name of station.
     */
    fun getActualDepartureStationName() = if (journeyLegs.isEmpty()) {
        departureStationName
    } else {
        journeyLegs[0].departureStationName
    }

    /**
     * Retrieve name of the arrival station.
     *
     * @return Name of station.
     */
    val arrivalStationName get() = arrivalStation.name

    /**
     * Retrieve name of station from arrival (last station in journey legs if set) or the arrival station.
     *
     * @return Name of station.
     */
    fun getActualArrivalStationName() = if (journeyLegs.isEmpty()) {
        arrivalStationName
    } else {
        journeyLegs[journeyLegs.size - 1].arrivalStationName
    }

    /**
     * Retrieve total journey duration.
     *
     * @return Journey duration as an HTime.
     */
    fun getDuration(): HTime {
        return TravelUtils.getTotalDurationFromJourneyLegs(journeyLegs)
    }

    /**
     * Retrieve number of changes.
     *
     * @return The number of changes.
     */
    fun getNumberOfChanges(): Int {
        return TravelUtils.getTravelChanges(journeyLegs)
    }

    /**
     * Retrieve formatted journey duration.
     *
     * @return Journey duration as a human-readable formatted string.
     */
    fun getFormattedDuration(): String {
        return Formatter.formatDuration(getDuration())
    }

    /**
     * Hashes the date plus each leg's train name, start and end time into a name-based UUID, so
     * identical inputs always give the same value across instances, unlike id. Stations, type and
     * source are left out, so journeys differing only in those share a signature.
     */
    val journeySignature: String
        get() {
            val input = StringBuilder().apply {
                append(this@Journey.date)
                this@Journey.journeyLegs.forEach { leg ->
                    append(leg.trainName)
                    append(leg.startTime)
                    append(leg.endTime)
                }
            }.toString()
            return UUID.nameUUIDFromBytes(input.toByteArray()).toString()
        }

    /**
     * Retrieve number of messages.
     *
     * @return Number of messages.
     */
    fun getMessageCount(): Int {
        // Zero when there is no realtime data or no message list.
        return realtimeDate?.messagesToShow?.size ?: 0
    }

    /**
     * Whether this journey has a via station or not
     */
    fun hasViaStation(): Boolean {
        return viaStation != null
    }

    /**
     * Sets the reservation price resource on this journey and on all of its legs.
     */
    fun setReservationPrices(
        reservationPriceResource: Resource<TravelReservationPrice>
    ) {
        this.reservationPriceResource = reservationPriceResource
        journeyLegs.forEach { leg ->
            leg.setReservationPriceResource(reservationPriceResource)
        }
    }

    private fun calculateLegDates() {
        // Holds the start date of the leg being processed; each leg's end date becomes the next
        // leg's start.
        var currentDate = date
        val today = HDate.fromLocalDate(LocalDate.now())

        journeyLegs.forEachIndexed { index, leg ->
            val legEndTime = leg.endTime
            val legStartTime = leg.startTime
            val legEndDate: HDate =
                if (legEndTime != null && legStartTime != null) {
                    // An end time below the start time means the leg crosses midnight: with date
                    // the 10th, a leg from 23:00 to 00:30 starts on the 10th and ends on the 11th.
                    // currentDate is not moved here, so only the end date shifts.
                    if (legEndTime < legStartTime) {
                        currentDate.nextDate()
                    } else {
                        val previousLeg = journeyLegs.getOrNull(index - 1)
                        // Starting earlier than the previous leg ended means midnight passed
                        // between legs: previous leg 22:00 to 23:30 on the 10th, this leg 00:15 to
                        // 01:00, so this leg starts and ends on the 11th.
                        if (previousLeg != null && legStartTime < previousLeg.endTime) {
                            currentDate = currentDate.nextDate()
                        }
                        currentDate
                    }
                } else {
                    // Without both times no rollover can be detected, so the leg keeps the current
                    // date.
                    currentDate
                }

            // Status follows the leg's start date, compared with today as captured once before the
            // loop.
            leg.legDate = when {
                currentDate == today -> JourneyLeg.LegDate.TODAY
                currentDate < today -> JourneyLeg.LegDate.PAST
                else -> JourneyLeg.LegDate.PLANNED
            }
            // A missing start or end time becomes midnight of the chosen date.
            val legStartDateTime =
                LocalDateTime.of(
                    LocalDate.of(currentDate.year, currentDate.month, currentDate.day),
                    LocalTime.of(leg.startTime?.hours ?: 0, leg.startTime?.minutes ?: 0)
                )
            val legEndDateTime =
                LocalDateTime.of(
                    LocalDate.of(legEndDate.year, legEndDate.month, legEndDate.day),
                    LocalTime.of(leg.endTime?.hours ?: 0, leg.endTime?.minutes ?: 0)
                )
            leg.setLegDateTime(legStartDateTime, legEndDateTime)
            currentDate = legEndDate
        }

        // The date part is the last leg's end date, or the journey date when there are no legs.
        arrivalDateTime =
            LocalDateTime.of(
                LocalDate.of(currentDate.year, currentDate.month, currentDate.day),
                LocalTime.of(arrivalTime.hours, arrivalTime.minutes)
            )
    }

    /**
     * id, updateDateValue, reservationPriceResource and arrivalDateTime are ignored, so two
     * separately built journeys with the same data are equal even though their ids differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Journey) return false
        return date == other.date &&
            departureStation == other.departureStation &&
            arrivalStation == other.arrivalStation &&
            viaStation == other.viaStation &&
            journeyLegs == other.journeyLegs &&
            type == other.type &&
            source == other.source &&
            lastUpdateDate == other.lastUpdateDate &&
            updatedDuration == other.updatedDuration &&
            ctxRecon == other.ctxRecon &&
            realtimeDate == other.realtimeDate &&
            journeyReservationStatus == other.journeyReservationStatus
    }

    /**
     * Uses the same fields as equals with factor 31, so equal journeys hash alike; null fields add
     * 0.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = result * 31 + departureStation.hashCode()
        result = result * 31 + arrivalStation.hashCode()
        result = result * 31 + (viaStation?.hashCode() ?: 0)
        result = result * 31 + journeyLegs.hashCode()
        result = result * 31 + type
        result = result * 31 + source
        result = result * 31 + (lastUpdateDate?.hashCode() ?: 0)
        result = result * 31 + (updatedDuration?.hashCode() ?: 0)
        result = result * 31 + (ctxRecon?.hashCode() ?: 0)
        result = result * 31 + (realtimeDate?.hashCode() ?: 0)
        result = result * 31 + (journeyReservationStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Journey(date=$date, departureStation=$departureStation, arrivalStation=$arrivalStation, viaStation=$viaStation, journeyLegs=$journeyLegs, type=$type, source=$source, lastUpdateDate=$lastUpdateDate, updatedDuration=$updatedDuration, ctxRecon=$ctxRecon, realtimeDate=$realtimeDate, journeyReservationStatus=$journeyReservationStatus)"
    }

    companion object {
        /**
         * Type 0, source 0 and the default update date.
         */
        fun defaultJourney(
            date: HDate,
            departureStation: Station,
            arrivalStation: Station,
            viaStation: Station?,
            journeyLegs: List<JourneyLeg>
        ): Journey {
            return Journey(
                date = date,
                departureStation = departureStation,
                arrivalStation = arrivalStation,
                viaStation = viaStation,
                journeyLegs = journeyLegs,
                type = 0,
                source = 0,
                lastUpdateDate = TalnolorConstants.updateDate
            )
        }

        /**
         * Same as defaultJourney except that type is 1.
         */
        fun manualJourney(
            date: HDate,
            departureStation: Station,
            arrivalStation: Station,
            viaStation: Station?,
            journeyLegs: List<JourneyLeg>
        ): Journey {
            return Journey(
                date = date,
                departureStation = departureStation,
                arrivalStation = arrivalStation,
                viaStation = viaStation,
                journeyLegs = journeyLegs,
                type = 1,
                source = 0,
                lastUpdateDate = TalnolorConstants.updateDate
            )
        }
    }
}
