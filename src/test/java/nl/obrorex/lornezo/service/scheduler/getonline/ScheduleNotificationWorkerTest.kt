/*
 * Runs ScheduleNotificationWorker through the application's worker factory, with the current local
 * date-time as its notification time, then checks the single notification it posts. The body is
 * the resource format filled with the hours left offline, derived from ConfigParamsManager's
 * current config. Tapping the notification opens MainActivity on MY_PASS.
 */
package nl.obrorex.lornezo.service.scheduler.getonline

import android.app.Notification
import android.app.NotificationManager
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParamsManager
import nl.obrorex.lornezo.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/** "Go online" reminder: the worker, made by the app's worker factory, posts its notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class ScheduleNotificationWorkerTest {

    @Test
    fun workerPostsTheGoOnlineNotificationThatOpensMyPass() {
        val context = RuntimeEnvironment.getApplication() as LornezoApplication
        // The notification time is given as an ISO local date-time string under the worker's own
        // parameter key.
        val worker = TestListenableWorkerBuilder<ScheduleNotificationWorker>(context)
            .setWorkerFactory(context.workerFactory)
            .setInputData(workDataOf(ScheduleNotificationWorker.PARAM_NOTIFICATION_DATETIME to
                LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)))
            .build()
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())

        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val config = ConfigParamsManager.configParams
        // The hours left are the maximum offline hours minus the hours at which the reminder
        // fires; 72 and 24, for example, would give 48.
        val hours = config.maximumHoursOfflineFlexiPass - config.maximumHoursOfflineFlexiPassNotification
        assertEquals(context.getString(R.string.notification_goonline_title_android), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(String.format(context.getString(R.string.notification_goonline_body_android), hours),
            notification.extras.getString(Notification.EXTRA_TEXT))
        // The PendingIntent's wrapped Intent must address MainActivity and request MY_PASS through
        // EXTRA_REQUEST_SCREEN.
        val tapIntent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tapIntent.component?.className)
        assertEquals(OnNavigationListener.Screen.MY_PASS.name, tapIntent.getStringExtra("EXTRA_REQUEST_SCREEN"))
    }
}
