package nl.obrorex.lornezo.ui.mytrip.detail

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.databinding.ActivityTripDetailBinding
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.mytrip.addJourneyThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.idleUntil
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** One journey of my trip in detail (3.13): tapping it in the trip opens it with its stations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TripDetailActivityTest {

    @Test
    fun tappedJourneyOpensWithItsStations() {
        val created = createTripThroughTheApp("Summer in Italy")
        addJourneyThroughTheApp(created.get(), "Roma Termini", "Firenze S.M.N.")
        val trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(created.get(), created.createdTripId)).setup().get()
        val journeyRow = {
            trip.window.decorView.apply {
                measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 5000)
            }
            trip.findViewById<View>(R.id.tripContainer)?.findViewById<View>(R.id.item_container)
        }
        idleUntil { journeyRow() != null }
        journeyRow()!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val opened = shadowOf(trip).nextStartedActivity
        assertEquals(TripDetailActivity::class.java.name, opened.component?.className)
        assertEquals(created.createdTripId, opened.getStringExtra("EXTRA_TRIP_ID"))
        val detail = Robolectric.buildActivity(TripDetailActivity::class.java, opened).setup().get()
        val title = DataBindingUtil.getBinding<ActivityTripDetailBinding>(detail.findViewById<ViewGroup>(R.id.content_frame)!!.getChildAt(0))!!.expandedTitle
        idleUntil { title.text.contains("Firenze") }
        assertTrue(title.text.contains("Roma Termini") && title.text.contains("Firenze S.M.N."))
    }
}
