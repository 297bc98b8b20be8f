/*
 * Checks out a trip's cached travels that fall outside the given dates. When
 * TravelUtils.hasCheckedInLegsWithTicket is true for a travel, all of its legs are unchecked and
 * the travel is saved; other travels pass through untouched. onErrorComplete turns any error into
 * completion, so the Completable never errors.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Completable
import io.reactivex.Observable
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import org.threeten.bp.LocalDate

class CheckOutTravelsExceptForDatesUseCase(
    private val travelRepository: TravelRepository
) {
    fun execute(tripId: String, dates: List<LocalDate>): Completable {
        return travelRepository
            .getAllTravelsWithLegs(AppSyncResponseFetchers.CACHE_ONLY, tripId)
            .map { it.filter { !dates.contains(it.date) } }
            .toObservable()
            .flatMapIterable { it }
            .flatMap { travel ->
                return@flatMap if (TravelUtils.hasCheckedInLegsWithTicket(travel)) {

                    // Every leg is cleared, not only those the check matched, and the travel
                    // object is changed in place before it is saved.
                    travel.legs.forEach { it.isCheckedIn = false } // This is a side effect

                    travelRepository.updateTravel(travel).andThen(Observable.just(travel))
                } else {
                    Observable.just(travel)
                }
            }
            .toList()
            .ignoreElement()
            .onErrorComplete()
    }
}
