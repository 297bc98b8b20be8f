/*
 * Exposes the AppSync client's isMutationQueueEmpty value so callers can check for pending
 * mutations.
 */
package nl.obrorex.lornezo.ui.menu.myprofile

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import javax.inject.Inject

class MutationQueueListenerUseCase @Inject constructor(
    private val awsAppSyncClient: AWSAppSyncClient
) {
    fun execute() = awsAppSyncClient.isMutationQueueEmpty
}
