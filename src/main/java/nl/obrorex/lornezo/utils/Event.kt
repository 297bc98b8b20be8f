package nl.obrorex.lornezo.utils

/**
 * Wraps a value posted through LiveData that must be handled once, such as a navigation or a
 * message: getContentIfNotHandled returns it the first time only, peekContent always.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
