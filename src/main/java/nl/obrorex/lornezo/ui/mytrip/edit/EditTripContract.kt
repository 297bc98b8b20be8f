package nl.obrorex.lornezo.ui.mytrip.edit

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens [EditTripActivity] for the trip with the given id. The result is Unit when the trip was
 * saved (RESULT_OK) and null when the screen was left without saving.
 */
class EditTripContract : ActivityResultContract<String, Unit?>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, EditTripActivity::class.java).putExtra("EXTRA_TRIP_ID", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Unit? =
        if (resultCode == Activity.RESULT_OK) Unit else null
}
