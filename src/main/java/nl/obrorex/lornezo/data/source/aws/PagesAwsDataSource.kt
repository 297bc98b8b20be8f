/*
 * Serves content pages from an AppSync GraphQL API, each as an RxJava Single. getAllPages pages
 * through the query with getPageAndNext and createAllPagesObservable, and a PageListener turns
 * each response into one emitted batch. The collected batches are then converted to Page objects.
 * The single-page getters pass a fixed app index code to getPageByAppIndex, and
 * getTravelGuidePages passes two codes to getPagesByAppIndex; both re-run the whole paged fetch on
 * every call. The DEU flag from VariantConfigs is sent with each query and also used in page
 * matching.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.PagesQuery
import com.mivovex.PagesQuery.GetAllPages
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.PagesDataSource
import nl.obrorex.lornezo.data.source.models.Page
import nl.obrorex.lornezo.utils.language.LanguageUtils

class PagesAwsDataSource(
    private val awsAppSyncClient: AWSAppSyncClient,
    private val variantConfigs: VariantConfigs
) : PagesDataSource {
    /**
     * Getters without an isLornezoPass parameter rely on its default of true in getPageByAppIndex.
     */
    override fun getTravelGuidelinesMobilePage(responseFetcher: ResponseFetcher) =
        getPageByAppIndex(responseFetcher, "TGMP")

    override fun getAboutPage(responseFetcher: ResponseFetcher, isLornezoPass: Boolean) =
        getPageByAppIndex(responseFetcher, "About", isLornezoPass)

    override fun getQuickStartPage(responseFetcher: ResponseFetcher, isLornezoPass: Boolean) =
        getPageByAppIndex(responseFetcher, "QSG", isLornezoPass)

    override fun getAboutTimetable(responseFetcher: ResponseFetcher, isLornezoPass: Boolean) =
        getPageByAppIndex(responseFetcher, "Timetable", isLornezoPass)

    override fun getTermsAndConditionPage(responseFetcher: ResponseFetcher) =
        getPageByAppIndex(responseFetcher, "TC")

    override fun getPrivacyPolicyPage(responseFetcher: ResponseFetcher) =
        getPageByAppIndex(responseFetcher, "PP")

    override fun getTermsAndConditionPassPage(responseFetcher: ResponseFetcher) =
        getPageByAppIndex(responseFetcher, "TCMP")

    override fun getPrivacyPolicyPassPage(responseFetcher: ResponseFetcher) =
        getPageByAppIndex(responseFetcher, "PPMP")

    override fun getTravelGuidePages(responseFetcher: ResponseFetcher) =
        getPagesByAppIndex(responseFetcher, arrayOf("GRINFO", "GRBLOG"))

    /**
     * Every call fetches all pages, and the first page matching the code, brand and variant wins.
     * If none matches, firstOrError fails with NoSuchElementException.
     */
    private fun getPageByAppIndex(
        fetcher: ResponseFetcher,
        appIndexField: String,
        isLornezoPass: Boolean = true
    ): Single<Page> {
        // flattenAsObservable turns the one list into a single item. flatMapIterable then emits
        // its pages one by one so filter can test each page.
        return getAllPages(fetcher)
            .flattenAsObservable { listOf(it) }
            .flatMapIterable { pages -> pages }
            .filter { it.isExpectedPage(appIndexField, isLornezoPass, variantConfigs.isDeuApp) }
            .firstOrError()
    }

    private fun getPagesByAppIndex(
        fetcher: ResponseFetcher,
        appIndexFields: Array<String>
    ): Single<List<Page>> {
        // Unlike getPageByAppIndex, the list stays one item and is filtered inside map. No match
        // therefore gives an empty list, not an error.
        return getAllPages(fetcher)
            .flattenAsObservable { listOf(it) }
            .map { pages ->
                pages.filter { page ->
                    appIndexFields.forEach {
                        // A page is kept when any code equals its appIndexField. For example, with
                        // GRINFO and GRBLOG, a GRBLOG page is kept and a TC page dropped. forEach
                        // is inline, so return@filter leaves the filter lambda directly.
                        if (it == page.appIndexField) {
                            return@filter true
                        }
                    }
                    false
                }
            }
            .firstOrError()
    }

    override fun getAllPages(responseFetcher: ResponseFetcher): Single<List<Page>> {
        return getPageAndNext(responseFetcher, 0)
            .toList()
            .map { pages ->
                pages.mapNotNull {
                    // Batches that are null or have a null pages list are skipped. The rest are
                    // converted and flattened in fetch order.
                    it?.pages()?.map { page -> Page(page) }
                }.flatten()
            }
    }

    private fun getPageAndNext(fetcher: ResponseFetcher, nextFrom: Int): Observable<GetAllPages> {
        return createAllPagesObservable(fetcher, nextFrom)
            .concatMap { response ->
                when (val nextPage = response.nextFrom() ?: 0) {
                    0 -> Observable.just(response)
                    else -> Observable
                        .just(response)
                        .concatWith(getPageAndNext(fetcher, nextPage))
                }
            }
    }

    private fun createAllPagesObservable(
        fetcher: ResponseFetcher,
        nextFrom: Int
    ): Observable<GetAllPages> {
        // Each subscription sends one query for up to 100 entries from offset nextFrom, in the
        // current language.
        return Observable.create { emitter ->
            val listener = PageListener(emitter)

            awsAppSyncClient.query(
                PagesQuery.builder()
                    .requestLanguage(LanguageUtils.getCurrentLanguage())
                    .limit(100)
                    .nextFrom(nextFrom)
                    .deu(variantConfigs.isDeuApp)
                    .build()
            )
                .responseFetcher(fetcher)
                .enqueue(listener)
        }
    }

    class PageListener(
        private val emitter: ObservableEmitter<GetAllPages>
    ) : GraphQLCall.Callback<PagesQuery.Data>() {

        override fun onResponse(response: Response<PagesQuery.Data>) {
            val data = response.data()

            // Missing data or a null getAllPages field becomes a plain Throwable instead of an
            // empty batch, which fails the whole getAllPages chain.
            if (data != null && data.getAllPages() != null) {
                emitter.onNext(data.getAllPages()!!)
                emitter.onComplete()
            } else if (!emitter.isDisposed) {
                emitter.onError(Throwable("Error retrieving Pages."))
            }
        }

        override fun onFailure(e: ApolloException) {
            // Skipping a disposed emitter keeps the error from going to RxJava's global error
            // handler.
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }
}
