/*
 * Builds a TripActivity for a trip created through the app and drives its toolbar options popup.
 * openTrip stores the new trip's id in tripId and waits until the toolbar shows the trip's name.
 * Each test then reads the outcome from preferences, from the intents the activity started, from
 * its result, or from the local cache after syncWithServer. pick is the single path into the
 * popup, so every menu action in these tests goes through the same sequence of click, idle, item
 * callback and half-second idle.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.tap
import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.syncWithServer
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity
import nl.obrorex.lornezo.ui.mytrip.idleUntil
import nl.obrorex.lornezo.ui.mytrip.openMyTripsTripRow
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

/** Open a trip, without an offline toast after a short network drop, and use its options menu: pin, edit, duplicate, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TripActivityTest {

    /**
     * Set only by openTrip; a lateinit read before openTrip has run throws.
     */
    private lateinit var tripId: String

    private fun openTrip(): TripActivity {
        val created = createTripThroughTheApp("Summer in Italy")
        tripId = created.createdTripId
        val trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(created.get(), tripId)).setup().get()
        idleUntil { trip.supportActionBar?.title == "Summer in Italy" }
        return trip
    }

    /** Opens the options popup from the toolbar and picks [itemId] in it. */
    private fun TripActivity.pick(itemId: Int) {
        // The main looper is idled so the popup exists before getLatestPopupMenu reads it, and the
        // item is passed straight to the activity's onMenuItemClick. The final 500 ms idle runs
        // anything the action posted with a delay.
        shadowOf(this).clickMenuItem(R.id.action_options)
        shadowOf(Looper.getMainLooper()).idle()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        onMenuItemClick(popup.menu.findItem(itemId))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Walks the tree depth-first and returns buttons in child order; any other view adds nothing.
     * For example, a ViewGroup holding a TextView and a Button yields just that Button.
     */
    private fun View.buttons(): List<Button> = when (this) {
        is Button -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).buttons() }
        else -> emptyList()
    }

    @Test
    fun tripOpensWithItsNameAndPinningStoresIt() {
        val trip = openTrip()
        assertEquals("Summer in Italy", trip.supportActionBar?.title)

        trip.pick(R.id.action_pin_trip)

        assertEquals(tripId, GeneralPreferencesManager(trip).pinnedTripId)
        // My Trip marks the pinned trip with its pin
        syncWithServer()
        // A positive intrinsic width shows that the pin view has a drawable, and not merely that
        // the view is visible.
        val pin = openMyTripsTripRow(trip).second.findViewById<ImageView>(R.id.pin_icon)!!
        assertTrue("the pin is not shown", pin.isShown && (pin.drawable?.intrinsicWidth ?: 0) > 0)
    }

    @Test
    fun editAndDuplicateOpenTheirScreensForThisTrip() {
        val trip = openTrip()

        trip.pick(R.id.action_edit_trip)
        // nextStartedActivity removes the intent it returns, so the read after the duplicate pick
        // gets that action's own intent.
        val edit = shadowOf(trip).nextStartedActivity
        assertEquals(EditTripActivity::class.java.name, edit.component?.className)
        assertEquals(tripId, edit.getStringExtra("EXTRA_TRIP_ID"))

        trip.pick(R.id.action_duplicate_trip)
        assertEquals(DuplicateTripActivity::class.java.name, shadowOf(trip).nextStartedActivity.component?.className)
    }

    @Test
    fun deleteAfterConfirmingClosesTheTripAsDeleted() {
        val trip = openTrip()

        trip.pick(R.id.action_delete_trip)
        val dialog = trip.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single()
        // single fails unless exactly one button in the dialog carries the confirm text.
        dialog.requireView().buttons().single { it.text == trip.getString(R.string.mytrips_confirm_delete_buttonyes) }.tap()
        idleUntil { trip.isFinishing }

        assertTrue(trip.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(trip).resultCode)
        assertTrue(shadowOf(trip).resultIntent.getBooleanExtra("TRIP_DELETED_RESULT_EXTRA", false))
        syncWithServer()
        // After the sync, the cache holds no trips at all, so the deleted one is gone.
        assertEquals(emptyList<String>(), appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.CACHE_ONLY).result().map { it.id })
    }

    @Test
    fun aShortNetworkDropLeavesNoOfflineToast() {
        val trip = openTrip()
        val connectivity = trip.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // the network is lost and back before the screen hears of it
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onLost(network); it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertFalse("offline toast shown while online", trip.requireViewById<View>(R.id.toastOffline).isShown)
    }
}
