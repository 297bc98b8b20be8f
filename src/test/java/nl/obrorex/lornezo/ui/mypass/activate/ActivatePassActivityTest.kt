/*
 * Runs the activation flow end to end on one redeemed pass. The first tap on start, with no secure
 * lock screen, must raise the authentication dialog. Once the keyguard is secure and a session is
 * stored, the same button leads to the detail fragment, where today is picked, a passport number
 * is typed and activation is confirmed. The test then reads the pass back from the repository's
 * local cache, so it checks what the app stored after the server's answer, not what the screen
 * shows. Each tap is followed by idling the main looper, because fragment changes and dialogs are
 * posted there.
 */
package nl.obrorex.lornezo.ui.mypass.activate

import nl.obrorex.lornezo.tap
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.databinding.FragmentActivatePassDetailBinding
import nl.obrorex.lornezo.databinding.FragmentActivatePassStartBinding
import nl.obrorex.lornezo.databinding.FragmentCustomCalendarBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import org.threeten.bp.LocalDate

/**
 * Activate a pass: activation needs a device lock; with one (and a fresh unlock) the traveller picks the first
 * travel day in the calendar and gives a passport number, and the pass stand-in activates the pass from that day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class ActivatePassActivityTest {

    @Test
    fun passIsActivatedFromTheChosenDayOnASecuredDevice() {
        val app = RuntimeEnvironment.getApplication()
        // Storage stats for the data directory are registered before any screen starts, as
        // openMain does, so the app sees a device with free storage.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        // redeem also adds the pass ref and runs one sync. Its id is the one key linking the
        // intent below to the final cache lookup.
        val redeemed = StoredPasses.redeem("ABC123", "Smith")

        val intent = Intent(app, ActivatePassActivity::class.java).putExtra("EXTRA_PASS_ID", redeemed.id)
        val activity = Robolectric.buildActivity(ActivatePassActivity::class.java, intent).setup().get()
        // The start fragment is committed during setup, so the looper is idled before the lookup.
        // single() fails if there are zero or several such fragments.
        shadowOf(Looper.getMainLooper()).idle()
        val start = activity.supportFragmentManager.fragments.filterIsInstance<StartActivationFragment>().single()
        // getBinding returns null for a view not inflated through data binding, and !! turns that
        // into a test failure.
        val startBinding = DataBindingUtil.getBinding<FragmentActivatePassStartBinding>(start.requireView())!!

        startBinding.btnStartActivation.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single()
        // The dialog is recognised by its logTag, which equals the authentication title string.
        assertEquals(app.getString(R.string.general_authentication_title_android), dialog.logTag)
        dialog.dismiss()

        // Both steps are needed before the second tap: a secure keyguard alone is not enough,
        // because storeSession records the recent unlock that activation also checks.
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsKeyguardSecure(true)
        KeyGuardManager(activity).storeSession()
        startBinding.btnStartActivation.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<ActivatePassDetailFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentActivatePassDetailBinding>(detail.requireView())!!

        binding.vwPickPassActivationDate.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The same date is typed into the calendar and then expected as the stored start date.
        val today = LocalDate.now()
        pickInCalendar(activity.supportFragmentManager.fragments.filterIsInstance<CustomCalendarFragment>().single(), today)
        binding.passport.setText("NX1234567")
        shadowOf(Looper.getMainLooper()).idle()
        binding.activate.tap()
        // waitFor polls for up to ten seconds while running main-looper work. It does not fail on
        // timeout, so a slow activation surfaces as a wrong state in the assertions below.
        StoredPasses.waitFor { activity.supportFragmentManager.fragments.any { it is ActivatePassSuccessFragment } }

        // CACHE_ONLY reads only the locally stored copy. blockingGet throws if no pass with this
        // id is cached.
        val pass = StoredPasses.passRepository().getPass(redeemed.id, DataFetcher.CACHE_ONLY).blockingGet()
        assertEquals(PassState.ACTIVATED, pass.state)
        assertEquals(today, pass.startDate)
        assertEquals("NX1234567", pass.traveller.passportNumber)
    }

    /** Taps [day] (the first of its day number the calendar shows) and confirms. */
    private fun pickInCalendar(calendar: CustomCalendarFragment, day: LocalDate) {
        val binding = FragmentCustomCalendarBinding.bind(calendar.requireView())
        val days: RecyclerView = binding.calendarRecyclerView
        // Only cells currently attached to the RecyclerView are searched. For example, on the 5th
        // the first cell whose text is "5" is taken, and first() throws if no attached cell
        // matches.
        val cell = (0 until days.childCount).map { days.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textCalender)?.text == day.dayOfMonth.toString() }
        cell.tap()
        shadowOf(Looper.getMainLooper()).idle()
        binding.calendarConfirmBtn.tap()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
