/*
 * Loads the trip's travels from cache only and the benefits with the caller's fetcher, then pairs
 * them into a single emission. Each benefit that has a city location has its location list cut
 * down, in place, to locations within 10 km of any travel's start or end station. Benefits left
 * with no locations are dropped. When the trip has no travels, the result is null.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

import android.location.Location
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.benefits.models.OvercastLocation
import nl.obrorex.lornezo.utils.PassManager
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.Station

/**
 * Returns the benefits that have a city location near the start or end station of one of the
 * travels, keeping only those nearby locations, sorted by ordering.
 */
class TripBenefitUsecase(
    private val benefitRepository: OvercastBenefitRepository,
    private val passManager: PassManager,
    private val travelRepository: TravelRepository
) {


    companion object {
        /**
         * In metres, so 10 km. The check against it is strict: 9,999 m passes and 10,000 m does
         * not.
         */
        private const val MAX_DISTANCE_IN_METERS = 10000
    }

    /**
     * Both values are awaited before the flows are built. Each flow holds one item, so zip emits
     * exactly once.
     */
    suspend fun execute(tripId: String?,fetcher: ResponseFetcher): Flow<List<OvercastBenefit?>?> =
        flowOf(travelRepository.getAllTravelsWithLegs(AppSyncResponseFetchers.CACHE_ONLY, tripId).await()).zip(flowOf(benefitRepository.getAllOvercastBenefits(fetcher, !passManager.isInterrail()).await())) { travels, overcastBenefits ->
            if (travels.isEmpty()) return@zip null
            val stations = (travels.map { it.endStation } + travels.map{ it.startStation })
            // Only the benefit itself needs a city location. Its other locations are also kept if
            // they lie near a station.
            val cityBenefits = overcastBenefits.filter { it.locations.any { it.city != null } }
            cityBenefits.forEach { benefit ->
                val locations = benefit.locations.filter { isNearTheStations(it, stations.filterNotNull()) }
                (benefit.locations as MutableList).clear()
                (benefit.locations as MutableList).addAll(locations)
            }
            // Filter again to remove benefits with empty locations
            cityBenefits.filter { it.locations.isNotEmpty() }.sortedBy { it.ordering }
        }

    fun isNearTheStations(location: OvercastLocation, stations: List<Station>): Boolean {
        val ownLocation = lazy {
            Location("").apply {
                latitude = location.latitude
                longitude = location.longitude
            }
        }
        if (ownLocation.value == null) return false
        // Returns true at the first station in range. An empty station list gives false.
        stations.forEach { station ->
            val stationLocation = station.coordinates.toLocation()
            if (stationLocation.distanceTo(ownLocation.value) < MAX_DISTANCE_IN_METERS) return true
        }
        return false
    }

    /**
     * Built with an empty provider name, only to hold coordinates for distanceTo.
     */
    private fun Coordinate.toLocation() = Location("").apply {
        longitude = this@toLocation.longitude
        latitude = this@toLocation.latitude
    }
}
