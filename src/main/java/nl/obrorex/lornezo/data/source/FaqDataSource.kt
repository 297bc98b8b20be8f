/*
 * Declares FAQ lookups, each returning an Rx Single and taking an Apollo ResponseFetcher that
 * chooses how the GraphQL request uses cache and network.
 */
package nl.obrorex.lornezo.data.source

import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Single
import nl.obrorex.lornezo.ui.faq.models.Faq

interface FaqDataSource {

    /**
     * Looks up one FAQ by a String index; the topic-specific calls below take no key and each
     * return a single FAQ.
     */
    fun getFaqByIndex(index: String, responseFetcher: ResponseFetcher): Single<Faq>
    fun getAllFaqs(responseFetcher: ResponseFetcher): Single<List<Faq>>

    fun getAllFaqsWithGroupName(groupName: String, responseFetcher: ResponseFetcher): Single<List<Faq>>
    fun getAllFaqsWithCategoryId(categoryId: String, responseFetcher: ResponseFetcher): Single<List<Faq>>
    fun inboundOutboundFaq(responseFetcher: ResponseFetcher): Single<Faq>
    fun whyAppNeedsPassportNumber(responseFetcher: ResponseFetcher): Single<Faq>
    fun paperPassStartDateFaq(responseFetcher: ResponseFetcher): Single<Faq>
    fun getChangeFirstTravelDayFaq(responseFetcher: ResponseFetcher): Single<Faq>
    fun paperPassCoverNumberFaq(responseFetcher: ResponseFetcher): Single<Faq>
    fun getCancelTravelDayFaq(responseFetcher: ResponseFetcher): Single<Faq>
    fun bookingReservationCantSeeFaq(responseFetcher: ResponseFetcher): Single<Faq>

}
