package nl.obrorex.lornezo.ui.travelplanner.train

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.MapView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.map.GeneralMapFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A train's stops and route (4.9), opened as a journey leg opens it (TrainDetailActivity.start: journey id, leg index).
 * The journey comes from the online timetable, which is not here: the screen opens on its list tab, and its map tab
 * hands over to the map renderer (GeneralMapFragment's MapView, which asks for its map).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TrainDetailActivityTest {
    @Test
    fun opensOnTheListAndTheMapTabShowsTheMap() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TrainDetailActivity::class.java)
            .putExtra("EXTRA_JOURNEY_ID", "journey-1").putExtra("EXTRA_LEG_INDEX", 0)
        val train = Robolectric.buildActivity(TrainDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = train.supportFragmentManager.fragments.single()
        assertTrue(list is TrainDetailListFragment && list.isVisible)

        train.findViewById<View>(R.id.tab_view)!!.findViewById<View>(R.id.itemContainer2)!!.tap()
        shadowOf(Looper.getMainLooper()).idle()

        val map = train.supportFragmentManager.fragments.filterIsInstance<TrainDetailMapFragment>().single()
        assertTrue(map.isVisible)
        assertFalse(list.isVisible)
        assertTrue(map.childFragmentManager.fragments.filterIsInstance<GeneralMapFragment>().single().view is MapView)
    }
}
