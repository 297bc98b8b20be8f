/*
 * Clears the checked-in flag on every leg of every travel in a trip, reading the travels
 * cache-first, and saves each travel back. The Completable finishes when all updates are done; a
 * failed read or any failed update errors it.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Completable
import io.reactivex.Observable
import nl.obrorex.lornezo.data.source.repository.TravelRepository

class CheckOutAllTravelsUseCase(private val travelRepository: TravelRepository) {

    fun execute(tripId: String): Completable {
        return travelRepository
            .getAllTravels(AppSyncResponseFetchers.CACHE_FIRST, tripId)
            .toObservable()
            .flatMapIterable { it } // convert a list of travels to a single observable travel item
            .flatMap { travel ->
                travel.legs.forEach { it.isCheckedIn = false } // This is a side effect
                // flatMap subscribes to the updates without waiting for earlier ones, so the
                // travels may be saved in any order.
                return@flatMap travelRepository.updateTravel(travel).andThen(Observable.just(travel))
            }
            .toList().ignoreElement()
    }

}
