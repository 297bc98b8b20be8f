/*
 * Models one leg of a travel plan, built either from a server response or offline data, and
 * serializable with Gson and Java serialization. Time-dependent values (duration, dates, type) are
 * derived on read from the stored times and the ordered stop list, falling back to empty values
 * when fields are null. Transient state (leg date category, concrete date-times, train info,
 * reservation price) is set by callers after construction and is lost on serialization. A
 * reservation price is attached by matching a travel-wide price result against this leg's
 * name-based signature.
 */
package nl.obrorex.lornezo.ui.travelplanner.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects
import java.util.UUID

import nl.obrorex.lornezo.data.source.hacon.rest.RestTrainTypeConvertor.calculatedRestTrainType
import nl.obrorex.lornezo.data.source.models.LegReservationPrice
import nl.obrorex.lornezo.data.source.models.StopInfo
import nl.obrorex.lornezo.data.source.models.TravelReservationPrice
import nl.obrorex.lornezo.data.source.models.WarningLabel
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.ResourceStatus
import nl.obrorex.lornezo.utils.date.getHTimeDuration

import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.datetime.HTime
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

class JourneyLeg(
    @field:SerializedName("trainName") val trainName: String,
    @field:SerializedName("startTime") val startTime: HTime?,
    @field:SerializedName("endTime") val endTime: HTime?,
    @field:SerializedName("duration") private val _duration: HTime?,
    @field:SerializedName("updatedDuration") val updatedDuration: HTime?,
    @field:SerializedName("attributeCodes") private val _attributeCodes: List<String>?,
    @field:SerializedName("attributes") private var _attributes: Map<String, String>?,
    @field:SerializedName("trainStopStations") val trainStopStations: List<Station>?,
    @Transient private val offlineLegType: Int?,
    @field:SerializedName("directionStation") val directionStation: String?,
    @field:SerializedName("stopExtraInfo") val stopExtraInfo: List<StopInfo>?,
    @field:SerializedName("isSeparateTicket") var isSeparateTicket: Boolean = false,
    @field:SerializedName("operationDays") var operationDays: String? = null,
    @field:SerializedName("departureTrack") val departureTrack: String? = null,
    @field:SerializedName("arrivalTrack") val arrivalTrack: String? = null,
    @field:SerializedName("operator") private val operator: Operator? = null,
    @field:SerializedName("trainType") val trainType: Int? = null,
    @field:SerializedName("dataSource") val source: Int? = 0,
    @field:SerializedName("transportType") val transportType: String? = null,
    @field:SerializedName("type") private val onlineLegType: String? = null
) : Serializable {

    enum class LegDate { TODAY, PAST, PLANNED }

    // Copies each HTime into a new instance so that addDays or removeDays on the copy leaves the
    // source untouched; lists, maps, stations and the operator are shared by reference. The
    // duration getter is used, so a derived duration becomes stored, and attributeCodes already
    // folds in attCodes. Transient fields such as legDate and the reservation price start fresh.
    constructor(journeyLeg: JourneyLeg) : this(
        trainName = journeyLeg.trainName,
        startTime = getHTimeAllowNull(journeyLeg.startTime),
        endTime = getHTimeAllowNull(journeyLeg.endTime),
        _duration = getHTimeAllowNull(journeyLeg.duration),
        getHTimeAllowNull(journeyLeg.updatedDuration),
        journeyLeg.attributeCodes,
        journeyLeg.attributes,
        journeyLeg.trainStopStations,
        journeyLeg.offlineLegType,
        journeyLeg.directionStation,
        journeyLeg.stopExtraInfo,
        journeyLeg.isSeparateTicket,
        journeyLeg.operationDays,
        journeyLeg.departureTrack,
        journeyLeg.arrivalTrack,
        journeyLeg.operator,
        journeyLeg.trainType,
        journeyLeg.source,
        journeyLeg.transportType,
        journeyLeg.onlineLegType
    )

    // Alternate JSON key for attribute codes, read only when the constructor's attribute code list
    // is null.
    @field:SerializedName("attCodes")
    private var attCodes: List<String>? = null

    @Transient
    var trainInfo: TrainInfo? = null

    @Transient
    var legDate: LegDate? = null

    @Transient
    private var legEndDateTime: LocalDateTime? = null

    @Transient
    private var legStartDateTime: LocalDateTime? = null

    fun getLegEndDateTime(): LocalDateTime? {
        return legEndDateTime
    }

    fun getLegStartDateTime(): LocalDateTime? {
        return legStartDateTime
    }

    // Callers supply both concrete date-times together; neither is derived from startTime or
    // endTime here.
    fun setLegDateTime(legStartDateTime: LocalDateTime, legEndDateTime: LocalDateTime) {
        this.legStartDateTime = legStartDateTime
        this.legEndDateTime = legEndDateTime
    }

    // Mutates the HTime objects in place and does nothing unless both times are present, so start
    // and end always shift by the same day count.
    fun addDays(days: Int) {
        if (startTime != null && endTime != null) {
            startTime.addOffset(days)
            endTime.addOffset(days)
        }
    }

    fun removeDays(days: Int) {
        if (startTime != null && endTime != null) {
            startTime.subtractOffset(days)
            endTime.subtractOffset(days)
        }
    }

    // Offline legs carry their own type; online legs derive it from the type string,
    // where type 32 between the same departure and arrival station becomes type 128.
    val legType: Int
        get() {
            // offlineLegType is transient, so after a Gson or Java round trip it is null and the
            // type is always recomputed from onlineLegType.
            return offlineLegType ?: calculatedRestTrainType(onlineLegType).let {
                if (it == 32 && departureStation == arrivalStation) 128 else it
            }
        }

    var attributes: Map<String, String>
        get() = _attributes ?: emptyMap()
        set(value) { _attributes = value }

    // The constructor's list wins over the alternate attCodes key; if both are null an empty list
    // is returned.
    val attributeCodes: List<String>
        get() = _attributeCodes ?: attCodes ?: emptyList()

    // A stored duration takes precedence; otherwise it is computed from start and end, and it
    // stays null if either time is missing.
    val duration: HTime?
        get() = _duration ?: if (startTime != null && endTime != null) {
            getHTimeDuration(startTime, endTime)
        } else null

    val durationOrEmpty: HTime
        get() = duration ?: HTime.empty()

    fun numOfTrainStopStations() = trainStopStations?.size ?: 0

    // The HTime offset counts extra days: with endTime 01:15 and offset 1, date D yields D plus
    // one day at 01:15. Without an end time the fallback time on D is used.
    fun endAtDate(date: LocalDate, fallBackTime: LocalTime = LocalTime.MIN): LocalDateTime =
        if (endTime == null) LocalDateTime.of(date, fallBackTime)
        else date.atTime(endTime.hours, endTime.minutes).plusDays(endTime.offset.toLong())

    // The start time's offset value is used as the zone offset in hours; without a start time UTC
    // is used.
    fun startOffsetAtDate(date: LocalDate): OffsetDateTime =
        if (startTime == null) startAtDate(date).atOffset(ZoneOffset.ofHours(0))
        else startAtDate(date).atOffset(ZoneOffset.ofHours(startTime.offset))

    fun startAtDate(date: LocalDate, fallbackTime: LocalTime = LocalTime.MIN): LocalDateTime =
        if (startTime == null) LocalDateTime.of(date, fallbackTime)
        else date.atTime(startTime.hours, startTime.minutes).plusDays(startTime.offset.toLong())

    val departureStation: Station
        get() = trainStopStations?.getOrNull(0) ?: Station.empty()

    // Needs at least two stops, so a single-stop list gives an empty arrival even though
    // departureStation returns that stop.
    val arrivalStation: Station
        get() = when {
            trainStopStations != null && trainStopStations.size > 1 -> trainStopStations.last()
            else -> Station.empty()
        }

    val departureStationName: String? get() = departureStation.name

    val arrivalStationName: String? get() = arrivalStation.name

    val isTransferType: Boolean
        get() = legType == 128 || legType == 16

    // Gson skips the @Transient fields, so the JSON holds neither the leg date, the date-times nor
    // the reservation price.
    val encodedJourneyLeg: String
        get() = Gson().toJson(this)

    // Stable id used to match reservation prices to this leg
    val journeySignature: String
        get() {
            val builder = StringBuilder()
            builder.append(trainName)
            if (startTime != null) builder.append(startTime)
            if (endTime != null) builder.append(endTime)

            // A name-based UUID is deterministic, so the same train name and times always produce
            // the same id across sessions.
            return UUID.nameUUIDFromBytes(builder.toString().toByteArray()).toString()
        }

    // Compares the derived duration, so a leg with a stored duration equals one whose duration is
    // computed from identical times.
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || obj !is JourneyLeg) return false
        return trainName == obj.trainName &&
                startTime == obj.startTime &&
                endTime == obj.endTime &&
                duration == obj.duration &&
                directionStation == obj.directionStation
    }

    override fun hashCode(): Int {
        return Objects.hash(trainName, startTime, endTime, duration, directionStation)
    }

    @Transient
    private var legReservationPriceResource: Resource<LegReservationPrice> = Resource.Empty()

    // Java deserialization does not run field initializers, so the transient field can be null on
    // a deserialized leg and the fallback applies.
    val reservationPriceResource: Resource<LegReservationPrice>
        get() = legReservationPriceResource ?: Resource.Empty()

    // Maps the travel-wide status onto this leg; only SUCCESS needs matching.
    fun setReservationPriceResource(travelReservationPriceResource: Resource<TravelReservationPrice>) {
        when (travelReservationPriceResource.resourceStatus) {
            ResourceStatus.LOADING -> legReservationPriceResource = Resource.Loading()
            ResourceStatus.ERROR -> legReservationPriceResource = Resource.Error(
                travelReservationPriceResource.message,
                travelReservationPriceResource.error
            )
            ResourceStatus.SUCCESS -> {
                val travelReservationPrice = travelReservationPriceResource.data
                val legs = travelReservationPrice?.legs ?: emptyList()
                // The first price entry whose id equals this leg's signature wins and ends the
                // search.
                for (reservationPrice in legs) {
                    val reservationSignature = reservationPrice.id
                    if (reservationSignature == journeySignature) {
                        legReservationPriceResource = Resource.Success(reservationPrice)
                        return
                    }
                }
                // A success with null data or no matching id is turned into an error for this leg.
                legReservationPriceResource = Resource.Error("No price found", null)
            }
            ResourceStatus.EMPTY -> legReservationPriceResource = Resource.Empty()
        }
    }

    // Returns a label only once a matching price has been stored, since other states carry no
    // data.
    fun getWarningLabel(): WarningLabel? {
        return reservationPriceResource.data
            ?.warningLabels
            ?.firstOrNull()
    }

    // Both checks are false while legDate is still unset.
    fun isInThePast() = legDate == LegDate.PAST

    fun isToday() = legDate == LegDate.TODAY

    companion object {
        /**
         * Gives a fresh copy so the copy constructor never shares mutable HTime instances.
         */
        private fun getHTimeAllowNull(hTime: HTime?): HTime? =
            if (hTime == null) null else HTime(hTime)
    }
}
