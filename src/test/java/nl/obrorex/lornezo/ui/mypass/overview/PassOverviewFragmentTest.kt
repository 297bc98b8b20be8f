package nl.obrorex.lornezo.ui.mypass.overview

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.service.GetConfigJobService
import nl.obrorex.lornezo.service.JobId
import nl.obrorex.lornezo.ui.faq.FaqDialog
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.StoredPasses.value
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import nl.obrorex.lornezo.views
import nl.obrorex.lornezo.clickLink
import nl.obrorex.lornezo.webPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import stubserver.StubServers

/**
 * My Pass tab, from the pass stand-in's state of this device's passes: with a travel day in use and the operator
 * asking to go online within its time (the pass config the app fetches), My Pass reminds to go online; the
 * missing-travel-day reminder opens the details of the activated pass that starts tomorrow without a travel day;
 * with two activated passes, one yet to start, "How to deactivate a pass" opens the operator's FAQ on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp") // a phone-sized screen
class PassOverviewFragmentTest {

    @Test
    fun goOnlineReminderFollowsThePassConfig() {
        val pass = StoredPasses.activate("ABC123", "Smith")
        StoredPasses.passRepository().activateTicketForDate(pass.id, LocalDate.now(), pass.version, false).value()
        // The operator asks for a device with a travel day in use to be reminded at once.
        StubServers.passes.config.addProperty("maximumHoursOfflineFlexiPassNotification", 0)
        val job = Robolectric.buildService(GetConfigJobService::class.java).create().get()
        job.onStartJob(android.app.job.JobParameters(null, null, JobId.GET_CONFIG.value, null, null, null, 0, false, false, false, null, null, null))
        StoredPasses.waitFor { shadowOf(job).isJobFinished }

        val main = StoredPasses.openMain()
        val reminder = main.requireViewById<View>(R.id.goOnlineNotification)
        StoredPasses.waitFor { reminder.isShown }
        assertTrue(reminder.isShown)
    }

    @Test
    fun missingTravelDayReminderOpensThePass() {
        StoredPasses.activate("DEF456", "Rossi", from = LocalDate.now().plusDays(5))
        val tomorrow = StoredPasses.activate("ABC123", "Smith", from = LocalDate.now().plusDays(1))

        val activity = StoredPasses.openMain(OnNavigationListener.Screen.MISSING_TRAVEL_DAY_POPUP)

        val started = mutableListOf<Intent>()
        StoredPasses.waitFor {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == PassDetailsActivity::class.java.name }
        }
        val details = started.first { it.component?.className == PassDetailsActivity::class.java.name }
        assertEquals(tomorrow.id, details.getStringExtra("EXTRA_PASS_ID"))
        assertTrue(details.getBooleanExtra("EXTRA_SHOW_MISSING_TRAVEL_DAY_POPUP", false))
    }

    @Test
    fun deactivatePassLinkShowsTheFaq() {
        StoredPasses.activate("DEF456", "Rossi", from = LocalDate.now().plusDays(5))
        StoredPasses.activate("ABC123", "Smith", from = LocalDate.now().plusDays(1))

        val main = StoredPasses.openMain()
        val banner = { views(main.window.decorView).filterIsInstance<FeedbackBlock>().firstOrNull { it.isShown && "How to deactivate a pass" in it.text } }
        StoredPasses.waitFor { banner() != null }
        banner()!!.clickLink()

        // the popup asks for the FAQ "can-i-deactivate-my-pass-again-later", which the AppSync stand-in publishes
        val dialog = { main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<FaqDialog>().singleOrNull() }
        val answer = { dialog()?.webPage() }
        StoredPasses.waitFor { answer() != null }
        assertTrue("no FAQ popup: ${answer()}", answer()?.contains("The pass goes back to not activated, and you can activate it again later.") == true)
    }
}
