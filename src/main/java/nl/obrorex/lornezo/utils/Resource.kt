/*
 * Wraps a value in one of four loading states, each subclass fixing its ResourceStatus so callers
 * can branch on either.
 */
package nl.obrorex.lornezo.utils

/**
 * A generic class that holds a value with its loading status.
 */

sealed class Resource<T>(val resourceStatus: ResourceStatus, val data: T? = null, val message: String? = null, val error: Throwable? = null) {
    class Empty<T> : Resource<T>(ResourceStatus.EMPTY)

    /**
     * Data may be null here too, so null data alone does not mean Empty or Loading.
     */
    class Success<T>(data: T? = null) : Resource<T>(ResourceStatus.SUCCESS, data)

    class Loading<T>() : Resource<T>(ResourceStatus.LOADING)

    class Error<T>(message: String? = null, error: Throwable? = null) : Resource<T>(ResourceStatus.ERROR, message = message, error = error)

    override fun toString(): String {
        /**
         * Error is left out of this text even when set.
         */
        return "Resource.${this::class.java.simpleName}(data=$data, message=$message)"
    }
}
