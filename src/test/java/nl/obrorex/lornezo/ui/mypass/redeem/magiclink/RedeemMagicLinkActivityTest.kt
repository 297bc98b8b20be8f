package nl.obrorex.lornezo.ui.mypass.redeem.magiclink

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.ActivityRedeemMagiclinkBinding
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Magic link: the e-mail link's passes are listed (the one already on the device among them), an incomplete entry is left out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class RedeemMagicLinkActivityTest {


    @Test
    fun linkPassesAreListed() {
        val app = RuntimeEnvironment.getApplication()
        StoredPasses.goOffline(app)
        StoredPasses.store(app, StoredPasses.passJson("pass-1", "ABC123"))
        GeneralPreferencesManager(app).isFirstSyncSucceeded = true
        StoredPasses.addPassRef("pass-1")

        val link = Uri.parse(
            "https://app.test/redeempass?pass.0=ABC123&lastname.0=Smith&firstname.0=Anna&class.0=%222ndclass%22&category.0=%22adult%22" +
                "&pass.1=XYZ789&lastname.1=Jones&firstname.1=Ben&class.1=%221stclass%22&category.1=%22youth%22" +
                "&pass.2=QQQ111&lastname.2=Nobody&utm_source=mail"
        )
        val intent = Intent(app, RedeemMagicLinkActivity::class.java).setData(link)
        val activity = Robolectric.buildActivity(RedeemMagicLinkActivity::class.java, intent).setup().get()
        val binding = ActivityRedeemMagiclinkBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        StoredPasses.waitFor { binding.passRecyclerView.adapter != null }
        val adapter = binding.passRecyclerView.adapter as MagicLinkPassAdapter
        val passRows = (0 until adapter.itemCount).filter {
            adapter.getItemViewType(it) == MagicLinkViewModel.Item.ViewType.PASSTYPE.value
        }
        assertEquals(2, passRows.size)
        // One pass of the link is not on the device yet, so the terms can be accepted to add it.
        assertTrue(binding.termsCheckbox.isEnabled)
    }
}
