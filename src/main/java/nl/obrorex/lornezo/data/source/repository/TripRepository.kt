/*
 * Passes trip create, read, update, delete and migration calls straight to TripAwsDataSource and
 * returns its Rx types unchanged. Unlike the other repositories, it implements no data source
 * interface, so its methods are fixed to this AWS source.
 */
package nl.obrorex.lornezo.data.source.repository

import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Completable
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.aws.TripAwsDataSource
import nl.obrorex.lornezo.ui.mytrip.model.Trip

class TripRepository(private val awsDataSource: TripAwsDataSource) {
    fun addTrip(trip: Trip): Completable {
        return awsDataSource.addTrip(trip)
    }

    fun deleteTrip(trip: Trip): Completable {
        return awsDataSource.deleteTrip(trip)
    }

    /**
     * The ResponseFetcher is handed on as given, so the caller decides whether results come from
     * the Apollo cache or the network.
     */
    fun getAllTrips(responseFetcher: ResponseFetcher): Single<List<Trip>> {
        return awsDataSource.getAllTrips(responseFetcher)
    }

    fun getTripById(responseFetcher: ResponseFetcher, tripId: String): Single<Trip> {
        return awsDataSource.getTripById(responseFetcher, tripId)
    }

    fun migrateTrips(): Completable {
        return awsDataSource.migrateTrips()
    }

    fun updateTrip(trip: Trip): Completable {
        return awsDataSource.updateTrip(trip)
    }
}
