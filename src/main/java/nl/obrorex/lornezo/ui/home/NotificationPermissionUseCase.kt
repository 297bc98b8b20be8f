/*
 * Decides whether to request the notification-posting permission: only when isInCucumberTest is
 * false, on Android 13 (API 33) or later, while it is not granted and no rationale should be
 * shown.
 */
package nl.obrorex.lornezo.ui.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import nl.obrorex.lornezo.utils.extensions.isInCucumberTest

object NotificationPermissionUseCase {

    fun shouldAskForNotificationPermission(activity: Activity): Boolean {
        return !activity.isInCucumberTest()
                && buildVersionNeedsNotificationPermission
                && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                && !activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 on.
     */
    val buildVersionNeedsNotificationPermission: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
