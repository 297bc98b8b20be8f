package nl.obrorex.lornezo.utils.extensions

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Suspends until one element is received, then also takes every element that is immediately available.
 */
suspend fun <E> ReceiveChannel<out E>.receiveAvailable() : List<E> {
    val data = mutableListOf<E>()
    data.add(receive())
    var element: E? = tryReceive().getOrNull()
    // Stops at the first null, so a null element ends the drain just as an empty channel does.
    while (element != null) {
        data.add(element)
        element = tryReceive().getOrNull()
    }
    return data
}
