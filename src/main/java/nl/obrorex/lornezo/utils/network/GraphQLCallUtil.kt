/*
 * Turns Apollo's callback-based GraphQLCall into suspending calls. The callback completes a
 * CompletableDeferred that the caller awaits. A timeout variant cancels the call and rethrows the
 * app's own TimeoutException.
 */
package nl.obrorex.lornezo.utils.network

import android.annotation.SuppressLint
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import nl.obrorex.lornezo.exceptions.TimeoutException

@SuppressLint("CheckResult")
suspend fun <T> GraphQLCall<T>.toDeferred ():Response<T> {
    val deferred = CompletableDeferred<Response<T>>()
    // If the awaiting coroutine is cancelled, the deferred is cancelled too, and this handler then
    // cancels the network call.
    deferred.invokeOnCompletion {
        if (deferred.isCancelled) {
            cancel()
        }
    }
    enqueue(object : GraphQLCall.Callback<T>() {

        override fun onResponse(response: Response<T>) {
            // Completes only while the deferred is still active, so a response that arrives after
            // cancellation is dropped.
            if (deferred.isActive) {
                deferred.complete(response)
            }
        }

        override fun onFailure(e: ApolloException) {
            if (deferred.isActive) {
                deferred.completeExceptionally(e)
            }
        }
    })

    return deferred.await()
}

suspend fun <T> GraphQLCall<T>.toDeferredWithTimeOut(timeout: Long = 60000L):Response<T> {
    return try {
        withTimeout(timeout) {
            toDeferred()
        }
    } catch (timeoutException: TimeoutCancellationException) {
        // After 60000 ms by default, withTimeout cancels the wait; the call itself is cancelled
        // here before the app-level exception is thrown.
        if (!isCanceled) {
            cancel()
        }
        throw TimeoutException()
    }
}
