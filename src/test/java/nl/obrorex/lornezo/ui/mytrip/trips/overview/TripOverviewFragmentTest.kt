package nl.obrorex.lornezo.ui.mytrip.trips.overview

import nl.obrorex.lornezo.tap
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.syncWithServer
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.idleUntil
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** See my trips (3.1, 12.4): after the sync job, the My Trip tab lists the trips the AppSync stand-in keeps; tapping one opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TripOverviewFragmentTest {

    @Test
    fun myTripListsTheTripAndOpensIt() {
        val created = createTripThroughTheApp("Summer in Italy")
        syncWithServer()
        MainActivity.start(created.get(), OnNavigationListener.Screen.MY_TRIPS)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(created.get()).nextStartedActivity).setup().get()
        val overview = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TripOverviewFragment>().singleOrNull() }
        val list = { overview()?.view?.findViewById<RecyclerView>(R.id.daysRecyclerView) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }

        val rows = list()!!.apply {
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 5000)
        }
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<View>(R.id.tripName) != null }
        assertEquals("Summer in Italy", row.findViewById<TextView>(R.id.tripName)!!.text.toString())
        row.findViewById<View>(R.id.container)!!.tap()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TripActivity::class.java.name, opened.component?.className)
        assertEquals(created.createdTripId, opened.getStringExtra("EXTRA_TRIP_ID"))
    }
}
