/*
 * Firebase contract Logger uses for breadcrumb lines, recorded exceptions and custom keys.
 */
package org.lornezo.logger

interface IFirebaseLogger {
    fun log(message: String)
    fun recordException(t: Throwable)
    fun setCustomKey(key:String, value: String)
}
