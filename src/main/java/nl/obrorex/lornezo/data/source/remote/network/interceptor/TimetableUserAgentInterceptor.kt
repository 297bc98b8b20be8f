/*
 * OkHttp interceptor for timetable calls. It sets the User-Agent header, logs a short slice of the
 * URL, and checks the server date header against the device clock. It then buffers the response
 * body. Statuses of 400 and above are logged with both bodies and reported as
 * TimetableRemoteException, and the buffered bytes are rebuilt into the returned response because
 * reading them consumed the original body.
 */
package nl.obrorex.lornezo.data.source.remote.network.interceptor

import nl.obrorex.lornezo.aws.extensions.userAgentString
import nl.obrorex.lornezo.exceptions.TimetableRemoteException
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.lornezo.logger.Logger
import java.util.Date

class TimetableUserAgentInterceptor(timezoneChecker: AutomaticTimezoneChecker) :
    DefaultAgentInterceptor(timezoneChecker) {

    private val tag = "Timetable"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
            .newBuilder()
            .header("User-Agent", userAgentString())
            .build()

        // take(66) followed by takeLast(30) logs characters 37 to 66 of a long URL. A URL shorter
        // than 66 characters is logged from its last 30 characters, or whole if it has 30 or
        // fewer.
        Logger.d("Request: **${request.url.toString().take(66).takeLast(30)}**", tag, true)

        val response = chain.proceed(request)

        val headers = response.headers
        handleHeadersValidity(headers["date"], Date())

        // The !! throws when the response has no body. The read bytes are used both for logging
        // and for the rebuilt body.
        val responseBody = response.body!!.bytes()
        val responseBodyString = String(responseBody)

        if (response.code >= 400) {
            Logger.w(
                "[BackendError] Received bad MPass response from url:${request.url} , code: ${response.code} , request: ${
                    requestBodyToString(
                        request.body
                    )
                } , response: $responseBodyString  ", tag = tag
            )
            Logger.wtf(
                TimetableRemoteException(
                    response.code,
                    request.url.toString(),
                    responseBodyString
                )
            )
        } else {
            Logger.d("Response: ${responseBodyString.take(64)}**", tag, true)
        }

        return response.newBuilder()
            .body(responseBody.toResponseBody(response.body!!.contentType()))
            .build()
    }
}
