/*
 * Builds a runtime exception for bad network responses whose message holds the status code, the
 * request's first 64 characters and the full response body; the secondary constructor turns an
 * OkHttp request body into text first.
 */
package nl.obrorex.lornezo.exceptions

import androidx.annotation.Keep

import nl.obrorex.lornezo.data.source.remote.network.interceptor.requestBodyToString

import okhttp3.Request

@Keep
open class BadResponseException(code: Int, requestString: String?, responseBody: String) :
    RuntimeException(
        "Received bad network response " +
                ", code: $code " +
                ",  request: ${requestString?.take(64)} " +
                ", response: $responseBody "
    ) {

    constructor(code: Int, request: Request, responseBody: String) : this(
        code,
        requestBodyToString(request.body),
        responseBody
    )

    init {
        val classStack = this::class.simpleName
        val traces = stackTrace
        val trace = traces[0]
        traces[0] = StackTraceElement(
            "$classStack : BadResponse",
            trace.methodName,
            "$classStack : BadResponse",
            0
        )
        stackTrace = traces
    }

}
