/*
 * Walks the station picker end to end as a user would, with each screen built by Robolectric from
 * the intent the previous screen recorded and each answer handed back by hand through
 * receiveResult. waitFor and rows are the only helpers. waitFor polls with one label and limit,
 * and rows finds the rows naming the searched station. The first test must run in order: star,
 * pick, return the result, then open a second picker that sees the stored favourite and recent.
 * The second test skips the UI and feeds the picker's view model a location directly.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity
import nl.obrorex.lornezo.clickLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Station picker from Home: a name search answered by the timetable stand-in; the station starred and picked is then offered as favourite and recent; a name that matches none shows the no-results row, whose link opens the add-journey screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "h2000dp")
class StationSearchTest {
    /**
     * Every wait in this class goes through the shared waitUntil with the same label and a 10 000
     * ms limit.
     */
    private fun waitFor(done: () -> Boolean) = waitUntil("the screen", 10_000, done)

    /**
     * Looks only at the children the RecyclerView has laid out, not at every adapter item; rows
     * without a station_name view, such as headers, give null and are dropped.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<TextView>(R.id.station_name)?.text?.toString() == "München Hbf" }

    @Test
    fun stationFoundByNameIsOfferedAsFavouriteAndRecentAfterwards() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.txt_from)?.isShown == true }
        main.findViewById<View>(R.id.txt_from)!!.tap()
        // Tapping only records the launch for a result, so the picker is built from that recorded
        // intent to get the same request extras.
        val request = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(StationsPickerActivity::class.java, request.intent).setup().get()
        picker.findViewById<EditText>(R.id.txt_station)!!.setText("münch")
        val found = picker.findViewById<RecyclerView>(R.id.foundStationsList)!!
        // Search results arrive asynchronously after the text change, so the list is polled rather
        // than read at once.
        waitFor { rows(found).isNotEmpty() }
        // The station is starred before it is picked, because picking finishes the picker;
        // single() also fails the test if the name matched more than one row.
        rows(found).single().findViewById<View>(R.id.favourite_icon)!!.tap()
        rows(found).single().tap()
        waitFor { picker.isFinishing }
        // Separately built activities are not linked, so the picker's result code and intent are
        // delivered to Home by hand.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { main.findViewById<TextView>(R.id.txt_from)!!.text.toString() == "München Hbf (Germany)" }

        main.findViewById<View>(R.id.txt_to)!!.tap()
        val again = Robolectric.buildActivity(StationsPickerActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val offered = again.findViewById<RecyclerView>(R.id.availableStationsList)!!
        // Two matching rows, one in the favourites section and one in the recents section, both
        // written by the first pick.
        waitFor { rows(offered).size == 2 }

        again.findViewById<EditText>(R.id.txt_station)!!.setText("Atlantis")
        val none = again.findViewById<RecyclerView>(R.id.foundStationsList)!!
        // An empty search is shown as a row inside foundStationsList itself, so its link is looked
        // up there.
        waitFor { none.findViewById<TextView>(R.id.addManualEntryLink)?.isShown == true }
        assertEquals("No station found for “Atlantis”", none.findViewById<TextView>(R.id.message)!!.text.toString())
        none.findViewById<TextView>(R.id.addManualEntryLink)!!.clickLink()
        waitFor { again.isFinishing }
        // Following the link both finishes the picker and starts the add-journey screen, read from
        // the picker's own started intents.
        assertEquals(AddJourneyActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    /** Nearby stations always come from the offline kernel; without it (no native library here) the picker falls back to its location prompt. */
    @Test
    fun nearbySearchWithoutTheOfflineKernelEndsInTheLocationPrompt() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), StationsPickerActivity::class.java)
            .putExtra("EXTRA_STATIONS_PICKER_REQUEST", StationsPickerRequest(StationFieldType.FROM, null))
        val picker = Robolectric.buildActivity(StationsPickerActivity::class.java, intent).setup().get()
        // Using the activity as owner and its factory returns the same view model instance the
        // screen already holds.
        val viewModel = ViewModelProvider(picker, picker.viewModelFactory)[StationsPickerViewModel::class.java]
        // what the picker's location request hands over
        viewModel.onLoadingLocation()
        viewModel.onLocationAvailable(Location("fused").apply { latitude = 50.107; longitude = 8.663 })

        // With no nearby stations returned, the status ends at DISABLED rather than staying in
        // loading.
        waitFor { viewModel.gpsStatus.value == GpsStatus.DISABLED }
    }
}
