/*
 * Fetches FAQ entries from AppSync and narrows them by group name, category id, search term or
 * index. Every public query goes through getAllFaqs, which walks all result pages through
 * getPageAndNext and createAllFaqsObservable and flattens them into one list of Faq. Each
 * subscription starts the whole paged download again, because the Observable.create body only
 * enqueues the query when subscribed. FaqListener turns a single AppSync callback into one emitted
 * page followed by completion, or into an error.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.GetAllFaqsQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.FaqDataSource
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.ui.faq.models.Faq

/**
 * Implements FaqDataSource by connecting to the AWS AppSync database.
 */
class FaqAwsDataSource constructor(private var awsAppSyncClient: AWSAppSyncClient) : FaqDataSource {

    /**
     * Collects every page into a list first, so downstream sees one emission holding FAQs from all
     * pages in server order.
     */
    override fun getAllFaqs(responseFetcher: ResponseFetcher): Single<List<Faq>> {
        val allFaqsObservable = getPageAndNext(responseFetcher, 0).toList()

        // Pages whose faqs() is null are dropped by mapNotNull, so an empty or missing page adds
        // nothing instead of failing.
        return allFaqsObservable.map { faqs ->
            faqs.mapNotNull { it?.faqs()?.map { faq -> Faq(faq) } }
                .flatten()
        }
    }

    /**
     * The list is wrapped and then flattened to single Faq items so they can be filtered one by
     * one. The group name is compared with category.name ignoring case, so "Tickets" matches
     * "tickets".
     */
    override fun getAllFaqsWithGroupName(groupName: String, responseFetcher: ResponseFetcher): Single<List<Faq>> =
        getAllFaqs(responseFetcher)
            .flattenAsObservable { faqList -> listOf(faqList) }
            .flatMapIterable { it }
            .filter { groupName.equals(it.category.name, true) }.toList()

    override fun getAllFaqsWithCategoryId(categoryId: String, responseFetcher: ResponseFetcher): Single<List<Faq>> =
        getAllFaqs(responseFetcher)
            .flattenAsObservable { faqList -> listOf(faqList) }
            .flatMapIterable { it }
            .filter { faq -> faq.isCategory(categoryId) }.toList()

    /**
     * Not part of FaqDataSource, so it can only be reached through this concrete class.
     */
    fun getAllFaqsWithSearchTerm(searchTerm: String, responseFetcher: ResponseFetcher): Single<List<Faq>> =
        getAllFaqs(responseFetcher)
            .flattenAsObservable { faqList -> listOf(faqList) }
            .flatMapIterable { it }
            .filter { faq -> faq.contains(searchTerm) }.toList()

    /**
     * firstOrError emits the first FAQ whose index matches exactly, or fails with
     * NoSuchElementException when none matches.
     */
    override fun getFaqByIndex(index: String, responseFetcher: ResponseFetcher): Single<Faq> =
        getAllFaqs(responseFetcher)
            .flattenAsObservable { faqList -> listOf(faqList) }
            .flatMapIterable { it }
            .filter { faq -> index == faq.index }.firstOrError()

    override fun getChangeFirstTravelDayFaq(responseFetcher: ResponseFetcher): Single<Faq> =
        getFaqByIndex("can-i-change-my-first-travel-day-after-setting-it", responseFetcher)

    override fun getCancelTravelDayFaq(responseFetcher: ResponseFetcher): Single<Faq> =
        getFaqByIndex("can-i-switch-or-cancel-a-travel-day-after-ive-used-it", responseFetcher)

    override fun inboundOutboundFaq(responseFetcher: ResponseFetcher) =
        getFaqByIndex("confirmation-of-inbound-outbound", responseFetcher)

    override fun paperPassStartDateFaq(responseFetcher: ResponseFetcher) =
        getFaqByIndex("paperpass-start-date", responseFetcher)

    override fun paperPassCoverNumberFaq(responseFetcher: ResponseFetcher) =
        getFaqByIndex("paperpass-where-to-find-it", responseFetcher)

    override fun whyAppNeedsPassportNumber(responseFetcher: ResponseFetcher) =
        getFaqByIndex("why-do-i-need-to-give-my-passport-or-national-id-number", responseFetcher)

    override fun bookingReservationCantSeeFaq(responseFetcher: ResponseFetcher) =
        getFaqByIndex("why-cant-i-see-my-booked-seat-reservation", responseFetcher)

    // Fetches a page and keeps following nextFrom until it is missing or 0
    private fun getPageAndNext(
        fetcher: ResponseFetcher,
        from: Int
    ): Observable<GetAllFaqsQuery.GetAllFaqs?> = createAllFaqsObservable(fetcher, from).concatMap {
        // A null page or a missing nextFrom counts as 0, which ends the chain. For example,
        // nextFrom values of 100 and then 0 give two requests, from 0 and from 100.
        when (val next = it?.nextFrom() ?: 0) {
            0 -> Observable.just(it)
            else -> {
                // concatWith only subscribes to the next page after this one is emitted, so
                // requests run one after another and pages stay in order.
                Observable.just(it).concatWith(getPageAndNext(fetcher, next))
            }
        }
    }

    private fun createAllFaqsObservable(fetcher: ResponseFetcher, from: Int): Observable<GetAllFaqsQuery.GetAllFaqs> =
        Observable.create<GetAllFaqsQuery.GetAllFaqs> {
            // The language is fixed to English and each page asks for at most 100 items, starting
            // at the given offset.
            val query = GetAllFaqsQuery.builder().requestLanguage("en")
                .limit(100).nextFrom(from).build()

            awsAppSyncClient.query(query).responseFetcher(fetcher).enqueue(FaqListener(it))
        }

    class FaqListener(private val emitter: ObservableEmitter<GetAllFaqsQuery.GetAllFaqs>) :
        GraphQLCall.Callback<GetAllFaqsQuery.Data>() {

        override fun onResponse(response: Response<GetAllFaqsQuery.Data>) {

            // Data with errors and a missing payload both end in the same NoDataException, so
            // callers cannot tell them apart.
            response.data()?.getAllFaqs()?.let {
                if (!response.hasErrors()) {
                    emitter.onNext(it)
                    emitter.onComplete()
                } else {
                    if (!emitter.isDisposed) emitter.onError(NoDataException("No FAQs found."))
                }

            } ?: run {
                if (!emitter.isDisposed) emitter.onError(
                    NoDataException("No FAQs found.")
                )
            }
        }

        /**
         * Network or parsing failures are passed on unchanged as the ApolloException.
         */
        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }

    companion object {

    }
}
