/*
 * Sends user feedback to AppSync as a fire-and-forget create mutation. createFeedback builds the
 * mutation from the model, stamped with the current time and the variant flag. It then hands the
 * mutation to enqueueAddMutation, which wraps the AppSync callback in a Completable through
 * MutationLegListener. The outcome is only logged, and nothing is returned to the caller.
 */
package nl.obrorex.lornezo.data.source.aws

import android.annotation.SuppressLint
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.CreateFeedbackMutation
import com.mivovex.type.FeedbackInput
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.functions.Action
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.FeedbackDataSource
import nl.obrorex.lornezo.ui.feedback.model.FeedbackModel
import nl.obrorex.lornezo.utils.date.encodeToOffsetDate
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger
import org.threeten.bp.OffsetDateTime

class FeedbackAwsDataSource constructor(
    private val awsAppSyncClient: AWSAppSyncClient,
    private val schedulerProvider: BaseSchedulerProvider,
    private val variantConfigs: VariantConfigs
) : FeedbackDataSource {

    /**
     * Returns immediately; the caller never sees success or failure.
     */
    override fun createFeedback(feedbackModel: FeedbackModel) {
        val createMutation = createFeedbackMutation(feedbackModel)

        enqueueAddMutation(createMutation)
    }

    /**
     * The creation time is taken when the mutation is built, not when the server receives it.
     */
    private fun createFeedbackMutation(feedbackModel: FeedbackModel): CreateFeedbackMutation =
        CreateFeedbackMutation.builder()
            .feedbackInput(
                FeedbackInput.builder()
                    .message(feedbackModel.message)
                    .createDateTime(OffsetDateTime.now().encodeToOffsetDate())
                    .emotion(feedbackModel.feedbackValue)
                    .tag(feedbackModel.tag)
                    .id(feedbackModel.uuid)
                    .userAgent(feedbackModel.userAgent)
                    .deu(variantConfigs.isDeuApp)
                    .build()
            ).build()

    /**
     * The Disposable from subscribe is thrown away, so the request cannot be cancelled; the
     * annotation silences the lint warning about the unused result.
     */
    @SuppressLint("CheckResult")
    private fun enqueueAddMutation(mutation: CreateFeedbackMutation) {
        // Nothing runs until subscribe below. The enqueue call then happens on the UI scheduler
        // because of subscribeOn.
        val observable =
            Completable.create { MutationLegListener<CreateFeedbackMutation.Data>(it).apply { awsAppSyncClient.mutate(mutation).enqueue(this) } }
                .subscribeOn(schedulerProvider.ui())
        observable.subscribe(Action {
            Logger.d("CreateFeedback ADD mutation succeeded!")
        }, { ex ->
            Logger.e("Error trying to execute CreateFeedback ADD mutation", ex)
        })
    }

    /**
     * Generic over the mutation data type, and it only reports whether the call succeeded; the
     * response data is ignored.
     */
    class MutationLegListener<T>(private val emitter: CompletableEmitter) : GraphQLCall.Callback<T>() {

        override fun onResponse(response: Response<T>) {
            if (!response.hasErrors()) {
                if (!emitter.isDisposed) emitter.onComplete()
            } else {
                // GraphQL errors in the response become a plain Exception without the server's
                // error details.
                if (!emitter.isDisposed) emitter.onError(Exception("Mutation error for feedback."))
            }
        }

        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
}
