package nl.obrorex.lornezo.ui.mytrip.trips.create

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewFragment
import nl.obrorex.lornezo.OnNavigationListener
import android.widget.Button
import android.widget.EditText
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

        // 3.1: My Trip lists it.
        MainActivity.start(activity, OnNavigationListener.Screen.MY_TRIPS)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val overview = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TripOverviewFragment>().singleOrNull() }
        val list = { overview()?.view?.findViewById<RecyclerView>(R.id.daysRecyclerView) }
        val until2 = System.currentTimeMillis() + 5000
        while ((list()?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < until2) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        println("DBG frag=${overview()} list=${list()} n=${list()?.adapter?.itemCount}")
        val tripId = shadowOf(activity).resultIntent.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA")!!
        val trip = Robolectric.buildActivity(nl.obrorex.lornezo.ui.mytrip.main.TripActivity::class.java, nl.obrorex.lornezo.ui.mytrip.main.TripActivity.newIntent(activity, tripId)).setup().get()
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        println("DBG2 title=${trip.title} sup=${trip.supportActionBar?.title} finishing=${trip.isFinishing}")
    }
}
