/*
 * Walks through OnboardingActivity's steps as a user would. A pass choice is confirmed with
 * passSelectionButton, the notification step is saved with btn_save, and the final confirm starts
 * MainActivity with an EXTRA_REQUEST_SCREEN naming the screen to open. Each tap is followed by
 * idle(), so posted and shortly delayed work of that step runs before the next view is looked up.
 * Results are read back through the app's own stores (GeneralPreferencesManager,
 * SettingsPreferencesUsecase, PassManager). For the consents, they are read from the answers the
 * stub server recorded for createGDPRLog.
 */
package nl.obrorex.lornezo.ui.onboarding

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.serverAnswers
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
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
import java.time.Duration

/** Onboarding as GetStarted opens it: pass brand, notification consent, "you're set", then home; the guest user is signed up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class OnboardingActivityTest {

    /**
     * A getter, so every read asks ApplicationProvider for the application of the test that is
     * running.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun guestPicksPassAndNotificationsThenLandsOnAddPass() {
        // Granting POST_NOTIFICATIONS up front means that saving the notification step needs no
        // permission answer in this test.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()

        activity.requireViewById<RadioButton>(R.id.lornezoRadioButton).isChecked = true
        activity.requireViewById<View>(R.id.passSelectionButton).tap()
        idle()

        // Setting isChecked on the GeneralNavItemView turns the service notification switch on
        // without a click.
        activity.requireViewById<GeneralNavItemView>(R.id.switch_service_notification).isChecked = true
        activity.requireViewById<View>(R.id.btn_save).tap()
        idle()

        val prefs = GeneralPreferencesManager(app)
        assertTrue(prefs.isOnboardingCompleted)
        val settings = SettingsPreferencesUsecase(app, prefs)
        assertTrue(settings.getServiceNotificationPreference())
        // Only the service switch was turned on, so marketing notifications must stay off.
        assertFalse(settings.getMarketingNotifications())

        activity.requireViewById<View>(R.id.confirm).tap()
        idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // With the lornezo pass chosen, home is asked to open the redeem pass screen. The no pass
        // case below asks for the planner home instead.
        assertEquals(OnNavigationListener.Screen.REDEEM_PASS.name, next.getStringExtra("EXTRA_REQUEST_SCREEN"))
        // the privacy policy and terms it accepted went to AppSync as the device's guest user (its sign-up at Cognito
        // may be an earlier test's app's: the guest session is a static that a late sign-in of that app can still set)
        waitUntil("the accepted versions at AppSync") {
            // Only the type field is checked. App.PP and App.CoU must both be among the logged
            // answers, in any order, and other entries may be there too.
            serverAnswers("createGDPRLog").values.map { it["type"] }.containsAll(listOf("App.PP", "App.CoU"))
        }
    }

    @Test
    fun guestWithoutPassLivingOutsideEuropeGetsLornezoAndThePlanner() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()

        // The no pass answer leads to a second question on the same screen, so passSelectionButton
        // is tapped twice.
        activity.requireViewById<RadioButton>(R.id.noPassRadio).isChecked = true
        activity.requireViewById<View>(R.id.passSelectionButton).tap()
        idle()
        activity.requireViewById<RadioButton>(R.id.outsideEuropeRadioButton).isChecked = true
        activity.requireViewById<View>(R.id.passSelectionButton).tap()
        idle()
        // The notification switches are left as they are, and the step is saved unchanged.
        activity.requireViewById<View>(R.id.btn_save).tap()
        idle()
        activity.requireViewById<View>(R.id.confirm).tap()
        idle()

        // Without a pass and living outside Europe, the brand the onboarding stored must be
        // LORNEZO.
        assertEquals(Brand.LORNEZO, PassManager(app, false).passBrand)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(OnNavigationListener.Screen.PLANNER_HOME.name, next.getStringExtra("EXTRA_REQUEST_SCREEN"))
    }

    /** A user who turned notifications down before is asked again on save, and goes on with the answer. */
    @Test
    fun notificationsTurnedDownBeforeAreAskedAgainOnSave() {
        // Unlike the other tests, the permission is not granted here. Marking that a rationale
        // should be shown stands for an earlier refusal.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()

        activity.requireViewById<RadioButton>(R.id.lornezoRadioButton).isChecked = true
        activity.requireViewById<View>(R.id.passSelectionButton).tap()
        idle()
        activity.requireViewById<View>(R.id.btn_save).tap()
        idle()
        // lastRequestedPermission is the request the save made. Replaying it with
        // PERMISSION_DENIED feeds the activity the user's answer in the same way the system would.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()

        // Even with notifications denied, onboarding is recorded as completed.
        assertTrue(GeneralPreferencesManager(app).isOnboardingCompleted)
    }

    /**
     * idleFor also moves the simulated clock one second. Tasks posted with a delay of up to a
     * second therefore run, which a plain idle() would leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
