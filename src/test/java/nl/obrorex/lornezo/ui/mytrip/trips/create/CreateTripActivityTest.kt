package nl.obrorex.lornezo.ui.mytrip.trips.create

import android.app.Activity
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Create a trip (3.2) from My Trip "+": name it and save; the screen returns the new trip's id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class CreateTripActivityTest {

    @Test
    fun namedTripIsSavedAndItsIdReturned() {
        val controller = createTripThroughTheApp("Summer in Italy")

        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertTrue(controller.createdTripId.isNotEmpty())
    }
}
