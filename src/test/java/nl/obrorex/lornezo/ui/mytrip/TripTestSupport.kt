package nl.obrorex.lornezo.ui.mytrip

import nl.obrorex.lornezo.layOut
import nl.obrorex.lornezo.tap
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.syncWithServer
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.views
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.travelplanner.journey.JourneyViewHolder
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import org.lornezo.timetable.common.Station
import org.robolectric.shadows.ShadowDialog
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
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewFragment

/** Runs the main looper (where the trip screens observe their background work) until [done], at most 5 s. */
fun idleUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Opens My Trip from [from] as the app does, lays out its list and gives the main screen and the row of its one trip. */
fun openMyTripsTripRow(from: Activity): Pair<MainActivity, View> {
    MainActivity.start(from, OnNavigationListener.Screen.MY_TRIPS)
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    val overview = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TripOverviewFragment>().singleOrNull() }
    val list = { overview()?.view?.findViewById<RecyclerView>(R.id.daysRecyclerView) }
    idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
    val rows = list()!!.apply { layOut() }
    return main to (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<View>(R.id.tripName) != null }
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

/**
 * On an onboarded device, creates the trip [tripName] through the app, plans Frankfurt (Main) Hbf - Wien Hbf for
 * 08:00 on [day] (tomorrow unless given) in the planner (the timetable stand-in answers), saves the first journey into that trip from its
 * long-press menu and opens the trip from the toast, as the user does.
 */
fun plannerJourneyIntoNewTrip(tripName: String, day: LocalDate = LocalDate.now().plusDays(1)): TripActivity {
    // an onboarded device: its guest signed up, and the sync job its starts run has cached the (no) pass links
    appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
    syncWithServer()
    createTripThroughTheApp(tripName)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil { main.findViewById<View>(R.id.txt_from)?.isShown == true }
    for ((fieldId, field, station) in listOf(Triple(R.id.txt_from, StationFieldType.FROM, Station(8000105L, "Germany", "Frankfurt (Main) Hbf")),
            Triple(R.id.txt_to, StationFieldType.TO, Station(8103000L, "Austria", "Wien Hbf")))) {
        main.findViewById<View>(fieldId)!!.tap()
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_STATIONS_PICKER_RESPONSE", StationsPickerResponse(field, station)))
    }
    ViewModelProvider(main)[HomeViewModel::class.java].uiHandlers.onDateTimeDirectionReceived(day.atTime(8, 0), 0)
    main.findViewById<View>(R.id.search_button)!!.tap()
    val list = { main.findViewById<RecyclerView>(R.id.result_list)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { l.getChildViewHolder(it) is JourneyViewHolder } } }
    waitUntil { list() != null }
    list()!!.performLongClick()
    (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(0), 0, 0) }
    val toast = main.findViewById<View>(R.id.toastNotification)!!
    waitUntil { texts(toast).any { tripName in it } }
    views(toast).first { it is TextView && it.text.toString() == main.getString(R.string.toast_general_viewaction) }.tap()
    return Robolectric.buildActivity(TripActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
}
