/*
 * Tests how an FCM push becomes a notification and where its tap leads. push delivers the message
 * to FirebaseNotificationService, checks the one notification it shows and returns the intent its
 * tap would start. startupWith requires that intent to target StartupActivity and launches it. The
 * open_url test checks the direct VIEW tap, then marks the process cached so the tap goes through
 * startup, which must start the browser and finish.
 */
package nl.obrorex.lornezo

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.Process
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity
import nl.obrorex.lornezo.ui.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.UUID

/** Push message: FCM hands the message to the app's service; tapping its notification opens the app or the link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class FirebaseNotificationServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val url = "https://www.example.com/news"

    /**
     * Delivers a message as FCM does (a c2dm RECEIVE intent with its notification and data in the extras; each message
     * id once, as FCM drops repeats) and returns the tap of the notification it shows.
     */
    private fun push(vararg data: Pair<String, String>): Intent {
        // A random id per call keeps repeated pushes in one test from being dropped as repeats.
        // The gcm.n. keys carry the notification's title and body.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:${UUID.randomUUID()}")
            .putExtra("from", "1234").putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Strike in Belgium")
            .putExtra("gcm.n.body", "Few trains run on Monday")
        data.forEach { message.putExtra(it.first, it.second) }
        Robolectric.setupService(FirebaseNotificationService::class.java).handleIntent(message)
        val notifications = context.getSystemService(NotificationManager::class.java)!!
        // single() fails unless exactly one notification is up. cancelAll clears it, so a later
        // push in the same test again finds exactly one.
        val notification = shadowOf(notifications).allNotifications.single().also { notifications.cancelAll() }
        assertEquals("Strike in Belgium", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Few trains run on Monday", notification.extras.getString(Notification.EXTRA_TEXT))
        // Reads the Intent saved in the notification's PendingIntent from Robolectric's shadow
        // instead of firing it.
        return shadowOf(notification.contentIntent).savedIntent
    }

    private fun startupWith(tap: Intent): StartupActivity {
        assertEquals(StartupActivity::class.java.name, tap.component?.className)
        val startup = Robolectric.buildActivity(StartupActivity::class.java, tap).setup().get()
        // One second of main-looper time lets the work StartupActivity posts run before the caller
        // checks what it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return startup
    }

    @Test
    fun tappedPushOpensTheAppThroughStartup() {
        val startup = startupWith(push())
        // A plain push on a fresh app must end on GetStartedActivity.
        assertEquals(GetStartedActivity::class.java.name, shadowOf(startup).nextStartedActivity.component?.className)
    }

    @Test
    fun openUrlPushOpensTheLinkInTheForegroundAndThroughStartupFromTheBackground() {
        // Compared as URI strings, since Intent has no value equality. In the process's default
        // state the tap must be the VIEW intent for the link itself.
        assertEquals(Intent(Intent.ACTION_VIEW, Uri.parse(url)).toUri(0), push("open_url" to url).toUri(0))

        // In the background FCM shows the notification itself; its tap opens the launcher with the data as extras.
        shadowOf(context.getSystemService(ActivityManager::class.java)!!).setProcesses(listOf(
            RunningAppProcessInfo(context.packageName, Process.myPid(), arrayOf()).apply { importance = RunningAppProcessInfo.IMPORTANCE_CACHED }))
        // Registers an activity that resolves the VIEW intent for this URL, as a device's browser
        // would.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "Browser" } })
        val startup = startupWith(push("open_url" to url))

        val browser = shadowOf(startup).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(url, browser.dataString)
        // Startup hands off to the link and closes itself instead of staying on screen.
        assertTrue(startup.isFinishing)
    }
}
