package nl.obrorex.lornezo.ui.startup

import android.os.Looper
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Start: the launcher, on a fresh install, opens the get-started carousel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class StartupActivityTest {

    @Test
    fun freshInstallOpensGetStarted() {
        val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(GetStartedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
