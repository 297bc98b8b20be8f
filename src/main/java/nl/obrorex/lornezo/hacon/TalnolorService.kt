/*
 * Wraps the native Talnolor timetable kernel in RxJava Singles for station search, nearby
 * stations, station boards and connection searches, and turns native handles into the app's
 * Station, JourneyLeg and Journey models. The public searches chain talnolorHelper.init() before
 * their native work and subscribe on schedulerProvider.single(), so kernel calls run on one
 * scheduler. The kernels keep request and result state globally. setConnectionRequest and
 * setStationBoardRequest fill the kernel's shared request object, a do-request call runs it, and
 * the result is then read back from the kernel. Paging with searchPreviousConnections or
 * searchNextConnections reruns the request left behind by the last searchConnections.
 */
package nl.obrorex.lornezo.hacon

import android.text.TextUtils

import com.google.common.collect.ImmutableMap

import de.talnolor.jni.HLibConSection
import de.talnolor.jni.HLibConnection
import de.talnolor.jni.HLibConnectionRequest
import de.talnolor.jni.HLibConnectionResult
import de.talnolor.jni.HLibTalnolorKernel
import de.talnolor.jni.HLibKernelStationBoard
import de.talnolor.jni.HLibLocation
import de.talnolor.jni.HLibNGramSearch
import de.talnolor.jni.HLibNearSearch
import de.talnolor.jni.HLibStationBoardRequest
import de.talnolor.jni.HLibStationBoardResult
import de.talnolor.jni.HLibString
import de.talnolor.jni.HLibTime
import de.talnolor.jni.HLibTrain
import de.talnolor.jni.HLibTrainHandle

import io.reactivex.Single

import java.util.Locale

import kotlin.math.pow

import nl.obrorex.lornezo.data.source.models.StopInfo
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.travelplanner.helper.toStation
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.travelplanner.models.Operator
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.models.TrainInfo
import nl.obrorex.lornezo.utils.date.toHDate
import nl.obrorex.lornezo.utils.date.toHLibDate
import nl.obrorex.lornezo.utils.date.toLocalDate
import nl.obrorex.lornezo.utils.date.getHTimeDuration
import nl.obrorex.lornezo.utils.date.isEqualTo
import nl.obrorex.lornezo.utils.date.toHLibTime
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.StationUtils
import org.lornezo.timetable.common.datetime.HDate
import org.lornezo.timetable.common.datetime.HTime
import org.lornezo.timetable.talnolor.TalnolorConstants
import org.threeten.bp.LocalDateTime

/**
 * Holds no state of its own. talnolorHelper prepares the kernel, schedulerProvider supplies the
 * scheduler that every public search except searchNearbyStations subscribes on, and
 * analyticsService receives the no-result events.
 */
class TalnolorService(
        private val talnolorHelper: TalnolorHelper,
        private val schedulerProvider: BaseSchedulerProvider,
        private val analyticsService: AnalyticsService
) {
    /**
     * Search Talnolor for stations
     * @param searchTerm Search term
     * @param limit Max number of stations to be returned
     * @return List of matching stations
     */
    fun searchStation(searchTerm: String, limit: Int = 10): Single<List<Station>> = talnolorHelper
            .init()
            .andThen(searchStationInternal(searchTerm, limit))
            .subscribeOn(schedulerProvider.single())

    /**
     * There is no subscribeOn, so this runs on whatever thread subscribes. Any exception from the
     * native calls or from toStation inside runCatching reaches the emitter as an error; otherwise
     * the emitter gets the mapped list.
     */
    fun searchNearbyStations(coordinate: Coordinate, limit: Int): Single<List<Station>> = Single.create { emitter ->
        runCatching {
            // The coordinate's x and y are truncated toward zero by toLong, so 5.9 becomes 5.
            HLibNearSearch.search(coordinate.x.toLong(), coordinate.y.toLong(), 100_000)
            val nrOfResults = HLibNearSearch.getNrOfResults()
            val allStations: MutableList<Station> = mutableListOf()
            // coerceAtMost caps the loop at limit. With 40 results and limit 10, only entries 0 to
            // 9 are converted; with 3 results and limit 10, all 3 are converted. A limit of zero
            // or less gives an empty range and an empty list.
            for (result in 0 until nrOfResults.coerceAtMost(limit.toLong())) {
                val resultEntry = HLibNearSearch.getResultEntry(result)
                allStations.add(resultEntry.toStation())
            }
            allStations
        }.onSuccess { stations ->
            emitter.onSuccess(stations)
        }.onFailure { throwable ->
            emitter.onError(throwable)
        }
        // This runs after the emitter on both the success and the failure path, so the native
        // result is released whether conversion worked or threw.
        HLibNearSearch.freeResult()
    }

    /**
     * Builds one JourneyLeg from a connection section. For type 2 it walks the section's passed
     * stops; for any other type it keeps only the section's departure and arrival. Times, leg
     * type, train data, attributes and destination are then read from the section and its train.
     */
    private fun getJourneyLegFromConSection(section: HLibConSection): JourneyLeg {
        val stations = mutableListOf<Station>()
        val stopInfo = mutableListOf<StopInfo>()

        //if train section look for stops
        when (section.type) {
            2 -> {
                // stations gets every passed stop, but stopInfo gets only the stops that have at
                // least one time flag set.
                for (i in 0 until section.numberOfStops) {
                    val station = section.getPassedStop(i).location.toStation()
                    stations.add(station)

                    // getInOut(0) and getInOut(1) act as the arrival and departure flags, and
                    // getTime with the same slot is read only when its flag is set.
                    val hasArrivalTime = section.getPassedStop(i).getInOut(0)
                    val hasDepartureTime = section.getPassedStop(i).getInOut(1)

                    if (hasArrivalTime || hasDepartureTime) {
                        val arrivalTime = if (hasArrivalTime) {
                            val arrivalTime = section.getPassedStop(i).getTime(0)
                            HTime(arrivalTime.hours, arrivalTime.minutes, arrivalTime.offset)
                        } else {
                            null
                        }
                        val departureTime = if (hasDepartureTime) {
                            val departureTime = section.getPassedStop(i).getTime(1)
                            HTime(departureTime.hours, departureTime.minutes, departureTime.offset)
                        } else {
                            null
                        }
                        // The StopInfo index is the passed-stop position, so it can skip numbers.
                        // For example, passed stops 0, 1 and 2, where stop 1 has neither flag,
                        // produce entries for 0 and 2 only.
                        stopInfo.add(StopInfo(i, arrivalTime, departureTime))
                    }
                }
            }
            else -> {
                //easy, only 1 departure station and 1 arrival station
                stations.add(section.departure.location.toStation())
                stations.add(section.arrival.location.toStation())
            }
        }
        // Uses the same slot numbering as the stop loop: departure time from slot 1 of the section
        // departure, arrival time from slot 0 of the section arrival.
        val departureTime = section.departure.getTime(1)
        val arrivalTime = section.arrival.getTime(0)
        val duration = section.duration
        // Section types 0 and 1 map to fixed values, and type 2 takes its value from the train's
        // product class through getTypeFromTrain. Any other type falls back to 32, the same
        // fallback getTypeFromTrain uses.
        val journeyType = when (section.type) {
            0 -> 128
            1 -> 16
            2 -> getTypeFromTrain(section.train)
            else -> 32
        }
        val trainNr: String
        val administration: String
        val operationDays: String?
        val trainInfo: TrainInfo?
        if (section.train.isValid) {
            val hlibTrain = HLibTrain(section.train)
            trainNr = hlibTrain.getName(0, 0)[2]
            administration = hlibTrain.getAdministration(0)[2]
            operationDays = hlibTrain.getOpDays(0)[2]
            trainInfo = getTrainInfo(section)
        } else {
            administration = ""
            trainNr = ""
            operationDays = null
            trainInfo = null
        }

        // attributes maps code to text, while attributeCodes keeps the codes in first-seen order
        // for the filters.
        val attributes = HashMap<String, CharSequence>()
        val attributeCodes = mutableListOf<String>()
        // Only the journey attributes at index 0 are read. An attribute whose text trims to empty
        // is skipped entirely, and this trim treats every char up to a space as blank. A repeated
        // code keeps its first position in attributeCodes, but the map keeps the last text seen:
        // codes A, B, A give [A, B] and the second A's text.
        for (i in 0 until section.getNumberOfJourneyAttributes(0)) {
            val code = section.getJourneyAttribute(0, i).attribute.code[2]
            val name = section.getJourneyAttribute(0, i).attribute.text[2]
            if (!TextUtils.isEmpty(name.trim { it <= ' ' })) {
                if (!attributeCodes.contains(code)) {
                    attributeCodes.add(code)
                }
                attributes[code] = name
            }
        }

        // The destination is the name of the train's last stop. It is empty when the train is
        // invalid or has no stops.
        val destinationName = if (section.train.isValid) {
            val numberOfStops = HLibTrain(section.train).nrOfStops
            if (numberOfStops > 0) {
                HLibTrain(section.train).getStop(numberOfStops - 1).location.toStation().name
            } else {
                ""
            }
        } else {
            ""
        }

        // journeyType is passed as both offlineLegType and trainType. The attribute texts are
        // turned into Strings with toString.
        val journeyLeg = JourneyLeg(
                trainName = trainNr,
                startTime = HTime(departureTime.hours, departureTime.minutes, departureTime.offset),
                endTime = HTime(arrivalTime.hours, arrivalTime.minutes, arrivalTime.offset),
                _duration = HTime(duration.hours, duration.minutes, duration.offset),
                updatedDuration = null,
                _attributeCodes = attributeCodes,
                _attributes = attributes.mapValues { it.value.toString() },
                trainStopStations = stations,
                offlineLegType = journeyType,
                directionStation = destinationName,
                stopExtraInfo = stopInfo,
                operationDays = operationDays,
                operator = Operator(administration),
                trainType = journeyType
        )
        // Set after construction. It stays null for sections without a valid train.
        journeyLeg.trainInfo = trainInfo
        return journeyLeg
    }

    /**
     * Builds a JourneyLeg for one station-board entry. trainInfo covers every stop of the train,
     * while trainStopStations and stopExtraInfo cover only the stops from startIndex to endIndex,
     * both inclusive. On a departure board that slice runs from the board station to the train's
     * last stop. On an arrival board it runs from the train's first stop to the board station.
     */
    private fun getJourneyLegFromSchedule(
            train: HLibTrainHandle,
            departure: Boolean,
            location: HLibLocation,
            time: HLibTime
    ): JourneyLeg {
        val stationList = mutableListOf<Station>()
        val stopInfoList = mutableListOf<StopInfo>()
        // Both indices depend on the departure flag: only one of them searches for the board
        // station, and the other stays at the train's first or last stop.
        val startIndex = getJourneyStartIndex(train, departure, location, time)
        val endIndex = getJourneyEndIndex(train, departure, location, time)

        // Loop through stops to collect stations and stop times
        val journeyStopStationInfo = mutableListOf<Station>()
        val journeyStopInfo = mutableListOf<StopInfo>()
        val hLibTrain = HLibTrain(train)
        for (i in 0 until hLibTrain.nrOfStops) {
            val stop = hLibTrain.getStop(i)
            val station = stop.location.toStation()
            stationList.add(station)

            // Slice membership uses the same inclusive bounds for stations and stop times.
            if (startIndex <= i && i <= endIndex) {
                journeyStopStationInfo.add(station)
            }

            val hasArrivalTime = stop.getInOut(0)
            val hasDepartureTime = stop.getInOut(1)
            if (hasArrivalTime || hasDepartureTime) {
                val arrivalTime = if (hasArrivalTime) {
                    val arrivalTime = stop.getTime(0)
                    HTime(arrivalTime.hours, arrivalTime.minutes, arrivalTime.offset)
                } else {
                    null
                }
                val departureTime = if (hasDepartureTime) {
                    val departureTime = stop.getTime(1)
                    HTime(departureTime.hours, departureTime.minutes, departureTime.offset)
                } else {
                    null
                }
                val stopInfo = StopInfo(i, arrivalTime, departureTime)
                stopInfoList.add(stopInfo)

                if (startIndex <= i && i <= endIndex) {
                    // Slice StopInfo indices are rebased to the slice start. With startIndex 3,
                    // train stop 5 becomes index 2, while stopInfoList keeps the train-wide index
                    // 5.
                    journeyStopInfo.add(StopInfo(i - startIndex, arrivalTime, departureTime))
                }
            }
        }

        val journeyStartStop = hLibTrain.getStop(startIndex)
        val journeyEndStop = hLibTrain.getStop(endIndex)

        // get departure time of first stop in journey and arrival time of last stop in journey
        val departureTime = if (journeyStartStop.getInOut(1)) {
            journeyStartStop.getTime(1)
        } else {
            null
        }
        val arrivalTime = if (journeyEndStop.getInOut(0)) {
            journeyEndStop.getTime(0)
        } else {
            null
        }

        // get journeyLegType
        val journeyType = getTypeFromTrain(train)

        // get train number
        val trainNr = hLibTrain.getName(0, 0)[2]

        // get administration (used as operator)
        val administration = hLibTrain.getAdministration(0)[2]

        // get operating days
        val operationDays = hLibTrain.getOpDays(0)[2]

        // ArrayList copies both lists, so TrainInfo does not share the list objects built in this
        // method.
        val trainInfo = TrainInfo(ArrayList(stationList), ArrayList(stopInfoList))


        val attributes = HashMap<String, CharSequence>()
        val attributeCodes = mutableListOf<String>()
        // Uses the train-level attributes rather than a section's. The same empty-text skip and
        // first-seen code order apply as in getJourneyLegFromConSection.
        for (i in 0 until hLibTrain.nrOfAttributes) {
            val code = hLibTrain.getAttributeCode(i)[2]
            val name = hLibTrain.getAttributeText(i)[2]
            if (!TextUtils.isEmpty(name.trim { it <= ' ' })) {
                if (!attributeCodes.contains(code)) {
                    attributeCodes.add(code)
                }
                attributes[code] = name
            }
        }

        // get destination name
        val destinationName = stationList[stationList.size - 1].name

        val journeyLeg = JourneyLeg(
                trainName = trainNr,
                startTime = departureTime?.let { HTime(it.hours, it.minutes, it.offset) },
                endTime = arrivalTime?.let { HTime(it.hours, it.minutes, it.offset) },
                _duration = departureTime?.let { dt ->
                    arrivalTime?.let { at ->
                        getHTimeDuration(HTime(dt.hours, dt.minutes, dt.offset), HTime(at.hours, at.minutes, at.offset))
                    }
                },
                updatedDuration = null,
                _attributeCodes = attributeCodes,
                _attributes = attributes.mapValues { it.value.toString() },
                trainStopStations = journeyStopStationInfo,
                offlineLegType = journeyType,
                directionStation = destinationName,
                stopExtraInfo = journeyStopInfo,
                operationDays = operationDays,
                operator = Operator(administration),
                trainType = journeyType
        )
        journeyLeg.trainInfo = trainInfo
        return journeyLeg
    }

    /**
     * The station board is closed on success and on error alike, once its journeys have been read.
     */
    fun searchScheduleForStation(stationBoardRequest: SearchRequest): Single<List<Journey>> = talnolorHelper
            .init()
            .andThen(searchStationScheduleInternal(stationBoardRequest))
            .toObservable()
            .flatMapIterable { it }
            .filter { filterForAttributes(it, stationBoardRequest) }
            .filter { filterSleepFacility(it, stationBoardRequest.isNightTrain) }
            .toList()
            .subscribeOn(schedulerProvider.single())

    /**
     * Checks only the first leg's codes, which is the only leg for board journeys because
     * getJourneyFromHLibBoard builds single-leg journeys. Each enabled flag adds a condition, and
     * the result stays true only if all of them hold. With isBikeCarriage and
     * isNoReservationNeeded set, codes [FB, RP] fail because RP is present, while [FB] passes.
     * With no flags set, every journey passes.
     */
    private fun filterForAttributes(journey: Journey, searchRequest: SearchRequest): Boolean {
        val attributes = journey.journeyLegs[0].attributeCodes
        var result = true
        if (searchRequest.isBikeCarriage) {
            result = result && attributes.contains("FB")
        }
        if (searchRequest.isNoReservationNeeded) {
            result = result && !attributes.contains("RP")
            result = result && !attributes.contains("RQ")
            result = result && !attributes.contains("1b")
            result = result && !attributes.contains("2d")
        }
        if (searchRequest.isOnlyTrainsIncludedInPass) {
            result = result && !attributes.contains("NI")
            result = result && !attributes.contains("K5")
        }
        return result
    }

    /**
     * Order matters: init, fill the shared request, run it, then read the kernel's result.
     * Exceptions thrown inside Single.create become onError, so close runs through doOnError as
     * well as doOnSuccess.
     */
    private fun searchStationScheduleInternal(request: SearchRequest): Single<List<Journey>> {
        return Single.create<List<Journey>> { emitter ->
            HLibKernelStationBoard.init()

            //Set request data
            setStationBoardRequest(request)

            //Do request
            HLibKernelStationBoard.doRequest()

            // Reads the result of the request just run from the kernel rather than from a return
            // value.
            val theStationBoardResult = HLibKernelStationBoard.getTheStationBoardResult()
            Logger.d("Found: ${theStationBoardResult.nrOfEntries} entries")

            // request.localDateTime gives the fallback journey date, used when a train has no
            // valid start date.
            emitter.onSuccess(getStationBoardResult(request.localDateTime, theStationBoardResult))
        }
            .doOnSuccess { HLibKernelStationBoard.close() }
            .doOnError { HLibKernelStationBoard.close() }
    }

    /**
     * Converts each board entry in order into a single-leg Journey. Every entry shares the table's
     * direction flag and main station.
     */
    private fun getStationBoardResult(time: LocalDateTime, result: HLibStationBoardResult): List<Journey> {
        val journeys = arrayListOf<Journey>()

        for (i in 0 until result.nrOfEntries) {
            // A fresh handle is fetched each iteration for the train, main station, entry station
            // and time, and all four are deleted once that entry is converted.
            val train = result.getTrain(i)
            val mainStation = result.mainStation
            val station = result.getStation(i)
            val stationBoardTime = result.getTime(i)
            val isDeparture = result.isDepartureTable

            journeys.add(
                    getJourneyFromHLibBoard(
                            train = train,
                            time = time,
                            departure = isDeparture,
                            mainLocation = mainStation,
                            location = station,
                            stationBoardTime = stationBoardTime
                    )
            )

            // These handles are deleted right after conversion, so getJourneyFromHLibBoard must
            // read everything it needs from them before it returns.
            train.delete()
            mainStation.delete()
            station.delete()
            stationBoardTime.delete()
        }

        return journeys
    }

    /**
     * Combines the schedule leg with a journey date and the board's station on its own side of the
     * journey.
     */
    private fun getJourneyFromHLibBoard(
            train: HLibTrainHandle,
            time: LocalDateTime,
            departure: Boolean,
            mainLocation: HLibLocation,
            location: HLibLocation,
            stationBoardTime: HLibTime
    ): Journey {
        val journeyLeg = getJourneyLegFromSchedule(train, departure, location, stationBoardTime)
        // This default date is the request date; it is replaced when the train has a valid start
        // date.
        var date = time.toLocalDate().toHDate()

        // Use date information from journeyLeg to determine when the train starts
        val startDate = HLibTrain(train).startDate
        // With a valid start date, the journey date becomes that date plus the start time's day
        // offset, and removeDays takes those days off the leg's times. Example: start date the
        // 10th with startTime offset 1 gives the 11th, and removeDays(1) is called. A null
        // startTime keeps the plain start date.
        if (startDate.isValid) {
            var startLocalDate = startDate.toLocalDate()
            // Get departure time of first stop
            val startTime = journeyLeg.startTime
            if (startTime != null) {
                // Add offset to date (offset indicates extra days for train to arrive at departure board)
                val offset = startTime.offset
                if (offset > 0) {
                    // Remove extra days from journeyLeg
                    journeyLeg.removeDays(offset)
                }

                // The date of startLocalDate should be increased by offset
                startLocalDate = startLocalDate.plusDays(offset.toLong())
            } else {
                Logger.e("Item without startTime: ${journeyLeg.departureStationName}")
            }
            date = startLocalDate.toHDate()
        }

        // Set departure and arrival stations (board station on the side of the table's direction)
        val departureStation = if (departure) mainLocation.toStation() else journeyLeg.departureStation
        val arrivalStation = if (departure) journeyLeg.arrivalStation else mainLocation.toStation()
        return Journey.defaultJourney(
                date = date,
                departureStation = departureStation,
                arrivalStation = arrivalStation,
                viaStation = null,
                journeyLegs = listOf(journeyLeg)
        )
    }

    /**
     * Returns 0 for arrival boards. For departure boards it scans every stop and keeps the latest
     * stop whose station id matches the board station, stopping at the first match whose departure
     * time equals the board time. For a train passing the station at stops 2 and 7: a time match
     * at 2 gives 2, no time match gives 7, and no station match gives 0.
     */
    private fun getJourneyStartIndex(train: HLibTrainHandle, departure: Boolean, location: HLibLocation, time: HLibTime): Int {
        var index = 0
        val talnolorTrain = HLibTrain(train)
        if (departure) {
            var startIndex = 0 // Default to start
            for (i in index until talnolorTrain.nrOfStops) {
                val currentStop = talnolorTrain.getStop(i)
                val departureTime = currentStop.getTime(1)
                if (currentStop.location.stationId == location.stationId) {
                    startIndex = i
                    if (time.isEqualTo(departureTime)) {
                        break
                    }
                }
            }
            index = startIndex
        }
        return index
    }

    /**
     * Mirror of getJourneyStartIndex. It returns the last index for departure boards and, for
     * arrival boards, scans backward comparing arrival times. With matches at 2 and 7: a time
     * match at 7 gives 7, no time match gives 2, and no station match gives the last index.
     */
    private fun getJourneyEndIndex(train: HLibTrainHandle, departure: Boolean, location: HLibLocation, time: HLibTime): Int {
        val talnolorTrain = HLibTrain(train)
        var index = talnolorTrain.nrOfStops - 1
        if (!departure) {
            var endIndex = index // Default end
            for (i in index downTo 0) {
                val arrivalTime = talnolorTrain.getStop(i).getTime(0)
                if (talnolorTrain.getStop(i).location.stationId == location.stationId) {
                    endIndex = i
                    if (time.isEqualTo(arrivalTime)) {
                        break
                    }
                }
            }
            index = endIndex
        }
        return index
    }

    /**
     * Reads n-gram results in order until limit stations are kept or the results run out. An entry
     * is kept only if its StationUtils.getName name, lowercased in the default locale, contains
     * the lowercased term, and stations equal to one already kept are skipped. Example: limit 2
     * with matching results A, A, B, C reads three entries and returns [A, B].
     */
    private fun searchStationInternal(searchTerm: String, limit: Int): Single<List<Station>> = Single.create { emitter ->
        //do search
        HLibNGramSearch.search(HLibString(searchTerm, 2), 0)
        val allResults = HLibNGramSearch.getNrOfResults()
        Logger.d("Stations found: $allResults")

        val resultSet: MutableList<Station> = mutableListOf()
        var index: Long = 0
        // Duplicates and non-matching entries do not count toward limit, so more than limit
        // entries can be read.
        while (index < allResults && resultSet.size < limit) {
            val resultEntry = HLibNGramSearch.getResultEntry(index)
            val stationName = StationUtils.getName(resultEntry.outputName[2]).lowercase(Locale.getDefault())
            if (stationName.contains(searchTerm.lowercase(Locale.getDefault()))) {
                val station = resultEntry.toStation()
                if (!resultSet.contains(station)) {
                    resultSet.add(station)
                }
            }
            // Each entry is deleted whether or not it was kept.
            resultEntry.delete()
            index++
        }

        emitter.onSuccess(resultSet.toList())
    }

    /**
     * Search Talnolor for connections
     * @param searchRequest SearchRequest containing all information to make a connections search request
     * @return Single emitting a list with all the connections. Empty when correct request is made but no results were found
     *         error if request is not filled in correctly
     */
    fun searchConnections(searchRequest: SearchRequest): Single<List<Journey>> = talnolorHelper
            .init()
            .andThen(searchConnectionsInternal(searchRequest))
            .doOnSuccess { logEmptyResult(it) }
            .subscribeOn(schedulerProvider.single())

    /**
     * Only successful empty results reach this point; errors skip doOnSuccess.
     * setConnectionRequest sends the same event for an invalid date.
     */
    private fun logEmptyResult(list: List<Journey>) {
        if (list.isEmpty()) {
            analyticsService.sendEvent("Hacon_NoResult")
        }
    }

    /**
     * With the sleeping-facility flag unset, every journey passes.
     */
    private fun filterSleepFacility(journey: Journey, hasSleepingFacility: Boolean): Boolean =
            if (hasSleepingFacility) hasSleepFacility(journey) else true

    /**
     * True when every non-transfer leg matches at least one night-train attribute. A journey whose
     * legs are all transfers, or that has no legs, also yields true because no leg can fail.
     */
    private fun hasSleepFacility(journey: Journey): Boolean =
            !journey.journeyLegs.asSequence()
                    .filterNot { it.isTransferType }
                    .any { !AttributesHelper.matchesAnyAttribute(it.attributeCodes, TalnolorConstants.NIGHT_TRAIN_ATTRIBUTES) }

    /**
     * Exceptions from filling or running the request, including InvalidSearchRequestException from
     * setConnectionRequest, are caught by runCatching and passed to the emitter as errors.
     */
    private fun searchConnectionsInternal(request: SearchRequest): Single<List<Journey>> = Single.create { emitter ->
        runCatching {
            //Set request data
            setConnectionRequest(request)

            //Do request
            HLibTalnolorKernel.doConnectionRequest()
            // The kernel result reflects the request set just above; this value is what onSuccess
            // receives.
            HLibTalnolorKernel.getTheConnectionResult()
        }.onSuccess { connectionResult ->
            Logger.d("Found: ${connectionResult.nrOfConnections} connections")
            emitter.onSuccess(getJourneysFromConnectionResult(connectionResult))
        }.onFailure { throwable ->
            emitter.onError(throwable)
        }
    }

    /**
     * Search Talnolor for scheduled trains before Search Criteria set in connections search
     */
    fun searchPreviousConnections(): Single<List<Journey>> = subsequentSearch(false)
            .subscribeOn(schedulerProvider.single())

    /**
     * Search Talnolor for scheduled trains after Search Criteria set in connections search
     */
    fun searchNextConnections(): Single<List<Journey>> = subsequentSearch(true)
            .subscribeOn(schedulerProvider.single())

    /**
     * This reruns the request still held by HLibTalnolorKernel from the last connection search, going
     * back when forward is false. It does not chain talnolorHelper.init().
     */
    private fun subsequentSearch(forward: Boolean): Single<List<Journey>> = Single.create {
        // The direction flag is passed straight through, and the result is read back from the
        // kernel the same way as in searchConnectionsInternal.
        HLibTalnolorKernel.doSubsequentRequest(forward)
        val theConnectionResult = HLibTalnolorKernel.getTheConnectionResult()
        it.onSuccess(getJourneysFromConnectionResult(theConnectionResult))
    }

    /**
     * Keeps the kernel's connection order, one Journey per connection.
     */
    private fun getJourneysFromConnectionResult(result: HLibConnectionResult): List<Journey> {
        val connections = mutableListOf<Journey>()
        for (i in 0 until result.nrOfConnections) {
            val connection = result.getConnection(i)
            connections.add(getJourneyFromHLibConnection(connection))
        }
        return connections.toList()
    }


    /**
     * Builds the legs from each section in order. The stations, however, come from the kernel's
     * current connection request (slots 0, 1 and 2, which setConnectionRequest fills with from, to
     * and via), not from the connection. So the request must still hold the values of the search
     * that produced this result.
     */
    private fun getJourneyFromHLibConnection(connection: HLibConnection): Journey {
        val journeyLegs = mutableListOf<JourneyLeg>()

        for (i in 0 until connection.nrOfConSections) {
            val section = connection.getConSection(i)
            val journeyLeg = getJourneyLegFromConSection(section)
            journeyLegs.add(journeyLeg)
        }

        val request = HLibTalnolorKernel.getTheConnectionRequest()
        val departureStation = request.getLocation(0)
        val arrivalStation = request.getLocation(1)
        val viaStation = request.getLocation(2)
        val date = connection.date

        return Journey.defaultJourney(
                date = HDate(day = date.day, month = date.month, year = date.year),
                departureStation = departureStation.toStation(),
                arrivalStation = arrivalStation.toStation(),
                viaStation = if (viaStation.isValid) {
                    viaStation.toStation()
                } else {
                    null
                },
                journeyLegs = journeyLegs
        )
    }

    /**
     * Same stop walk as the section loop, but over all of the train's stops with train-wide
     * indices. It is called only for valid trains.
     */
    private fun getTrainInfo(section: HLibConSection): TrainInfo {
        val stations = mutableListOf<Station>()
        val stopsInfo = mutableListOf<StopInfo>()

        val train = HLibTrain(section.train)
        for (i in 0 until train.nrOfStops) {
            val stop = train.getStop(i)
            val stopLocation = stop.location.toStation()
            stations.add(stopLocation)
            val hasArrivalTime = stop.getInOut(0)
            val hasDepartureTime = stop.getInOut(1)
            if (hasArrivalTime || hasDepartureTime) {
                val arrivalTimeConSection = if (hasArrivalTime) {
                    val arrivalTime = stop.getTime(0)
                    HTime(arrivalTime.hours, arrivalTime.minutes, arrivalTime.offset)
                } else {
                    null
                }
                val departureTimeConSection = if (hasDepartureTime) {
                    val departureTime = stop.getTime(1)
                    HTime(departureTime.hours, departureTime.minutes, departureTime.offset)
                } else {
                    null
                }
                stopsInfo.add(StopInfo(i, arrivalTimeConSection, departureTimeConSection))
            }
        }
        return TrainInfo(ArrayList(stations), ArrayList(stopsInfo))

    }

    /**
     * The checks run in order and the first matching bit wins, so a mask with both the national or
     * local bits and the high-speed bit maps to 2, not 4. An invalid train, or a mask matching
     * none of the bits, gives 32.
     */
    private fun getTypeFromTrain(train: HLibTrainHandle): Int {
        val hLibTrain = HLibTrain(train)
        return if (hLibTrain.isValid) {
            // Map the train's product class bits to a journey type
            val mask = hLibTrain.getProductClass(-1, -1)
            when {
                (mask and (TalnolorConstants.OPTIONS_NATIONAL_TRAIN or TalnolorConstants.OPTIONS_LOCAL_TRAIN)) != 0 -> 2
                (mask and TalnolorConstants.OPTIONS_HIGH_SPEED_TRAIN) != 0 -> 4
                (mask and TalnolorConstants.OPTIONS_BOAT) != 0 -> 8
                (mask and TalnolorConstants.OPTIONS_AIRPLANES) != 0 -> 256
                (mask and TalnolorConstants.OPTIONS_TRAMS) != 0 -> 1024
                (mask and TalnolorConstants.OPTIONS_BUSES) != 0 -> 512
                (mask and TalnolorConstants.OPTIONS_DIAL_RIDE_TRAFFIC) != 0 -> 2048
                else -> 32
            }
        } else 32
    }

    /**
     * Fills the kernel's shared station-board request in place from the search request. A null
     * fromStation passes station id 0L.
     */
    private fun setStationBoardRequest(request: SearchRequest): HLibStationBoardRequest {
        val stationBoardRequest = HLibKernelStationBoard.getTheStationBoardRequest()

        //Set station
        stationBoardRequest.setStation(HLibLocation(request.fromStation?.stationId ?: 0L))
        val date = request.localDateTime.toHLibDate()
        val time = request.localDateTime.toLocalTime().toHLibTime()

        stationBoardRequest.setTimeEnabled(true)
        stationBoardRequest.setTime(date, time, 60)

        //Direction
        stationBoardRequest.setDeparture(request.isDeparture())

        // Airplanes and dial-ride traffic are always in the mask; the other products depend on the
        // request flags.
        var productMask = 0

        if (request.isNationalTrain) {
            productMask = productMask or (TalnolorConstants.OPTIONS_NATIONAL_TRAIN or TalnolorConstants.OPTIONS_LOCAL_TRAIN)
        }
        // Always use airplanes on front end
        productMask = productMask or TalnolorConstants.OPTIONS_AIRPLANES

        // Always use dial ride traffic on front end (taxi)
        productMask = productMask or TalnolorConstants.OPTIONS_DIAL_RIDE_TRAFFIC

        if (request.isHighSpeedTrain) {
            productMask = productMask or TalnolorConstants.OPTIONS_HIGH_SPEED_TRAIN
        }

        if (request.isBus) {
            productMask = productMask or TalnolorConstants.OPTIONS_BUSES
        }

        if (request.isUrbanTransport) {
            productMask = productMask or TalnolorConstants.OPTIONS_TRAMS
        }

        if (request.isBoat) {
            productMask = productMask or TalnolorConstants.OPTIONS_BOAT
        }

        // Each bit from 0 to 9 becomes one setProduct call, and product i is enabled when 2^i is
        // set in the mask. Example: mask 5 (binary 101) enables products 0 and 2 and disables 1
        // and 3 to 9. Mask bits above 9 are never passed on.
        for (i in 0..9) {
            val power = 2.0.pow(i.toDouble()).toInt()
            stationBoardRequest.setProduct(i, (power and productMask) == power)
        }

        return stationBoardRequest
    }

    /**
     * Resets the shared connection request, its search attributes and its excluded operators
     * first, so no setting from an earlier search carries over. fromStation and toStation must be
     * non-null, because !! throws otherwise.
     */
    private fun setConnectionRequest(request: SearchRequest): HLibConnectionRequest {
        val connectionRequest = HLibTalnolorKernel.getTheConnectionRequest()
        connectionRequest.reset()
        connectionRequest.resetSearchAttributes()
        connectionRequest.resetExcludedOperators()

        // Set search direction
        val direction = if (request.direction == 0) 0 else 1
        connectionRequest.setSearchDirection(direction)

        //Set stations A B C (from, to, via)
        connectionRequest.setLocation(0, HLibLocation(request.fromStation!!.stationId))
        connectionRequest.setLocation(1, HLibLocation(request.toStation!!.stationId))
        // Slot 2 is set only when a via station exists. After the reset above, a search without a
        // via does not inherit one.
        request.getViaStation()?.let {
            connectionRequest.setLocation(2, HLibLocation(it.stationId))
        }
        connectionRequest.setMinimalChangeTime(request.transferTimeInMin)

        if (request.isDirectConnection) {
            // Bike carriage and night train below set the same option index with first argument 0,
            // and again with first argument 1 when hasVia() is true.
            connectionRequest.setOption(0, 0, true)
        }

        // A maxChanges of zero or less leaves the value set by reset.
        if (request.maxChanges > 0) {
            connectionRequest.setMaxAllowedChanges(request.maxChanges)
        }
        if (request.isBikeCarriage) {
            connectionRequest.setOption(0, 3, true)
            if (request.hasVia()) {
                connectionRequest.setOption(1, 3, true)
            }
        }
        if (request.isNoReservationNeeded) {
            //Add search attributes to exclude trains and sections containing these atributes
            connectionRequest.setSearchAttribute(HLibString("RP", 2), -1)
            connectionRequest.setSearchAttribute(HLibString("RQ", 2), -1)
            connectionRequest.setSearchAttribute(HLibString("1b", 2), -1)
            connectionRequest.setSearchAttribute(HLibString("2d", 2), -1)
            connectionRequest.setSearchAttribute(HLibString("r0", 2), -1)
            connectionRequest.setSearchAttribute(HLibString("r4", 2), -1)
        }
        if (request.isOnlyTrainsIncludedInPass) {
            //Add search attributes to exclude trains and sections containing these atributes
            connectionRequest.setSearchAttribute(HLibString("NI", 2), -1)
            connectionRequest.setSearchAttribute(HLibString("K5", 2), -1)
        }
        if (request.isNightTrain) {
            connectionRequest.setOption(0, 1, true)
            if (request.hasVia()) {
                connectionRequest.setOption(1, 1, true)
            }
        }

        var productMask = 0

        if (request.isNationalTrain) {
            productMask = productMask or (TalnolorConstants.OPTIONS_NATIONAL_TRAIN or TalnolorConstants.OPTIONS_LOCAL_TRAIN)
        }
        // Always use airplanes on front end
        productMask = productMask or TalnolorConstants.OPTIONS_AIRPLANES

        // Always use dial ride traffic on front end (taxi)
        productMask = productMask or TalnolorConstants.OPTIONS_DIAL_RIDE_TRAFFIC

        if (request.isHighSpeedTrain) {
            productMask = productMask or TalnolorConstants.OPTIONS_HIGH_SPEED_TRAIN
        }

        if (request.isBus) {
            productMask = productMask or TalnolorConstants.OPTIONS_BUSES
        }

        if (request.isUrbanTransport) {
            productMask = productMask or TalnolorConstants.OPTIONS_TRAMS
        }

        if (request.isBoat) {
            productMask = productMask or TalnolorConstants.OPTIONS_BOAT
        }

        // Uses the same bit-to-product rule as setStationBoardRequest, applied to first argument 0
        // and, when there is a via, also to first argument 1.
        for (i in 0..9) {
            val power = 2.0.pow(i.toDouble()).toInt()
            val isActive = (power and productMask) == power
            connectionRequest.setProduct(0, i, isActive)
            if (request.hasVia()) {
                connectionRequest.setProduct(1, i, isActive)
            }
        }

        //DateTime
        val time = request.localDateTime.toLocalTime().toHLibTime()
        connectionRequest.setRequestTime(time)
        // setRequestDate reports whether the date was accepted. Its result is checked only after
        // every other setting is applied.
        val correctDate = connectionRequest.setRequestDate(request.localDateTime.toHLibDate())
        connectionRequest.setMinNumberOfConnections(5)
        // A rejected date sends the same analytics event as an empty result and then throws.
        // searchConnectionsInternal turns that exception into an error on its Single.
        if (!correctDate) {
            analyticsService.sendEvent("Hacon_NoResult")
            throw InvalidSearchRequestException()
        }
        return connectionRequest
    }
}
