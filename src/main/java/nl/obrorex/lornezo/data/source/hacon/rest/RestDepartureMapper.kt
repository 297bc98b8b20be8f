/*
 * Turns a REST station board into travel-planner journeys, each holding exactly one train leg.
 * toJourneyList parses the board's last-update timestamp once and passes it to toJourney for each
 * entry. toJourney gets its leg from createJourneyLeg, then attaches reservation prices taken from
 * the entry's price list. Throughout, the isDepartureBoard flag chooses whether the departure or
 * the arrival fields are read.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

import java.util.Date
import nl.obrorex.lornezo.data.source.hacon.FacilitiesRepository
import nl.obrorex.lornezo.data.source.models.LegReservationPrice
import nl.obrorex.lornezo.data.source.models.StopInfo
import nl.obrorex.lornezo.data.source.models.TravelReservationPrice
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.Resource
import org.lornezo.logger.Logger
import org.lornezo.timetable.common.OnlinePriceType
import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.datetime.HDate
import org.lornezo.timetable.common.datetime.HTime
import org.lornezo.timetable.rest.model.response.DepartureResponse
import org.lornezo.timetable.rest.model.response.StationBoard
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Returns null when the chosen board list is null. Otherwise it returns an ArrayList of the
 * entries that mapped, which can be empty if every entry failed.
 */
@Throws(DepartureBoardMappingException::class)
fun StationBoard.toJourneyList(isDepartureBoard: Boolean, facilitiesRepository: FacilitiesRepository): List<Journey>? {
    this.validateUpdateTimes(isDepartureBoard)
    // The trailing Z is matched as literal text. The parsed time is read as UTC before it becomes
    // a Date.
    val lastUpdateDate =
        LocalDateTime.parse(
            if (isDepartureBoard) this.departuresLastUpdatedTimetableInformation else this.arrivalsLastUpdatedTimetableInformation,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        ).atZone(ZoneOffset.UTC).toInstant().let { DateTimeUtils.toDate(it) }
    val boards = if (isDepartureBoard) this.departures else this.arrivals
    // Each entry runs inside its own runCatching, so a validation or mapping failure is logged and
    // turns into null. Only that entry is dropped and the rest of the board still maps.
    return boards?.mapNotNull { item ->
        runCatching {
            item.validateFields(isDepartureBoard)
            item.toJourney(lastUpdateDate, isDepartureBoard, facilitiesRepository)
        }.onFailure { Logger.e("Error when parsing DepartureBoard", it, "StationBoardValidator") }.getOrNull()
    }?.toCollection(ArrayList())
}

/**
 * Needs both start and end to be non-null, because the !! dereferences below throw before
 * createJourneyLeg is reached. The journey's date comes from the departure or arrival field,
 * depending on the board type.
 */
@Throws(LegWithoutEndException::class, LegWithoutStartException::class)
internal fun DepartureResponse.toJourney(
    lastUpdateDate: Date, isDepartureBoard: Boolean, facilitiesRepository: FacilitiesRepository
): Journey {

    val hDate = HDate.fromOnlineTimeTableResult(if (isDepartureBoard) this.departure else this.arrival)

    val fromStation = this.start!!.toStation()
    val toStation = this.end!!.toStation()

    val oneLegJourney = Journey(
        date = hDate,
        departureStation = fromStation,
        arrivalStation = toStation,
        viaStation = null,
        journeyLegs = listOf(createJourneyLeg(facilitiesRepository)),
        type = 0,
        source = 1,
        lastUpdateDate = lastUpdateDate,
        realtimeDate = this.realtimeInformation
    )

    // Prices are attached only when the response has at least one price entry, otherwise
    // Resource.Empty is set. Both the travel price and the recommended price use the second-class
    // amount, and the currency is fixed to EUR. The single leg price is keyed by the leg's
    // journeySignature.
    oneLegJourney.setReservationPrices(if (!prices.isNullOrEmpty()) {
        Resource.Success(
            TravelReservationPrice(
                id = oneLegJourney.id,
                travelPrice = this.getClassPrice(OnlinePriceType.SecondClass),
                travelPriceRecommended = this.getClassPrice(OnlinePriceType.SecondClass),
                reservationType = this.reservationType,
                currency = "EUR",
                null,
                legs = listOf(
                    this.extractLegReservationPrice(
                        oneLegJourney.journeyLegs.first().journeySignature
                    )
                )
            )
        )
    } else Resource.Empty())

    return oneLegJourney
}

/**
 * Returns the amount of the first price whose type equals the backend value, or null if prices is
 * null or nothing matches. For example, if the response lists only a first-class price, a
 * second-class lookup gives null.
 */
private fun DepartureResponse.getClassPrice(onlinePriceType: OnlinePriceType) = prices?.firstOrNull {
    it.type == onlinePriceType.backendValue
}?.amount

/**
 * The general price mirrors the second-class amount. The email and phone booking options become
 * one-element lists, or empty lists when absent. Missing booking information leaves the link and
 * the advance duration null.
 */
private fun DepartureResponse.extractLegReservationPrice(tripSignature: String): LegReservationPrice {

    return LegReservationPrice(
        id = tripSignature,
        price = getClassPrice(OnlinePriceType.SecondClass),
        secondClassPrice = getClassPrice(OnlinePriceType.SecondClass),
        firstClassPrice = getClassPrice(OnlinePriceType.FirstClass),
        couchettePrice = getClassPrice(OnlinePriceType.Couchette),
        sleeperPrice = getClassPrice(OnlinePriceType.Sleeper),
        bookInAdvance = this.bookingInformation?.advanceBookingDuration?.toInt(),
        bookViaEmail = this.bookingInformation?.bookViaEmail?.let { listOf(it) } ?: listOf(),
        bookViaPhone = this.bookingInformation?.bookViaPhone?.let { listOf(it) } ?: listOf(),
        "",
        linkToCarrier = this.bookingInformation?.linkToCarrierTimetable,
        paperTicket = false,
        phoneNumber = "",
        _warningLabels = this.bookingInformation?.warningLabels?.map {
            it.toWarningLabel()
        } ?: listOf(),
        reservationType = this.reservationType,
    )
}

@Throws(LegWithoutEndException::class, LegWithoutStartException::class)
private fun DepartureResponse.createJourneyLeg(facilitiesRepository: FacilitiesRepository): JourneyLeg {

    // The start's calendar day is the reference that getStartTime and getEndTime count day offsets
    // from.
    val date =
        LocalDateTime.parse(this.start?.dateTimeInISO).toLocalDate()

    // Numbering starts at 1 because position 0 in allStations is the start station.
    val intermediateStops: List<StopInfo>? = this.stops?.stops?.mapIndexed { index, stopResponse ->
        StopInfo(
            index = index + 1,
            arrivalTime = stopResponse.arrTime,
            departureTime = stopResponse.depTime
        )
    }

    // Stops that map to null stay in this list and are removed only by filterNotNull when the leg
    // is built.
    val nonFilteredStations: List<Station?> = this.stops?.stops?.map {
        it.toStation()
    } ?: listOf()

    // Start station, then the intermediate stops, then the end station
    val allStations = arrayListOf<Station?>()
    // A missing start station throws LegWithoutStartException, and a missing end station throws
    // LegWithoutEndException. Either exception aborts the whole leg.
    this.start?.toStation()?.let { allStations.add(it) } ?: throw LegWithoutStartException()
    allStations.addAll(nonFilteredStations)
    this.end?.toStation()?.let { allStations.add(it) } ?: throw LegWithoutEndException()

    return JourneyLeg(
        trainName = transport?.code ?: "",
        startTime = this.getStartTime(date),
        endTime = this.getEndTime(date),
        _duration = this.duration,
        null,
        _attributeCodes = this.allAttributes,
        _attributes = facilitiesRepository.filterFacilities(this.allAttributes),
        trainStopStations = allStations.filterNotNull(),
        null,
        departureTrack = this.start?.track,
        arrivalTrack = this.end?.track,
        directionStation = this.stops?.finalDestination?.station ?: "",
        stopExtraInfo = intermediateStops,
        transportType = transport?.type,
        trainType = transport?.trainType?.toInt(),
        source = 1,
        onlineLegType = "TRAIN_TRAVEL",
    )
}

/**
 * Because the reference date comes from this same start timestamp, the start's day offset is
 * always 0. Missing hours or minutes throw LegTimeException. That exception is logged and yields
 * null instead of failing the leg.
 */
private fun DepartureResponse.getStartTime(date: LocalDate): HTime? = runCatching {
    val days = Period.between(date, LocalDateTime.parse(this.start?.dateTimeInISO).toLocalDate()).days
    HTime(
        this.start?.time?.hours ?: throw LegTimeException(),
        this.start?.time?.minutes ?: throw LegTimeException(),
        days
    )
}.onFailure { Logger.d("Error in Leg StartTime $this", it, "RestDepartureResultMapper") }.getOrNull()

/**
 * The offset counts calendar days from the start date. For example, a leg leaving at 23:50 and
 * arriving at 00:20 the next day gets an end HTime of 0:20 with an offset of 1. Parsing or
 * missing-time errors return null.
 */
private fun DepartureResponse.getEndTime(date: LocalDate): HTime? = runCatching {
    val days = Period.between(date, LocalDateTime.parse(this.end?.dateTimeInISO).toLocalDate()).days
    HTime(
        this.end?.time?.hours ?: throw LegTimeException(),
        this.end?.time?.minutes ?: throw LegTimeException(),
        days
    )
}.onFailure { Logger.d("Error in Leg EndTime $this", it, "RestDepartureResultMapper") }.getOrNull()
