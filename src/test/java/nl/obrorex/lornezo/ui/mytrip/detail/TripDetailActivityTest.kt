package nl.obrorex.lornezo.ui.mytrip.detail

import nl.obrorex.lornezo.layOut
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.underLoader
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.databinding.ActivityTripDetailBinding
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.syncWithServer
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.ui.mytrip.addJourneyThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.idleUntil
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowPopupMenu
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.android.gms.maps.model.LatLng
import nl.obrorex.lornezo.ui.mytrip.plannerJourneyIntoNewTrip
import nl.obrorex.lornezo.waitUntil
import stubmaps.PlainMaps

/**
 * One journey of my trip in detail: tapping it in the trip opens it with its stations; a planner journey's map tab
 * draws its legs (the maps stand-in, stubs/maps, keeps what the app draws).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TripDetailActivityTest {

    private lateinit var trip: TripActivity

    private fun journeyRow(): View? {
        trip.window.decorView.layOut()
        return trip.findViewById<View>(R.id.tripContainer)?.findViewById<View>(R.id.item_container)
    }

    /**
     * A trip with one journey added by hand, opened; taps the journey once the trip's loader has gone (its stats may
     * still load after the row is shown) and returns the intent it starts.
     */
    private fun tapJourneyOfNewTrip(): Intent {
        val created = createTripThroughTheApp("Summer in Italy")
        addJourneyThroughTheApp(created.get(), "Roma Termini", "Firenze S.M.N.")
        trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(created.get(), created.createdTripId)).setup().get()
        idleUntil { journeyRow()?.underLoader == false }
        journeyRow()!!.tap()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(trip).nextStartedActivity.also { assertEquals(created.createdTripId, it.getStringExtra("EXTRA_TRIP_ID")) }
    }

    @Test
    fun tappedJourneyOpensWithItsStations() {
        val opened = tapJourneyOfNewTrip()

        assertEquals(TripDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(TripDetailActivity::class.java, opened).setup().get()
        val title = DataBindingUtil.getBinding<ActivityTripDetailBinding>(detail.findViewById<ViewGroup>(R.id.content_frame)!!.getChildAt(0))!!.expandedTitle
        idleUntil { title.text.contains("Firenze") }
        assertTrue(title.text.contains("Roma Termini") && title.text.contains("Firenze S.M.N."))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun plannerJourneysMapDrawsItsLegs() {
        trip = plannerJourneyIntoNewTrip("Vienna")
        idleUntil { journeyRow()?.underLoader == false }
        journeyRow()!!.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = Robolectric.buildActivity(TripDetailActivity::class.java, shadowOf(trip).nextStartedActivity).setup().get()
        val earlier = PlainMaps.maps.size // the trip's own map is not this one
        detail.findViewById<View>(R.id.tabView)!!.findViewById<View>(R.id.itemContainer2)!!.tap()

        waitUntil { PlainMaps.maps.drop(earlier).any { it.polylines.isNotEmpty() } }
        val map = PlainMaps.maps.drop(earlier).single()
        val (frankfurt, muenchen, wien) = listOf(LatLng(50.107, 8.6632), LatLng(48.1402, 11.5586), LatLng(48.1851, 16.3776))
        // each leg a line over a wider stroke, and a marker at each of its stations
        assertEquals(listOf(frankfurt to muenchen, frankfurt to muenchen, muenchen to wien, muenchen to wien),
            map.polylines.map { (it["points"] as List<*>).let { points -> points.first() to points.last() } })
        assertEquals(setOf(frankfurt, muenchen, wien), map.markers.map { it["position"] }.toSet())
    }

    /** "delete" in the journey's menu closes it, and the trip removes the journey, also after the sync with the server. */
    @Test
    fun deletedJourneyLeavesTheTrip() {
        val opened = tapJourneyOfNewTrip()
        val detail = Robolectric.buildActivity(TripDetailActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(detail).clickMenuItem(R.id.action_options)
        detail.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.action_delete_travel))
        idleUntil { detail.isFinishing }
        assertEquals(opened.getStringExtra("EXTRA_TRAVEL_ID"), shadowOf(detail).resultIntent.getStringExtra("DELETE_TRAVEL_ID"))
        shadowOf(trip).receiveResult(opened, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        idleUntil { journeyRow() == null }

        assertNull(journeyRow())
        syncWithServer()
        val tripId = opened.getStringExtra("EXTRA_TRIP_ID")!!
        assertEquals(emptyList<String>(), appServices().travelRepository.getAllTravels(AppSyncResponseFetchers.CACHE_ONLY, tripId).result().map { it.id })
    }
}
