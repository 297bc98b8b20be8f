/*
 * Wraps a value with a flag telling whether it came from a remote fetch or the cache.
 */
package nl.obrorex.lornezo.ui.mypass.overview

data class CachedRemoteObject<T>(val isRemote: Boolean, val value: T)
