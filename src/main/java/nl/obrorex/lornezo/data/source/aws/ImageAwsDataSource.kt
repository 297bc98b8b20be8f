/*
 * Loads every image from AppSync by paging through GetAllImagesQuery, starting at offset 0.
 * getPageAndNext requests one page through createAllImagesObservable. When that page names a next
 * offset, it chains the request for that offset after it. The pages are then gathered into one
 * list and their entries turned into Image objects in page order.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.GetAllImagesQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.ImageDataSource
import nl.obrorex.lornezo.data.source.models.Image
import nl.obrorex.lornezo.utils.language.LanguageUtils

class ImageAwsDataSource(
    private val awsAppSyncClient: AWSAppSyncClient,
    private val variantConfigs: VariantConfigs
) : ImageDataSource {

    override fun getAllImages(responseFetcher: ResponseFetcher): Single<List<Image>> {
        return getPageAndNext(responseFetcher, 0)
            .toList()
            .map { responseList ->
                responseList.mapNotNull { response ->
                    response.images()?.map { Image(it) }
                }.flatten()
            }
    }

    private fun getPageAndNext(fetcher: ResponseFetcher, from: Int): Observable<GetAllImagesQuery.GetAllImages> {
        // concatMap keeps pages in order and asks for the next page only after this one has
        // arrived. A next offset of null or 0 ends the chain. For example, pages answering 100 and
        // then 0 give two requests, from 0 and from 100.
        return createAllImagesObservable(fetcher, from).concatMap {
            val nextFrom = it.nextFrom() ?: 0
            if (nextFrom == 0)
                Observable.just(it)
            else
                Observable.just(it).concatWith(getPageAndNext(fetcher, nextFrom))
        }
    }

    private fun createAllImagesObservable(fetcher: ResponseFetcher, from: Int): Observable<GetAllImagesQuery.GetAllImages> {
        // The query is built when the Observable is subscribed, so the current language and app
        // variant are read for each page. Each request asks for at most 100 images.
        return Observable.create { emitter: ObservableEmitter<GetAllImagesQuery.GetAllImages> ->
            val query = GetAllImagesQuery
                    .builder()
                    .requestLanguage(LanguageUtils.getCurrentLanguage())
                    .deu(variantConfigs.isDeuApp)
                    .limit(100)
                    .nextFrom(from)
                    .build()

            awsAppSyncClient.query(query)
                    .responseFetcher(fetcher)
                    .enqueue(ImageListener(emitter))
        }
    }

    companion object

    class ImageListener(private val emitter: ObservableEmitter<GetAllImagesQuery.GetAllImages>) :
        GraphQLCall.Callback<GetAllImagesQuery.Data>() {

        override fun onResponse(response: Response<GetAllImagesQuery.Data>) {
            // Each page Observable emits exactly one value and then completes. Missing data or a
            // null getAllImages field fails the whole load.
            response.data()?.getAllImages()?.let {
                emitter.onNext(it)
                emitter.onComplete()
            } ?: run {
                if (!emitter.isDisposed) emitter.onError(Throwable("Error retrieving Images."))
            }
        }

        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
}
