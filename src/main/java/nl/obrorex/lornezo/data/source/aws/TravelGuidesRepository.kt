/*
 * Passes green-route requests straight through to TravelGuidesAwsDataSource, adding no caching or
 * error handling of its own.
 */
package nl.obrorex.lornezo.data.source.aws

import com.apollographql.apollo.fetcher.ResponseFetcher
import nl.obrorex.lornezo.data.source.greenroute.GuideRoute

class TravelGuidesRepository(private val awsDataSource: TravelGuidesAwsDataSource) {
    suspend fun getAllGreenRoutes(fetcher: ResponseFetcher): List<GuideRoute> {
        return awsDataSource.getAllGreenRoutes(fetcher)
    }
}
