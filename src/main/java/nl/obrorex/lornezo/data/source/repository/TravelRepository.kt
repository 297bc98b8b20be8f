/*
 * Forwards each TravelDataSource call unchanged to the wrapped source, passing the Apollo
 * ResponseFetcher through so the caller chooses the cache or network policy. getTravel is the only
 * method that adds logic, and it is built on getAllTravelsWithLegs.
 */
package nl.obrorex.lornezo.data.source.repository

import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.TravelDataSource
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.Trip

class TravelRepository(private val awsDataSource: TravelDataSource) : TravelDataSource {
    override fun getAllTravels(
        responseFetcher: ResponseFetcher,
        tripId: String
    ): Single<List<Travel>> {
        return awsDataSource.getAllTravels(responseFetcher, tripId)
    }

    override fun getAllTravelsWithLegs(
        responseFetcher: ResponseFetcher,
        tripId: String?
    ): Single<List<Travel>> {
        return awsDataSource.getAllTravelsWithLegs(responseFetcher, tripId)
    }

    fun getTravel(
        responseFetcher: ResponseFetcher,
        tripId: String?,
        travelId: String
    ): Maybe<Travel> {
        // The single list is flattened into separate travels, and the first one whose id equals
        // travelId is emitted. The Maybe completes empty when no travel matches, and an error from
        // the list fetch is passed through.
        return getAllTravelsWithLegs(responseFetcher, tripId)
            .toObservable()
            .flatMapIterable { it }
            .filter { travelId == it.id }
            .firstElement()
    }

    override fun addTravels(travels: List<Travel>): Completable {
        return awsDataSource.addTravels(travels)
    }

    override fun deleteTravel(travel: Travel): Completable {
        return awsDataSource.deleteTravel(travel)
    }

    override fun updateTravel(travel: Travel): Completable {
        return awsDataSource.updateTravel(travel)
    }

    override fun addEmptyTravels(tripId: String): Completable {
        return awsDataSource.addEmptyTravels(tripId)
    }

    override fun bulkAddTravels(travels: List<Travel>): Completable {
        return awsDataSource.bulkAddTravels(travels)
    }

    override fun migrateTravels(trip: Trip): Completable {
        return awsDataSource.migrateTravels(trip)
    }
}
