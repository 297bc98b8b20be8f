/*
 * Reads overcast benefits and their locations from an AppSync GraphQL API as RxJava streams, and
 * also queries one benefit id against a pass cover. getAllOvercastBenefits drives the paging.
 * getPageAndNext chains one createAllOvercastBenefitObservable query per page, and an
 * AllOvercastBenefitListener answers each one by emitting that page and completing. The pages are
 * then collected, filtered by app flag and converted to OvercastBenefit, and
 * getAllOvercastLocation builds on that result. Every query sends the current language from
 * LanguageUtils and uses the caller's ResponseFetcher.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.GetAllOvercastBenefitsQuery
import com.mivovex.GetOvercastBenefitForPassCoverQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import nl.obrorex.lornezo.aws.extensions.clearAllKeysFor
import nl.obrorex.lornezo.data.source.OvercastBenefitDataSource
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.benefits.models.OvercastLocation
import nl.obrorex.lornezo.utils.language.LanguageUtils

class OvercastBenefitAwsDataSource(
    private val awsAppSyncClient: AWSAppSyncClient
) : OvercastBenefitDataSource {

    override fun getAllOvercastBenefits(
        responseFetcher: ResponseFetcher,
        isLornezoApp: Boolean
    ): Single<List<OvercastBenefit>> {
        // The result is one list in page order. An error from any page query fails the whole
        // Single, so no partial list is returned.
        return getPageAndNext(responseFetcher, 0)
            .toList()
            .map { allOvercastBenefits: List<GetAllOvercastBenefitsQuery.GetAllOvercastBenefits> ->
                allOvercastBenefits.mapNotNull {
                    // A page whose benefits list is null adds nothing. A benefit is kept only when
                    // the flag for the running app, lornezo or interrail, is true.
                    it.benefits()?.filter { benefit ->
                        if (isLornezoApp) {
                            benefit.lornezo()
                        } else {
                            benefit.interrail()
                        }
                    }?.map { OvercastBenefit(it) }
                }.flatten()
            }
    }

    /**
     * A response whose data, result field or benefits list is null succeeds with an empty list
     * instead of an error. Only onFailure errors the Single.
     */
    fun getOvercastBenefitAvailableForPassCover(
        benefitId: String,
        passCover: String,
        responseFetcher: ResponseFetcher
    ): Single<List<OvercastBenefit>> {
        return Single.create { emitter ->
            awsAppSyncClient.query(
                GetOvercastBenefitForPassCoverQuery
                    .builder()
                    .id(benefitId)
                    .passCover(passCover)
                    .requestLanguage(LanguageUtils.getCurrentLanguage())
                    .build()
            )
                .responseFetcher(responseFetcher)
                .enqueue(object : GraphQLCall.Callback<GetOvercastBenefitForPassCoverQuery.Data>() {
                    override fun onResponse(response: Response<GetOvercastBenefitForPassCoverQuery.Data>) {
                        emitter.onSuccess(
                            response
                                .data()
                                ?.getOvercastBenefitForPassCover()
                                ?.benefits()
                                .orEmpty()
                                .map { OvercastBenefit(it) }
                        )
                    }

                    override fun onFailure(e: ApolloException) {
                        emitter.onError(e)
                    }
                })
        }
    }

    /**
     * Recursively chains page queries starting at offset nextFrom. For example, if the query at 0
     * returns nextFrom 100, that page is emitted and a query at 100 follows. concatWith subscribes
     * to the next query only after the current page is emitted, so pages keep server order.
     */
    private fun getPageAndNext(
        fetcher: ResponseFetcher,
        nextFrom: Int
    ): Observable<GetAllOvercastBenefitsQuery.GetAllOvercastBenefits> {
        return createAllOvercastBenefitObservable(fetcher, nextFrom)
            .concatMap { response ->
                when (val nextPage = response.nextFrom()) {
                    0, null -> createAllOvercastBenefitObservable(fetcher, nextFrom)
                    else -> Observable
                        .just(response)
                        .concatWith(
                            getPageAndNext(fetcher, nextPage)
                        )
                }
            }
    }

    private fun createAllOvercastBenefitObservable(
        fetcher: ResponseFetcher,
        nextFrom: Int
    ): Observable<GetAllOvercastBenefitsQuery.GetAllOvercastBenefits> {
        // Nothing is sent until subscription. Each subscription sends a new query for at most 100
        // items starting at nextFrom.
        return Observable.create { emitter ->
            val listener = AllOvercastBenefitListener(emitter)

            awsAppSyncClient.query(
                GetAllOvercastBenefitsQuery.builder()
                    .requestLanguage(LanguageUtils.getCurrentLanguage())
                    .limit(100)
                    .nextFrom(nextFrom)
                    .build()
            )
                .responseFetcher(fetcher)
                .enqueue(listener)
        }
    }

    fun clearAll(): Completable {
        // The call runs synchronously when subscribed. If clearAllKeysFor throws, create hands the
        // exception to the subscriber as an error instead of completing.
        return Completable.create { emitter ->
            awsAppSyncClient.clearAllKeysFor(QUERY_PREFIX, INSTANCE_IDENTIFIER)
            emitter.onComplete()
        }
    }

    /**
     * Each response becomes either one item followed by completion, or a NoDataException when data
     * or its getAllOvercastBenefits field is null.
     */
    class AllOvercastBenefitListener(
        private val emitter: ObservableEmitter<GetAllOvercastBenefitsQuery.GetAllOvercastBenefits>
    ) : GraphQLCall.Callback<GetAllOvercastBenefitsQuery.Data>() {
        override fun onFailure(e: ApolloException) {
            // The disposed check keeps an error for a cancelled stream from reaching RxJava's
            // global error handler.
            if (!emitter.isDisposed) emitter.onError(e)
        }

        override fun onResponse(response: Response<GetAllOvercastBenefitsQuery.Data>) {
            val allOvercastBenefits = response.data()?.getAllOvercastBenefits()

            if (allOvercastBenefits != null) {
                emitter.onNext(allOvercastBenefits)
                emitter.onComplete()
            } else if (!emitter.isDisposed) {
                emitter.onError(NoDataException("No overcast benefits found."))
            }
        }
    }

    fun getAllOvercastLocation(
        responseFetcher: ResponseFetcher,
        isLornezoApp: Boolean
    ): Single<List<OvercastLocation>> {
        // The benefits list is wrapped into a one-item list and flattened back. Each benefit's
        // locations are then concatenated in benefit order, with duplicates kept. For example,
        // benefits with 2 and 3 locations give 5 locations.
        return getAllOvercastBenefits(responseFetcher, isLornezoApp)
            .toObservable()
            .toList()
            .map {
                it
                    .flatten()
                    .map { benefit ->
                        benefit.locations
                    }
                    .flatten()
            }
    }

    /**
     * These values are used only by clearAll, as the arguments to clearAllKeysFor.
     */
    companion object {
        private const val INSTANCE_IDENTIFIER = "benefits"
        private const val QUERY_PREFIX = "getAllOvercastBenefits("
    }
}
