package nl.obrorex.lornezo.ui.onboarding.getstarted

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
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
        assertFalse(button.isEnabled)

        activity.requireViewById<android.widget.CheckBox>(R.id.checkBox).isChecked = true
        assertTrue(button.isEnabled)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(GeneralPreferencesManager(ApplicationProvider.getApplicationContext()).isGetStartedCompleted)
    }

    @Test
    fun termsLinkShowsTheTermsOfUse() {
        val activity = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        val text = activity.requireViewById<android.widget.TextView>(R.id.checkBoxText).text as android.text.Spanned
        val links = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        links.minByOrNull { text.getSpanStart(it) }!!.onClick(activity.requireViewById(R.id.checkBoxText))

        // offline, the page is not in the AppSync cache: the dialog shows the bundled terms
        var shown: String? = null
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConditionDetailsDialog>().firstOrNull()
            shown = dialog?.view?.findViewById<android.webkit.WebView>(R.id.webview)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
            if (shown != null) break
            Thread.sleep(20)
        }
        assertEquals(activity.resources.openRawResource(R.raw.terms_conditions_app).bufferedReader().readText(), shown)
    }
}
