/*
 * Starts GeneralPageActivity the way the app does, through its start helper called on a plain
 * Activity. It then replays the captured intent into a real GeneralPageActivity. After the main
 * looper is idled, the HTML last given to the WebView's loadDataWithBaseURL must contain the
 * company registration heading of the bundled page.
 */
package nl.obrorex.lornezo.ui.pages

import android.app.Activity
import android.content.Intent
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

/** A content page without an online version shows its bundled page from res/raw. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class GeneralPageActivityTest {

    @Test
    fun companyRegistrationShowsTheBundledPage() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GeneralPageActivity.start(caller, GeneralPageData.CompanyRegistration)
        // start only queues the intent on the caller's shadow. Nothing runs until the test builds
        // the activity from that intent.
        val intent: Intent = shadowOf(caller).nextStartedActivity

        val activity = Robolectric.buildActivity(GeneralPageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // lastLoadDataWithBaseURL is null if no page was loaded this way. In that case reading
        // data throws instead of failing the assertion.
        val html = shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Company registration"))
    }
}
