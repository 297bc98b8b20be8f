/*
 * Declares three fetch modes; no behavior is attached to them here.
 */
package nl.obrorex.lornezo.data.source.caching

enum class DataFetcher {
    CACHE_ONLY,
    CACHE_FIRST,
    NO_CACHE,
}
