/*
 * Checks two prompts that end in MainActivity starting a view intent. The first is the rate-app
 * dialog, whose positive button opens the app's market page and records that the user is not to be
 * asked again. The second is the survey notification posted by SurveyNotificationWorker: its
 * content intent, used to launch MainActivity, leads to the survey link. Before each test the
 * device gets free storage and the notification permission, so both conditions hold in both tests.
 */
package nl.obrorex.lornezo.ui.home

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.DialogTwoChoicesVerticalBinding
import nl.obrorex.lornezo.service.scheduler.survery.SurveyNotificationWorker
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import java.util.Date

/** Rate the app / answer a survey: MainActivity's prompts hand over to the Play Store and the survey link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class MainPromptsTest {
    /**
     * Cast to LornezoApplication so its workerFactory can be handed to the worker builder.
     */
    private val context = RuntimeEnvironment.getApplication() as LornezoApplication

    /** A phone with free storage that has already allowed notifications. */
    @Before
    fun device() {
        // Registers stats for the data directory with 1,000,000 blocks in total, of which 500,000
        // are free and 500,000 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun rateAppPromptOpensThePlayStorePage() {
        // The user chose "later" before, and that day has passed.
        val prefs = GeneralPreferencesManager(context).apply { rateAppAskLaterDate = Date(System.currentTimeMillis() - 86_400_000); rateAppAskLaterRuns = 1000 }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog must be the only ModalDialog among the activity's fragments; single() fails
        // if there is none or more than one.
        val dialog = DialogTwoChoicesVerticalBinding.bind(main.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single().requireView())
        assertEquals(main.getString(R.string.general_rating_review_title), dialog.title.text)
        dialog.positive.tap()

        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The market URI names the app's own package, and accepting also sets the don't-ask-again
        // flag checked below.
        assertEquals("market://details?id=${main.packageName}", store.dataString)
        assertTrue(prefs.isDontAskAgainRateApp)
    }

    @Test
    fun surveyNotificationOpensTheSurveyLink() {
        GeneralPreferencesManager(context).isReceiveServiceNotifications = true
        // Built with the application's worker factory and tagged as the survey notification;
        // startWork().get() runs the worker to completion on the test thread.
        val worker = TestListenableWorkerBuilder<SurveyNotificationWorker>(context).setWorkerFactory(context.workerFactory)
            .setTags(listOf("nps_survey_notification")).build()
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()

        // savedIntent is the intent wrapped in the notification's PendingIntent, so launching
        // MainActivity with it acts like tapping the notification.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val survey = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, survey.action)
        assertEquals(main.getString(R.string.rpa_nps_notification_lornezo), survey.dataString)
    }
}
