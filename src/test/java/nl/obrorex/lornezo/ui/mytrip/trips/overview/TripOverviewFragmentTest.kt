/*
 * Checks the My Trip list end to end. A trip made through the app is synced, then
 * openMyTripsTripRow hands back the main activity and the trip's row. A tap on the row's container
 * must start TripActivity with the trip's id in EXTRA_TRIP_ID. The sync comes before the list is
 * opened because the list shows what the sync job brings in.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.overview

import nl.obrorex.lornezo.tap
import android.view.View
import android.widget.TextView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.syncWithServer
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.openMyTripsTripRow
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** See my trips: after the sync job, the My Trip tab lists the trips the AppSync stand-in keeps; tapping one opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TripOverviewFragmentTest {

    @Test
    fun myTripListsTheTripAndOpensIt() {
        val created = createTripThroughTheApp("Summer in Italy")
        syncWithServer()
        val (main, row) = openMyTripsTripRow(created.get())
        assertEquals("Summer in Italy", row.findViewById<TextView>(R.id.tripName)!!.text.toString())
        row.findViewById<View>(R.id.container)!!.tap()

        // nextStartedActivity takes the intent the tap started off the shadow's queue, so reading
        // it a second time would return a later intent.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TripActivity::class.java.name, opened.component?.className)
        assertEquals(created.createdTripId, opened.getStringExtra("EXTRA_TRIP_ID"))
    }
}
