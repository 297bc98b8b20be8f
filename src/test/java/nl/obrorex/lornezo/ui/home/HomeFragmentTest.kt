/*
 * Drives the home tab of MainActivity under Robolectric through small helpers. Each helper taps a
 * view and then drains the main looper, so navigation and fragment transactions have finished
 * before anything is checked. pickStation plays the part of the station picker: it captures the
 * activity started for result, checks the field type it was asked for, and feeds back a response
 * as if a station had been chosen. Results that arrive off the main thread are awaited by polling
 * with a deadline rather than by a single idle. Each test idles first, so the home fragment is
 * laid out before its views are looked up.
 */
package nl.obrorex.lornezo.ui.home

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.underLoader
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerRequest
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity
import nl.obrorex.lornezo.ui.pages.GeneralPageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Home tab: planner and station-board sub-tabs, station fields filled through the picker, search opens the results, the board tells of each outage, the about-timetable link opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class HomeFragmentTest {
    /**
     * Built and set up on first access; JUnit creates a new test class instance per test, so no
     * activity is shared between tests.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The non-null assertion makes a missing view fail right here instead of at a later assertion.
     */
    private fun view(id: Int): View = activity.findViewById(id)!!

    private fun click(id: Int) {
        view(id).tap()
        idle()
    }

    /**
     * Taps the field and expects StationsPickerActivity to have been started for result with the
     * matching field type. It then delivers RESULT_OK carrying a StationsPickerResponse for the
     * same field, passing the captured request intent so the result is matched to that pending
     * request.
     */
    private fun pickStation(fieldId: Int, field: StationFieldType, station: Station) {
        click(fieldId)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StationsPickerActivity::class.java.name, request.intent.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(field, (request.intent.getSerializableExtra("EXTRA_STATIONS_PICKER_REQUEST") as StationsPickerRequest).requestField)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_STATIONS_PICKER_RESPONSE", StationsPickerResponse(field, station)))
        idle()
    }

    @Test
    fun subTabsSwitchBetweenPlannerAndStationBoard() {
        idle()
        val tabs = view(R.id.tabView_home)
        tabs.findViewById<View>(R.id.itemContainer2)!!.tap()
        idle()
        // itemContainer2 is the second sub-tab; selecting it makes the shared search request a
        // non-planner one and shows the departures station field.
        assertFalse(activity.searchRequestProvider.searchRequest.isPlannerRequest)
        assertEquals(View.VISIBLE, view(R.id.txt_departures_stations).visibility)

        tabs.findViewById<View>(R.id.itemContainer1)!!.tap()
        idle()
        assertTrue(activity.searchRequestProvider.searchRequest.isPlannerRequest)
        assertEquals(View.GONE, view(R.id.txt_departures_stations).visibility)
    }

    @Test
    fun pickedStationsFillTheFieldsAndSearchOpensPlannerResults() {
        idle()
        pickStation(R.id.txt_from, StationFieldType.FROM, Station(8400058L, "NL", "Amsterdam Centraal"))
        pickStation(R.id.txt_to, StationFieldType.TO, Station(8400530L, "NL", "Rotterdam Centraal"))
        // The field shows the station name followed by its country code in brackets.
        assertEquals("Amsterdam Centraal (NL)", (view(R.id.txt_from) as android.widget.TextView).text.toString())

        click(R.id.search_button)
        // The controller of the NavHostFragment in content_frame reports which screen the search
        // button navigated to.
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.content_frame) as NavHostFragment).navController
        assertEquals(R.id.plannerResultFragment, navController.currentDestination?.id)

        // No timetable answers here: the results screen says that no journeys were found.
        val header = { (view(R.id.no_result_header) as android.widget.TextView).text.toString() }
        // Polls for up to ten seconds, sleeping 50 ms and idling on each pass, until the search
        // result sets the header text.
        val deadline = System.currentTimeMillis() + 10_000
        while (header().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertEquals(activity.getString(R.string.home_searchresults_noresults_header_android), header())
    }

    @Test
    fun stationBoardTellsOfALaterOutageAfterTheOfflineToastWasClosed() {
        idle()
        view(R.id.tabView_home).findViewById<View>(R.id.itemContainer2)!!.tap()
        idle()
        pickStation(R.id.txt_departures_stations, StationFieldType.DEPARTURES, Station(8400058L, "NL", "Amsterdam Centraal"))
        click(R.id.search_button)
        val toast = view(R.id.toastOffline)
        // Waits until the board's no-trains view is shown and the offline toast is not under the
        // loader, so the simulated outages below start from a settled screen.
        waitUntil("the station board", 10_000) { view(R.id.no_trains).isShown && !toast.underLoader }
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // Copies the callbacks registered with the shadow ConnectivityManager so they can be
        // invoked directly to fake loss and return of the active network.
        val callbacks = shadowOf(connectivity).networkCallbacks.toList()

        // the first outage shows the toast until the user closes it; then the network is back
        callbacks.forEach { it.onLost(network) }
        idle()
        toast.findViewById<View>(R.id.toastContainer)!!.tap()
        callbacks.forEach { it.onAvailable(network) }
        // Advances the main looper's clock by two seconds, so any delayed toast handling has run
        // before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse("offline toast shown while online", toast.isShown)

        // A second loss after the toast was closed must show the toast again, so closing it covers
        // only the outage it was shown for.
        callbacks.forEach { it.onLost(network) }
        idle()
        assertTrue("the later outage is not told", toast.isShown)
    }

    @Test
    fun aboutTimetableLinkOpensItsPage() {
        idle()
        click(R.id.aboutTimetableLink)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GeneralPageActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(GeneralPageData.AboutTimeTable, started.extras!!.get("ATTR_PAGE_TYPE"))
    }
}
