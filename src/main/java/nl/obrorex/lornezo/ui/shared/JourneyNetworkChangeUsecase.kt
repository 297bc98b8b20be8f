/*
 * Resets reservation prices of cached journeys when connectivity changes, in both the
 * travel-planner cache and the station-board cache. handleConnectionChange picks a rule by network
 * state. filterAndSetCombinedList fetches both cached lists and applies that rule to each. A rule
 * sets matching journeys' prices to Resource.Empty and returns only those journeys, wrapped in
 * UpdatedCachedJourneys.
 */
package nl.obrorex.lornezo.ui.shared

import nl.obrorex.lornezo.data.source.TimetableDataSource.CachedDataType
import nl.obrorex.lornezo.data.source.repository.TimetableRepository
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.network.INetworkUtils.NetworkState

class JourneyNetworkChangeUsecase(private val timetableRepository: TimetableRepository) {
    /**
     * The when has no else branch, so it compiles only while these two branches cover every
     * NetworkState.
     */
    fun handleConnectionChange(networkState: NetworkState) = when (networkState) {
        NetworkState.DISCONNECTED -> removePriceFromCachedJourneys()
        NetworkState.CONNECTED -> removeNetworkErrorFromCachedJourneys()
    }

    /**
     * Only prices that failed with NoConnectionException are reset, so other errors keep their
     * error state.
     */
    private fun removeNetworkErrorFromCachedJourneys() = filterAndSetCombinedList {
        it.filter { journey ->
            journey.reservationPriceResource.error is NoConnectionException
        }.also { filteredJourneys ->
            filteredJourneys.forEach { journey ->
                journey.setReservationPrices(Resource.Empty())
            }
        }
    }

    /**
     * Loading and Success prices are reset; Error and Empty prices are left untouched.
     */
    private fun removePriceFromCachedJourneys() = filterAndSetCombinedList {
        it.filter { journey ->
            journey.reservationPriceResource.let { priceResource ->
                priceResource is Resource.Loading || priceResource is Resource.Success
            }
        }.also { filteredJourneys ->
            filteredJourneys.forEach { journey ->
                journey.setReservationPrices(Resource.Empty())
            }
        }
    }

    private fun filterAndSetCombinedList(function: (List<Journey>) -> List<Journey>): UpdatedCachedJourneys {
        val plannerJourneys = timetableRepository.getCachedJourneys(CachedDataType.TRAVEL_PLANNER)
        val stationJourneys = timetableRepository.getCachedJourneys(CachedDataType.STATION_BOARD)
        // The same rule runs once per cache, so each list in the result holds only the journeys
        // changed in that cache.
        return UpdatedCachedJourneys(function(plannerJourneys), function(stationJourneys))
    }

    data class UpdatedCachedJourneys(val plannerJourneys: List<Journey>, val stationJourneys: List<Journey>)
}
