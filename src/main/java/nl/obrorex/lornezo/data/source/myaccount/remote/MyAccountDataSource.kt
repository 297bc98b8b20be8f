package nl.obrorex.lornezo.data.source.myaccount.remote

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

/**
 * getUser defaults to CACHE_FIRST and may return a cached user; pass another fetcher to get fresh
 * data.
 */
interface MyAccountDataSource {
    /**
     * Fetches the user info.
     *
     * @param fetcher A response fetcher to use for the operation.
     * @return The user info.
     */
    suspend fun getUser(fetcher: ResponseFetcher? = AppSyncResponseFetchers.CACHE_FIRST): MyAccountUserModel?
}
