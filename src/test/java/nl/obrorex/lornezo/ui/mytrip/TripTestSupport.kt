package nl.obrorex.lornezo.ui.mytrip

import nl.obrorex.lornezo.tap
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.databinding.ActivityAddJourneyBinding
import nl.obrorex.lornezo.databinding.DialogAddjourneyConfirmBinding
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyViewModel
import nl.obrorex.lornezo.utils.dialogs.AddManualJourneyWarningDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper (where the trip screens observe their background work) until [done], at most 5 s. */
fun idleUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/**
 * Creates a trip as the user does (My Trip "+": CreateTripActivity, name, save): it lands in the
 * app's AppSync cache at once. The queued CreateTrip mutation and any Cognito call go to a closed
 * local port (the test run sets that proxy, pom.xml), so nothing leaves the machine.
 */
fun createTripThroughTheApp(name: String): ActivityController<CreateTripActivity> {
    val intent = Intent(RuntimeEnvironment.getApplication(), CreateTripActivity::class.java)
        .putExtra("PASS_SELECTION_ENABLED", true).putExtra("THEME", R.style.AppTheme_LightBlue)
    val controller = Robolectric.buildActivity(CreateTripActivity::class.java, intent).setup()
    shadowOf(Looper.getMainLooper()).idle()
    controller.get().findViewById<EditText>(R.id.tripName)!!.setText(name)
    controller.get().findViewById<Button>(R.id.createTripBtn)!!.tap()
    idleUntil { controller.get().isFinishing }
    return controller
}

/**
 * Adds a journey by hand into the only trip (AddJourneyActivity: stations, countries, arrival and,
 * given a [day], departure that day; saved after the warning) and returns the finished screen.
 */
fun addJourneyThroughTheApp(context: Context, from: String, to: String, day: LocalDate? = null): AddJourneyActivity {
    val activity = Robolectric.buildActivity(AddJourneyActivity::class.java, Intent(context, AddJourneyActivity::class.java)).setup().get()
    val binding = DataBindingUtil.getBinding<ActivityAddJourneyBinding>(activity.findViewById<ViewGroup>(R.id.content_frame)!!.getChildAt(0))!!
    val viewModel = ViewModelProvider(activity)[AddJourneyViewModel::class.java]
    binding.startStation.setText(from)
    binding.endStation.setText(to)
    // What the country spinners and the arrival date/time pickers hand to the view model.
    viewModel.onStartCountryChanged(1)
    viewModel.onEndCountryChanged(1)
    day?.let { viewModel.onStartDateChanged(it); viewModel.onStartTimeChanged(LocalTime.of(8, 0)) }
    viewModel.onEndDateChanged(day ?: LocalDate.now().plusDays(1))
    viewModel.onEndTimeChanged(LocalTime.of(23, 0))
    binding.addJourneyBtn.tap()
    idleUntil { activity.supportFragmentManager.fragments.any { it is AddManualJourneyWarningDialog } }
    val warning = activity.supportFragmentManager.fragments.filterIsInstance<AddManualJourneyWarningDialog>().single()
    DialogAddjourneyConfirmBinding.bind(warning.requireView()).confirmButton.tap()
    idleUntil { activity.isFinishing }
    return activity
}

val ActivityController<CreateTripActivity>.createdTripId: String
    get() = shadowOf(get()).resultIntent.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA")!!
