/*
 * Contract for loading configuration entries in a language; callers that pass no fetcher get
 * AppSync's network-only fetcher.
 */
package nl.obrorex.lornezo.data.source.configuration

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

interface ConfigurationDataSource {

    suspend fun getConfigurations(
        language: String,
        fetcher: ResponseFetcher = AppSyncResponseFetchers.NETWORK_ONLY
    ): List<Configuration>?
}
