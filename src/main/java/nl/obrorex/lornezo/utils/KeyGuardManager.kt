/*
 * Tracks a short authentication session for device-credential checks and logs the outcome of such
 * a check. storeSession saves the current time in milliseconds, and isSessionValid treats the
 * session as live for five minutes after that. A stored 0 means no session. isKeyGuardEnabled
 * reports whether the device has a secure lock screen. The companion's logResult turns an activity
 * result code, plus an optional error extra, into a debug log line.
 */
package nl.obrorex.lornezo.utils

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

import java.util.Date

import nl.obrorex.lornezo.utils.preferences.BasePreferenceManager

import org.lornezo.logger.Logger

private const val PREF_SESSION_DATE = "session_date"
private const val MINUTE_IN_MILLIS = 60 * 1000L
private const val KEY_ERROR_CODE = "error_code"

class KeyGuardManager(private val context: Context) : BasePreferenceManager(context, "authentication_preferences") {
    /**
     * retrieve reads the default of 0 back as no session stored.
     */
    private var sessionDate by longPref(PREF_SESSION_DATE, 0L)

    companion object {
        fun logResult(result: ActivityResult) {
            logResult(result.resultCode, result.data)
        }

        fun logResult(resultCode: Int, data: Intent?) {
            when (resultCode) {
                Activity.RESULT_OK -> Logger.d("KeyGuard success", "KeyGuard")
                Activity.RESULT_CANCELED ->  Logger.d("KeyGuard canceled by user", "KeyGuard")
                else -> {
                    // Any result other than OK or canceled counts as a failure; the error code is
                    // logged only when the intent carries that extra.
                    if (data != null && data.hasExtra(KEY_ERROR_CODE)) {
                        val errorCode = data.getIntExtra(KEY_ERROR_CODE, 0)
                        Logger.d("KeyGuard failed with error code: $errorCode", "KeyGuard")
                    } else
                        Logger.d("KeyGuard failed with unknown reason", "KeyGuard")
                }
            }
        }
    }

    /**
     *  Checks if the device keyguard is secured
     */
    fun isKeyGuardEnabled(): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardSecure
    }

    /**
     *  Checks if current session is ongoing
     */
    fun isSessionValid(): Boolean {
        val sessionDate = retrieve()
        return if (sessionDate != null) {
            // Example: a session stored 4 minutes ago gives 240000 < 300000, so it is valid; at
            // exactly 5 minutes it is no longer valid.
            notOlderThan(sessionDate, MINUTE_IN_MILLIS * 5)
        } else {
            false
        }
    }

    fun storeSession() {
        store(Date())
    }

    private fun notOlderThan(date: Date, lengthInMillis: Long): Boolean {
        return Date().time - date.time < lengthInMillis
    }

    private fun store(date: Date) {
        sessionDate = date.time
    }

    private fun retrieve(): Date? {
        val storedDate = sessionDate
        return if (storedDate == 0L) null
        else Date(storedDate)
    }
}
