/*
 * Configuration repository that forwards language and fetcher unchanged to the AWS data source;
 * the interface's network-only default still applies when callers omit the fetcher.
 */
package nl.obrorex.lornezo.data.source.configuration

import com.apollographql.apollo.fetcher.ResponseFetcher
import nl.obrorex.lornezo.data.source.aws.ConfigurationAwsDataSource

class ConfigurationRepository(
    private val dataSource: ConfigurationAwsDataSource
) : ConfigurationDataSource {

    override suspend fun getConfigurations(
        language: String,
        fetcher: ResponseFetcher
    ) = dataSource.getConfigurations(language, fetcher)
}
