/*
 * Reads the trip's cached travels and emits true when none of them falls on the given date and
 * false when at least one does; a trip with no travels gives true.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.TravelRepository

import org.threeten.bp.LocalDate

class HasTravelsForDateUseCase(
    private val travelRepository: TravelRepository
) {

    fun execute(tripId: String, date: LocalDate): Single<Boolean> {
        return travelRepository.getAllTravelsWithLegs(AppSyncResponseFetchers.CACHE_ONLY, tripId)
            .map { travels ->
                travels.none {
                    it.date == date
                }
            }
    }
}
