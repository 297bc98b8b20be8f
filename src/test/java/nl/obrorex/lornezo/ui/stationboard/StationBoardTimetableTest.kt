/*
 * Drives MainActivity's station board against the timetable and AppSync data served in tests, on a
 * screen 2000dp high so many rows are laid out at once. search picks a station through the
 * picker's result, sets tomorrow at the given hour through HomeViewModel's handler, and taps
 * Search. row and texts then read the RecyclerView's laid-out children. The tests cover departures
 * versus arrivals, a reservation price on a row, saving a departure into a trip, and the
 * reservation guide's phone link. Each later activity is built from the intent the one before it
 * started, and waitFor polls up to ten seconds for the asynchronous results.
 */
package nl.obrorex.lornezo.ui.stationboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.ActivityReservaionGuideBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity
import nl.obrorex.lornezo.ui.travelplanner.dialog.DateTimePickerDialog
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import org.junit.Assert.assertEquals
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

/** Station board on the timetable stand-in: a station's departures in the hour from the time set, then its arrivals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "h2000dp")
class StationBoardTimetableTest {
    /**
     * Ten seconds for each wait, with a label used in the failure message.
     */
    private fun waitFor(done: () -> Boolean) = waitUntil("the screen", 10_000, done)

    /**
     * Lazy, so the activity is built only when a test first uses it, which comes after
     * createTripThroughTheApp has run in the trip test.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /** The board of [station] searched for tomorrow at [hour]:00 (the picked station and the time the date picker hands over). */
    private fun search(station: Station, hour: Int) {
        // Home may not be shown yet right after setup, so the search waits for it before tapping.
        waitFor { main.findViewById<View>(R.id.tabView_home)?.isShown == true }
        main.findViewById<View>(R.id.tabView_home)!!.findViewById<View>(R.id.itemContainer2)!!.tap()
        waitFor { main.findViewById<View>(R.id.txt_departures_stations)!!.isShown }
        main.findViewById<View>(R.id.txt_departures_stations)!!.tap()
        // The tap starts the picker for a result, and the test answers it directly with the
        // station.
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_STATIONS_PICKER_RESPONSE",
            StationsPickerResponse(StationFieldType.DEPARTURES, station)))
        // Calls the handler the date picker would call. Tomorrow at hour:00 is always ahead of the
        // current time.
        ViewModelProvider(main)[HomeViewModel::class.java].uiHandlers.onDateTimeDirectionReceived(LocalDate.now().plusDays(1).atTime(hour, 0), 0)
        main.findViewById<View>(R.id.search_button)!!.tap()
    }

    /** The board's row that shows [text]. */
    private fun row(text: String): View? = main.findViewById<RecyclerView>(R.id.result_list)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    @Test
    fun boardShowsDeparturesThenArrivals() {
        search(Station(8000105L, "Germany", "Frankfurt (Main) Hbf"), 10)
        val board = { main.findViewById<View>(R.id.result_list)?.let { texts(it) }.orEmpty() }
        // 10:50 shows on this station's departures board from 10:00.
        waitFor { "10:50" in board() }
        // The board's texts are the failure message, so a mismatch shows what was there.
        assertTrue(board().toString(), "Zürich HB" in board())

        main.findViewById<View>(R.id.layout_date_time)!!.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker sits below the host fragments' child managers, so the search flattens child
        // managers twice, keeping the parents too; single() fails if it is missing or doubled.
        val dialog = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<DateTimePickerDialog>().single().requireView()
        // The second tab switches the board to arrivals once confirmed.
        dialog.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        dialog.findViewById<View>(R.id.confirm)!!.tap()
        waitFor { "10:40" in board() }
        // Arrivals list the 10:40 from München Hbf and no longer the 10:50 departure.
        assertTrue(board().toString(), "München Hbf" in board() && "10:50" !in board())
    }

    /** The Frecciarossa leaving Milano needs a seat reservation: its row says so with the price AppSync gives. */
    @Test
    fun departureShowsTheReservationRequiredAndItsPrice() {
        search(Station(8300046L, "Italy", "Milano Centrale"), 8)
        // Waiting for the price rather than the time alone makes sure the reservation data has
        // arrived too.
        waitFor { row("08:35")?.let { "€13" in texts(it) } == true }
        assertTrue(texts(row("08:35")!!).toString(), main.getString(R.string.attributes_reservation_compulsory) in texts(row("08:35")!!))
    }

    /** A departure of the board opened in its details and saved there goes into the only trip. */
    @Test
    fun departureSavedFromItsDetailsIsInTheTrip() {
        // The trip is created first, so saving has exactly one trip to go into.
        createTripThroughTheApp("Zürich")
        search(Station(8000105L, "Germany", "Frankfurt (Main) Hbf"), 10)
        waitFor { row("10:50") != null }
        row("10:50")!!.tap()
        // The row tap starts the details screen, which is built from that intent so it carries the
        // departure.
        val details = Robolectric.buildActivity(SearchMultiDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { details.findViewById<View>(R.id.saveJourneyBtn)?.isShown == true }
        details.findViewById<View>(R.id.saveJourneyBtn)!!.tap()

        // Saving shows an in-screen notification that names the trip.
        val toast = details.findViewById<ViewGroup>(R.id.saveJourneyNotification)!!
        waitFor { texts(toast).any { "Zürich" in it } }
        // texts and views walk the tree in the same order, so the index of the view-action text
        // picks the matching TextView to tap.
        texts(toast).indexOf(main.getString(R.string.toast_general_viewaction)).let { views(toast)[it] }.tap()
        // The view action starts the trip screen for the trip the journey went into.
        val trip = Robolectric.buildActivity(TripActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // Texts are joined so a substring check works across views.
        waitFor { "Zürich HB" in texts(trip.window.decorView).joinToString() }
        assertTrue(texts(trip.window.decorView).joinToString().contains("Frankfurt (Main) Hbf"))
    }

    /** The booking link of a departure's leg opens its reservation guide with the operator's booking phone, which hands over to the dialer. */
    @Test
    fun legOfADepartureOpensItsReservationGuide() {
        search(Station(8300046L, "Italy", "Milano Centrale"), 8)
        waitFor { row("08:35")?.let { "€13" in texts(it) } == true }
        row("08:35")!!.tap()
        val details = Robolectric.buildActivity(SearchMultiDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { details.findViewById<View>(R.id.bookinglink)?.isShown == true }
        // The booking link of the leg starts the reservation guide.
        details.findViewById<View>(R.id.bookinglink)!!.tap()

        val opened = shadowOf(details).nextStartedActivity
        assertEquals(ReservationGuideActivity::class.java.name, opened.component?.className)
        val guide = Robolectric.buildActivity(ReservationGuideActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The guide's content root is a data-binding layout; findBinding gets its binding to reach
        // the phone view.
        DataBindingUtil.findBinding<ActivityReservaionGuideBinding>(guide.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.phone.tap()
        // The phone tap starts an intent whose data is a tel: URI with the operator's number.
        assertEquals("tel:+39 06 0000 0000", shadowOf(guide).nextStartedActivity.data.toString())
    }

    /** The TextViews in [view] and below it, in the order [texts] gives their texts. */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOfNotNull(view as? TextView)
}
