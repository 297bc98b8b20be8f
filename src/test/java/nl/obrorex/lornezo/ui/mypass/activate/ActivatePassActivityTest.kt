package nl.obrorex.lornezo.ui.mypass.activate

import nl.obrorex.lornezo.tap
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.FragmentActivatePassStartBinding
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/** Activate a pass: activation needs a device lock; with one (and a fresh unlock) it goes on to the traveller details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class ActivatePassActivityTest {


    @Test
    fun activationRequiresSecuredDevice() {
        val app = RuntimeEnvironment.getApplication()
        StoredPasses.goOffline(app)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        StoredPasses.store(app, StoredPasses.passJson("pass-1", "ABC123"))

        val intent = Intent(app, ActivatePassActivity::class.java).putExtra("EXTRA_PASS_ID", "pass-1")
        val activity = Robolectric.buildActivity(ActivatePassActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val start = activity.supportFragmentManager.fragments.filterIsInstance<StartActivationFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentActivatePassStartBinding>(start.requireView())!!

        binding.btnStartActivation.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single()
        assertEquals(app.getString(R.string.general_authentication_title_android), dialog.logTag)
        dialog.dismiss()

        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsKeyguardSecure(true)
        KeyGuardManager(activity).storeSession()
        binding.btnStartActivation.tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.map { (it as? ModalDialog)?.logTag ?: it.toString() }.toString(), activity.supportFragmentManager.fragments.any { it is ActivatePassDetailFragment })
    }
}
