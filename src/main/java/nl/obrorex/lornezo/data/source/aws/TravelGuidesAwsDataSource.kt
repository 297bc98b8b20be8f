/*
 * Collects all green routes from AppSync by requesting pages of PAGE_SIZE and following the
 * nextFrom value each page returns until it is null or zero. The caller's fetcher is passed to
 * every page request, and the work runs on the IO dispatcher.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.GetAllDeuGreenRoutesQuery
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.data.source.greenroute.GuideRoute
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.language.LanguageUtils
import nl.obrorex.lornezo.utils.network.toDeferred

class TravelGuidesAwsDataSource(private val dispatcherProvider: DispatcherProvider,
                                private val awsAppSyncClient: AWSAppSyncClient

) {

    companion object {
        private const val PAGE_SIZE = 100
    }
    suspend fun getAllGreenRoutes(fetcher: ResponseFetcher): List<GuideRoute> = withContext(dispatcherProvider.io){
        val result = mutableListOf<GuideRoute>()

        // Paging starts at offset 0. A null page, from missing response data, ends the loop with
        // whatever was gathered so far.
        var nextBatch = getGreenRoutes(from = 0, fetcher = fetcher)
        while(nextBatch != null) {
            // Every route in a page must be non-null, since the !! throws NullPointerException
            // otherwise.
            nextBatch.greenRoutes()?.let { innerResult ->
                result.addAll(innerResult.map {GuideRoute(it!!)})
            }

            // A null or zero nextFrom marks the last page. For example, nextFrom 100 instead
            // requests the next page starting at 100.
            if((nextBatch.nextFrom() ?: 0) == 0) {
                return@withContext result
            }
            nextBatch = getGreenRoutes(from = nextBatch.nextFrom() ?: 0, fetcher = fetcher)

        }
        return@withContext result
    }

    private suspend fun getGreenRoutes(from: Int, fetcher: ResponseFetcher): GetAllDeuGreenRoutesQuery.GetAllDeuGreenRoutes? {
        return awsAppSyncClient
            .query(GetAllDeuGreenRoutesQuery
                .builder()
                .limit(PAGE_SIZE)
                .nextFrom(from)
                .requestLanguage(LanguageUtils.getCurrentLanguage())
                .build())
            .responseFetcher(fetcher)
            .toDeferred().let { response ->
                response.data()?.allDeuGreenRoutes
            }
    }



}
