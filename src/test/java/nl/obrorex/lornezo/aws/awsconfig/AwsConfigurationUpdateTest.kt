/*
 * Tests what the app does when the configuration server serves a newer UpdateTime.
 * publishNewerConfigurationAndOpenMain edits the served JSON, opens MainActivity, waits up to 10 s
 * for it to finish and requires AwsConfigAppliedForceCloseActivity next. One test then checks the
 * stored configuration. The other first creates an account and expects the next start to lead to
 * AwsConfigAppliedResetPasswordActivity.
 */
package nl.obrorex.lornezo.aws.awsconfig

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity
import nl.obrorex.lornezo.ui.startup.StartupActivity
import nl.obrorex.lornezo.waitUntil
import java.time.Duration
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers

/** A newer AWS configuration on the server is stored, and the app closes to restart with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class AwsConfigurationUpdateTest {
    private fun publishNewerConfigurationAndOpenMain(): MainActivity {
        val server = StubServers.awsConfiguration
        // A far-future UpdateTime makes the served configuration newer than the one the app holds.
        server.configuration = JSONObject(server.configuration).put("UpdateTime", "2030-01-01T00:00:00+00:00").toString()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Sleeping lets the app's background fetch run, and idling the main looper delivers its
        // result. The loop ends when the activity finishes or after 10 s; if no restart came, the
        // assertion below then fails.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(AwsConfigAppliedForceCloseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        return activity
    }

    @Test
    fun newerConfigurationOnTheServerRestartsTheApp() {
        publishNewerConfigurationAndOpenMain()
        val stored = GeneralPreferencesManager(ApplicationProvider.getApplicationContext()).awsConfigurationJson
        // The stored JSON must be the served one, recognised by its UpdateTime.
        assertEquals("2030-01-01T00:00:00+00:00", JSONObject(stored!!).getString("UpdateTime"))
    }

    /** A signed-in user must log in again at the next start after the configuration changed. */
    @Test
    fun signedInUserLogsInAgainAfterTheRestart() {
        val (onboarding, _) = createAccount("Anna", "anna@example.com", "Secret123!")
        // Waits for onboarding to close after the account is made, so a signed-in user exists
        // before the configuration changes.
        waitUntil("the account") { onboarding.isFinishing }
        publishNewerConfigurationAndOpenMain()
        // the user restarts the app: a new process, which keeps the stored flag but not the application's
        ApplicationProvider.getApplicationContext<LornezoApplication>().restartRequired = false

        val startup = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // One second of looper time lets StartupActivity choose its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(AwsConfigAppliedResetPasswordActivity::class.java.name, shadowOf(startup).nextStartedActivity.component?.className)
    }
}
