package nl.obrorex.lornezo.ui.travelplanner.manuatravel

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.databinding.ActivityAddJourneyBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.syncWithServer
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.ui.mytrip.addJourneyThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Add a journey by hand: an empty form names each field to fill; stations, countries and arrival filled in, saved after the
 * warning; with one trip it goes straight into that trip and the screen returns the trip. The AppSync
 * stand-in keeps it (CreateTripTravel): after the sync the trip has it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class AddJourneyActivityTest {

    @Test
    fun manualJourneyIsSavedIntoTheOnlyTrip() {
        val created = createTripThroughTheApp("Summer in Italy")
        // the empty form first: each field still to fill says so under it
        val empty = Robolectric.buildActivity(AddJourneyActivity::class.java).setup().get()
        val form = DataBindingUtil.getBinding<ActivityAddJourneyBinding>(empty.findViewById<ViewGroup>(R.id.content_frame)!!.getChildAt(0))!!
        val errors = form.run { listOf(errorStartStation, errorStartCountry, errorStartDate, errorEndStation, errorEndCountry, errorEndDate, errorEndTime) }
        assertTrue(errors.none { it.isShown })
        form.addJourneyBtn.tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.errorStartStation.isShown && form.errorEndStation.isShown)
        assertTrue(errors.filter { it.isShown }.none { it.text.isBlank() })

        val activity = addJourneyThroughTheApp(created.get(), "Roma Termini", "Firenze S.M.N.")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(created.createdTripId, shadowOf(activity).resultIntent.getStringExtra("EXTRA_TRIP_ID"))
        assertEquals("Summer in Italy", shadowOf(activity).resultIntent.getStringExtra("EXTRA_TRIP_NAME"))
        syncWithServer()
        val travels = appServices().travelRepository.getAllTravels(AppSyncResponseFetchers.CACHE_ONLY, created.createdTripId).result()
        assertEquals(listOf("Roma Termini" to "Firenze S.M.N."), travels.map { it.from to it.to })
    }
}
