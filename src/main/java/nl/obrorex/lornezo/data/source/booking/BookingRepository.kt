/*
 * Forwards booking list and attachment requests unchanged to the AWS data source. getBookingList
 * inherits the interface's network-first default fetcher, while getAttachments needs a fetcher
 * passed in.
 */
package nl.obrorex.lornezo.data.source.booking

import com.apollographql.apollo.fetcher.ResponseFetcher

import nl.obrorex.lornezo.data.source.aws.BookingAwsDataSource

class BookingRepository(
        private val awsDataSource: BookingAwsDataSource
) : BookingDataSource {

    suspend fun getAttachments(bookingId: String?, fetcher: ResponseFetcher): List<BookingAttachment> {
        return awsDataSource.getAttachments(bookingId, fetcher)
    }

    override suspend fun getBookingList(from: String?, fetcher: ResponseFetcher): BookingResult? {
        return awsDataSource.getBookingList(from, fetcher)
    }
}
