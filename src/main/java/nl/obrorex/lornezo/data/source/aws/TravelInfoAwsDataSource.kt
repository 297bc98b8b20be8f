/*
 * Loads every travel info service from an AppSync GraphQL API page by page and turns them into
 * TravelInfo models. getPageAndNext chains one query Observable per page, each built by
 * createAllTisObservable and fed by an AllTisListener, until the server reports a nextFrom of 0;
 * getAllTravelInfo then gathers all pages into one list.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.GetAllTISQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.TravelInfoDataSource
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.ui.travelinfo.models.TravelInfo
import nl.obrorex.lornezo.utils.language.LanguageUtils

class TravelInfoAwsDataSource(private val awsAppSyncClient: AWSAppSyncClient, private val variantConfigs: VariantConfigs) :
    TravelInfoDataSource {

    override fun getAllTravelInfo(responseFetcher: ResponseFetcher): Single<List<TravelInfo>>{
        // Paging starts at 0 and pages arrive in request order, so toList keeps them first to
        // last; each page's services become TravelInfo and the per-page lists are flattened, so
        // pages of 100 and 40 give one list of 140.
        return getPageAndNext(responseFetcher, 0).toList().map{
            it.mapNotNull { it?.travelInfoServices()?.map { travelInfoService -> TravelInfo(travelInfoService!!) } }.flatten()
        }
    }

    private fun createAllTisObservable(responseFetcher: ResponseFetcher, nextFrom: Int): Observable<GetAllTISQuery.GetAllTravelInfoService> {
        // Each subscription sends a new query with the current language, the isDeuApp flag and a
        // page size of 100 starting at nextFrom.
        return Observable.create<GetAllTISQuery.GetAllTravelInfoService> { emitter ->
            val allTISListener = AllTisListener(emitter)

            val getAllTISQueryBuilder = GetAllTISQuery.builder()
                .requestLanguage(LanguageUtils.getCurrentLanguage())
                .deu(variantConfigs.isDeuApp)
                    .limit(100)
                    .nextFrom(nextFrom)


            awsAppSyncClient.query(getAllTISQueryBuilder.build())
                .responseFetcher(responseFetcher)
                .enqueue(allTISListener)
        }
    }

    // Fetches a page and keeps fetching following pages until nextFrom is 0
    private fun getPageAndNext(fetcher: ResponseFetcher, nextFrom: Int): Observable<GetAllTISQuery.GetAllTravelInfoService> {
        var travelInfoQuery = createAllTisObservable(fetcher, nextFrom)
        return travelInfoQuery.concatMap { response ->
            val nextFrom = response.nextFrom() ?: 0
            if (nextFrom == 0)
                Observable.just(response)
            else {
                Observable.just(response).concatWith(getPageAndNext(fetcher, nextFrom))
            }
        }
    }

    companion object {
    }


    /**
     * A page with data is emitted once and the stream completes, a reply without data fails with
     * NoDataException, and a transport failure forwards the ApolloException.
     */
    class AllTisListener(private val emitter: ObservableEmitter<GetAllTISQuery.GetAllTravelInfoService>) :
        GraphQLCall.Callback<GetAllTISQuery.Data>() {
        override fun onResponse(response: Response<GetAllTISQuery.Data>) {
            val dataResponse = response.data()
            val getAllTravelInfoService = dataResponse?.allTravelInfoService

            if (dataResponse == null || getAllTravelInfoService == null) {
                if (!emitter.isDisposed) {
                    emitter.onError(NoDataException("No travelInfoServices found."))
                }
            } else {
                emitter.onNext(getAllTravelInfoService)
                emitter.onComplete()
            }
        }

        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }


}
