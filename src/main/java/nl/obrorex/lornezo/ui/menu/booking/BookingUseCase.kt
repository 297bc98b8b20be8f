/*
 * Loads all bookings page by page from the repository, rewrites some statuses locally, and fetches
 * a booking's attachments network-first. Both public suspend functions turn failures into one of
 * the two BookingExceptions. They pick NoNetworkException when the device reports no connection
 * and GeneralException otherwise, so callers handle only those two cases.
 */
package nl.obrorex.lornezo.ui.menu.booking

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.exception.ApolloException
import nl.obrorex.lornezo.data.source.booking.Booking
import nl.obrorex.lornezo.data.source.booking.BookingAttachment
import nl.obrorex.lornezo.data.source.booking.BookingRepository
import nl.obrorex.lornezo.data.source.booking.BookingResult
import nl.obrorex.lornezo.data.source.booking.BookingStatus
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

class BookingUseCase(
    private val bookingRepository: BookingRepository,
    private val networkUtils: NetworkUtils,
    private val generalPreferencesManager: GeneralPreferencesManager
) {

    sealed class BookingExceptions : Exception() {
        object GeneralException : BookingExceptions()
        object NoNetworkException : BookingExceptions()
    }

    suspend fun loadAllBookings(): List<Booking> {
        val bookings = mutableListOf<Booking>()
        // Null before the first request, so the first page is requested with a null cursor;
        // afterwards it holds the last page, whose nextFrom drives the next request.
        var bookingResult: BookingResult? = null
        return try {
            do {
                bookingResult = bookingRepository.getBookingList(bookingResult?.nextFrom)
                bookingResult?.bookings?.let {
                    val list = locallyTranslateSpecialConditionsInBookingStatuses(it)
                    bookings.addAll(list)
                }
            } while ((bookingResult?.nextFrom?.length ?: 0) > 0)
            bookings
        } catch (e: ApolloException) {
            throw BookingExceptions.NoNetworkException
        } catch (e: Exception) {
            if (!networkUtils.isConnected())
                throw BookingExceptions.NoNetworkException
            else
                throw BookingExceptions.GeneralException
        }
    }

    /**
     * Returns new copies in the same order. Branches are tried top to bottom, so a Booked ES
     * booking becomes BookedEuroStar even without a ticketId. trainType matches
     * case-insensitively, and a null trainType never matches.
     */
    private fun locallyTranslateSpecialConditionsInBookingStatuses(bookings: List<Booking>): List<Booking> {
        val mappedBookings = ArrayList<Booking>(bookings.size)
        for (b in bookings) {
            val status = when {
                b.trainType?.uppercase().equals("ES") && b.bookingStatus == BookingStatus.TicketPending -> BookingStatus.TicketPendingEuroStar

                b.trainType?.uppercase().equals("ES") && b.bookingStatus == BookingStatus.Booked -> BookingStatus.BookedEuroStar

                // A Booked booking that is not a paper ticket and has a null or empty ticketId is
                // shown as TicketPending; with a ticketId it stays Booked.
                b.isPaperTicket.not() && b.bookingStatus == BookingStatus.Booked -> {
                    //If this is found to be true then set status to TicketPending
                    if (b.ticketId.isNullOrEmpty()) BookingStatus.TicketPending
                    else
                        if (b.bookingStatus == BookingStatus.PreReservation) BookingStatus.BookingErrorPaymentNotConfirmed else b.bookingStatus
                }

                b.bookingStatus == BookingStatus.PreReservation -> BookingStatus.BookingErrorPaymentNotConfirmed

                else -> b.bookingStatus
            }
            mappedBookings.add(b.copy(bookingStatus = status))
        }
        return mappedBookings
    }

    suspend fun loadAttachments(vendorId: String?): List<BookingAttachment> {
        return try {
            // NETWORK_FIRST makes AppSync try the server before any cache; unlike loadAllBookings,
            // an ApolloException here is also classified by connectivity.
            bookingRepository.getAttachments(vendorId, AppSyncResponseFetchers.NETWORK_FIRST)
        } catch (e: Exception) {
            if (!networkUtils.isConnected())
                throw BookingExceptions.NoNetworkException
            else
                throw BookingExceptions.GeneralException
        }
    }
}
