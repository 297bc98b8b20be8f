/*
 * Finds the earliest date, from today on, on which two or more cached tickets fall on checked-in
 * trip days, and reports those tickets. invoke runs on the IO dispatcher and reads every mobile
 * pass ref and its pass from the cache only. It loads each ref's trip, builds one bundle per
 * ticket on a checked-in day, and groups the bundles by ticket date. If that earliest date is
 * today the result is TodayTickets, otherwise FutureTickets. With no such date, or on any error,
 * the result is NoGroupTickets.
 */
package nl.obrorex.lornezo.ui.mypass.domain.usecase

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.data.source.models.getTicketForDate
import nl.obrorex.lornezo.data.source.models.hasActiveTickets
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.isAfterInclusive
import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate

class GetGroupTicketsUsecase(
    private val passRepository: PassRepository,
    private val passRefRepository: PassRefRepository,
    private val getFullTripUseCase: GetFullTripUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    class GroupTicketInfo(
        val passId: String,
        val tripId: String,
        val ticketId: Int,
    )

    /**
     * Every subclass carries the tickets of at most one date. NoGroupTickets always carries an
     * empty list.
     */
    sealed class GroupTicketsResult(val groupTicketInfo: List<GroupTicketInfo>) {
        class NoGroupTickets : GroupTicketsResult(listOf())
        class TodayTickets(checkedInTickets: List<GroupTicketInfo>) : GroupTicketsResult(checkedInTickets)
        class FutureTickets(checkedInTickets: List<GroupTicketInfo>) : GroupTicketsResult(checkedInTickets)
    }

    /**
     * Ties one ticket to the pass and trip of its pass ref. A pass with tickets on several
     * checked-in days yields several bundles.
     */
    private class PassTripTicketBundle(
        val passId: String,
        val tripId: String,
        val activeCheckedInTicket: Ticket,
    )

    /**
     * Used only to count tickets per date, so that dates holding a single ticket can be dropped.
     */
    private class DateTicketCountBundle(
        val date: LocalDate,
        val ticketsCount: Int,
    )

    suspend operator fun invoke(): GroupTicketsResult = withContext(dispatcherProvider.io) {
        try {
            val today = LocalDate.now()

            val localFetcher: ResponseFetcher = AppSyncResponseFetchers.CACHE_ONLY

            // Tickets on checked-in days from today on, for cached passes that still have active tickets
            val ticketBundles = passRepository
                .let {
                    // The !! throws on a null result. The outer catch turns that into
                    // NoGroupTickets.
                    val mobPassRefs = passRefRepository.getAllMobilePassRef(localFetcher).await()!!
                    mobPassRefs.map { passRef: PassRef ->
                        try {
                            // If a pass fails to load from the cache, it becomes null and is
                            // skipped, and the other refs still count. A failing trip load below
                            // is not caught here and ends the whole call.
                            passRepository.getPass(passRef.passId, DataFetcher.CACHE_ONLY).await()
                        } catch (e: Exception) {
                            null
                        }?.takeIf { it.hasActiveTickets() }?.let { pass ->
                            val trip = getFullTripUseCase.execute(passRef.tripId).await()
                            // isAfterInclusive keeps today itself, so a ticket dated today can
                            // still count.
                            val todayOrAfterDates = trip.getCheckedInDays().map { it.date }.filter { it.isAfterInclusive(today) }
                            todayOrAfterDates
                                .mapNotNull { pass.getTicketForDate(it) }
                                .map {
                                    PassTripTicketBundle(
                                        passId = passRef.passId,
                                        tripId = passRef.tripId,
                                        activeCheckedInTicket = it,
                                    )
                                }
                        }
                    }
                }
                .filterNotNull()
                .flatten()

            // Worked example: bundles dated 5, 5, 7 and 8 May give counts 2, 2 and 1. The filter
            // leaves 5 and 7 May, and sorting puts 5 May first. If a ticket date is null, date!!
            // throws into the outer catch.
            return@withContext ticketBundles
                .groupBy { it.activeCheckedInTicket.date }
                .map { (date, tickets) ->
                    DateTicketCountBundle(
                        date = date!!,
                        ticketsCount = tickets.size,
                    )
                }
                .filter { it.ticketsCount > 1 }
                .sortedBy { it.date }
                .run {
                    if (isEmpty()) {
                        GroupTicketsResult.NoGroupTickets()
                    } else {
                        map { it.date }
                            .first()
                            .let { earliestTicketDate ->
                                ticketBundles
                                    .run {
                                        // The full bundle list is filtered again because the count
                                        // bundles keep no ticket references.
                                        filter { it.activeCheckedInTicket.date == earliestTicketDate }.let { tickets ->
                                            if (earliestTicketDate == today) {
                                                // today was fixed once at the start, so every
                                                // comparison in the call uses the same date.
                                                GroupTicketsResult.TodayTickets(mapToMultipleTicketsResult(tickets))
                                            } else {
                                                GroupTicketsResult.FutureTickets(mapToMultipleTicketsResult(tickets))
                                            }
                                        }
                                    }
                            }
                    }
                }
        } catch (exception: Throwable) {
            // Logs the failure, whether from a !! check or a repository call, and the method then
            // reports no group tickets.
            Logger.e("Couldn't check if there are Group Tickets ", exception)
            GroupTicketsResult.NoGroupTickets()
        }
    }

    /**
     * Keeps the order of the input list and copies each bundle's pass, trip and ticket ids.
     */
    private fun mapToMultipleTicketsResult(list: List<PassTripTicketBundle>) =
        list.map {
            GroupTicketInfo(
                passId = it.passId,
                tripId = it.tripId,
                ticketId = it.activeCheckedInTicket.ticketId,
            )
        }
}
