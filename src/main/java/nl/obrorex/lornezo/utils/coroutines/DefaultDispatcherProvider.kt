/*
 * Supplies the standard kotlinx IO and Main dispatchers through DispatcherProvider as one shared
 * singleton.
 */
package nl.obrorex.lornezo.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object DefaultDispatcherProvider : DispatcherProvider {
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val main: MainCoroutineDispatcher = Dispatchers.Main
    private val default = Dispatchers.Default
}
