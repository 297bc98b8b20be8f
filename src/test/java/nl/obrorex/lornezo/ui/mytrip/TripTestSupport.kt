package nl.obrorex.lornezo.ui.mytrip

import android.content.Intent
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
 * local port (the test sets that proxy), so nothing leaves the machine.
 */
fun createTripThroughTheApp(name: String): ActivityController<CreateTripActivity> {
    listOf("http", "https").forEach { System.setProperty("$it.proxyHost", "127.0.0.1"); System.setProperty("$it.proxyPort", "9") }
    val intent = Intent(RuntimeEnvironment.getApplication(), CreateTripActivity::class.java)
        .putExtra("PASS_SELECTION_ENABLED", true).putExtra("THEME", R.style.AppTheme_LightBlue)
    val controller = Robolectric.buildActivity(CreateTripActivity::class.java, intent).setup()
    shadowOf(Looper.getMainLooper()).idle()
    controller.get().findViewById<EditText>(R.id.tripName)!!.setText(name)
    controller.get().findViewById<Button>(R.id.createTripBtn)!!.performClick()
    idleUntil { controller.get().isFinishing }
    return controller
}

val ActivityController<CreateTripActivity>.createdTripId: String
    get() = shadowOf(get()).resultIntent.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA")!!
