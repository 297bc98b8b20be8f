package nl.obrorex.lornezo.service.scheduler.getonline

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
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

/** "Go online" reminder: the work the app schedules runs through the app's worker factory and posts its notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class ScheduleNotificationWorkerTest {

    @Test
    fun workerPostsTheGoOnlineNotificationThatOpensMyPass() {
        val context = RuntimeEnvironment.getApplication()
        val request = OneTimeWorkRequestBuilder<ScheduleNotificationWorker>()
            .setInputData(workDataOf(ScheduleNotificationWorker.PARAM_NOTIFICATION_DATETIME to
                LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)))
            .build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        val deadline = System.currentTimeMillis() + 10_000
        while (workManager.getWorkInfoById(request.id).get()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()?.state)

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val config = ConfigParamsManager.configParams
        val hours = config.maximumHoursOfflineFlexiPass - config.maximumHoursOfflineFlexiPassNotification
        assertEquals(context.getString(R.string.notification_goonline_title_android), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(String.format(context.getString(R.string.notification_goonline_body_android), hours),
            notification.extras.getString(Notification.EXTRA_TEXT))
        val tapIntent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tapIntent.component?.className)
        assertEquals(OnNavigationListener.Screen.MY_PASS.name, tapIntent.getStringExtra("EXTRA_REQUEST_SCREEN"))
    }
}
