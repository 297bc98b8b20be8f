/*
 * Names the two dispatchers callers need: blocking IO work and main-thread work.
 */
package nl.obrorex.lornezo.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
}
