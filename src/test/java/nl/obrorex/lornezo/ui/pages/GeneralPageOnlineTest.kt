package nl.obrorex.lornezo.ui.pages

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.aws.appsync.LocalAppSync
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The About page shows the body the AppSync server returns, not the bundled res/raw page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
@LazyApplication(LazyLoad.ON)
class GeneralPageOnlineTest {

    @Before
    fun startServer() {
        LocalAppSync.start()
        LocalAppSync.answer(
            "Pages",
            """{"data":{"getAllPages":{"__typename":"PageResult","pages":[{"__typename":"Page","id":"p1","title":"About",""" +
                """"body":"<p>About from the server</p>","type":"page","version":"1","appIndexField":"About","lornezo":true,""" +
                """"interrail":true,"subTitle":null,"thumbnailSourceUri":null,"thumbnailFileName":null}],"nextFrom":0}}}"""
        )
    }

    @After
    fun stopServer() = LocalAppSync.stop()

    @Test
    fun aboutShowsTheServersPage() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GeneralPageActivity.start(caller, GeneralPageData.AboutApp)
        val activity = Robolectric.buildActivity(GeneralPageActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastLoadDataWithBaseURL == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val html = shadowOf(webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("About from the server"))
    }
}
