package nl.obrorex.lornezo.ui.benefits.details

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Benefit details: the benefit's HTML is shown; an image not downloaded yet loads from its source with a placeholder fallback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class BenefitDetailsActivityTest {
    init {
        // Every HTTP call (timetable, AppSync, Cognito sign-up) goes to a closed local port.
        listOf("http", "https").forEach { System.setProperty("$it.proxyHost", "127.0.0.1"); System.setProperty("$it.proxyPort", "9") }
    }

    @Test
    fun showsBenefitBodyWithImageFallback() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), BenefitDetailsActivity::class.java).putExtra("EXTRA_BENEFIT_BODY",
            """<p>10% off museum entry</p><img class="local_image" image-id="img-1" image-source-uri="https://images.test/img-1.jpg">""")
        val activity = Robolectric.buildActivity(BenefitDetailsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        fun webViews(v: android.view.View): List<WebView> = if (v is WebView) listOf(v) else if (v is android.view.ViewGroup)
            (0 until v.childCount).flatMap { webViews(v.getChildAt(it)!!) } else emptyList()
        val html = shadowOf(webViews(activity.window.decorView).single()).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("10% off museum entry"))
        assertTrue(html.contains("src=\"https://images.test/img-1.jpg\""))
        assertTrue(html.contains("function setFallback"))
    }
}
