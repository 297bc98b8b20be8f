package nl.obrorex.lornezo.ui.mytrip.edit

import nl.obrorex.lornezo.tap
import android.app.Activity
import android.widget.Button
import android.widget.EditText
import nl.obrorex.lornezo.TestLornezoApplication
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

/** Rename a trip (3.6): the edit screen shows the current name, saves the new one, and the trip shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class EditTripActivityTest {

    @Test
    fun renamedTripIsSavedAndShownUnderItsNewName() {
        val created = createTripThroughTheApp("Summer in Italy")
        val edit = Robolectric.buildActivity(EditTripActivity::class.java,
            EditTripContract().createIntent(created.get(), created.createdTripId)).setup().get()
        val name = edit.findViewById<EditText>(R.id.tripName)!!
        idleUntil { name.text.toString() == "Summer in Italy" }
        assertEquals("Summer in Italy", name.text.toString())

        name.setText("Winter in Austria")
        edit.findViewById<Button>(R.id.saveTripBtn)!!.tap()
        idleUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        val trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(edit, created.createdTripId)).setup().get()
        idleUntil { trip.supportActionBar?.title == "Winter in Austria" }
        assertEquals("Winter in Austria", trip.supportActionBar?.title)
    }
}
