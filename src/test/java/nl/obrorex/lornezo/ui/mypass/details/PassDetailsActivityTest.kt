package nl.obrorex.lornezo.ui.mypass.details

import android.view.ViewGroup
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.ActivityPassDetailsBinding
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Pass details: a pass stored on the device after redeeming is shown offline from storage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class PassDetailsActivityTest {


    @Test
    fun storedPassIsShownOffline() {
        val app = RuntimeEnvironment.getApplication()
        StoredPasses.goOffline(app)
        StoredPasses.store(app, StoredPasses.passJson("pass-1", "ABC123"))

        val intent = android.content.Intent(app, PassDetailsActivity::class.java).putExtra("EXTRA_PASS_ID", "pass-1")
        val activity = Robolectric.buildActivity(PassDetailsActivity::class.java, intent).setup().get()
        val binding = ActivityPassDetailsBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        StoredPasses.waitFor { binding.passDetailsRoot.passName.text.isNotEmpty() }
        assertEquals("Global Pass", binding.passDetailsRoot.passName.text.toString())
        assertEquals("ABC123", binding.passDetailsRoot.passReference.text.toString())
        assertEquals("Anna", binding.toolbarTitle.text.toString())
    }
}
