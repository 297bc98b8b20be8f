/*
 * Sends batches of log events to a fixed CloudWatch Logs group, in a stream named after the
 * username from the credential provider. Each upload sorts the batch by timestamp, sends it with
 * the sequence token kept in preferences and stores the next token on success. On failure it
 * stores the expected token, creates the stream or reports the error, then doubles the wait. Every
 * non-empty call ends by suspending for that wait, so callers can loop on it. The failed batch is
 * not resent here, and onError only receives the exception.
 */
package nl.obrorex.lornezo.data.source.cloudwatch

import com.amazonaws.AmazonClientException
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient
import com.amazonaws.services.logs.model.CreateLogStreamRequest
import com.amazonaws.services.logs.model.DataAlreadyAcceptedException
import com.amazonaws.services.logs.model.InputLogEvent
import com.amazonaws.services.logs.model.InvalidSequenceTokenException
import com.amazonaws.services.logs.model.PutLogEventsRequest
import com.amazonaws.services.logs.model.ResourceAlreadyExistsException
import com.amazonaws.services.logs.model.ResourceNotFoundException
import kotlinx.coroutines.delay
import nl.obrorex.lornezo.aws.cognito.CredentialProvider
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.logger.CrashlyticsService
import org.lornezo.logger.Logger

class CloudWatchUploader(
    private val amazonCloudWatchLogsClient: AmazonCloudWatchLogsClient,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val credentialProvider: CredentialProvider
) {

    /**
     * Must be set before an unexpected error occurs, since reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var crashlyticsService: CrashlyticsService

    private var backoffDelay = 800L

    /**
     * Read once on first use and kept for this uploader's lifetime.
     */
    private val streamName by lazy { credentialProvider.getUsername() }

    suspend fun upload(
        entryList: List<InputLogEvent>,
        onSuccess: () -> Unit = {},
        onError: (Exception) -> Unit = {}
    ): CloudWatchUploader {
        // An empty list returns at once, with no request, no wait and no backoff change.
        if (entryList.isEmpty()) {
            return this
        }
        val sortedList = entryList.sortedBy { it.timestamp }

        val putLogEventsRequest = buildPutLogEventsRequest(sortedList)
        try {
            val result = amazonCloudWatchLogsClient.putLogEvents(putLogEventsRequest)

            generalPreferencesManager.cloudwatchSequenceToken = result.nextSequenceToken

            onSuccess()

            backoffDelay = 800L

        } catch (e: Exception) {
            // The specific AWS exceptions subclass AmazonClientException, so they must stay above
            // that branch or they would fall into the branch that does nothing.
            when (e) {
                is InvalidSequenceTokenException -> {
                    // The next upload uses the expected token; this batch itself is not resent.
                    updateUpComingSequenceToken(e.getExpectedSequenceToken())
                }
                is ResourceNotFoundException -> {
                    createNewLogStream()
                }
                is AmazonClientException,
                is DataAlreadyAcceptedException -> {
                    // If an input log event is already accepted.
                    // we don't need to do anything for this
                }
                else -> {
                    Logger.e("Error while uploading logs to cloudwatch,  ${e}")
                    crashlyticsService.sendCrash(e)
                }
            }

            // The cap is applied after doubling. From 800 the delay goes 1600, 3200 and so on,
            // and it settles at 3,600,000 ms.
            backoffDelay = (backoffDelay * 2).coerceAtMost(MAX_BACKOFF)

            onError(e)
        }

        // Waits 800 ms after a success, or the doubled delay after a failure, for example 1600 ms
        // after the first one.
        delay(backoffDelay)
        return this
    }

    fun createNewLogStream() {
        val createLogStreamRequest = buildCreateLogStreamRequest(streamName)
        try {
            amazonCloudWatchLogsClient.createLogStream(createLogStreamRequest)
        } catch (e: Exception) {
            if (e !is ResourceAlreadyExistsException
                && e !is AmazonClientException
            ) {
                Logger.e("Error while creating log stream on cloudwatch,  ${e}")
                crashlyticsService.sendCrash(e)
            }
        }
    }


    private fun buildCreateLogStreamRequest(logStreamName: String): CreateLogStreamRequest {
        return CreateLogStreamRequest(LOG_GROUP_NAME, logStreamName)
    }

    private fun updateUpComingSequenceToken(sequenceToken: String) {
        generalPreferencesManager.cloudwatchSequenceToken = sequenceToken
    }

    private fun buildPutLogEventsRequest(
        inputLogEventList: List<InputLogEvent>
    ): PutLogEventsRequest {
        return PutLogEventsRequest().apply {
            setLogEvents(inputLogEventList)
            logGroupName = LOG_GROUP_NAME
            logStreamName = streamName
            sequenceToken = generalPreferencesManager.cloudwatchSequenceToken

            // A stored empty token becomes null, so the request carries no sequence token.
            if (sequenceToken == "") {
                sequenceToken = null
            }
        }
    }

    companion object {
        private const val LOG_GROUP_NAME = "/lornezo/opex/pact-production-device-debug-logs"
        /**
         * 3,600,000 ms is one hour.
         */
        private const val MAX_BACKOFF = 3600000L
    }

}
