/*
 * Builds each reminder worker through the application's worker factory, runs it to completion, and
 * inspects what it posted through Robolectric's NotificationManager shadow. The run helper asserts
 * success, exactly one notification with the expected title, and a tap intent aimed at
 * MainActivity. It returns that intent so each test can check its screen extras. The travel-day
 * tests first enable service notifications and the survey test marketing notifications. The
 * foreground test opens MainActivity first, so the worker starts the popup instead of notifying.
 */
package nl.obrorex.lornezo.service.scheduler

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import java.time.Duration
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.OnNavigationListener.Screen
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationWorker
import nl.obrorex.lornezo.service.scheduler.survery.SurveyNotificationWorker
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingNotificationWorker
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Local reminders: each worker, made by the app's worker factory, posts its notification while no screen is
 * shown, whose tap opens its screen; the missing-travel-day reminder opens its popup at once while a screen is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class LocalReminderWorkersTest {
    /**
     * Its workerFactory builds every worker here, so each worker gets its dependencies from the
     * app.
     */
    private val context = RuntimeEnvironment.getApplication() as LornezoApplication

    /** Runs the [W] worker the app's factory makes and returns its notification's tap, after checking its title. */
    private inline fun <reified W : ListenableWorker> run(title: Int, build: TestListenableWorkerBuilder<W>.() -> Unit = {}) =
        TestListenableWorkerBuilder<W>(context).setWorkerFactory(context.workerFactory).apply(build).build().let { worker ->
            assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
            // single() fails if the worker posted no notification or more than one.
            val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals(context.getString(title), notification.extras.getString(Notification.EXTRA_TITLE))
            // savedIntent is the Intent wrapped by the notification's PendingIntent; it becomes
            // the helper's result.
            shadowOf(notification.contentIntent).savedIntent.also { assertEquals(MainActivity::class.java.name, it.component?.className) }
        }

    @Test
    fun journeyMissingOpensTheTrip() {
        val tap = run<JourneyMissingNotificationWorker>(R.string.mytrip_notification_tomorrow_title) {
            // The trip id is passed through input data and must come back as the tap's
            // EXTRA_OBJECT_ID.
            setInputData(workDataOf("PARAM_JOURNEY_MISSING_NOTIFICATION_TRIP_ID" to "trip-1"))
        }
        assertEquals(Screen.MY_TRIPS.name, tap.getStringExtra("EXTRA_REQUEST_SCREEN"))
        assertEquals("trip-1", tap.getStringExtra("EXTRA_OBJECT_ID"))
    }

    /** Two trips miss a journey tomorrow: each reminder's tap opens its own trip, not the later one's. */
    @Test
    fun eachTripsReminderOpensItsOwnTrip() {
        // Both workers run within the same test, so both notifications land in one shadow
        // NotificationManager.
        for (trip in listOf("trip-1", "trip-2")) {
            TestListenableWorkerBuilder<JourneyMissingNotificationWorker>(context).setWorkerFactory(context.workerFactory)
                .setInputData(workDataOf("PARAM_JOURNEY_MISSING_NOTIFICATION_TRIP_ID" to trip)).build().startWork().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        }
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // Compared as a set, so order does not matter. If both taps carried trip-2, the set would
        // hold only trip-2 and the check would fail.
        assertEquals(setOf("trip-1", "trip-2"), notifications.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("EXTRA_OBJECT_ID") }.toSet())
    }

    @Test
    fun travelDayMissingOpensItsPopupAndIsMarkedShown() {
        // The travel-day reminder is run with service notifications enabled.
        val prefs = GeneralPreferencesManager(context).apply { isReceiveServiceNotifications = true }
        val tap = run<TravelDayMissingNotificationWorker>(R.string.rpa_mypass_startdate_notification_tomorrow_title) {
            setInputData(workDataOf("PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_ID" to "pass-1",
                "PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_START_DATE" to "2026-12-20"))
        }
        assertEquals(Screen.MISSING_TRAVEL_DAY_POPUP.name, tap.getStringExtra("EXTRA_REQUEST_SCREEN"))
        // The shown flag is keyed by a fixed prefix followed by the pass id and start date from
        // the input data, joined by underscores.
        assertTrue(prefs.getSharedPreferences().getBoolean("MISSING_TRAVEL_DAY_NOTIFICATION_pass-1_2026-12-20", false))
    }

    /** While a screen is shown the app counts as in the foreground (its process lifecycle): the reminder opens its popup at once. */
    @Test
    fun travelDayMissingOpensItsPopupAtOnceWhileAScreenIsShown() {
        GeneralPreferencesManager(context).isReceiveServiceNotifications = true
        // Opening MainActivity puts the process lifecycle in a started state, which the worker
        // takes as the foreground.
        StoredPasses.openMain()
        val worker = TestListenableWorkerBuilder<TravelDayMissingNotificationWorker>(context).setWorkerFactory(context.workerFactory)
            .setInputData(workDataOf("PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_ID" to "pass-1",
                "PARAM_TRAVEL_DAY_MISSING_NOTIFICATION_PASS_START_DATE" to "2026-12-20")).build()
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())

        // Nothing is posted: in the foreground the worker starts the screen directly.
        assertEquals(emptyList<Notification>(), shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications)
        // Drains every activity started on the application context. Each call removes one, and the
        // null returned once none is left ends the sequence.
        val started = generateSequence { shadowOf(context).nextStartedActivity }.toList()
        // MY_PASS requests are filtered out, so exactly one popup request is expected to remain.
        assertEquals(listOf(Screen.MISSING_TRAVEL_DAY_POPUP.name), started.mapNotNull { it.getStringExtra("EXTRA_REQUEST_SCREEN") }.filter { it != Screen.MY_PASS.name })
    }

    @Test
    fun deuSurveyOpensTheSurvey() {
        // Marketing notifications are enabled before the survey reminder runs.
        GeneralPreferencesManager(context).isReceiveMarketingNotifications = true
        val tap = run<SurveyNotificationWorker>(R.string.deu_notification_survey_title) { setTags(listOf("survey_notification")) }
        assertEquals(Screen.DEU_SURVEY.name, tap.getStringExtra("EXTRA_REQUEST_SCREEN"))
    }
}
