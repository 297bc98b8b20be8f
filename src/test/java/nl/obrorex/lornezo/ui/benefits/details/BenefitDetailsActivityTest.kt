package nl.obrorex.lornezo.ui.benefits.details

import nl.obrorex.lornezo.tapEnclosingClickable
import nl.obrorex.lornezo.views
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Benefit details: a benefit the AppSync stand-in publishes, opened from the list while offline, shows its body
 * with the app's offline style and its picture, which loads from its source (a placeholder if that fails) until the
 * image download has saved it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class BenefitDetailsActivityTest {

    @Test
    fun showsTheServersBenefitWithItsOfflineStyleAndPicture() {
        val benefits = Robolectric.buildActivity(OvercastBenefitActivity::class.java).setup().visible().get()
        waitUntil { views(benefits.window.decorView).any { it is TextView && it.text.toString() == "Museum pass" && it.isShown } }
        StoredPasses.goOffline(benefits)
        views(benefits.window.decorView).single { it is TextView && it.text.toString() == "Museum pass" }.tapEnclosingClickable()

        val activity = Robolectric.buildActivity(BenefitDetailsActivity::class.java, shadowOf(benefits).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val html = shadowOf(views(activity.window.decorView).filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("20% off the city museum pass."))
        assertTrue(html, html.contains("img { max-width: 100%; height: auto; }") && !html.contains("body { font-family: sans-serif; }"))
        assertTrue(html, html.contains("src=\"https://s3.eu-central-1.amazonaws.com/content/images/museum.png\""))
        assertTrue(html, html.contains("function setFallback"))
    }
}
