/*
 * Checks the picker's storage side by calling its view model directly, with no taps, and reading
 * the shared preferences it writes. The local waitUntil drives the main looper, so posted work
 * runs while it waits. Starring must come before picking, because picking finishes the activity
 * and answers the caller with a serializable response.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.timetable.common.Station
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Station picker: starring a station stores it as favourite, picking it answers the caller and stores it as recent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class StationsPickerActivityTest {
    /**
     * The preferences are fetched again on each call, so every check sees the latest committed
     * values.
     */
    private fun prefs() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("STATION_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Polls every 20 ms for up to 5 s, idling the main looper each round so queued work on it
     * runs; the final assert checks once more, so a timeout fails the test.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    @Test
    fun starredStationIsStoredAndPickingAnswersTheCaller() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), StationsPickerActivity::class.java)
            .putExtra("EXTRA_STATIONS_PICKER_REQUEST", StationsPickerRequest(StationFieldType.FROM, null))
        val activity = Robolectric.buildActivity(StationsPickerActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[StationsPickerViewModel::class.java]
        // Built in the order id, country, name; the response check below compares the whole
        // object.
        val station = Station(8400058L, "NL", "Amsterdam Centraal")

        viewModel.onAddToFavourite(station)
        // The default "" turns a missing key into a plain false rather than a null.
        waitUntil { prefs().getString("STATION_FAVOURITE_KEY", "")!!.contains("Amsterdam Centraal") }

        viewModel.onStationClick(station, StationType.FAVOURITE)
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The String-only getSerializableExtra is deprecated on newer API levels, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val response = shadowOf(activity).resultIntent.getSerializableExtra("EXTRA_STATIONS_PICKER_RESPONSE") as StationsPickerResponse
        assertEquals(StationFieldType.FROM, response.requestField)
        assertEquals(station, response.pickedStation)
        // Checked without waiting: the recent entry must already be stored once the picker is
        // finishing.
        assertTrue(prefs().getString("STATION_RECENT_KEY", "")!!.contains("Amsterdam Centraal"))
    }
}
