/*
 * Contract for reporting a throwable with an optional message, or a message-only issue.
 */
package org.lornezo.logger

interface CrashlyticsService {
    fun sendCrash(t: Throwable, message: String? = null)
    fun sendIssue(message: String)
}
