package nl.obrorex.lornezo.ui.ticket

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.ActivityTicketBinding
import nl.obrorex.lornezo.service.ticket.DownloadTicketImagesWorker
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.StoredPasses.value
import nl.obrorex.lornezo.ui.mytrip.addJourneyThroughTheApp
import nl.obrorex.lornezo.utils.KeyGuardManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * Mobile ticket: for today's travel day with a checked-in journey the app downloads the barcode and security
 * image from the pass stand-in (its download worker); offline, on a secured device, the ticket is then shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class TicketActivityTest {

    @Test
    fun downloadedTicketIsShownOffline() {
        val app = RuntimeEnvironment.getApplication() as LornezoApplication
        val today = LocalDate.now()
        val activated = StoredPasses.activate("ABC123", "Smith")
        val pass = StoredPasses.passRepository().activateTicketForDate(activated.id, today, activated.version, false).value()
        addJourneyThroughTheApp(app, "Wien Hbf", "Salzburg Hbf", today)
        val services = StoredPasses.appServices()
        val tripId = services.passRefRepository.getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, pass.id).value().tripId
        val journey = services.travelRepository.getAllTravels(AppSyncResponseFetchers.CACHE_ONLY, tripId).value().single { it.date == today }
        journey.checkIn(false)
        services.travelRepository.updateTravel(journey).value()

        val worker = TestListenableWorkerBuilder<DownloadTicketImagesWorker>(app).setWorkerFactory(app.workerFactory).build()
        assertEquals(ListenableWorker.Result.success(androidx.work.workDataOf("KEY_SUCCESS_RESULT" to false)), worker.startWork().get())

        StoredPasses.goOffline(app)
        // The ticket is shown only on a device with a screen lock, unlocked a moment ago.
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsKeyguardSecure(true)
        KeyGuardManager(app).storeSession()
        val intent = Intent(app, TicketActivity::class.java).putExtra("EXTRA_TRIP_ID", tripId)
            .putExtra("EXTRA_PASS_ID", pass.id).putExtra("EXTRA_TICKET_ID", pass.tickets.single { it.date == today }.ticketId)
        val activity = Robolectric.buildActivity(TicketActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityTicketBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        StoredPasses.waitFor { binding.ticketViewPager.visibility == View.VISIBLE || binding.errorView.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, binding.ticketViewPager.visibility)
        assertEquals(View.GONE, binding.errorView.visibility)
        assertEquals(View.GONE, binding.noJourneysView.visibility)
    }
}
