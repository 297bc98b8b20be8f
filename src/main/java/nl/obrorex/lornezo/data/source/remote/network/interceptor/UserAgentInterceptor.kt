/*
 * OkHttp interceptor for MPass calls. It sets the User-Agent header, checks the server date header
 * against the device clock, and buffers the response body so it can be logged and then returned in
 * a rebuilt response. Statuses of 400 and above, except 428, are logged with request and response
 * bodies and reported as MPassRemoteException. All other responses, including 428, get only a
 * shortened debug line.
 */
package nl.obrorex.lornezo.data.source.remote.network.interceptor

import nl.obrorex.lornezo.aws.extensions.userAgentString
import nl.obrorex.lornezo.exceptions.MPassRemoteException
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.lornezo.logger.Logger
import java.util.Date

class UserAgentInterceptor(timezoneChecker: AutomaticTimezoneChecker) :
    DefaultAgentInterceptor(timezoneChecker) {
    private val tag = "Mpass"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
            .newBuilder()
            .header("User-Agent", userAgentString())
            .build()

        // For a URL of at least 67 characters this logs characters 38 to 67. A shorter URL is
        // logged from its last 30 characters.
        Logger.d("Request: **${request.url.toString().take(67).takeLast(30)}**", "MPass", true)

        val response = chain.proceed(request)

        val headers = response.headers
        handleHeadersValidity(headers["date"], Date())

        val responseBody = response.body!!.bytes()
        val responseBodyString = String(responseBody)

        if (response.code >= 400 && response.code != 428) { // 428 is not reported as a backend error
            Logger.w(
                "[BackendError] Received bad MPass response from url:${request.url} , " +
                        "code: ${response.code} , " +
                        "request: ${requestBodyToString(request.body)} , " +
                        "response: $responseBodyString  ", tag = tag
            )
            Logger.wtf(
                MPassRemoteException(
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
