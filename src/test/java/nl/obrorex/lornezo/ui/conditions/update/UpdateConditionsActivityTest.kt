package nl.obrorex.lornezo.ui.conditions.update

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.serverAnswers
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity.Companion.CheckStateConditions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Changed terms: a guest who has accepted no version is asked to agree to the app terms and privacy policy; the
 * versions agreed to are the AppSync stand-in's (PagesQuery), and the server keeps them (CreateGDPRLog). The
 * changed conditions of a pass are agreed to for the device's passes at the pass stand-in (PATCH mobile/passes).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class UpdateConditionsActivityTest {

    @Test
    fun agreeingToChangedAppConditionsReturnsOk() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), UpdateConditionsActivity::class.java)
            .putExtra("EXTRA_CHECK_STATE", CheckStateConditions.CHECK_ALL_CONDITIONS)
        val activity = Robolectric.buildActivity(UpdateConditionsActivity::class.java, intent).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.screen_title)?.text?.isNotEmpty() == true }

        assertEquals(activity.getString(R.string.tcppupdate_content_title), activity.requireViewById<TextView>(R.id.screen_title).text.toString())
        activity.requireViewById<View>(R.id.buttonContinue).tap()
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val terms = TermsAndConditionsManager(activity)
        assertEquals(2 to 2, terms.currentAcceptPrivacyPolicyVersion to terms.currentAcceptTermsAndConditionsVersion)
        val logged = { serverAnswers("createGDPRLog").values.map { it["type"] to it["version"] }.toSet() }
        waitUntil { logged().size == 2 }
        assertEquals(setOf("App.PP" to "2", "App.CoU" to "2"), logged())
    }

    @Test
    fun changedPassConditionsAreAcceptedForThePasses() {
        val pass = StoredPasses.redeem("ABC123", "Smith", conditionsVersion = 0)
        val intent = Intent(ApplicationProvider.getApplicationContext(), UpdateConditionsActivity::class.java)
            .putExtra("EXTRA_CHECK_STATE", CheckStateConditions.CHECK_ALL_CONDITIONS)
        val activity = Robolectric.buildActivity(UpdateConditionsActivity::class.java, intent).setup().get()
        // Each changed document is agreed to in turn; the pass ones are sent to the pass stand-in.
        var shown: View? = null
        repeat(3) {
            // Each document comes on a screen of its own.
            idleUntil { activity.isFinishing || activity.findViewById<View>(R.id.buttonContinue).let { it?.isShown == true && it !== shown } }
            if (!activity.isFinishing) shown = activity.requireViewById<View>(R.id.buttonContinue).also { it.tap() }
        }
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        StoredPasses.waitFor { accepted(pass.id) == 1 to 1 }
        assertEquals(1 to 1, accepted(pass.id))
    }

    private fun accepted(passId: String) = with(StoredPasses) {
        passRepository().getPass(passId, DataFetcher.CACHE_ONLY).value().let { it.tcVersionAccepted to it.ppVersionAccepted }
    }

    /** The pages and passes are read on background threads: let them answer, then run the main looper. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }
}
