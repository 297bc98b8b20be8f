/*
 * Creates support tickets through an AppSync GraphQL mutation, fetches upload URLs for attachment
 * keys with a query, and sends a local file's bytes to such a URL with an HTTP PUT. The two
 * GraphQL methods check connectivity first and throw NoConnectionException when offline; the
 * upload method does not check connectivity. The three methods share only the injected
 * dependencies and hold no state of their own.
 */
package nl.obrorex.lornezo.data.source.aws

import android.app.Application
import android.content.Context
import android.net.Uri
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.mivovex.CreateLornezoSupportTicketMutation
import com.mivovex.GetSupportUploadUrlsQuery
import com.mivovex.type.LornezoSupportTicket
import com.mivovex.type.UploadLocationInput
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.network.toDeferred
import org.apache.commons.io.IOUtils
import org.lornezo.logger.CrashlyticsService
import org.lornezo.logger.Logger

class ContactUsSubmitFormAwsDataSource(
    private val context: Context,
    private val awsAppSyncClient: AWSAppSyncClient,
    private val networkUtils: NetworkUtils,
    private val crashlyticsService: CrashlyticsService
) {

    suspend fun executeForm(
        email: String,
        description: String,
        form: String,
        attachments: List<UploadLocationInput>
    ): ContactUsFormResponse {
        if (!networkUtils.isConnected()) {
            throw NoConnectionException()
        }

        val mutationQuery = CreateLornezoSupportTicketMutation(
            LornezoSupportTicket.builder()
                .email(email)
                .description(description)
                .form(form)
                .attachments(attachments)
                .build()
        )

        val response = awsAppSyncClient.mutate(mutationQuery).toDeferred()
        // A missing data, ticket or success field counts as failure, so a sparse response gives
        // false instead of throwing.
        val success = response.data()?.createLornezoSupportTicket()?.success() ?: false

        if (!success) {
            // GraphQL error messages and the ticket's own message are gathered, and nulls are
            // dropped before logging and reporting. An empty error list with a null message
            // therefore reports nothing.
            val errorMessages = ArrayList<String?>()
            response.errors().forEach { errorMessages.add(it.message()) }
            errorMessages.add(response.data()?.createLornezoSupportTicket()?.message())
            errorMessages.filterNotNull().forEach {
                Logger.e(it)
                crashlyticsService.sendIssue(it)
            }
        }

        // The server message is returned whether or not the call succeeded, so callers can show it
        // in either case.
        return ContactUsFormResponse(success, response.data()?.createLornezoSupportTicket()?.message())
    }

    suspend fun getSupportFileUrls(keys: List<String>): List<GetSupportUploadUrlsQuery.GetSupportUploadUrl> {
        if (!networkUtils.isConnected()) {
            throw NoConnectionException()
        }

        // NETWORK_ONLY skips the AppSync cache, so every call asks the server for fresh URLs.
        val model = awsAppSyncClient
            .query(GetSupportUploadUrlsQuery.builder()
                .keys(keys)
                .build())
            .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .toDeferred()

        // Any GraphQL error or a missing list throws a RuntimeException with no message. An empty
        // list is returned as is.
        return if (model.hasErrors() || model.data()?.supportUploadUrls == null) {
            throw RuntimeException()
        } else {
            model.data()?.supportUploadUrls!!
        }
    }

    /**
     * Failures come back as a value, not a throw: any exception becomes Resource.Error carrying
     * that exception's message.
     */
    fun uploadSupportImage(uploadUrl: String, filePath: String): Resource<*> {
        return try {
            var requestIs =
                (context.applicationContext as Application).contentResolver.openInputStream(
                    Uri.fromFile(File(filePath))
                )
            requestIs?.let {
                // The whole file is read into memory, and use closes the input stream afterwards.
                val imgBytes = it.use { stream -> IOUtils.toByteArray(stream) }

                with(URL(uploadUrl).openConnection() as HttpURLConnection) {
                    doOutput = true
                    requestMethod = "PUT"

                    // The body is written in full and the stream is closed before responseCode is
                    // read, which completes the request.
                    val dos = DataOutputStream(outputStream)
                    dos.write(imgBytes)
                    dos.flush()
                    dos.close()


                    val responseCode = responseCode
                    // Only exactly 200 counts as success. Any other code becomes an Error shaped
                    // like "403, <body text>".
                    if (responseCode == 200) {
                        Logger.e(responseMessage)
                        Resource.Success<Unit>()
                    } else {
                        Resource.Error<Unit>(
                            "$responseCode, ${
                                errorStream.bufferedReader()
                                    .use { reader -> reader.readText() }
                            }"
                        )
                    }
                }
            } ?: throw IllegalArgumentException("Error")
        } catch (ex: Exception) {
            Resource.Error<Unit>(ex.message)
        }
    }

    /**
     * Pairs the success flag with the server's message, which may be null.
     */
    data class ContactUsFormResponse(val success: Boolean, val message: String?)
}
