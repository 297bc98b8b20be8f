/*
 * A BadResponseException subtype built from an OkHttp Request, with no added behaviour.
 */
package nl.obrorex.lornezo.exceptions

import androidx.annotation.Keep

import okhttp3.Request

@Keep
class OperationNotAllowedException(code: Int, request: Request, responseBody: String) :
    BadResponseException(code, request, responseBody)
