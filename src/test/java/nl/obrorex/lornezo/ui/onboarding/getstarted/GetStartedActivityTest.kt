/*
 * Covers GetStartedActivity, whose button depends on the terms checkbox. The first test ticks the
 * checkbox and taps the button. It checks that OnboardingActivity is started and that
 * GeneralPreferencesManager records get started as done. The second test follows the first link in
 * the checkbox text to a ConditionDetailsDialog and checks that the page it shows came from the
 * stub server. It then carries the started intent into a real OnboardingActivity. There it checks
 * that the two App. consents logged through createGDPRLog carry the versions
 * TermsAndConditionsManager holds.
 */
package nl.obrorex.lornezo.ui.onboarding.getstarted

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.serverAnswers
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.webPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.lornezo.railplanner.R

/** Get started: the button stays off until the terms are accepted, then opens onboarding and is remembered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class GetStartedActivityTest {

    @Test
    fun acceptingTermsAndGetStartedOpensOnboarding() {
        val activity = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        val button = activity.requireViewById<android.view.View>(R.id.onboarding_getstarted_button)
        // Before the checkbox is ticked, the button must be disabled.
        assertFalse(button.isEnabled)

        activity.requireViewById<android.widget.CheckBox>(R.id.checkBox).isChecked = true
        // No looper idle comes between ticking the checkbox and this check, so the button must be
        // enabled synchronously.
        assertTrue(button.isEnabled)
        button.tap()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(GeneralPreferencesManager(ApplicationProvider.getApplicationContext()).isGetStartedCompleted)
    }

    /**
     * With the AppSync stand-in: the terms the link shows are the server's (PagesQuery); onboarding
     * accepts the terms and the privacy policy and the server keeps the versions accepted (CreateGDPRLog).
     */
    @Test
    fun serversTermsAreShownThenAcceptedAndLogged() {
        val activity = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        val text = activity.requireViewById<android.widget.TextView>(R.id.checkBoxText).text as android.text.Spanned
        val links = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        // The text may hold several ClickableSpans. The one that starts earliest is taken, and its
        // onClick is called directly, as a tap on it would do.
        links.minByOrNull { text.getSpanStart(it) }!!.onClick(activity.requireViewById(R.id.checkBoxText))
        // A lambda, so each call looks the dialog up again. It gives null until a
        // ConditionDetailsDialog is present and its webPage() returns a page.
        val shown = { activity.supportFragmentManager.fragments.filterIsInstance<ConditionDetailsDialog>().firstOrNull()?.webPage() }
        waitUntil { shown() != null }
        // The page text is passed as the assertion message, so a failure shows what was actually
        // loaded.
        assertTrue(shown(), shown()!!.contains("Terms and conditions of the app, version 2"))

        activity.requireViewById<android.widget.CheckBox>(R.id.checkBox).isChecked = true
        activity.requireViewById<android.view.View>(R.id.onboarding_getstarted_button).tap()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The intent GetStartedActivity started is reused, so onboarding gets whatever extras get
        // started put into it.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        onboarding.requireViewById<android.widget.RadioButton>(R.id.lornezoRadioButton).isChecked = true
        onboarding.requireViewById<android.view.View>(R.id.passSelectionButton).tap()
        shadowOf(Looper.getMainLooper()).idle()
        onboarding.requireViewById<android.view.View>(R.id.btn_save).tap()

        // Pairs each logged type with its version and keeps only types starting with App., leaving
        // other createGDPRLog entries out.
        val accepted = { serverAnswers("createGDPRLog").values.map { it["type"] to it["version"] }.filter { it.first.toString().startsWith("App.") } }
        // Waits until exactly two such entries are logged.
        waitUntil { accepted().size == 2 }
        val terms = TermsAndConditionsManager(app)
        // The accepted versions are turned into strings. The recorded version values must be
        // strings with the same text for the two sets to match.
        val versions = listOf(terms.currentAcceptPrivacyPolicyVersion, terms.currentAcceptTermsAndConditionsVersion).map { it.toString() }
        assertEquals(setOf("App.PP" to versions[0], "App.CoU" to versions[1]), accepted().toSet())
    }
}
