/*
 * Hands out the DefaultDispatcherProvider singleton wherever a DispatcherProvider is requested.
 */
package nl.obrorex.lornezo.utils.coroutines

object DispatchersModule {

    fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider

}
