package nl.obrorex.lornezo.ui.stationboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel
import nl.obrorex.lornezo.ui.travelplanner.dialog.DateTimePickerDialog
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import java.time.Duration

/** Station board (5.1) on the timetable stand-in: a station's departures in the hour from the time set, then its arrivals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "h2000dp")
class StationBoardTimetableTest {
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(done())
    }

    @Test
    fun boardShowsDeparturesThenArrivals() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.tabView_home)?.isShown == true }
        main.findViewById<View>(R.id.tabView_home)!!.findViewById<View>(R.id.itemContainer2)!!.tap()
        waitFor { main.findViewById<View>(R.id.txt_departures_stations)!!.isShown }
        main.findViewById<View>(R.id.txt_departures_stations)!!.tap()
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_STATIONS_PICKER_RESPONSE",
            StationsPickerResponse(StationFieldType.DEPARTURES, Station(8000105L, "Germany", "Frankfurt (Main) Hbf"))))
        // the time the date picker hands over: tomorrow 10:00
        ViewModelProvider(main)[HomeViewModel::class.java].uiHandlers.onDateTimeDirectionReceived(LocalDate.now().plusDays(1).atTime(10, 0), 0)
        main.findViewById<View>(R.id.search_button)!!.tap()
        val board = { main.findViewById<View>(R.id.result_list)?.let { texts(it) }.orEmpty() }
        waitFor { "10:50" in board() }
        assertTrue(board().toString(), "Zürich HB" in board())

        main.findViewById<View>(R.id.layout_date_time)!!.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<DateTimePickerDialog>().single().requireView()
        dialog.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        dialog.findViewById<View>(R.id.confirm)!!.tap()
        waitFor { "10:40" in board() }
        assertTrue(board().toString(), "München Hbf" in board() && "10:50" !in board())
    }
}
