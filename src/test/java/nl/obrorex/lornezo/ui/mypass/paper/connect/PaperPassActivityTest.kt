package nl.obrorex.lornezo.ui.mypass.paper.connect

import nl.obrorex.lornezo.tap
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.syncWithServer
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.databinding.ActivityPaperPassBinding
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.utils.graphic.CustomSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import java.time.Duration

/**
 * Connect a paper pass: "connect" is enabled only once residence, type, traveller, class, validity and
 * issuer are chosen; offline the trip with the paper pass is made in the local cache (sent later) and handed back; the
 * AppSync stand-in keeps the trip's paper pass (CreatePaperPass).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class PaperPassActivityTest {

    private fun CustomSpinner.pick(position: Int) {
        setSelectedItem(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun formEnablesConnectAndTripIsCreated() {
        val app = RuntimeEnvironment.getApplication()
        StoredPasses.goOffline(app)
        val intent = Intent(app, PaperPassActivity::class.java)
            .putExtra("EXTRA_PASS_COVER_NUMBER", "E1234567")
            .putExtra("EXTRA_START_DATE", LocalDate.of(2030, 6, 1))
            .putExtra("EXTRA_TRIP_NAME", "Summer trip")
        val activity = Robolectric.buildActivity(PaperPassActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = ActivityPaperPassBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

        // This device has no camera of two megapixels or more, so scanning the cover is not offered.
        assertEquals(View.GONE, binding.scanYourPassButton.visibility)
        assertFalse(binding.connectBtn.isEnabled)
        binding.countryOfResidence.pick(1)
        binding.passTypeSpinner.pick(1)
        binding.travellerType.pick(1)
        binding.radioButtonSecondClass.isChecked = true
        binding.validityPeriodSpinner.pick(1)
        binding.issuerSpinner.pick(1)
        assertTrue(binding.connectBtn.isEnabled)

        binding.connectBtn.tap()
        StoredPasses.waitFor { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val tripId = result.resultIntent.getStringExtra(PaperPassActivity.CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA)!!
        syncWithServer()
        val paperPass = appServices().paperPassRepository.getPaperPasses(AppSyncResponseFetchers.CACHE_ONLY).result().single()
        assertEquals("E1234567" to tripId, paperPass.passCoverNumber to paperPass.tripId)
    }
}
