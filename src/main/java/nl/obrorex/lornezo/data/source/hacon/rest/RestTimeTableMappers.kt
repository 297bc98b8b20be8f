/*
 * Turns timetable REST responses into the app's journey, leg, station and price models, and turns
 * a search request into the REST query input. toJourneyList validates each response and takes the
 * calendar date of the first leg's start as the journey start date. It then maps every leg except
 * platform changes through toJourneyLeg, collects one price entry per kept leg, builds the Journey
 * and attaches the EUR total. Leg start and end times count their day offset from that journey
 * start date. Failures are caught and logged at each level: a leg that fails is dropped with its
 * price, and a journey that fails becomes null and is skipped.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

import java.util.Date
import nl.obrorex.lornezo.data.source.hacon.FacilitiesRepository
import nl.obrorex.lornezo.data.source.models.LegReservationPrice
import nl.obrorex.lornezo.data.source.models.StopInfo
import nl.obrorex.lornezo.data.source.models.TravelReservationPrice
import nl.obrorex.lornezo.data.source.models.WarningLabel
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptions
import nl.obrorex.lornezo.utils.Resource
import org.lornezo.logger.Logger
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.OnlinePriceType
import org.lornezo.timetable.common.ReservationType
import org.lornezo.timetable.common.ScrollDirection
import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.TrainType
import org.lornezo.timetable.common.datetime.HDate
import org.lornezo.timetable.common.datetime.HTime
import org.lornezo.timetable.rest.model.param.TimeTableInput
import org.lornezo.timetable.rest.model.response.JourneyResponse
import org.lornezo.timetable.rest.model.response.LegResponse
import org.lornezo.timetable.rest.model.response.StopResponse
import org.lornezo.timetable.rest.model.response.WarningLabelResponse
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

private const val TAG = "RestResultMapper"

// Journeys that fail to map are logged and skipped
fun List<JourneyResponse>.toJourneyList(
        facilitiesRepository: FacilitiesRepository,
        travelPlanDate: Date? = null
): List<Journey> {
    // mapNotNull drops both kinds of failed journey: those for which toJourney returned null, and
    // those whose exception was caught below.
    return mapNotNull { response ->
        try {
            // validate
            response.validateFields()
            // create leg list
            val legs: MutableList<JourneyLeg> = mutableListOf()
            val legPrices = mutableListOf<LegReservationPrice>()
            // validateFields has already thrown for a null or empty leg list or a leg without a
            // start, so first() has an element here. This date is the reference day for every
            // leg's day offset.
            val journeyStartDate = HDate.fromOnlineTimeTableResult(
                    (response.legs?.first()?.start ?: throw JourneyWithoutDepartureException()).dateTimeInISO
            ).toLocalDate()
            // Platform-change legs are skipped here, so they add neither a JourneyLeg nor a price
            // entry. A leg whose mapping returns null is also skipped, without its price.
            response.legs?.filter {it.type != "PLATFORM_CHANGE"}?.forEach { legResponse ->
                val leg = legResponse.toJourneyLeg(journeyStartDate, facilitiesRepository) ?: return@forEach
                // Replaces the attributes already set in toJourneyLeg with the facilities filtered
                // from the leg's attribute codes.
                leg.attributes = facilitiesRepository.filterFacilities(leg.attributeCodes)
                legs += leg
                // The price entry is keyed by the leg's journey signature. A null signature
                // becomes an empty id in extractLegReservationPrice.
                legPrices += extractLegReservationPrice(legResponse, leg.journeySignature)
            }

            val journey = response.toJourney(legs, travelPlanDate)
            journey?.let {
                // The journey total fills both the price and the recommended price from
                // response.price. The currency is fixed to EUR, which is also the currency the
                // search request asks for.
                val totalReservationPricing = TravelReservationPrice(
                        id = journey.id,
                        travelPrice = response.price,
                        travelPriceRecommended = response.price,
                        reservationType = null,
                        currency = "EUR",
                        _validUntil = null,
                        legs = legPrices
                )
                // Prices come from the same response, so they are attached at once as a Success
                // rather than loaded later.
                journey.setReservationPrices(Resource.Success(totalReservationPricing))

            }
            journey
        } catch (throwable: Throwable) {
            // Catches Throwable, so the validation exceptions and any runtime error in one journey
            // only skip that journey.
            Logger.e("Error when parsing Journey", throwable, TAG)
            null
        }
    }
}

/**
 * Origin is the first leg's start and destination is the last leg's end. The update date falls
 * back to getUpdateDate, which may itself be null. An empty leg list makes last() throw, and like
 * any other failure that gives null.
 */
fun JourneyResponse.toJourney(
        journeyLegs: List<JourneyLeg>,
        travelPlanDate: Date?
): Journey? {
    return try {
        Journey(
                HDate.fromOnlineTimeTableResult(this.departure),
                this.legs?.firstOrNull()?.start?.toStation() ?: throw JourneyWithoutDepartureException(),
                this.legs?.last()?.end?.toStation() ?: throw JourneyWithoutArrivalException(),
                viaStation = null,
                journeyLegs = journeyLegs,
                type = 0,
                source = 1,
                lastUpdateDate = travelPlanDate ?: getUpdateDate(),
                updatedDuration = this.updatedDuration,
                ctxRecon = ctxRecon,
                realtimeDate = realtimeInformation,
                journeyReservationStatus = journeyReservationStatus
        )
    } catch (ex: Throwable) {
        Logger.e("Error mapping Journey", ex, TAG)
        null
    }
}

/**
 * The trailing Z is matched as a literal character, and the time is read as UTC. A missing or
 * unparsable value gives null.
 */
fun JourneyResponse.getUpdateDate() : Date? {
    try {
        val date = LocalDateTime.parse(lastUpdatedTimetableInformation,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
                .atZone(ZoneOffset.UTC).toInstant()
        return DateTimeUtils.toDate(date)
    } catch (e: Exception) {
        Logger.e("Invalid Update date for journey response")
    }


    return null
}

fun LegResponse.toJourneyLeg(
        journeyStartDate: LocalDate,
        facilitiesRepository: FacilitiesRepository
): JourneyLeg? {
    return try {
        // Stop numbers start at 1 because index 0 of the stations list built below is the leg
        // origin. Stop number i therefore matches stations[i].
        val stationStops = this.stops?.stops?.mapIndexed { index: Int, stopResponse: StopResponse ->
            StopInfo(index + 1, stopResponse.arrTime, stopResponse.depTime)
        }
        var coreStops = this.stops?.stops?.map { stopResponse ->
            stopResponse.toStation()
        }.orEmpty()
        // These throws happen inside the try, so a leg without a start or end is logged and
        // becomes null rather than failing the journey.
        val origin = this.start?.toStation() ?: throw LegWithoutStartException()
        val destination = this.end?.toStation() ?: throw LegWithoutEndException()
        // Example: a leg with two intermediate stops yields four stations: origin, stop 1, stop 2,
        // destination.
        val stations = listOf(origin) + coreStops + destination

        // startTime and endTime may be null, because their helpers catch their own errors. The leg
        // is still built in that case.
        JourneyLeg(
                trainName = this.transport?.code.orEmpty(),
                startTime = getStartTime(this, journeyStartDate),
                endTime = getEndTime(this, journeyStartDate),
                _duration = this.duration,
                updatedDuration = this.updatedDuration,
                _attributeCodes = this.allAttributes,
                _attributes = facilitiesRepository.filterFacilities(this.allAttributes),
                trainStopStations = stations,
                offlineLegType = null,
                directionStation = getDirection(this),
                stopExtraInfo = stationStops,
                departureTrack = this.start?.track,
                arrivalTrack = this.end?.track,
                trainType = this.transport?.trainType?.toInt(),
                source = 1,
                transportType = this.transport?.type,
                onlineLegType = type
        )
    } catch (ex: Throwable) {
        Logger.e("Error mapping Journey Leg", ex, TAG)
        null
    }
}

/**
 * Hours and minutes come from the start's time field, while the day offset is the days part of the
 * period from the journey start date to the date of the leg's ISO start. A leg departing the day
 * after the journey began gets offset 1. LocalDateTime.parse expects a local ISO date-time, so a
 * value carrying a zone or offset throws, and the time becomes null.
 */
private fun getStartTime(response: LegResponse, journeyStartDate: LocalDate): HTime? {
    try {
        val diff = Period.between(journeyStartDate, LocalDateTime.parse(response.start?.dateTimeInISO).toLocalDate()).days

       return HTime(response.start?.time?.hours ?: throw LegTimeException(),  response.start?.time?.minutes ?: throw LegTimeException(),  diff)
    } catch (ex: Throwable) {
        // Logged at debug level only, since a missing time does not stop the leg from being
        // mapped.
        Logger.d("Error in Leg StartTime $response", ex, TAG)
        return null
    }

}

/**
 * Same derivation as getStartTime, applied to the leg's end point.
 */
private fun getEndTime(response: LegResponse, journeyStartDate: LocalDate): HTime? {
    try {
        val diff = Period.between(journeyStartDate, LocalDateTime.parse(response.end?.dateTimeInISO).toLocalDate()).days
        return HTime(response.end?.time?.hours ?: throw LegTimeException(),  response.end?.time?.minutes ?: throw LegTimeException(),  diff)
    } catch (ex: Throwable) {
        Logger.d("Error in Leg EndTime $response", ex, TAG)
        return null
    }
}

/**
 * The id is preferred over stationId, and 0 is used when both are null. A missing country or name
 * becomes an empty string, and a missing coordinate becomes Coordinate.empty().
 */
fun StopResponse.toStation(): Station {
    return Station(
            stationId = (this.id ?: this.stationId)?.toLong() ?: 0,
            country = this.country ?: "",
            name = this.station ?: "",
            coordinates = this.coordinate ?: Coordinate.empty(),
            dataSource = 1,
            realtimeData = this.realtimeInformation
    )
}

fun calculatedRestTrainType(trainType: String?) = RestTrainTypeConvertor.calculatedRestTrainType(trainType)

/**
 * The direction shown for a leg is the station name of the stop list's final destination. It is
 * empty when either is absent.
 */
private fun getDirection(response: LegResponse): String {
    return response.stops?.finalDestination?.station ?: ""
}

/**
 * Both price and secondClassPrice hold the second-class amount. Email and phone booking contacts
 * become one-element lists, or empty lists when absent.
 */
private fun extractLegReservationPrice(response: LegResponse, journeySignature: String?): LegReservationPrice {
    return LegReservationPrice(
            id = journeySignature.orEmpty(),
            price = getClassPrice(response, OnlinePriceType.SecondClass),
            secondClassPrice = getClassPrice(response, OnlinePriceType.SecondClass),
            firstClassPrice = getClassPrice(response, OnlinePriceType.FirstClass),
            couchettePrice = getClassPrice(response, OnlinePriceType.Couchette),
            sleeperPrice = getClassPrice(response, OnlinePriceType.Sleeper),
            bookInAdvance = response.bookingInformation?.advanceBookingDuration?.toInt(),
            bookViaEmail = response.bookingInformation?.bookViaEmail?.let { listOf(it) } ?: emptyList(),
            bookViaPhone = response.bookingInformation?.bookViaPhone?.let { listOf(it) } ?: emptyList(),
            extraTextApp = "",
            linkToCarrier = response.bookingInformation?.linkToCarrierTimetable,
            paperTicket = null,
            phoneNumber = "",
            _warningLabels = response.bookingInformation?.warningLabels?.map { it.toWarningLabel() } ?: emptyList(),
            reservationType = null
    )
}

fun WarningLabelResponse.toWarningLabel(): WarningLabel = WarningLabel(
        title = this.title.orEmpty(),
        label = this.label.orEmpty(),
        description = this.description.orEmpty(),
        type = this.type,
        link = this.link.orEmpty(),
        detailTag = this.detailedTag.orEmpty()
)

/**
 * Takes the first price entry whose type equals the backend value of the requested class. It is
 * null when there are no prices or no match.
 */
private fun getClassPrice(response: LegResponse, onlinePriceType: OnlinePriceType): Double? =
        response.prices?.firstOrNull { it.type == onlinePriceType.backendValue }?.amount


fun SearchRequest.toOnlineSearchRequest(
        paging: String?,
        direction: ScrollDirection?
): TimeTableInput {

    val originStationId = fromStation?.stationId.toString()
    val destinationStationId = this.toStation?.stationId.toString()
    // The local date-time is formatted as-is, with milliseconds and a literal Z appended. No zone
    // conversion is made.
    val departureDateString = localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

    val viaStation = getViaStation()?.stationId?.toString()

    val maxChanges = searchFilterOptions.trainChanges.maxChangeCount

    val bikeCarriage = searchFilterOptions.facilities.bikeCarriage.value
    val nightTrain = isNightTrain
    val transferTime = transferTimeInMin
    val filter = searchFilterOptions.toOnlineTrainTypeFilter()

    // Each enabled option adds its reservation type. With neither enabled, the list is sent as
    // null rather than empty.
    val reservationTypes = mutableListOf<ReservationType>()
    if (isOnlyTrainsIncludedInPass) {
        reservationTypes.add(ReservationType.PASS_NETWORK_ONLY)
    }
    if (isNoReservationNeeded) {
        reservationTypes.add(ReservationType.NO_RESERVATION)
    }
    // Scrolling asks for a single journey, a new search for five
    val timeTableAlternatives =
            if (direction != null) 1
            else 5
    // The REST flag asks whether the time is an arrival time, so it is the inverse of isDeparture.
    val isSearchingForArrival = !isDeparture()

    // The paging value is passed as the context, the request is always for one traveller, and
    // stops are always included so that toJourneyLeg can build the station lists.
    return TimeTableInput(
            origin = originStationId,
            destination = destinationStationId,
            timeStamp = departureDateString,
            tripsNumber = timeTableAlternatives,
            currency = "EUR",
            arrival = isSearchingForArrival,
            context = paging,
            maxChange = maxChanges,
            minChangeTime = transferTime,
            via = viaStation,
            travellers = 1,
            includeStops = true,
            bikeCarriage = bikeCarriage,
            nightTrain = nightTrain,
            lang = null,
            reservationType = reservationTypes.ifEmpty { null },
            scroll = direction,
            trainType = filter,
            viaWaitTime = null
    )
}

/**
 * High-speed-only wins over the ferry filter. With both set, the result is HIGH_SPEED. BOATS
 * applies only when ferry is on and train is off. Any other combination gives null, meaning no
 * train-type filter.
 */
fun SearchFilterOptions.toOnlineTrainTypeFilter(): TrainType? = when {
    highSpeedTrainsOnly.value -> TrainType.HIGH_SPEED
    transportType.ferry.value && !transportType.train.value -> TrainType.BOATS
    else -> null
}
