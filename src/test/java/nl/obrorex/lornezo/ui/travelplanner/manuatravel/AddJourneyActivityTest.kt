package nl.obrorex.lornezo.ui.travelplanner.manuatravel

import android.app.Activity
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.syncWithServer
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.ui.mytrip.addJourneyThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Add a journey by hand (3.15): stations, countries and arrival filled in, saved after the
 * warning; with one trip it goes straight into that trip and the screen returns the trip. The AppSync
 * stand-in keeps it (CreateTripTravel): after the sync the trip has it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class AddJourneyActivityTest {

    @Test
    fun manualJourneyIsSavedIntoTheOnlyTrip() {
        val created = createTripThroughTheApp("Summer in Italy")
        val activity = addJourneyThroughTheApp(created.get(), "Roma Termini", "Firenze S.M.N.")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(created.createdTripId, shadowOf(activity).resultIntent.getStringExtra("EXTRA_TRIP_ID"))
        assertEquals("Summer in Italy", shadowOf(activity).resultIntent.getStringExtra("EXTRA_TRIP_NAME"))
        syncWithServer()
        val travels = appServices().travelRepository.getAllTravels(AppSyncResponseFetchers.CACHE_ONLY, created.createdTripId).result()
        assertEquals(listOf("Roma Termini" to "Firenze S.M.N."), travels.map { it.from to it.to })
    }
}
