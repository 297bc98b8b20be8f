/*
 * Picks one trip for a widget and works out what the widget should show for it right now. execute
 * first runs loadAllPasses, then loads every trip, attaches its digital pass or, failing that, its
 * paper pass, and lets getNeededTrip choose one, which is wrapped in a WidgetTrip. WidgetTrip
 * reads the clock once, when it is built, to choose a now-travelling, future or empty state.
 * Because of that it goes stale, and each non-empty state carries updateAfterMillis so the caller
 * knows when to build a fresh one.
 */
package nl.obrorex.lornezo.widgets

import android.content.Context

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.io.Serializable
import java.util.Locale

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.ValidatePassRefUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Day
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoUnit

class WidgetUsecase(
    private val getFullTripUseCase: GetFullTripUseCase,
    private val getPassByTripUseCase: GetPassByTripUseCase,
    private val hasConnectedPassUseCase: HasConnectedPassUseCase,
    private val getPassesUseCase: GetPassesUseCase,
    private val passRefRepository: PassRefRepository,
    private val validatePassRefUseCase: ValidatePassRefUseCase,
    private val getPaperPassByTripUseCase: GetPaperPassByTripUseCase,
    private val generalPreferencesManager: GeneralPreferencesManager
) {

    /**
     * Every private field below is computed once from LocalDate.now() and LocalDateTime.now() at
     * construction, so the same instance keeps describing the moment it was created.
     */
    data class WidgetTrip(
        val tripId: String,
        private val tripName: String,
        private val days: List<Day>,
        private val pass: Pass?
    ) : Serializable {

        /**
         * Earliest day, by date, that is not before today and still has a travel ending after now.
         * Example: if every travel today has already ended, today is skipped and tomorrow is
         * picked.
         */
        private val nextDay = days.sortedBy { it.date }
            .firstOrNull { day ->
                !day.date.isBefore(LocalDate.now()) &&
                        day.travels.any { it.getEndLocalDateTime().isAfter(LocalDateTime.now()) }
            }

        private val nextJourneys = nextDay?.travels ?: listOf()
        /**
         * Sorted by start, then cut down to journeys that have not yet ended; on a later day none
         * are cut, so the whole day's list stays.
         */
        private val sortedUpcomingJourneys = nextJourneys.sortedBy { it.getStartLocalDateTime() }.filter {
            it.getEndLocalDateTime()
                .isAfter(LocalDateTime.now())
        }

        private val upcomingNextJourney = sortedUpcomingJourneys.firstOrNull()
        /**
         * Both isToday and isTomorrow are false when nextDay is null, because a null never equals
         * a date.
         */
        private val isToday = nextDay?.date == LocalDate.now()
        private val isTomorrow = (nextDay?.date == LocalDate.now().plusDays(1))
        private val beginningOfTrip = upcomingNextJourney?.getStartLocalDateTime()
        private val endOfTrip = upcomingNextJourney?.getEndLocalDateTime()

        /**
         * Now is chosen only when the first unfinished journey is today and has started but not
         * ended. Example: at 10:00, a 09:30–11:00 journey gives Now, while a 12:00–13:00 journey
         * gives Future. The final null check lets upcomingNextJourney be passed as non-null.
         */
        val travelObject: DataTravelObject = when {
            isToday && beginningOfTrip != null && endOfTrip != null && beginningOfTrip.isBefore(
                LocalDateTime.now()
            ) && endOfTrip.isAfter(
                LocalDateTime.now()
            ) && upcomingNextJourney != null -> {
                getTravelNowObject(upcomingNextJourney)
            }
            upcomingNextJourney != null -> {
                getTravelFutureObject(
                    upcomingNextJourney,
                    sortedUpcomingJourneys.getOrNull(1),
                    sortedUpcomingJourneys.size
                )
            }
            else -> {
                DataTravelObject.EmptyTravelObject
            }
        }

        val isFuture = travelObject is DataTravelObject.FutureTravelObject

        val isNowTravelling = travelObject is DataTravelObject.NowTravelObject

        val isEmptyState = travelObject is DataTravelObject.EmptyTravelObject

        /**
         * Example for a date further out: "EEE d MMM" in the US locale gives "Mon 3 Jun", which is
         * uppercased to "MON 3 JUN". The result is empty when there is no next day.
         */
        fun headerResource(context: Context): String {
            val output = when {
                isToday -> context.getString(R.string.widgets_trips_futurestate_today)
                isTomorrow -> context.getString(R.string.widgets_trips_futurestate_tomorrow)
                else -> {
                    val format =
                        DateTimeFormatterBuilder().appendPattern("EEE d MMM").toFormatter(Locale.US)
                    nextDay?.date?.format(format) ?: ""
                }
            }
            return output.uppercase(Locale.getDefault())
        }

        /**
         * Keeps only legs for which both isToday() and isInThePast() are false, ordered by start
         * today. The first becomes the current leg and the second, if any, becomes the "departure
         * - arrival" next-leg text; with no legs left the state is Empty.
         */
        private fun getTravelNowObject(upcomingJourney: Travel): DataTravelObject {
            val upcomingLegsSorted =
                upcomingJourney.legs.sortedBy { it.journeyLeg.startAtDate(LocalDate.now()) }
                    .filter { !it.journeyLeg.isToday() && !it.journeyLeg.isInThePast() }

            val currentLeg = upcomingLegsSorted.firstOrNull()?.journeyLeg ?: return DataTravelObject.EmptyTravelObject
            val nextLeg = upcomingLegsSorted.getOrNull(1)?.journeyLeg
            val nextLegDescription = if (nextLeg != null) {
                nextLeg.departureStation.name + " - " + nextLeg.arrivalStation.name
            } else {
                null
            }

            val stopExtraInfo = currentLeg.stopExtraInfo ?: listOf()
            val stationNames = currentLeg.trainStopStations ?: listOf()
            // The entries line up by index with trainStopStations. An entry is true when its
            // departure is later today than now and is not the current leg's start time; a missing
            // departure gives false.
            val hasNotPassed = stopExtraInfo.map {
                val departureTime = it.departureTime ?: return@map false
                val departureDateTTime = departureTime.atDate(LocalDate.now())
                departureDateTTime.isAfter(LocalDateTime.now()) && departureTime != upcomingLegsSorted.firstOrNull()?.journeyLeg?.startTime
            }
            val stopsAhead = hasNotPassed.count { it }

            val hasStopAhead = stopsAhead > 0
            var nextStationName: String? = null
            var nextStationTime: String? = null
            var updateAfterMillis: Long? = null

            if (hasStopAhead) {
                // The first true index picks both the station name and the arrival time, and
                // getOrNull gives null rather than throwing when the two lists differ in length.
                // Example: at 10:00 with an arrival at 10:15, updateAfterMillis becomes 900000.
                val closestStopIndex = hasNotPassed.indexOf(true)
                nextStationName = stationNames.getOrNull(closestStopIndex)?.name
                val nextStopTime = stopExtraInfo.getOrNull(closestStopIndex)?.arrivalTime
                if (nextStopTime != null) {
                    nextStationTime = nextStopTime.toString()
                    updateAfterMillis = ChronoUnit.MILLIS.between(
                        LocalDateTime.now(),
                        nextStopTime.atDate(LocalDate.now())
                    )
                }
            }

            // With no stop ahead, or no arrival time for it, the refresh waits until the whole
            // journey ends.
            if (updateAfterMillis == null) {
                updateAfterMillis = ChronoUnit.MILLIS.between(LocalDateTime.now(), upcomingJourney.getEndLocalDateTime())
            }

            // A ticket id is given only when fully checked in, and then only the first ticket
            // dated today; a ticket with a null date never matches.
            val isCheckedIn = upcomingJourney.isCheckedIn() == Travel.CheckInState.FULLY_CHECKED_IN
            val ticketId = pass?.tickets?.firstOrNull { isCheckedIn && it.date?.isEqual(LocalDate.now()) ?: false }?.ticketId

            return DataTravelObject.NowTravelObject(
                currentDeparture = currentLeg.departureStation.name,
                currentDepartureTime = currentLeg.startTime.toString(),
                currentArrival = currentLeg.arrivalStation.name,
                currentArrivalTime = currentLeg.endTime.toString(),
                updateAfterMillis = updateAfterMillis,
                ticketId = ticketId,
                nextBetweenStation = nextStationName,
                nextBetweenStationTime = nextStationTime,
                nextLeg = nextLegDescription,
                currentJourney = upcomingJourney
            )
        }

        /**
         * updateAfterMillis counts down to the journey's start. remainingNumberOfJourneys counts
         * the journeys beyond the two shown: 5 upcoming gives 3, and a single journey gives -1. A
         * missing from or to becomes an empty string, and times print as LocalTime text such as
         * "09:30".
         */
        private fun getTravelFutureObject(upcomingJourney: Travel, followingJourney: Travel?, size: Int): DataTravelObject.FutureTravelObject {

            val beginningOfTrip = upcomingJourney.getStartLocalDateTime()
            val millis = ChronoUnit.MILLIS.between(LocalDateTime.now(), beginningOfTrip)

            return DataTravelObject.FutureTravelObject(
                upcommingDeparture = WidgetStationTravel(upcomingJourney.from ?: "", upcomingJourney.getStartLocalDateTime().toLocalTime().toString()),
                upcommingArrival = WidgetStationTravel(upcomingJourney.to ?: "", upcomingJourney.getEndLocalDateTime().toLocalTime().toString()),
                followingDeparture = followingJourney?.let { WidgetStationTravel(it.from ?: "", it.getStartLocalDateTime().toLocalTime().toString()) },
                followingArrival = followingJourney?.let { WidgetStationTravel(it.to ?: "", it.getEndLocalDateTime().toLocalTime().toString()) },
                updateAfterMillis = millis,
                remainingNumberOfJourneys = size - 2,
                upcommingJourney = upcomingJourney
            )
        }

        /**
         * The three widget states; WidgetTrip's isFuture, isNowTravelling and isEmptyState each
         * test for one of them.
         */
        sealed class DataTravelObject {
            /**
             * @param updateAfterMillis the timer to wait until the widget refreshes
             */
            data class FutureTravelObject(
                val upcommingDeparture: WidgetStationTravel,
                val upcommingArrival: WidgetStationTravel,
                val followingDeparture: WidgetStationTravel?,
                val followingArrival: WidgetStationTravel?,
                val updateAfterMillis: Long,
                val remainingNumberOfJourneys: Int,
                val upcommingJourney: Travel
            ) : DataTravelObject()

            object EmptyTravelObject : DataTravelObject()

            data class NowTravelObject(
                val currentDeparture: String,
                val currentDepartureTime: String,
                val currentArrival: String,
                val currentArrivalTime: String,
                val updateAfterMillis: Long,
                val ticketId: Int?,
                val nextBetweenStation: String?,
                val nextBetweenStationTime: String?,
                val nextLeg: String?,
                val currentJourney: Travel
            ) : DataTravelObject()
        }

        data class WidgetStationTravel(val stationName: String, val time: String)

        /**
         * Null when the trip has no digital pass.
         */
        val passId = pass?.id
    }

    /**
     * Passes are validated before any trip is read. flatMap can interleave the per-trip results,
     * so the list order is not tied to the trip order; only the sorted groups in getNeededTrip
     * impose an order. Completes empty when there are no trips.
     */
    fun execute(): Maybe<WidgetTrip> {
        return loadAllPasses().andThen(
            getFullTripUseCase.execute()
                .toObservable()
                .flatMapIterable { trips -> trips }
                .flatMap { trip ->
                    getPassByTripUseCase.execute(trip.id, DataFetcher.CACHE_FIRST)
                        .map { pass ->
                            TripInfoHolder(
                                trip,
                                pass
                            )
                        }
                        .toSingle()
                        .onErrorResumeNext {

                            // A pass Maybe that is empty fails at toSingle, so a trip without a
                            // pass also lands here. Only the unsupported-version error fails the
                            // whole stream; in any other case hasConnectedPassUseCase must
                            // succeed, its value is dropped, and the holder carries no pass. If
                            // that call fails too, the stream fails.
                            if (it is PassRepository.PassVersionNotSupportedException) {
                                Single.error(it)
                            } else {
                                hasConnectedPassUseCase.execute(trip.id)
                                    .map {
                                        TripInfoHolder(
                                            trip,
                                            null,
                                            null
                                        )
                                    }
                            }

                        }
                        .toObservable()
                }
                .flatMapSingle {
                    // A paper pass is looked up only when there is no digital pass. An empty
                    // result or an error keeps the holder unchanged through onErrorReturnItem.
                    if (it.pass == null) {
                        getPaperPassByTripUseCase.execute(it.trip.id)
                            .map { paperPass ->
                                TripInfoHolder(it.trip, null, paperPass)
                            }
                            .toSingle()
                            .onErrorReturnItem(it)
                    } else {
                        Single.just(it)
                    }
                }
                .toList()
                .flatMapMaybe { tripInfoHolders ->
                    val trip = getNeededTrip(tripInfoHolders)
                    if (trip == null) {
                        Maybe.empty()
                    } else {
                        Maybe.just(
                            WidgetTrip(
                                trip.trip.id,
                                trip.trip.name,
                                trip.trip.days,
                                trip.pass
                            )
                        )
                    }
                }
        )
    }

    /**
     * Gets the trip for the widget
     *
     * The order is the following:
     * - Pinned trip
     * - First activated pass
     * - First paper pass
     * - First redeemed pass
     * - First remaining trip by trip name in alphabetical order
     */
    private fun getNeededTrip(trips: List<TripInfoHolder>): TripInfoHolder? {
        // The !! is sound because the filter keeps only holders with a pass. Activated passes sort
        // by start date, then by case-sensitive name; redeemed passes sort by expiry, then by
        // lowercased name. Paper passes keep stream order. A trip whose pass is neither activated
        // nor redeemed falls into no list, so it can only be picked when pinned.
        val activatedPasses = trips.filter { it.pass?.state == PassState.ACTIVATED }.sortedWith(
            compareBy<TripInfoHolder> { it.pass!!.startDate }
                .thenBy { it.trip.name }
        )
        val paperPasses = trips.filter { it.paperPass != null }
        val redeemedPasses =
            trips.filter { it.pass?.state == PassState.REDEEMED }.sortedWith(compareBy(
                { it.pass!!.expirationDate },
                { it.trip.name.lowercase(Locale.getDefault()) }
            ))
        val remainingPasses =
            trips.filter { it.pass == null && it.paperPass == null }.sortedBy { it.trip.name.lowercase(Locale.getDefault()) }

        val pinnedTripId = generalPreferencesManager.pinnedTripId

        return when {
            // When several holders share the pinned id, the first one in list order wins.
            trips.firstOrNull { it.trip.id == pinnedTripId } != null -> trips.first { it.trip.id == pinnedTripId }
            activatedPasses.isNotEmpty() -> activatedPasses.first()
            paperPasses.isNotEmpty() -> paperPasses.first()
            redeemedPasses.isNotEmpty() -> redeemedPasses.first()
            remainingPasses.isNotEmpty() -> remainingPasses.first()
            else -> null
        }
    }

    /**
     * The passes returned by getPassesUseCase are dropped; it only has to succeed. After that,
     * every mobile pass ref read from cache alone is validated. onErrorComplete swallows any
     * failure, so execute always goes on to load trips.
     */
    private fun loadAllPasses(): Completable {
        return getPassesUseCase.getPasses()
            .flatMap {
                passRefRepository.getAllMobilePassRef(AppSyncResponseFetchers.CACHE_ONLY)
            }
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable {
                validatePassRefUseCase.execute(it)
            }
            .onErrorComplete()
    }

    /**
     * paperPass is filled in only for holders whose pass is null.
     */
    data class TripInfoHolder(val trip: Trip, val pass: Pass?, val paperPass: PaperPass? = null)
}
