/*
 * Opens the help centre, waits for the server's questions to be laid out, and follows one into the
 * details activity, whose answer is read from the WebView's shadow. It then drives the search
 * field through the data binding found in the window. It checks the no-result text, its link
 * colour and its target, and finally that cancel brings the list back. The steps share one
 * activity and one list, so their order matters: the cancel check needs the search that came
 * before it.
 */
package nl.obrorex.lornezo.ui.menu.helpcenter

import nl.obrorex.lornezo.tapEnclosingClickable
import nl.obrorex.lornezo.layOut
import nl.obrorex.lornezo.views
import android.text.Spanned
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.ActivityHelpcenterBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.clickLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Help centre from More: it lists the top questions of the FAQ categories the AppSync stand-in publishes; one
 * opens with its answer. A search that finds nothing says so, with a link to all FAQs; cancel ends the search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class HelpCenterActivityTest {

    @Test
    fun serversQuestionsAreListedAndOpenWithTheirAnswer() {
        val activity = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().visible().get()
        // The first RecyclerView in the window is taken as the questions list; it is checked again
        // during and after the search, when it must be hidden and then shown.
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().first()
        val question = "Do I need a seat reservation?"
        // Loading is asynchronous, so the list is laid out again on every poll until the question
        // appears among its texts.
        waitUntil {
            list.layOut()
            question in texts(list)
        }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("How do I add a pass?", question)))

        // The question's TextView is matched by exact text, and the tap goes to the clickable view
        // enclosing it.
        views(list).single { it is TextView && it.text.toString() == question }.tapEnclosingClickable()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(FaqDetailsActivity::class.java.name, opened.component?.className)
        // Robolectric only records started intents, so the recorded one is replayed into a new
        // FaqDetailsActivity.
        val details = Robolectric.buildActivity(FaqDetailsActivity::class.java, opened).setup().get()
        // The WebView shadow keeps the last HTML passed to loadDataWithBaseURL, so the answer is
        // read without any rendering.
        val answer = shadowOf(views(details.window.decorView).filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data
        assertTrue(answer, answer.contains("Some trains need one"))

        // Each view in the window is asked for its data binding until one turns out to be
        // ActivityHelpcenterBinding.
        val screen = views(activity.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ActivityHelpcenterBinding }
        screen.textSearchHelpCenter.tap()
        screen.textSearchHelpCenter.setText("ferry")
        waitUntil { screen.txtNoResultHelpCenter.isShown }
        val noResults = screen.txtNoResultHelpCenter.text as Spanned
        // The message must quote the search term, and the list must be hidden while it shows.
        assertTrue(noResults.toString(), "\"ferry\"" in noResults.toString() && !list.isShown)
        assertTrue(screen.btnCancelHelpCenter.isShown)
        // single() requires exactly one colour span in the message, the link.
        val linkColor = noResults.getSpans(0, noResults.length, ForegroundColorSpan::class.java).single().foregroundColor
        // 4.5 to 1 is the WCAG AA contrast minimum for normal text.
        assertTrue("link colour can't be read on white", ColorUtils.calculateContrast(linkColor, Color.WHITE) >= 4.5)
        screen.txtNoResultHelpCenter.clickLink()
        assertEquals(FaqListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        screen.btnCancelHelpCenter.tap()
        waitUntil { list.isShown && question in texts(list) }
        // After cancel, both the cancel button and the no-result text must be hidden again.
        assertTrue(!screen.btnCancelHelpCenter.isShown && !screen.txtNoResultHelpCenter.isShown)
    }
}
