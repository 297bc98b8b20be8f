package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Day
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.Trip

/**
 * Get full trip use case
 *
 * The use case returns trip with all nested data: days and travels.
 */
class GetFullTripUseCase(
    private val tripRepository: TripRepository,
    private val travelRepository: TravelRepository,
    private val getAllTripsUseCase: GetAllTripsUseCase
) {

    /**
     * Use to get trip
     *
     * The trip is read from the cache only, its travels cache first.
     * If loading the travels fails, the trip is returned without travels.
     */
    fun execute(tripId: String): Single<Trip> {
        // A failing trip lookup fails the whole Single. A failing travels load only leaves the
        // trip without travels.
        return Single.zip(
            tripRepository.getTripById(AppSyncResponseFetchers.CACHE_ONLY, tripId = tripId),
            travelRepository.getAllTravelsWithLegs(responseFetcher = AppSyncResponseFetchers.CACHE_FIRST, tripId = tripId)
                .onErrorReturnItem(emptyList()),
            BiFunction { trip, travels ->
                val days = createDaysFromTravels(travels = travels)
                // Days come only from travel dates, so the trip never has a day without a travel.
                composeTrip(trip = trip, days = days, travels = travels)
            }
        )
    }

    /**
     * Use to get all trips
     *
     * Every trip is loaded as a full trip with its days and travels.
     */
    fun execute(): Single<List<Trip>> {
        // flatMap can emit trips out of their original order. One failing trip fails the whole
        // list.
        return getAllTripsUseCase.execute()
            .toObservable()
            .flatMapIterable { it }
            .flatMap { trip ->
                execute(tripId = trip.id)
                    .toObservable()
            }
            .toList()
    }

    private fun composeTrip(trip: Trip, days: List<Day>, travels: List<Travel>): Trip {
        val daysMap = days.associateBy { it.date }
        // Each day starts with an empty list, so travels are added only by the loop below.
        daysMap.values.forEach { day -> day.travels = mutableListOf() }
        travels.forEach { travel ->
            if (daysMap.containsKey(travel.date) && travel.tripId == trip.id) {
                daysMap[travel.date]?.travels?.add(travel)
            }
        }

        // The trip from the repository is changed in place and returned.
        trip.days = daysMap.values.toList()
        return trip
    }

    private fun createDaysFromTravels(travels: List<Travel>): List<Day> {
        return travels.distinctBy { it.date }.map { Day(it.date, it.tripId) }
    }
}
