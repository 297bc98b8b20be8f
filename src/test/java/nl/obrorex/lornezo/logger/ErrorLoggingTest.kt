/*
 * Opens SettingsActivity at its top, taps the support switch, and logs an error line through
 * Logger. It then polls StubServers.cloudWatchLogs for up to fifteen seconds until a recorded
 * event contains that line. The half-second main-looper idles let the screen and the switch's
 * effect settle before each next step.
 */
package nl.obrorex.lornezo.logger

import android.content.Intent
import android.os.Looper
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.settings.SettingsActivity
import nl.obrorex.lornezo.ui.settings.SettingsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers
import java.time.Duration

/** With support logging switched on in settings, the app's log lines reach CloudWatch Logs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class ErrorLoggingTest {
    @Test
    fun supportLoggingSendsTheLogLines() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SettingsActivity::class.java)
            .putExtra("START_POSITION_TAG", SettingsFragment.StartPosition.TOP)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // Support logging is switched on before the line is written.
        activity.requireViewById<CompoundButton>(R.id.switch_support).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Logger.e("support log line")

        // Flattens the events of every stream, so the check does not depend on which stream name
        // the app uses.
        val events = { StubServers.cloudWatchLogs.streams.values.flatten() }
        val deadline = System.currentTimeMillis() + 15_000
        // Alternates sleeping with idling the main looper, so main-thread work from the upload can
        // still run. The loop stops at the deadline even without a match.
        while (events().none { "support log line" in it } && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The failure message lists every event received, showing what did arrive.
        assertTrue(events().toString(), events().any { "support log line" in it })
    }
}
