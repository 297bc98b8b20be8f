/*
 * Emits true when TravelUtils.getAllCheckedInLegs returns an empty list for the trip's cached
 * travels on the given date, reading the cache only; any error in the chain emits false instead of
 * failing.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import org.threeten.bp.LocalDate

class AreAllTravelsUncheckedForDayUseCase(
    private val travelRepository: TravelRepository
) {

    fun execute(tripId: String, date: LocalDate): Single<Boolean> {
        return travelRepository
            .getAllTravelsWithLegs(AppSyncResponseFetchers.CACHE_ONLY, tripId)
            .map { it.filter { it.date == date } }
            .map { TravelUtils.getAllCheckedInLegs(it) }
            .map { it.isEmpty() }
            .onErrorReturnItem(false)
    }
}
