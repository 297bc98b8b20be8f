/*
 * Checks that a trip's past journeys can be opened. A pass activated three days ago is stored, and
 * a trip on it is created directly with CreateTripUseCase. A journey dated yesterday is added
 * before TripActivity opens, so the trip can show its past journeys button. Tapping that button
 * must start PastJourneyListActivity, which is then built from the started intent and polled until
 * a journey row appears.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.layOut
import android.view.View
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.underLoader
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase
import nl.obrorex.lornezo.ui.mytrip.addJourneyThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.idleUntil
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * Past journeys of a trip: a trip of a pass activated three days ago shows its "past journeys"
 * button (only such a trip does), and yesterday's journey is behind it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class PastJourneyListActivityTest {

    @Test
    fun yesterdaysJourneyIsListedUnderPastJourneys() {
        val app = RuntimeEnvironment.getApplication()
        // The pass date uses java.time while the journey date below uses threeten LocalDate; both
        // count from today, so the test stays valid on any day it runs.
        StoredPasses.store(app, StoredPasses.passJson("pass-1", "ABC123", "activated", java.time.LocalDate.now().minusDays(3)))
        // This preference is set before the trip is created and opened.
        GeneralPreferencesManager(app).isFirstSyncSucceeded = true
        val services = StoredPasses.appServices()
        var created: Trip? = null
        CreateTripUseCase(services.tripRepository, services.passRefRepository, services.travelRepository)
            .execute("Summer in Italy", "pass-1", StoredPasses.addPassRef("pass-1")).subscribe { created = it }
        StoredPasses.waitFor { created != null }
        addJourneyThroughTheApp(app, "Roma Termini", "Firenze S.M.N.", LocalDate.now().minusDays(1))
        val trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(app, created!!.id)).setup().get()
        val button = trip.findViewById<View>(R.id.previousJourneyButton)!!
        // The button is tapped only once it is visible and no longer underLoader.
        idleUntil { button.visibility == View.VISIBLE && !button.underLoader }
        button.tap()

        val opened = shadowOf(trip).nextStartedActivity
        assertEquals(PastJourneyListActivity::class.java.name, opened.component?.className)
        val past = Robolectric.buildActivity(PastJourneyListActivity::class.java, opened).setup().get()
        // The window is laid out again on each poll, so rows bound since the last pass are in the
        // view tree when findViewById looks for them.
        val row = { past.window.decorView.layOut(); past.findViewById<View>(R.id.tripContainer) }
        idleUntil { row() != null }
        assertNotNull(row())
    }
}
