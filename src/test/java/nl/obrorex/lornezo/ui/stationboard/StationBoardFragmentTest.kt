/*
 * Walks MainActivity's Home tab to the station board and checks the results screen when no
 * departures come back. A station is chosen by answering the picker's start-for-result with a
 * StationsPickerResponse, and Search then navigates the NavHostFragment to
 * departuresResultFragment. Results arrive asynchronously, so the test polls for up to ten
 * seconds, sleeping 50 ms and idling the main looper each round, until no_trains is visible.
 */
package nl.obrorex.lornezo.ui.stationboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Station board from Home's second sub-tab: the picked station's board opens and, with no timetable answering, shows its empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class StationBoardFragmentTest {
    /**
     * Runs only tasks already due on the main looper; the clock is not advanced.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun boardOfPickedStationShowsEmptyStateWithoutTimetable() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // itemContainer2 is looked up inside the Home tab view, giving its second sub-tab.
        main.findViewById<View>(R.id.tabView_home)!!.findViewById<View>(R.id.itemContainer2)!!.tap()
        idle()
        main.findViewById<View>(R.id.txt_departures_stations)!!.tap()
        idle()
        // The tap starts the picker for a result; the test returns the pick itself instead of
        // running the picker.
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_STATIONS_PICKER_RESPONSE",
            StationsPickerResponse(StationFieldType.DEPARTURES, Station(8400058L, "NL", "Amsterdam Centraal"))))
        idle()

        main.findViewById<View>(R.id.search_button)!!.tap()
        idle()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.content_frame) as NavHostFragment).navController
        assertEquals(R.id.departuresResultFragment, navController.currentDestination?.id)
        // The departure field shows the station's name followed by its country code in brackets.
        assertEquals("Amsterdam Centraal (NL)", main.findViewById<TextView>(R.id.txt_departures_stations)!!.text.toString())

        val noTrains = main.findViewById<View>(R.id.no_trains)!!
        // A wall-clock deadline, since results come from another thread and idle() alone would not
        // wait for them.
        val deadline = System.currentTimeMillis() + 10_000
        while (noTrains.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertEquals(View.VISIBLE, noTrains.visibility)
        // The result list stays hidden while the empty state shows.
        assertEquals(View.GONE, main.findViewById<View>(R.id.result_list)!!.visibility)
    }
}
