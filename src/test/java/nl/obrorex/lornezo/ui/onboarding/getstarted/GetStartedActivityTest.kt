package nl.obrorex.lornezo.ui.onboarding.getstarted

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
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
}
