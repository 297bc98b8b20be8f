/*
 * Drives EditTripActivity under Robolectric: each test creates a trip through the app, opens the
 * edit screen with the intent EditTripContract builds for that trip id, and polls with idleUntil
 * or waitUntil until the loaded state is on screen before touching any view. After the save, the
 * result is read back from where the app keeps it: the activity's result, a freshly built
 * TripActivity, the pass references in the local cache after syncWithServer, or the next activity
 * started for a result. The steps in each test must run in order, because each wait depends on the
 * work the previous tap started.
 */
package nl.obrorex.lornezo.ui.mytrip.edit

import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.underLoader
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.syncWithServer
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.databinding.ActivityEditTripBinding
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.idleUntil
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDatePickerDialog

/** Rename a trip: the edit screen shows the current name, saves the new one, and the trip shows it after the sync with the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class EditTripActivityTest {

    @Test
    fun renamedTripIsSavedAndShownUnderItsNewName() {
        // created provides both the context for the intent and the new trip's id, which the edit
        // screen loads its current name from.
        val created = createTripThroughTheApp("Summer in Italy")
        val edit = Robolectric.buildActivity(EditTripActivity::class.java,
            EditTripContract().createIntent(created.get(), created.createdTripId)).setup().get()
        val name = edit.findViewById<EditText>(R.id.tripName)!!
        // Both conditions are needed: the field must hold the stored name and must no longer be
        // underLoader, so the setText and tap below act on a finished screen and not on one still
        // loading.
        idleUntil { name.text.toString() == "Summer in Italy" && !name.underLoader }
        assertEquals("Summer in Italy", name.text.toString())

        name.setText("Winter in Austria")
        edit.findViewById<Button>(R.id.saveTripBtn)!!.tap()
        // Saving finishes the activity; the result code is read only once isFinishing is true.
        idleUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        syncWithServer()

        // A new TripActivity, with the edit activity as its context, shows the title from stored
        // data and not from the edit screen, so a match proves the rename was saved.
        val trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(edit, created.createdTripId)).setup().get()
        idleUntil { trip.supportActionBar?.title == "Winter in Austria" }
        assertEquals("Winter in Austria", trip.supportActionBar?.title)
    }

    /** Change a trip's pass: the pass chosen on the edit screen is linked to the trip, also after the sync with the server. */
    @Test
    fun chosenPassIsLinkedToTheTripAfterTheSync() {
        val created = createTripThroughTheApp("Summer in Italy")
        // The pass is set up offline and stored with a pass reference for "pass-1", so the pass
        // list has exactly one row, which is what the wait below counts.
        StoredPasses.goOffline(created.get())
        StoredPasses.store(created.get(), StoredPasses.passJson("pass-1", "ABC123"))
        StoredPasses.addPassRef("pass-1")
        val edit = Robolectric.buildActivity(EditTripActivity::class.java,
            EditTripContract().createIntent(created.get(), created.createdTripId)).setup().get()
        val binding = ActivityEditTripBinding.bind(edit.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        idleUntil { binding.passList.adapter?.itemCount == 1 }
        // Checking this item shows the pass list; its first row is tapped only once it is shown
        // and laid out with a height.
        binding.navItemConnectPass.isChecked = true
        waitUntil { binding.passList.getChildAt(0)?.run { isShown && height > 0 } == true }
        binding.passList.getChildAt(0).tap()
        shadowOf(Looper.getMainLooper()).idle()
        binding.saveTripBtn.tap()
        idleUntil { edit.isFinishing }

        syncWithServer()
        // CACHE_ONLY reads the local cache as the sync left it; single fails if there is no
        // reference for "pass-1", or more than one.
        val passRefs = appServices().passRefRepository.getAllMobilePassRef(AppSyncResponseFetchers.CACHE_ONLY).result()
        assertEquals(created.createdTripId, passRefs.single { it.passId == "pass-1" }.tripId)
    }

    /**
     * Connect a paper pass: with no mobile pass to choose, the trip's pass is a paper one; its cover number and
     * first day are looked up at the paper pass stand-in (the operator issued the cover), then the paper pass form opens.
     */
    @Test
    fun paperPassCoverIsLookedUpAndItsFormOpens() {
        val created = createTripThroughTheApp("Summer in Italy")
        val edit = Robolectric.buildActivity(EditTripActivity::class.java,
            EditTripContract().createIntent(created.get(), created.createdTripId)).setup().get()
        val binding = ActivityEditTripBinding.bind(edit.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // The passes to choose from are loaded (none: the device has no mobile pass).
        val loading = ViewModelProvider(edit)[EditTripViewModel::class.java].isInitialLoading
        idleUntil { loading.value == false }
        binding.navItemConnectPass.isChecked = true
        waitUntil { binding.passSection.startDate.run { isShown && height > 0 } }
        binding.passSection.passCoverNumber.setText("E1234567")
        binding.passSection.startDate.tap()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from zero, so (2030, 5, 1) is 1 June 2030.
        picker.updateDate(2030, 5, 1)
        waitUntil { picker.getButton(DialogInterface.BUTTON_POSITIVE).height > 0 }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // The test waits for the save button to become enabled after the cover number and date are
        // set, and only then taps it.
        idleUntil { binding.saveTripBtn.isEnabled }
        binding.saveTripBtn.tap()

        var form: Intent? = null
        // nextStartedActivityForResult is consumed on each read, so the lambda keeps the intent in
        // form the first time it is not null.
        waitUntil { shadowOf(edit).nextStartedActivityForResult?.intent.also { form = it } != null }
        assertEquals(PaperPassActivity::class.java.name, form?.component?.className)
        assertEquals("E1234567", form?.getStringExtra("EXTRA_PASS_COVER_NUMBER"))
    }
}
