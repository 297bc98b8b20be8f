/*
 * Turns a request body into UTF-8 text for logging, giving null for a missing body or any error
 * while writing it.
 */
@file:JvmName("UserAgentInterceptorKt")

package nl.obrorex.lornezo.data.source.remote.network.interceptor

import okhttp3.RequestBody
import okio.Buffer

fun requestBodyToString(body: RequestBody?): String? = try {
    body?.let {
        val buffer = Buffer()
        it.writeTo(buffer)
        buffer.readUtf8()
    }
} catch (t: Throwable) {
    null
}
