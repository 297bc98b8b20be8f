/*
 * Fetches localized configuration entries from AWS AppSync and maps them to Configuration models.
 * No dispatcher is switched here, so the query runs in the caller's coroutine context.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.GetConfigurationsQuery
import com.apollographql.apollo.fetcher.ResponseFetcher
import nl.obrorex.lornezo.data.source.configuration.Configuration
import nl.obrorex.lornezo.data.source.configuration.ConfigurationDataSource
import nl.obrorex.lornezo.utils.network.toDeferred

class ConfigurationAwsDataSource(
    private val awsAppSyncClient: AWSAppSyncClient
) : ConfigurationDataSource {

    override suspend fun getConfigurations(
        requestLanguage: String,
        responseFetcher: ResponseFetcher
    ): List<Configuration>? {
        val response = awsAppSyncClient
            .query(
                GetConfigurationsQuery.builder()
                    .key("MESSAGE")
                    .requestLanguage(requestLanguage)
                    .build()
            )
            .responseFetcher(responseFetcher)
            .toDeferred()

        // This yields null when any level of the response is missing, so an empty list means the
        // server returned no entries.
        return response.data()
            ?.configurations
            ?.configurations()
            ?.map { Configuration(it) }
    }
}
