package nl.obrorex.lornezo.ui.travelplanner.manuatravel

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.ActivityAddJourneyBinding
import nl.obrorex.lornezo.databinding.DialogAddjourneyConfirmBinding
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.idleUntil
import nl.obrorex.lornezo.utils.dialogs.AddManualJourneyWarningDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Add a journey by hand (3.15): stations, countries and arrival filled in, saved after the
 * warning; with one trip it goes straight into that trip and the screen returns the trip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class AddJourneyActivityTest {

    @Test
    fun manualJourneyIsSavedIntoTheOnlyTrip() {
        val created = createTripThroughTheApp("Summer in Italy")
        val activity = Robolectric.buildActivity(AddJourneyActivity::class.java,
            Intent(created.get(), AddJourneyActivity::class.java)).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityAddJourneyBinding>(
            activity.findViewById<ViewGroup>(R.id.content_frame)!!.getChildAt(0))!!
        val viewModel = ViewModelProvider(activity)[AddJourneyViewModel::class.java]

        binding.startStation.setText("Roma Termini")
        binding.endStation.setText("Firenze S.M.N.")
        // What the country spinners and the arrival date/time pickers hand to the view model.
        viewModel.onStartCountryChanged(1)
        viewModel.onEndCountryChanged(1)
        viewModel.onEndDateChanged(LocalDate.now().plusDays(1))
        viewModel.onEndTimeChanged(LocalTime.of(23, 0))
        binding.addJourneyBtn.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AddManualJourneyWarningDialog } }
        val warning = activity.supportFragmentManager.fragments.filterIsInstance<AddManualJourneyWarningDialog>().single()
        DialogAddjourneyConfirmBinding.bind(warning.requireView()).confirmButton.performClick()
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(created.createdTripId, shadowOf(activity).resultIntent.getStringExtra("EXTRA_TRIP_ID"))
        assertEquals("Summer in Italy", shadowOf(activity).resultIntent.getStringExtra("EXTRA_TRIP_NAME"))
    }
}
