/*
 * Starts MainActivity under Robolectric and polls the top banner until it becomes visible or ten
 * seconds pass. It then checks that the banner's text holds the expected disruption message.
 */
package nl.obrorex.lornezo.ui.home

import android.os.Looper
import android.view.View
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home: the disruption message the AppSync stand-in publishes for the app is shown in the top banner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class HomeBannerTest {
    @Test
    fun showsTheServersDisruptionMessage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val banner = activity.findViewById<FeedbackBlock>(R.id.top_banner)!!
        // The banner is filled asynchronously, so each pass sleeps 50 ms to let background work
        // progress and then drains the main looper so posted UI updates run; doing only one of the
        // two could leave the banner hidden.
        val deadline = System.currentTimeMillis() + 10_000
        while (banner.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Checked after the loop, so a timeout fails here on visibility; the text is passed as the
        // failure message of the next assertion.
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.text.toString(), banner.text.contains("Strike on Monday"))
    }
}
