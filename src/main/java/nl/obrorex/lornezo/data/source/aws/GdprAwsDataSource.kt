/*
 * Sends a GDPR log entry to AppSync as a fire-and-forget mutation. logEvent turns a GdprLogEvent
 * into a CreateGDPRLogMutation, wraps the enqueued call in a Completable and subscribes to it at
 * once. The caller gets no result, and success or failure is only logged. MutationLegListener
 * turns the Apollo callback into completion or an error on that Completable.
 */
package nl.obrorex.lornezo.data.source.aws

import android.annotation.SuppressLint

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.CreateGDPRLogMutation
import com.mivovex.type.GDPRLogInputType
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import io.reactivex.Completable
import io.reactivex.CompletableEmitter

import nl.obrorex.lornezo.ui.mytrip.model.GdprLogEvent
import nl.obrorex.lornezo.utils.date.encodeToOffsetDate
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

class GdprAwsDataSource(private val awsAppSyncClient: AWSAppSyncClient, private val schedulerProvider: BaseSchedulerProvider) {

    fun logEvent(logEvent: GdprLogEvent) {
        enqueueAddMutation(createLogMutation(logEvent))
    }

    /**
     * Type and version are copied as they are, and the event date is converted with
     * encodeToOffsetDate before the input is built.
     */
    private fun createLogMutation(event: GdprLogEvent): CreateGDPRLogMutation =
            CreateGDPRLogMutation.builder().logInput(GDPRLogInputType.builder()
                    .type(event.type)
                    .version(event.version)
                    .date(event.date.encodeToOffsetDate())
                    .build())
                    .build()

    /**
     * Lint's CheckResult warning is suppressed because the Disposable returned by subscribe is
     * dropped, so nothing can cancel the request later.
     */
    @SuppressLint("CheckResult")
    private fun enqueueAddMutation(mutation: CreateGDPRLogMutation) {
        Completable.create {
            awsAppSyncClient.mutate(mutation).enqueue(MutationLegListener(it))
        }.subscribeOn(schedulerProvider.ui())
                .subscribe(
                        { Logger.d("GdprLogEvent ADD mutation succeeded!") },
                        { Logger.e("Error trying to execute GdprLogEvent ADD mutation", it) }
                )
    }

    class MutationLegListener(private val emitter: CompletableEmitter) :
            GraphQLCall.Callback<CreateGDPRLogMutation.Data>() {

        override fun onResponse(response: Response<CreateGDPRLogMutation.Data>) {
            // A response that carries GraphQL errors is reported as a generic Exception, so the
            // server's error details do not reach the error log.
            if (!response.hasErrors()) {
                if (!emitter.isDisposed) emitter.onComplete()
            } else {
                if (!emitter.isDisposed) emitter.onError(Exception("Mutation error for logging event."))
            }
        }

        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }

}
