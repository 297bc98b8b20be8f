/*
 * Declares loading a booking list starting from an optional from value, network-first unless
 * another fetcher is passed.
 */
package nl.obrorex.lornezo.data.source.booking

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

interface BookingDataSource {
    suspend fun getBookingList(from: String?, fetcher: ResponseFetcher = AppSyncResponseFetchers.NETWORK_FIRST): BookingResult?
}
