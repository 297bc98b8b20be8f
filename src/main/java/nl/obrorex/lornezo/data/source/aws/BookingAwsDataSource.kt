/*
 * Loads the signed-in user's reservations and their attachments from AWS AppSync for
 * BookingDataSource. Each method builds a GraphQL query keyed by the Cognito user id and applies
 * the caller's ResponseFetcher as the fetch policy. It then suspends on toDeferred on the IO
 * dispatcher and maps the raw query types into Booking and BookingAttachment models.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.GetMyAccountUserReservationAttachmentsQuery
import com.mivovex.GetMyAccountUserReservationsQuery
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.source.booking.Booking
import nl.obrorex.lornezo.data.source.booking.BookingAttachment
import nl.obrorex.lornezo.data.source.booking.BookingDataSource
import nl.obrorex.lornezo.data.source.booking.BookingResult
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.network.toDeferred

class BookingAwsDataSource(
    private val dispatcherProvider: DispatcherProvider,
    private val cognitoAuthenticator: CognitoAuthenticator,
    private val awsAppSyncClient: AWSAppSyncClient
) : BookingDataSource {

    override suspend fun getBookingList(nextFrom: String?, responseFetcher: ResponseFetcher): BookingResult? =
        withContext(dispatcherProvider.io) {

            val response = awsAppSyncClient
                .query(
                    GetMyAccountUserReservationsQuery
                        .builder()
                        .userId(cognitoAuthenticator.myAccountCognito.userId ?: "")
                        .nextFrom(nextFrom)
                        .build()
                )
                .responseFetcher(responseFetcher)
                .toDeferred()

            // The whole call returns null when the response has no data or no reservation list,
            // which callers can tell apart from an empty list.
            val reservationList = response.data()?.myAccountUserReservations ?: return@withContext null
            // A reservation list whose reservations are null yields a BookingResult with no
            // bookings rather than null.
            val bookings = reservationList.reservations()?.map { Booking(it) } ?: emptyList()
            BookingResult(bookings)
        }

    suspend fun getAttachments(attachmentId: String?, responseFetcher: ResponseFetcher): List<BookingAttachment> =
        withContext(dispatcherProvider.io) {

            val response = awsAppSyncClient
                .query(
                    GetMyAccountUserReservationAttachmentsQuery
                        .builder()
                        .userId(cognitoAuthenticator.myAccountCognito.userId ?: "")
                        .attachmentId(attachmentId)
                        .build()
                )
                .responseFetcher(responseFetcher)
                .toDeferred()

            // Unlike getBookingList this never returns null, because orEmpty turns missing data or
            // attachments into an empty list.
            response.data()
                ?.myAccountUserReservationAttachments
                .orEmpty()
                .map { BookingAttachment(it) }
        }
}
