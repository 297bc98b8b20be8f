/*
 * OkHttp interceptor for AppSync GraphQL calls. It adds an rpa-token header for users migrating
 * from guest mode and an app-version header, and it sends the operation name both as a query
 * parameter and as a query header. On the response it checks the server date against the device
 * clock through the base class, buffers the body once, and reports failures through Logger.wtf
 * with an exception type chosen by reportToCrashlytics. The buffered bytes are put back into a new
 * response body so later readers can still consume it.
 */
package nl.obrorex.lornezo.data.source.remote.network.interceptor

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.aws.extensions.userAgentString
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.exceptions.BadResponseException
import nl.obrorex.lornezo.exceptions.ConditionalRequestFailedException
import nl.obrorex.lornezo.exceptions.OperationNotAllowedException
import nl.obrorex.lornezo.exceptions.ReservationPriceException
import nl.obrorex.lornezo.exceptions.UnauthorizedException
import nl.obrorex.lornezo.exceptions.WAFForbiddenException
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker
import nl.obrorex.lornezo.ui.utils.ifNotNullNorEmpty
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.lornezo.logger.Logger
import java.util.Date

class AppSyncHttpInterceptor(
    timezoneChecker: AutomaticTimezoneChecker,
    private val cognitoAuthenticator: CognitoAuthenticator,
    private val userLoginPreference: UserLoginPreference
) : DefaultAgentInterceptor(timezoneChecker) {

    private val tag = "Appsync"

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val request = req.newBuilder()
        // The body is read from a copy of the request. A missing or unreadable body gives an empty
        // string, and the name lookup then finds nothing.
        val body = requestBodyToString(req.newBuilder().build().body) ?: ""

        // Users migrating from guest mode also send the guest
        // Cognito id token
        if (userLoginPreference.isMigratingUser) {
            // If the guest id token cannot be read, the error is logged and rethrown, so the call
            // fails rather than going out without the header.
            try {
                request.header(
                    "rpa-token",
                    cognitoAuthenticator.guestCognito.idToken
                )
            } catch (e: Exception) {
                Logger.w("Error getting rpa-token while intercepting ${body.take(64)}**", e, tag)
                throw e
            }
        }

        try {
            // add app version header
            request.header("app-version", userAgentString())
            // Captures the text between the operation keyword and the first parenthesis: "mutation
            // GetReservationPrices(" gives GetReservationPrices. An operation without parentheses
            // is not matched.
            val query = Regex("(query|mutation) (.*?)\\(")
            val queryName = query.find(body)?.groupValues?.get(2)
            queryName.ifNotNullNorEmpty { name ->
                val oldUrl = req.url.newBuilder()
                // A null value adds the name as a bare parameter, as in ?GetReservationPrices.
                // Errors in this block are only logged, and the request is still sent.
                request.url(oldUrl.addQueryParameter(name, null).build())
                request.header("query",name)
            }
        } catch(e: Exception){
            Logger.w("Error adding logging headers ", e, tag)
        }

        Logger.d("Request: ${body.take(64)}**", tag, true)

        val newRequest = request.build()
        val response = chain.proceed(newRequest)
        val headers = response.headers

        handleHeadersValidity(headers["date"], Date())
        // bytes() consumes the body, which is why the response is rebuilt below. The !! throws if
        // the response has no body.
        val responseBody = response.body!!.bytes()
        val responseBodyString = String(responseBody)
        // A response below 400 can still carry a GraphQL errors array, so both cases are logged
        // and reported.
        if (
            response.code >= 400
            || responseBodyString.contains("\"errors\"") // other kinds of errors
        ) {
            Logger.w(
                "[BackendError] Received bad AppSync response from url:${newRequest.url} , " +
                        "code: ${response.code} ,  request: ${
                            requestBodyToString(
                                newRequest.body
                            )
                        } , " +
                        "response: $responseBodyString ", tag = tag
            )
            reportToCrashlytics(response.code, newRequest, responseBodyString)
        } else {
            Logger.d("Response: ${responseBodyString.take(64)}**", tag, true)
        }

        return response.newBuilder()
            .body(responseBody.toResponseBody(response.body!!.contentType()))
            .build()
    }

    /**
     * Returns the word after errorType, so "errorType":"UnauthorizedException" gives
     * UnauthorizedException. It returns null when no errorType is present.
     */
    private fun getErrorType(string: String): String? {
        val rx = Regex("errorType[ :\"]+(\\w+)")
        return rx.find(string)?.groupValues?.getOrNull(1)
    }

    /**
     * Statuses of 400 and above are classified by errorType. Lower statuses get here only through
     * an errors body and are classified by request name or message text, with BadResponseException
     * as the fallback.
     */
    private fun reportToCrashlytics(code: Int, request: Request, response: String) {
        val requestString = requestBodyToString(request.body)

        if (code >= 400) {
            val errorType = getErrorType(response)
            when (errorType) {
                "WAFForbiddenException" -> {
                    Logger.wtf(WAFForbiddenException(code, request, response))
                }
                "UnauthorizedException" -> {
                    Logger.wtf(UnauthorizedException(code, request, response))
                }
                else -> {
                    Logger.wtf(BadResponseException(code, request, response))
                }
            }
        } else if (requestString != null && requestString.contains(("GetReservationPrices"))) {
            // For errors in GetReservationPrices mutation
            Logger.wtf(
                ReservationPriceException(
                    code,
                    request, response
                )
            )
        } else if (response.contains("The conditional request failed")) {
            Logger.wtf(ConditionalRequestFailedException(code, request, response))
        } else if (response.contains("OPERATION_NOT_ALLOWED_ERROR")) {
            Logger.wtf(OperationNotAllowedException(code, request, response))
        } else {
            Logger.wtf(BadResponseException(code, request, response))
        }
    }
}
