/*
 * Drives the trip creation screen under Robolectric with the test application. One test goes
 * through the shared createTripThroughTheApp helper and checks that the screen closes with
 * RESULT_OK and a non-empty created trip id. The other two build CreateTripActivity directly with
 * a THEME extra and inspect its views. The main looper is idled after each text change so that
 * work posted on the main thread has run before the save button's state is read.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.create

import android.app.Activity
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Create a trip from My Trip "+": name it and save; the screen returns the new trip's id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class CreateTripActivityTest {

    @Test
    fun namedTripIsSavedAndItsIdReturned() {
        val controller = createTripThroughTheApp("Summer in Italy")

        // A finishing activity with RESULT_OK is how success shows here. The id is read through
        // the createdTripId extension on the same controller.
        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertTrue(controller.createdTripId.isNotEmpty())
    }

    /** A harmless mistake the screen checks: a trip without a name can't be saved. */
    @Test
    fun tripWithoutANameCannotBeSaved() {
        // The THEME extra carries a style resource id. This test passes the same LightBlue style
        // as screenIsLightBlue.
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateTripActivity::class.java).putExtra("THEME", R.style.AppTheme_LightBlue)
        val activity = Robolectric.buildActivity(CreateTripActivity::class.java, intent).setup().get()
        val name = activity.findViewById<EditText>(R.id.tripName)!!
        name.setText("Summer in Italy")
        // Without idling, work posted to the main looper by the text change may not have run yet,
        // and the button state read next could be stale.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<Button>(R.id.createTripBtn)!!.isEnabled)

        // Clearing a name that was valid checks that the button turns off again, not only that it
        // starts off.
        name.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.findViewById<Button>(R.id.createTripBtn)!!.isEnabled)
    }

    /** The screen is light blue (AppTheme.LightBlue, the theme the app asks for it), not white. */
    @Test
    fun screenIsLightBlue() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateTripActivity::class.java).putExtra("THEME", R.style.AppTheme_LightBlue)
        val activity = Robolectric.buildActivity(CreateTripActivity::class.java, intent).setup().get()
        // The cast to ColorDrawable throws, failing the test, if the window background is any
        // other kind of drawable, such as an image or a gradient.
        assertEquals(activity.getColor(R.color.light_blue_background), (activity.window.decorView.background as ColorDrawable).color)
    }
}
