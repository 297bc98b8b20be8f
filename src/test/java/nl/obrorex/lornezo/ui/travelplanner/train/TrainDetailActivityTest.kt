package nl.obrorex.lornezo.ui.travelplanner.train

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.travelplanner.journey.JourneyViewHolder
import nl.obrorex.lornezo.ui.travelplanner.models.asLatLng
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import stubmaps.PlainMaps

/**
 * A train's stops and route from a journey leg. The details of a planned (online) journey offer no train tap
 * (JourneyDetailsAdapter: source 0 only); a shared journey opened from its link does. So: a journey planned on the
 * timetable stand-in, shared as a link, opened from it, its train tapped. Its route (TrainInfo) comes only from the
 * offline kernel, which is not here: the list tab stays empty, and the map tab (the maps stand-in, stubs/maps) marks
 * only the leg's own two stations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "h2000dp")
class TrainDetailActivityTest {
    private fun MainActivity.pick(fieldId: Int, field: StationFieldType, station: Station) {
        findViewById<View>(fieldId)!!.tap()
        val picker = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_STATIONS_PICKER_RESPONSE", StationsPickerResponse(field, station)))
    }

    /** The [nth] row of this activity's list [listId] whose holder passes [wanted], once there is one. */
    private fun Activity.row(listId: Int, nth: Int = 0, wanted: (RecyclerView.ViewHolder) -> Boolean): View {
        var found: View? = null
        waitUntil { findViewById<RecyclerView>(listId)?.run { (0 until childCount).map { getChildAt(it) }.filter { wanted(getChildViewHolder(it)) }.getOrNull(nth) }?.also { found = it } != null }
        return found!!
    }

    /** The next activity this one starts that is [wanted] (it also asks for the conditions screen, not followed here). */
    private fun Activity.started(wanted: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil { shadowOf(this).nextStartedActivity?.takeIf(wanted)?.also { found = it } != null }
        return found!!
    }

    private fun Activity.started(screen: Class<out Activity>) = started { it.component?.className == screen.name }

    /** The train name of the first train leg in a journey's details. */
    private fun trainNameIn(details: Activity): TextView =
        details.row(R.id.recycler) { it.itemView.findViewById<View>(R.id.train_name)?.isShown == true }.findViewById(R.id.train_name)!!

    /** The train screen opened so far: TrainDetailActivity.start() brings it to the front again, with the new intent. */
    private var trainScreen: ActivityController<TrainDetailActivity>? = null

    /**
     * The train of the [journey]th journey planned on the stand-in, shared as a link and opened from it, and its name
     * as tapped.
     */
    private fun trainOfASharedJourney(journey: Int = 0): Pair<TrainDetailActivity, String> {
        appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.txt_from)?.isShown == true }
        main.pick(R.id.txt_from, StationFieldType.FROM, Station(8000105L, "Germany", "Frankfurt (Main) Hbf"))
        main.pick(R.id.txt_to, StationFieldType.TO, Station(8503000L, "Switzerland", "Zürich HB"))
        main.findViewById<View>(R.id.search_button)!!.tap()
        main.row(R.id.result_list, journey) { it is JourneyViewHolder }.tap()
        val planned = Robolectric.buildActivity(SearchMultiDetailsActivity::class.java, main.started(SearchMultiDetailsActivity::class.java)).setup().get()
        trainNameIn(planned).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(generateSequence { shadowOf(planned).nextStartedActivity }.none { it.component?.className == TrainDetailActivity::class.java.name })
        shadowOf(planned).clickMenuItem(R.id.base_action_options)
        planned.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.action_share_as_link))
        val link = planned.started { it.action == Intent.ACTION_CHOOSER }
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast(' ')

        MainActivity.startForImport(planned, Uri.parse(link))
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(planned).nextStartedActivity).setup().get()
        val details = Robolectric.buildActivity(SearchMultiDetailsActivity::class.java, opened.started(SearchMultiDetailsActivity::class.java)).setup().get()
        val trainName = trainNameIn(details)
        trainName.tap()

        val started = details.started(TrainDetailActivity::class.java)
        val train = (trainScreen?.newIntent(started) ?: Robolectric.buildActivity(TrainDetailActivity::class.java, started).setup().also { trainScreen = it }).get()
        shadowOf(Looper.getMainLooper()).idle()
        return train to trainName.text.toString()
    }

    @Test
    fun trainOfASharedJourneyOpensOnItsList() {
        val (train, trainName) = trainOfASharedJourney()
        val data = ViewModelProvider(train, train.viewModelFactory)[LiveDataConnectionViewModel::class.java].trainDetailData.value!!
        assertEquals(trainName, data.journeyLeg!!.trainName)
        assertNull(data.journeyLeg!!.trainInfo)
        val list = train.supportFragmentManager.fragments.single()
        assertTrue(list is TrainDetailListFragment && list.isVisible)
    }

    @Test
    fun trainOfASharedJourneyShowsItsLegOnTheMap() {
        val (train, _) = trainOfASharedJourney()
        val leg = ViewModelProvider(train, train.viewModelFactory)[LiveDataConnectionViewModel::class.java].trainDetailData.value!!.journeyLeg!!
        val earlier = PlainMaps.maps.size
        train.findViewById<View>(R.id.tab_view)!!.findViewById<View>(R.id.itemContainer2)!!.tap()

        waitUntil { PlainMaps.maps.drop(earlier).any { it.markers.isNotEmpty() } }
        assertEquals(listOf(leg.departureStation.coordinates, leg.arrivalStation.coordinates).map { it.asLatLng() },
            PlainMaps.maps.drop(earlier).single().markers.map { it["position"] })
    }

    @Test
    fun anotherTrainOpenedWhileTheScreenIsInTheBackStackIsShown() {
        val (train, first) = trainOfASharedJourney()
        val (again, second) = trainOfASharedJourney(journey = 1)
        assertTrue(again === train && first != second)
        val data = ViewModelProvider(train, train.viewModelFactory)[LiveDataConnectionViewModel::class.java].trainDetailData.value!!
        assertEquals(second, data.journeyLeg!!.trainName)
    }
}
