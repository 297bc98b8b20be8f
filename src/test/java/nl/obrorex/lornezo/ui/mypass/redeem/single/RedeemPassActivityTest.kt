/*
 * Drives the redeem form through the redeem helper: it onboards the device, fills the pass number
 * and last name, accepts the terms and taps the button once it is no longer loading. The happy
 * path expects ConnectTripActivity to start next, and the pass text to appear on the main screen
 * after a sync. The mismatch test waits for a dialog and checks its title. The validation test
 * checks when the button is enabled, upper-casing, a length error and an offline error, reading
 * each dialog through shownDialogTitle.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.single

import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.underLoader
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.databinding.ActivityRedeemPassBinding
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Add a mobile pass: the pass stand-in binds the pass of a number and last name to this device, which goes on to
 * linking a trip and lists the pass on My Pass; a wrong last name is refused. The form enables its button only when
 * complete; bad input and no network end in dialogs before any request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class RedeemPassActivityTest {

    /**
     * Idles first, so a dialog shown by the preceding tap has been added. Returns the newest
     * ModalDialog's logTag, or null when none is shown, which callers use as the not-yet signal
     * while waiting.
     */
    private fun shownDialogTitle(activity: RedeemPassActivity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().lastOrNull()?.logTag
    }

    private fun redeem(passNumber: String, lastName: String): RedeemPassActivity {
        // a device reaches the redeem form onboarded, its guest signed up by a first AppSync call (not by two at once)
        appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
        val activity = Robolectric.buildActivity(RedeemPassActivity::class.java).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityRedeemPassBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        binding.passNumber.setText(passNumber)
        binding.lastName.setText(lastName)
        binding.termsCheckbox.isChecked = true
        // The button is tapped only after it is no longer marked underLoader.
        StoredPasses.waitFor { !binding.redeemPassBtn.underLoader }
        binding.redeemPassBtn.tap()
        return activity
    }

    @Test
    fun passIsAddedAndShownOnMyPass() {
        val activity = redeem("ABC123", "Smith")
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the intent from its queue, so the intent is
        // kept in next the first time it is seen; a second read would return null.
        StoredPasses.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(ConnectTripActivity::class.java.name, next?.component?.className)

        StoredPasses.sync()
        val main = StoredPasses.openMain()
        StoredPasses.waitFor { texts(main.window.decorView).any { it.contains("Global Pass") } }
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).any { it.contains("Global Pass") })
    }

    @Test
    fun wrongLastNameIsRefused() {
        // The last name is one letter short of the one the happy-path test uses, and the pass
        // number is the same.
        val activity = redeem("ABC123", "Smit")
        StoredPasses.waitFor { shownDialogTitle(activity) != null }
        assertEquals(activity.getString(R.string.mpass_activation_error_mismatch_title), shownDialogTitle(activity))
    }

    @Test
    fun formValidationAndLocalErrors() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(RedeemPassActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityRedeemPassBinding>(root)!!
        val passNumber = binding.passNumber
        val lastName = binding.lastName
        val terms = binding.termsCheckbox
        val button = binding.redeemPassBtn

        // With all three inputs empty, the button starts disabled.
        assertFalse(button.isEnabled)
        lastName.setText("Smith")
        terms.isChecked = true
        // No pass number yet.
        assertFalse(button.isEnabled)
        // abc12 is five characters: enough to enable the button, but too short for the length
        // check triggered below.
        passNumber.setText("abc12")
        assertTrue(button.isEnabled)
        // The field upper-cases what is typed, so abc12 reads back as ABC12.
        assertEquals("ABC12", passNumber.text.toString())

        StoredPasses.waitFor { !button.underLoader }
        button.tap()
        // shownDialogTitle returns the newest dialog's tag, so each later assertion sees the
        // dialog that its own tap added.
        assertEquals(app.getString(R.string.mpass_activation_error_length_title), shownDialogTitle(activity))

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With the active network info set to null, the app sees no connection. ABC123 is six
        // characters, so this tap gets past the length check and the offline dialog is the next
        // one shown.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        passNumber.setText("ABC123")
        button.tap()
        assertEquals(app.getString(R.string.general_error_activation_offline_title), shownDialogTitle(activity))
    }
}
