/*
 * Checks the blocking screens: force update, the time-zone screen reached from MainActivity, and
 * reset password after a configuration change. Each screen is driven through its action_btn view,
 * and the outcome is read from the intent it starts, from whether it is finishing, and from stored
 * preferences. The time-zone test turns automatic time zone off in Settings.Global and moves the
 * LocalFront clock an hour ahead before opening the main screen, then turns the setting on and
 * pauses and resumes the screen, after which it must finish.
 */
package nl.obrorex.lornezo.ui.blocking

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel.OnboardingScreenStarterV2
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.LocalFront
import java.time.Clock
import java.time.Duration

/** The blocking screens: their one button is the only way on, back does nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class BlockingUserActivityTest {

    /**
     * Looked up on each use; serves the content resolver for Settings and the preferences
     * managers.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun forceUpdateSendsToTheStore() {
        val activity = Robolectric.buildActivity(ForceUpdateActivity::class.java).setup().get()
        activity.onBackPressed()
        // Back must leave the screen in place, as the button is the only way on.
        assertFalse(activity.isFinishing)

        activity.requireViewById<View>(R.id.action_btn).tap()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link must name this app's package.
        assertTrue(store.dataString!!.contains(activity.packageName))
    }

    @Test
    fun timeZoneIssueOpensDateSettingsUntilAutomaticTimeZoneIsOn() {
        // 0 turns automatic time zone off, the state the screen is shown for.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0)
        // the phone's clock is an hour behind the servers': the answers the main screen gets tell so
        LocalFront.clock = Clock.offset(Clock.systemUTC(), Duration.ofHours(1))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can still take
        // it when the screen is built.
        waitUntil("the time zone screen") {
            shadowOf(main).peekNextStartedActivity()?.component?.className == TimeZoneIssueActivity::class.java.name
        }
        // The controller is kept to drive pause and resume later.
        val controller = Robolectric.buildActivity(TimeZoneIssueActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val activity = controller.get()

        activity.requireViewById<View>(R.id.action_btn).tap()
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Opening the settings alone must not close the screen.
        assertFalse(activity.isFinishing)

        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        // Pausing and resuming with automatic time zone now 1 must finish the screen.
        controller.pause().resume()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resetPasswordAfterAwsConfigChangeLeadsToLogin() {
        val prefs = GeneralPreferencesManager(app)
        // The flag is set before the screen is built, which is when the screen is expected to see
        // it.
        prefs.requireResetPassOnNextStartUpDueToAwsConfigurationJson = true
        val activity = Robolectric.buildActivity(AwsConfigAppliedResetPasswordActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.requireViewById<View>(R.id.action_btn).tap()

        val login = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, login.component?.className)
        assertEquals(OnboardingScreenStarterV2.MENU_LOGIN, login.getSerializableExtra("Starter_V2"))
        // Tapping the button must clear the flag, so the screen does not come back on the next
        // start.
        assertFalse(prefs.requireResetPassOnNextStartUpDueToAwsConfigurationJson)
    }

    @Test
    fun rotatingTheResetPasswordScreenKeepsTheUserSignedIn() {
        // Only the onboarding activity of the returned pair is needed; its finishing marks the
        // account as created.
        val (onboarding, _) = createAccount("Anna", "anna@example.com", "Secret123!")
        waitUntil("the account") { onboarding.isFinishing }
        GeneralPreferencesManager(app).requireResetPassOnNextStartUpDueToAwsConfigurationJson = true
        val controller = Robolectric.buildActivity(AwsConfigAppliedResetPasswordActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity, as a configuration change such as rotation
        // does.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue((app as LornezoApplication).userLoginPreference.isLoggedInUser)
    }
}
