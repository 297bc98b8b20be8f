package nl.obrorex.lornezo.ui.mytrip.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.databinding.ActivityPassDetailsBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.underLoader
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity
import nl.obrorex.lornezo.ui.mypass.StoredPasses.value
import nl.obrorex.lornezo.ui.mytrip.activation.ActivateTicketBottomSheet
import nl.obrorex.lornezo.ui.mytrip.addJourneyThroughTheApp
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.utils.graphic.AddToPassButton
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
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

/**
 * A trip with a pass: checking a journey in activates its day on the pass (pass stand-in); the day is set as
 * travelling in or out of the country of residence and taken back; checked out, the day is empty and is cancelled
 * on the pass's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class TripPassTest {

    private fun openTripOf(passId: String): TripActivity {
        val tripId = StoredPasses.appServices().passRefRepository.getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, passId).value().tripId
        val trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(RuntimeEnvironment.getApplication(), tripId)).setup().get()
        StoredPasses.waitFor { trip.settled() }
        return trip
    }

    private fun days(passId: String) =
        StoredPasses.passRepository().getPass(passId, DataFetcher.CACHE_ONLY).value().tickets.mapNotNull { it.date }

    @Test
    fun journeyIsCheckedInInboundOutboundSetAndRemovedThenCheckedOut() {
        val app = RuntimeEnvironment.getApplication()
        val pass = StoredPasses.activate("ABC123", "Smith")
        val tomorrow = LocalDate.now().plusDays(1)
        addJourneyThroughTheApp(app, "Wien Hbf", "Salzburg Hbf", tomorrow)
        val trip = openTripOf(pass.id)

        trip.findViewById<View>(R.id.addToPassBtn)!!.tap()
        StoredPasses.waitFor { trip.supportFragmentManager.fragments.any { it is ActivateTicketBottomSheet } }
        shadowOf(Looper.getMainLooper()).idle()
        trip.supportFragmentManager.fragments.filterIsInstance<ActivateTicketBottomSheet>().single().binding.activateTicketButton.tap()
        StoredPasses.waitFor { days(pass.id).isNotEmpty() }
        assertEquals(listOf(tomorrow), days(pass.id))

        // Each step's result is on the screen, and the loader gone, before the next tap.
        // The day's menu sets the journey in or out of the country of residence, and takes it back.
        StoredPasses.waitFor { trip.settled() && trip.shows(R.id.e_ticket) && trip.findViewById<AddToPassButton>(R.id.addToPassBtn)?.isAdded == true && trip.shows(R.id.moreBtn) }
        trip.findViewById<View>(R.id.moreBtn)!!.tap()
        StoredPasses.waitFor { inOuts(pass.id).isNotEmpty() }
        assertEquals(listOf(tomorrow), inOuts(pass.id))
        StoredPasses.waitFor { trip.settled() && trip.shows(R.id.inbound_outbound) }
        trip.findViewById<View>(R.id.moreBtn)!!.tap()
        StoredPasses.waitFor { inOuts(pass.id).isEmpty() }
        assertEquals(emptyList<LocalDate>(), inOuts(pass.id))

        // Checked out (once the trip shows the day without its in/out), the day has no journey left: the app points
        // to My Pass, where the day is still a travel day and is cancelled.
        StoredPasses.waitFor { trip.settled() && !trip.shows(R.id.inbound_outbound) }
        trip.findViewById<View>(R.id.addToPassBtn)!!.tap()
        StoredPasses.waitFor { trip.supportFragmentManager.fragments.any { it is ModalDialog && it.view != null } }
        val dialog = trip.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single()
        assertEquals(trip.getString(R.string.general_activation_emptytravelday_title), dialog.logTag)
        assertEquals("You have no journeys planned on this day, but it is still a travel day on your pass. You can cancel it in My Pass.",
            dialog.requireView().findViewById<TextView>(R.id.description)!!.text.toString())
        assertEquals("Go to My Pass", dialog.requireView().findViewById<TextView>(R.id.positive)!!.text.toString())
        val intent = Intent(app, PassDetailsActivity::class.java).putExtra("EXTRA_PASS_ID", pass.id)
        val details = Robolectric.buildActivity(PassDetailsActivity::class.java, intent).setup().get()
        val dayView = ActivityPassDetailsBinding.bind(details.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).flexiPassDayView.binding
        StoredPasses.waitFor { dayView.secondaryActionBtn.isShown }
        assertEquals(details.getString(R.string.mypass_flexi_deactivate_button), dayView.secondaryActionBtn.text.toString())
        dayView.secondaryActionBtn.tap()
        StoredPasses.waitFor { days(pass.id).isEmpty() }
        assertEquals(emptyList<LocalDate>(), days(pass.id))
    }

    /** The trip shows its journey, with the loader gone: a finger's tap reaches the screen again. */
    private fun TripActivity.settled() = !window.decorView.underLoader && shows(R.id.addToPassBtn)

    private fun TripActivity.shows(id: Int) = findViewById<View>(id)?.isShown == true

    private fun inOuts(passId: String) =
        StoredPasses.passRepository().getPass(passId, DataFetcher.CACHE_ONLY).value().tickets.filter { it.inboundOutboundId != null }.mapNotNull { it.date }
}
