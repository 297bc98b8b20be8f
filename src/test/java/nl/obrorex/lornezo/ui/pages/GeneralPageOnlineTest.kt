/*
 * Opens the About page through GeneralPageActivity.start and waits for the WebView to be given
 * data. It then checks that the HTML carries the stub server's text.
 */
package nl.obrorex.lornezo.ui.pages

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import nl.obrorex.lornezo.TestLornezoApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The About page shows the body the AppSync stand-in publishes, not the bundled res/raw page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class GeneralPageOnlineTest {
    @Test
    fun aboutShowsTheServersPage() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GeneralPageActivity.start(caller, GeneralPageData.AboutApp)
        val activity = Robolectric.buildActivity(GeneralPageActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        // The page does not arrive from idling alone. The loop sleeps in real time for up to
        // 10,000 ms and idles the main looper every 50 ms, so a result posted back can be shown.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastLoadDataWithBaseURL == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If the deadline passes with nothing loaded, lastLoadDataWithBaseURL is still null and
        // this line throws.
        val html = shadowOf(webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("About Rail Planner, from the server"))
    }
}
