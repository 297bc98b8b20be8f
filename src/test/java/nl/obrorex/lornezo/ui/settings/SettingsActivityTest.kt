/*
 * Drives SettingsActivity under Robolectric, opened with the TOP start position, and checks what
 * its controls leave behind. Switch states are checked in the stored preferences. A region choice
 * is checked in PassManager's brand and, for a signed-in account, in the server's
 * updateMyAccountUser answers. The language row is checked by the system intent it starts. Each
 * test builds a fresh activity through open(), and idle() is called after every step so posted
 * work and fragment transactions run before anything is read.
 */
package nl.obrorex.lornezo.ui.settings

import nl.obrorex.lornezo.tapEnclosingClickable
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.serverAnswers
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.databinding.FragmentSetRegionSettingBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Settings as More's toolbar opens them (SettingsActivity.start puts the TOP start position). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class SettingsActivityTest {

    /**
     * A getter, so each read asks ApplicationProvider for the application of the test being run
     * instead of holding one across tests.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun open(): SettingsActivity {
        val intent = android.content.Intent(app, SettingsActivity::class.java)
            .putExtra("START_POSITION_TAG", SettingsFragment.StartPosition.TOP)
        // setup() runs create, start, post-create, resume and visible, so the settings views exist
        // when get() returns.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * idleFor moves the paused main looper's clock 500 ms ahead and runs every task due by then,
     * including delayed posts that a plain idle() would leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun togglesAreStored() {
        val activity = open()

        // Setting isChecked from code fires each switch's change listener just as a tap would, and
        // those listeners are what store the values read back below.
        activity.requireViewById<CompoundButton>(R.id.switch_service_notification).isChecked = true
        activity.requireViewById<CompoundButton>(R.id.switch_additional_notification).isChecked = true
        activity.requireViewById<CompoundButton>(R.id.switch_support).isChecked = true
        idle()

        // A new manager and use case read the values back, so the assertions see what reached
        // storage rather than the fragment's own state.
        val prefs = GeneralPreferencesManager(app)
        val settings = SettingsPreferencesUsecase(app, prefs)
        assertTrue(settings.getServiceNotificationPreference())
        // The additional-notification switch is read back as the marketing notifications
        // preference.
        assertTrue(settings.getMarketingNotifications())
        assertTrue(settings.getSupportLoggingPreference())
        // Turning support logging on also records a date for when it was activated.
        assertNotNull(prefs.supportLoggingActivateDate)
    }

    /** Settings › Region: the Interrail row takes the tap (its radio button only shows the choice), then Save. */
    private fun chooseInterrail(activity: SettingsActivity) {
        activity.requireViewById<View>(R.id.region_selection).tap()
        idle()
        // The region screen replaces settings in content_frame, and its data-binding object gives
        // the radio buttons and Save as fields; either !! fails the test if the screen did not
        // open.
        val region = DataBindingUtil.getBinding<FragmentSetRegionSettingBinding>(
            activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView())!!
        // the screen shows the brand it starts from (a signed-in user's is the account's, read from AppSync)
        waitUntil("the current region") { region.lornezoRadioButton.isChecked || region.interrailRadioButton.isChecked }
        region.interrailRadioButton.tapEnclosingClickable()
        // Save stores the choice and leaves the region screen, which both region tests rely on.
        region.saveRegionChanges.tap()
        idle()
    }

    @Test
    fun regionChangeSetsPassBrand() {
        val activity = open()
        chooseInterrail(activity)

        // A freshly built PassManager reads the brand that Save stored.
        assertEquals(Brand.INTERRAIL, PassManager(app, false).passBrand)
        // After Save, SettingsFragment is back in content_frame.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_frame) is SettingsFragment)
    }

    @Test
    fun signedInUsersRegionChangeUpdatesTheAccountsBrand() {
        // The onboarding activity finishing marks the new account as signed in before Settings is
        // opened.
        val (onboarding, _) = createAccount("Anna", "anna@example.com", "Secret123!")
        waitUntil("the account") { onboarding.isFinishing }
        chooseInterrail(open())

        // The account update reaches the server asynchronously, so the test polls the recorded
        // updateMyAccountUser answers until one carries Interrail's dataName.
        waitUntil("the account's new brand") { serverAnswers("updateMyAccountUser").values.any { it["brand"] == Brand.INTERRAIL.dataName } }
    }

    @Test
    fun appLanguageOpensSystemLanguageSettings() {
        val activity = open()
        activity.requireViewById<View>(R.id.tv_app_language).tap()

        // nextStartedActivity pops the intent the tap started; the row hands over to the system's
        // per-app locale screen.
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
