/*
 * Creates a trip through the app and opens DuplicateTripActivity on its id through the
 * EXTRA_TRIP_ID extra. It renames and saves the copy, then reads the copy's id from the trip-id
 * extra of the result intent. After syncWithServer it opens TripActivity on that id and waits for
 * the action bar title. The name is therefore checked as it comes back after the sync, not only as
 * it was typed.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate

import nl.obrorex.lornezo.tap
import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.syncWithServer
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.idleUntil
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Duplicate a trip from its menu: the copy gets its own id and the name the user gives it, also after the sync with the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class DuplicateTripActivityTest {

    @Test
    fun duplicateIsANewTripUnderTheGivenName() {
        val created = createTripThroughTheApp("Summer in Italy")
        val duplicate = Robolectric.buildActivity(DuplicateTripActivity::class.java,
            Intent(created.get(), DuplicateTripActivity::class.java).putExtra("EXTRA_TRIP_ID", created.createdTripId)).setup().get()
        // Idle before typing so that work the screen posted while starting has run before the name
        // is set.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        duplicate.findViewById<EditText>(R.id.tripName)!!.setText("Summer again")
        duplicate.findViewById<Button>(R.id.createTripBtn)!!.tap()
        // Saving can finish later, so idleUntil polls until the activity finishes instead of
        // reading the result at once.
        idleUntil { duplicate.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(duplicate).resultCode)
        val copyId = shadowOf(duplicate).resultIntent.getStringExtra("trip-id")!!
        // The copy must be a distinct trip, so its id has to differ from the id createdTripId
        // gives for the source.
        assertNotEquals(created.createdTripId, copyId)
        syncWithServer()

        val trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(duplicate, copyId)).setup().get()
        // The title is set later, after the trip is loaded, so the test waits until it matches
        // before asserting.
        idleUntil { trip.supportActionBar?.title == "Summer again" }
        assertEquals("Summer again", trip.supportActionBar?.title)
    }
}
