package nl.obrorex.lornezo.utils.extensions

import io.reactivex.MaybeSource
import io.reactivex.Single
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitSingleOrNull
import org.lornezo.logger.Logger

/**
 * Creates Single that emits the result of [generatorFunction], or an error event if it throws
 * or returns null
 *
 * @see Single.create
 *
 * @return Single of the given type
 *
 */
fun <T> emitSingleOrFail(generatorFunction: () -> T): Single<T> = Single.create { emitter ->
    try {
        // A null result fails the !! check, and that exception is caught below and emitted as an
        // error.
        emitter.onSuccess(generatorFunction()!!)
    } catch (e: Exception) {
        emitter.onError(e)
    }
}

/**
 * Awaits for the completion of the source MaybeSource and returns its result
 * or null if the MaybeSource completes without a value or source fails with exception.
 *
 * @return the value emitted by the source MaybeSource
 */
suspend fun <T : Any> MaybeSource<T>.awaitOrNullSuppressingExceptions(): T? = kotlin.runCatching {
    // Any failure other than cancellation is logged as a warning and yields null, the same as a
    // source that completes empty.
    this.awaitSingleOrNull()
}.onFailure { throwable ->
    if (throwable is CancellationException) throw throwable
    Logger.w(message = "Error while waiting for MaybeSource ", error = throwable, tag = "awaitOrNull")
}.getOrNull()
