package nl.obrorex.lornezo.utils

/**
 * Status of a [Resource].
 */

enum class ResourceStatus {
    /**
     * Each Resource subclass fixes exactly one of these values.
     */
    EMPTY,
    SUCCESS,
    LOADING,
    ERROR,
}
