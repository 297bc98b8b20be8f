package nl.obrorex.lornezo.ui.ticket

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import java.time.LocalDate
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.databinding.ActivityTicketBinding
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Mobile ticket: offline, on a secured device, today's ticket of a stored pass linked to a trip opens; with no
 * journey planned for the day it shows the "no journeys" view (the barcode needs a checked-in journey).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TicketActivityTest {

    @Test
    fun todaysTicketWithoutJourneyShowsNoJourneysView() {
        val app = RuntimeEnvironment.getApplication()
        StoredPasses.goOffline(app)
        val today = LocalDate.now()
        val travels = """[{"id":7,"type":"day","travellingClass":"2ndclass",
            "date":{"year":${today.year},"month":${today.monthValue},"day":${today.dayOfMonth}},
            "travelVersion":{"securityImageToken":"s","securityImageVersion":"1","barcodeToken":"b","barcodeVersion":"1"}}]"""
        StoredPasses.store(app, StoredPasses.passJson("pass-1", "ABC123", "activated", today, travels))
        GeneralPreferencesManager(app).isFirstSyncSucceeded = true
        val services = StoredPasses.appServices()
        val passRef = StoredPasses.addPassRef("pass-1")
        var trip: Trip? = null
        CreateTripUseCase(services.tripRepository, services.passRefRepository, services.travelRepository)
            .execute("My trip", "pass-1", passRef).subscribe { created -> trip = created }
        StoredPasses.waitFor { trip != null }
        // The ticket is shown only on a device with a screen lock, unlocked a moment ago.
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsKeyguardSecure(true)
        KeyGuardManager(app).storeSession()

        val intent = Intent(app, TicketActivity::class.java)
            .putExtra("EXTRA_TRIP_ID", trip!!.id).putExtra("EXTRA_PASS_ID", "pass-1").putExtra("EXTRA_TICKET_ID", 7)
        val activity = Robolectric.buildActivity(TicketActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityTicketBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        StoredPasses.waitFor { binding.mainContainer.visibility == View.VISIBLE || activity.isFinishing }

        assertEquals(false, activity.isFinishing)
        assertEquals(View.VISIBLE, binding.noJourneysView.visibility)
        assertEquals(View.GONE, binding.errorView.visibility)
    }
}
