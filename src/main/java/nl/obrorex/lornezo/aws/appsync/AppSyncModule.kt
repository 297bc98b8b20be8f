/*
 * Builds an AppSync client for My Account that sends requests through the given OkHttp client and
 * authenticates with the Cognito ID token. Its endpoint settings come from the Default section of
 * the My Account AWS configuration, or from a stored JSON copy if one exists. Mutations are queued
 * and persisted, and their later outcomes are only logged.
 */
package nl.obrorex.lornezo.aws.appsync

import android.content.Context
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.PersistentMutationsCallback
import com.amazonaws.mobileconnectors.appsync.PersistentMutationsError
import com.amazonaws.mobileconnectors.appsync.PersistentMutationsResponse
import nl.obrorex.lornezo.aws.awsconfig.AWSConfigurationUtils
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import okhttp3.OkHttpClient
import org.lornezo.logger.Logger

/**
 * Module for the client for mutations to My Account. This class can provide an instance of
 * [AWSAppSyncClient] that is able to queue up mutations that can be executed at a later point.
 */
object AppSyncModule {
    fun provideAWSAppSyncClient(
            context: Context,
            cognitoAuthenticator: CognitoAuthenticator,
            okHttpClient: OkHttpClient
    ): AWSAppSyncClient {
        // The auth lambda reads cognitoAuthenticator.idToken each time the client invokes it, so
        // it picks up a refreshed token rather than one captured at build time. The queue timeout
        // of 86,400,000 is one day when counted in milliseconds.
        return AWSAppSyncClient.builder()
                .okHttpClient(okHttpClient)
                .context(context)
                .awsConfiguration(AWSConfigurationUtils.getAwsMyAccountConfigurationObject(context, true))
                .mutationQueueExecutionTimeout(86400000L)
                .cognitoUserPoolsAuthProvider { cognitoAuthenticator.idToken }
                .persistentMutationsCallback(object : PersistentMutationsCallback {
                    // Persisted mutations report back here after they have been sent, and a
                    // success is only logged.
                    override fun onResponse(response: PersistentMutationsResponse) {
                        Logger.d("Response: $response")
                    }

                    // A failure is logged with the record identifier so the queued mutation can be
                    // traced, and nothing is retried here.
                    override fun onFailure(error: PersistentMutationsError) {
                        Logger.e("Mutation error. RecordIdentifier: ${error.recordIdentifier}", error.exception)
                    }
                })
                .build()
    }
}
