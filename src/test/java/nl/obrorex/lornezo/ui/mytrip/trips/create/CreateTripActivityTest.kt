package nl.obrorex.lornezo.ui.mytrip.trips.create

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import java.util.TimeZone
import nl.obrorex.lornezo.TestLornezoApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Create a trip (3.2) from My Trip "+": name it and save. The trip goes into the AppSync cache
 * at once and the screen returns its id; the CreateTrip mutation is only queued.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class CreateTripActivityTest {

    @Test
    fun namedTripIsSavedAndItsIdReturned() {
        // Any network call of the queued mutation or of Cognito goes to a closed local port.
        listOf("http", "https").forEach { System.setProperty("$it.proxyHost", "127.0.0.1"); System.setProperty("$it.proxyPort", "9") }
        // The resource apk lacks threetenabp's asset TZDB.dat, so only UTC resolves without it.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateTripActivity::class.java)
            .putExtra("PASS_SELECTION_ENABLED", true).putExtra("THEME", R.style.AppTheme_LightBlue)
        val activity = Robolectric.buildActivity(CreateTripActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.tripName)!!.setText("Summer in Italy")
        activity.findViewById<Button>(R.id.createTripBtn)!!.performClick()
        val until = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(shadowOf(activity).resultIntent.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA"))
    }
}
