/*
 * A BadResponseException subtype built from an OkHttp Request that adds no behaviour of its own.
 */
package nl.obrorex.lornezo.exceptions

import androidx.annotation.Keep

import okhttp3.Request

@Keep
class ConditionalRequestFailedException(
    code: Int,
    request: Request,
    responseBody: String
) : BadResponseException(code, request, responseBody)
