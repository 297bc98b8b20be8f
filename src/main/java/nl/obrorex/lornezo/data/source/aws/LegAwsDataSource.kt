/*
 * Reads all legs of a trip from the AppSync cache only, paging through GetAllTravelLegsQuery with
 * a string cursor that starts at null. Each page request is chained after the previous one until a
 * page lacks tripLegs or a next cursor. The legs of all pages are then flattened into Leg objects.
 * A page without data ends the load with an empty list instead of an error.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.mivovex.GetAllTravelLegsQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.ui.mytrip.model.Leg

/**  Leg data source using AWS fetchers */
class LegAwsDataSource(private val awsAppSyncClient: AWSAppSyncClient) {

    /**
     * onErrorResumeNext covers the whole chain, so a NoDataException on any page, including a
     * later one, discards the pages already read and yields an empty list. ApolloException and
     * other errors still reach the caller.
     */
    private fun getAllLegs(tripId: String): Single<List<Leg>> =
            getPageAndNext(AppSyncResponseFetchers.CACHE_ONLY, tripId, null)
                    .toList()
                    .map {
                        // Pages whose tripLegs or legs are null are skipped rather than failing
                        // the load.
                        it.mapNotNull { tripLegsData ->
                            tripLegsData?.tripLegs?.legs()?.map(::Leg)
                        }.flatten()
                    }
                    .onErrorResumeNext {
                        when (it) {
                            is NoDataException -> Single.just(emptyList())
                            else -> Single.error(it)
                        }

                    }

    private fun getPageAndNext(fetcher: ResponseFetcher, tripId: String, from: String?): Observable<GetAllTravelLegsQuery.Data> {
        return createAllLegsObservable(fetcher, tripId, from).concatMap {
            val nextFrom = it.tripLegs?.nextFrom()
            // For example, the first request runs from null and the page answers nextFrom "a1", so
            // a second request runs with "a1". A page answering null ends the sequence.
            if (it.tripLegs == null || nextFrom == null)
                Observable.just(it)
            else
                Observable.just(it).concatWith(getPageAndNext(fetcher, tripId, nextFrom))
        }
    }

    private fun createAllLegsObservable(fetcher: ResponseFetcher, tripId: String, from: String?): Observable<GetAllTravelLegsQuery.Data> {
        return Observable.create { emitter: ObservableEmitter<GetAllTravelLegsQuery.Data> ->
            val query = GetAllTravelLegsQuery
                    .builder()
                    .tripId(tripId)
                    .limit(100)
                    .nextFrom(from)
                    .build()

            awsAppSyncClient.query(query)
                    .responseFetcher(fetcher)
                    .enqueue(AllLegsListener(emitter))
        }
    }

    fun getAllTripLegs(tripId: String): Single<List<Leg>> = getAllLegs(tripId)

    class AllLegsListener(private val emitter: ObservableEmitter<GetAllTravelLegsQuery.Data>) :
            GraphQLCall.Callback<GetAllTravelLegsQuery.Data>() {

        override fun onResponse(response: Response<GetAllTravelLegsQuery.Data>) {
            // Missing data is signalled as NoDataException so that getAllLegs can turn it into an
            // empty list.
            response.data()?.let {
                emitter.onNext(it)
                emitter.onComplete()
            } ?: run {
                if (!emitter.isDisposed) emitter.onError(NoDataException("No legs found."))
            }
        }

        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }

    companion object

}
