package nl.obrorex.lornezo.ui.ticket

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.ActivityTicketBinding
import nl.obrorex.lornezo.databinding.DialogTwoChoicesVerticalBinding
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.underLoader
import nl.obrorex.lornezo.ui.mytrip.activation.ActivateTicketBottomSheet
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.StoredPasses.value
import nl.obrorex.lornezo.ui.mytrip.addJourneyThroughTheApp
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * Mobile ticket: once today's journey is checked in on the trip (which activates the day), the app's queued download
 * work fetches the barcode and security image from the pass stand-in; offline, on a secured device, the ticket is
 * then shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class TicketActivityTest {

    @Test
    fun downloadedTicketIsShownOffline() {
        val app = RuntimeEnvironment.getApplication() as LornezoApplication
        val today = LocalDate.now()
        val activated = StoredPasses.activate("ABC123", "Smith")
        addJourneyThroughTheApp(app, "Wien Hbf", "Salzburg Hbf", today)
        val tripId = StoredPasses.appServices().passRefRepository.getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, activated.id).value().tripId
        // The journey is checked in on the trip, which activates today on the pass and queues the ticket's download.
        val trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(app, tripId)).setup().get()
        StoredPasses.waitFor { trip.findViewById<View>(R.id.addToPassBtn)?.isShown == true && !trip.window.decorView.underLoader }
        trip.findViewById<View>(R.id.addToPassBtn)!!.tap()
        StoredPasses.waitFor { trip.supportFragmentManager.fragments.any { it is ActivateTicketBottomSheet } }
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = trip.supportFragmentManager.fragments.filterIsInstance<ActivateTicketBottomSheet>().single()
        // The download the app queued before (on its start, with no ticket yet) is not the one the activation queues.
        val queuedBefore = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DOWNLOAD_TICKET_IMAGES").get().map { it.id }
        val download = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("DOWNLOAD_TICKET_IMAGES").get().filter { it.id !in queuedBefore } }
        sheet.binding.activateTicketButton.tap()
        // Today's day changes the pass's validity: the sheet asks first.
        StoredPasses.waitFor { sheet.childFragmentManager.fragments.any { it is ModalDialog } }
        DialogTwoChoicesVerticalBinding.bind(sheet.childFragmentManager.fragments.filterIsInstance<ModalDialog>().single().requireView()).positive.tap()
        StoredPasses.waitFor { download().let { it.isNotEmpty() && it.all { work -> work.state.isFinished } } }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), download().map { it.state })
        val pass = StoredPasses.passRepository().getPass(activated.id, DataFetcher.CACHE_ONLY).value()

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
