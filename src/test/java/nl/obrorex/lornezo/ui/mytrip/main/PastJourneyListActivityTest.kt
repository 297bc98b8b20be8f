package nl.obrorex.lornezo.ui.mytrip.main

import android.view.View
import android.view.View.MeasureSpec
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.mytrip.addJourneyThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** Past journeys of a trip (3.12): a journey of yesterday is behind the trip's "past journeys" button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class PastJourneyListActivityTest {

    private fun View.layOut() {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
    }

    @Test
    fun yesterdaysJourneyIsListedUnderPastJourneys() {
        val created = createTripThroughTheApp("Summer in Italy")
        addJourneyThroughTheApp(created.get(), "Roma Termini", "Firenze S.M.N.", LocalDate.now().minusDays(1))
        val trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(created.get(), created.createdTripId)).setup().get()
        val button = trip.findViewById<View>(R.id.previousJourneyButton)!!
        idleUntil { button.visibility == View.VISIBLE }
        button.performClick()

        val opened = shadowOf(trip).nextStartedActivity
        assertEquals(PastJourneyListActivity::class.java.name, opened.component?.className)
        val past = Robolectric.buildActivity(PastJourneyListActivity::class.java, opened).setup().get()
        val row = { past.window.decorView.layOut(); past.findViewById<View>(R.id.tripContainer) }
        idleUntil { row() != null }
        assertNotNull(row())
    }
}
