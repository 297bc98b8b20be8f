/*
 * Tests ConnectTripActivity offline, on passes written straight into encrypted storage, with pass
 * refs that exist only in the AppSync cache. Creating a trip for pass-1 must start
 * ActivatePassActivity with the same pass id. After a sync, the cached trip and pass ref must
 * agree on the trip id. Linking pass-2 to that same trip then brings up a confirmation prompt.
 */
package nl.obrorex.lornezo.ui.mypass.connect

import nl.obrorex.lornezo.layOut
import nl.obrorex.lornezo.tap
import android.content.Intent
import android.view.ViewGroup
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.syncWithServer
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.databinding.ActivityConnectTripBinding
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Link a pass to a trip: a new trip made for the just added pass leads on to activating that pass; the AppSync stand-in keeps the link, and a second pass is asked before it joins the linked trip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class ConnectTripActivityTest {

    @Test
    fun newTripForPassContinuesToActivation() {
        val app = RuntimeEnvironment.getApplication()
        StoredPasses.goOffline(app)
        StoredPasses.store(app, StoredPasses.passJson("pass-1", "ABC123"))
        // No sync job runs in this test, so the first-sync flag is set by hand.
        GeneralPreferencesManager(app).isFirstSyncSucceeded = true
        StoredPasses.addPassRef("pass-1")

        val intent = Intent(app, ConnectTripActivity::class.java).putExtra("EXTRA_PASS_ID", "pass-1")
        val activity = Robolectric.buildActivity(ConnectTripActivity::class.java, intent).setup().get()
        val binding = ActivityConnectTripBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // Typing and tapping wait until the view model reports that loading has finished.
        StoredPasses.waitFor { activity.viewModel.isLoading.value == false }
        binding.tripNameTv.text = "Summer trip"
        binding.createTripButton.tap()

        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in started the first
        // time it is non-null. A second read would return the next intent or null.
        StoredPasses.waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(ActivatePassActivity::class.java.name, started?.component?.className)
        assertEquals("pass-1", started?.getStringExtra("EXTRA_PASS_ID"))
        syncWithServer()
        // single fails if no cached trip, or more than one, is named "Summer trip".
        val trip = appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.CACHE_ONLY).result().single { it.name == "Summer trip" }
        assertEquals(trip.id, appServices().passRefRepository.getAllMobilePassRef(AppSyncResponseFetchers.CACHE_ONLY).result().single { it.passId == "pass-1" }.tripId)

        // A second pass finds the trip linked already: the prompt names the pass being linked now.
        StoredPasses.store(app, StoredPasses.passJson("pass-2", "DEF456"))
        StoredPasses.addPassRef("pass-2")
        // Intent(intent) copies the first intent, and putExtra replaces its pass id with pass-2.
        val second = Robolectric.buildActivity(ConnectTripActivity::class.java, Intent(intent).putExtra("EXTRA_PASS_ID", "pass-2")).setup().get()
        val secondBinding = ActivityConnectTripBinding.bind(second.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // The single item expected is the trip made above.
        StoredPasses.waitFor { secondBinding.tripRecyclerView.adapter?.itemCount == 1 }
        // The list is laid out first, since getChildAt(0) is null until the RecyclerView has
        // attached children.
        secondBinding.tripRecyclerView.apply { layOut(1920) }.getChildAt(0).tap()
        secondBinding.connectTripBtn.tap()
        StoredPasses.waitFor { second.supportFragmentManager.fragments.any { it is ModalDialog } }
        // The dialog's texts are joined so the phrase can be matched even when it spans several
        // text views.
        val prompt = texts(second.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single().requireView()).joinToString(" ")
        // "Global Pass of Anna Smith" is made from passJson's English product name and its
        // traveller's names. The prompt is the failure message, so a mismatch shows the actual
        // text.
        assertTrue(prompt, "already linked to another pass. Link it to Global Pass of Anna Smith" in prompt)
    }
}
