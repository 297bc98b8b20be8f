/*
 * Wraps the FaqRepository lookups that return FAQ content and fixes the AppSync cache-first fetch
 * policy on each of them; only invoke lets the caller pass a different fetcher. The suspend
 * functions await the repository's reactive result and return its value directly. The other
 * functions hand the repository's Single back unchanged.
 */
package nl.obrorex.lornezo.ui.faq.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Single

import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.repository.FaqRepository
import nl.obrorex.lornezo.ui.faq.models.Faq

class GetFaqUseCase(private val faqRepository: FaqRepository) {

    /**
     * Pairs each FAQ category with a fixed id string; nothing in this class reads these ids.
     */
    enum class FaqCategoryType(val id: String) {
        RESERVATIONS("f2c6e2c4b9664e6a9a53911ca406970d"),
        PLANNING_TRIP("9ef28ad9c1bb448397da708494c3ab7f"),
        MOBILE_PASS("f64570ee0f2e4df09312052797a47886")
    }

    /**
     * Suspends until the repository's Single emits, then returns its Faq; if the Single fails, the
     * error is rethrown to the caller. Passing another fetcher overrides the cache-first default.
     */
    suspend operator fun invoke(
        faqCategoryIndex: String,
        fetcher: ResponseFetcher = AppSyncResponseFetchers.CACHE_FIRST
    ): Faq = faqRepository.getFaqByIndex(faqCategoryIndex, fetcher).await()

    suspend fun changeTravelDayFaq() =
        faqRepository.getChangeFirstTravelDayFaq(AppSyncResponseFetchers.CACHE_FIRST).await()

    /**
     * These return the Single without subscribing, so the caller chooses when to subscribe and on
     * which threads.
     */
    fun cancelTravelDayFaq(): Single<Faq> = faqRepository.getCancelTravelDayFaq(AppSyncResponseFetchers.CACHE_FIRST)
    fun inboundOutboundFaq(): Single<Faq> = faqRepository.inboundOutboundFaq(AppSyncResponseFetchers.CACHE_FIRST)
    fun paperPassStartDateFaq(): Single<Faq> = faqRepository.paperPassStartDateFaq(AppSyncResponseFetchers.CACHE_FIRST)
    fun paperPassCoverNumberFaq(): Single<Faq> = faqRepository.paperPassCoverNumberFaq(AppSyncResponseFetchers.CACHE_FIRST)
    fun whyCantSeeBookingFaq(): Single<Faq> = faqRepository.bookingReservationCantSeeFaq(AppSyncResponseFetchers.CACHE_FIRST)

    suspend fun whyAppNeedsPassportNumber() =
        faqRepository.whyAppNeedsPassportNumber(AppSyncResponseFetchers.CACHE_FIRST).await()

    companion object
}
