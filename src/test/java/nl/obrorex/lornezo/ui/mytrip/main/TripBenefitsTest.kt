package nl.obrorex.lornezo.ui.mytrip.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.syncWithServer
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.travelplanner.journey.JourneyViewHolder
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/**
 * Pass benefits along a trip (3.14): a planner journey Frankfurt - Wien saved into a trip; the trip's map tab gets
 * the benefits the AppSync stand-in publishes within 10 km of the journey's stations, each at its place there
 * (the map itself is the renderer's, which is not here: the tab's count and cards show once it hands its map).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "h2000dp")
class TripBenefitsTest {

    @Test
    fun tripMapTabHasTheBenefitsNearItsJourneysStations() {
        // an onboarded device: its guest signed up, and the sync job its starts run has cached the (no) pass links
        appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
        syncWithServer()
        createTripThroughTheApp("Vienna")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.txt_from)?.isShown == true }
        for ((fieldId, field, station) in listOf(Triple(R.id.txt_from, StationFieldType.FROM, Station(8000105L, "Germany", "Frankfurt (Main) Hbf")),
                Triple(R.id.txt_to, StationFieldType.TO, Station(8103000L, "Austria", "Wien Hbf")))) {
            main.findViewById<View>(fieldId)!!.tap()
            val picker = shadowOf(main).nextStartedActivityForResult
            shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putExtra("EXTRA_STATIONS_PICKER_RESPONSE", StationsPickerResponse(field, station)))
        }
        ViewModelProvider(main)[HomeViewModel::class.java].uiHandlers.onDateTimeDirectionReceived(LocalDate.now().plusDays(1).atTime(8, 0), 0)
        main.findViewById<View>(R.id.search_button)!!.tap()
        val list = { main.findViewById<RecyclerView>(R.id.result_list)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { l.getChildViewHolder(it) is JourneyViewHolder } } }
        waitUntil { list() != null }
        list()!!.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        val toast = main.findViewById<View>(R.id.toastNotification)!!
        waitUntil { texts(toast).any { "Vienna" in it } }
        views(toast).first { it is TextView && it.text.toString() == main.getString(R.string.toast_general_viewaction) }.tap()
        val trip = Robolectric.buildActivity(TripActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        trip.findViewById<View>(R.id.tabView)!!.findViewById<View>(R.id.itemContainer2)!!.tap()
        val benefits = ViewModelProvider(trip)[TripViewModel::class.java].benefitsData
        waitUntil { benefits.value?.isFinished == true }

        // Vienna's museum pass (near Wien Hbf) and the bike rental's Frankfurt place; not its Amsterdam one
        assertEquals(listOf("Museum pass" to "Vienna", "Bike rental" to "Frankfurt"),
            benefits.value!!.items.map { it.benefitData.title to it.benefitData.singleLocation.city })
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
