/*
 * Declares a LiveData timezone-warning flag with calls to update, check and dismiss it.
 */
package nl.obrorex.lornezo.ui.home.domain

import androidx.lifecycle.LiveData

interface AutomaticTimezoneChecker {
    val shouldMentionTimezoneIssue: LiveData<Boolean>
    fun setTimezoneProblems()
    fun isAutomaticTimezone(): Boolean
    fun ignore()
}
