/*
 * Loads the force-update settings for this Android build from AppSync. getForceUpdate subscribes
 * to an Observable that enqueues one query tagged with the OS, the variant flag and the current
 * language. ForceUpdateListener turns the response into one emitted item or an error, and the
 * result is mapped to ForceUpdate and exposed as a Single.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.GetForceUpdateQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.ForceUpdateDataSource
import nl.obrorex.lornezo.data.source.models.ForceUpdate
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.utils.language.LanguageUtils

/**
 * Implements ForceUpdateDataSource by connecting to the AWS AppSync database.
 */
class ForceUpdateAwsDataSource constructor(
    private val awsAppSyncClient: AWSAppSyncClient,
    private val variantConfigs: VariantConfigs
) : ForceUpdateDataSource {

    /**
     * firstOrError takes the single emitted item; the listener always emits or errors, so the
     * Single always settles once the query's callback fires.
     */
    override fun getForceUpdate(responseFetcher: ResponseFetcher): Single<ForceUpdate> =
        createGetForceUpdateObservable(responseFetcher).map { ForceUpdate(it) }.firstOrError()

    private fun createGetForceUpdateObservable(fetcher: ResponseFetcher): Observable<GetForceUpdateQuery.GetForceUpdate> =
        Observable.create<GetForceUpdateQuery.GetForceUpdate> {
            // The query runs on each subscription, and LanguageUtils is read at that time, so a
            // language change affects the next call.
            val query = GetForceUpdateQuery.builder()
                .os("android")
                .deu(variantConfigs.isDeuApp)
                .requestLanguage(LanguageUtils.getCurrentLanguage()).build()

            awsAppSyncClient.query(query).responseFetcher(fetcher).enqueue(ForceUpdateListener(it))
        }

    class ForceUpdateListener(private val emitter: ObservableEmitter<GetForceUpdateQuery.GetForceUpdate>) :
        GraphQLCall.Callback<GetForceUpdateQuery.Data>() {

        override fun onResponse(response: Response<GetForceUpdateQuery.Data>) {

            // A response that has data but also errors is still treated as no data, and it fails
            // with NoDataException.
            response.data()?.getForceUpdate()?.let {
                if (!response.hasErrors()) {
                    emitter.onNext(it)
                    emitter.onComplete()
                } else {
                    if (!emitter.isDisposed) emitter.onError(NoDataException("No force update data found."))
                }

            } ?: run {
                if (!emitter.isDisposed) emitter.onError(
                    NoDataException("No force update data found.")
                )
            }
        }

        /**
         * Transport failures reach the Single as the original ApolloException.
         */
        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
}
