/*
 * Wraps the Google Play AppUpdateManager's callback-based appUpdateInfo task in a suspending call.
 * A successful result is cached and returned on later calls unless force is true. A failure is
 * logged and resumes with null without touching the cache, so callers get null when the answer is
 * unknown.
 */
package nl.obrorex.lornezo.ui.blocking.update

import android.content.Context

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

import org.lornezo.logger.Logger

class GooglePlayUpdateCheckerUsecase (private val context : Context) {

    /**
     * Null until a query succeeds, and it keeps the last successful result even after later
     * failures.
     */
    private var appUpdateInfo : AppUpdateInfo? = null

    /**
     * Get the update information from the app update manager api of google play
     * @param force, force to get the info again.
     */
    suspend fun checkUpdateSuspended(force: Boolean): AppUpdateInfo? {
        return suspendCancellableCoroutine { coroutine ->
            when (appUpdateInfo != null && !force) {
                true -> {
                    coroutine.resume(appUpdateInfo)
                }

                false -> {
                    // A new manager is created on every query that is not answered from the cache.
                    val appUpdateManager = AppUpdateManagerFactory.create(context)
                    val listener = appUpdateManager.appUpdateInfo
                    listener.addOnSuccessListener {
                        appUpdateInfo = it
                        coroutine.resume(it)
                    }
                    listener.addOnFailureListener {
                        Logger.w("Failed to check new version from PlayStore", it)
                        coroutine.resume(null)
                    }
                }
            }
        }
    }
}
