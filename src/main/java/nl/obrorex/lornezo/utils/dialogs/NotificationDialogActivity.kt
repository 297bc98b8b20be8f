/*
 * Shows a reminder dialog about a trip tomorrow, hosted in this activity, and routes the user
 * onward from it. newIntent builds the launch intent with FLAG_ACTIVITY_NEW_TASK, so it can be
 * started from a non-activity context, and it carries an optional trip id. onCreate fills the
 * dialog text with tomorrow's date. The positive button calls onPositive, and any dismissal
 * finishes the activity.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.utils.extensions.showDialog
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class NotificationDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_notification_dialog)

        // The locale is fixed to English so the month name does not follow the device language; if
        // today is 31 March, the text gets "1 April".
        val dateFormat = DateTimeFormatter.ofPattern("d MMMM", Locale.ENGLISH)
        val reminderText = getString(
            R.string.mytrip_reminder_tomorrow_text,
            LocalDate.now()
                .plusDays(1)
                .format(dateFormat)
        )
        showDialog {
            titleRes = R.string.mytrip_reminder_tomorrow_title
            description = reminderText
            onPositiveListener = ::onPositive
            positiveTextRes = R.string.mytrip_reminder_tomorrow_actionbutton
            negativeTextRes = R.string.mytrip_reminder_tomorrow_laterbutton
            iconRes = R.drawable.ic_missing_journey_train
            // The activity closes whenever the dialog is dismissed, so the host ends together with
            // the dialog.
            onDismissListener = ::finish
        }
    }

    fun onPositive() {
        // The extra may be absent because newIntent accepts a null trip id. In that case the user
        // lands on the My Trips screen instead of a specific trip.
        val tripId = intent.getStringExtra(TRIP_ID_TAG)
        if (tripId != null) {
            startActivity(TripActivity.newIntent(this, tripId, null, true))
        } else {
            MainActivity.start(this, OnNavigationListener.Screen.MY_TRIPS)
        }
    }

    companion object {
        private const val TRIP_ID_TAG = "TRIP_ID_TAG"
        fun newIntent(context: Context, tripId: String?): Intent {
            val intent = Intent(context, NotificationDialogActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(TRIP_ID_TAG, tripId)
            return intent
        }
    }
}
