/*
 * Publishes an android ForceUpdate entry with version 900.0 and runs ForceUpdateJobService to
 * store it. It then starts StartupActivity as an onboarded guest and answers the conditions
 * screen. The start must finish and open ForceUpdateActivity rather than Home.
 */
package nl.obrorex.lornezo.service

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.session.user.UserLoginPreference.LoginType
import nl.obrorex.lornezo.jobParameters
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity
import nl.obrorex.lornezo.ui.startup.StartupActivity
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers

/** Force-update job: it keeps the server's minimum version, which the next start checks before Home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class ForceUpdateJobServiceTest {
    @Test
    fun theNextStartOpensForceUpdate() {
        StubServers.appSync.publish("ForceUpdate", """[{"id":"u1","os":"android","deu":false,"version":900.0,"message":"Please update"}]""")
        val job = Robolectric.buildService(ForceUpdateJobService::class.java).create().get()
        job.onStartJob(jobParameters(JobId.FORCE_UPDATE))
        waitUntil { shadowOf(job).isJobFinished }
        // The job must finish without asking to be retried.
        assertFalse(shadowOf(job).isRescheduleNeeded)

        // An onboarded guest, so start-up skips first-run screens and reaches the checks that come
        // before Home.
        GeneralPreferencesManager(ApplicationProvider.getApplicationContext()).apply {
            isGetStartedCompleted = true
            isOnboardingCompleted = true
            userLoginType = LoginType.GuestUser.key
        }
        val start = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // peek leaves the conditions intent queued, so the next line can still take it.
        waitUntil("the conditions check") { shadowOf(start).peekNextStartedActivityForResult() != null }
        // RESULT_OK lets start-up continue past the conditions screen.
        shadowOf(start).receiveResult(shadowOf(start).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        // Once start-up is finishing, it has already started its next screen.
        waitUntil("the next screen") { start.isFinishing }
        assertEquals(ForceUpdateActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
    }
}
