/*
 * Wraps an activity result launcher that is registered when the object is built and passes only
 * RESULT_OK data to onResultOk; cancelled or other results are dropped.
 */
package nl.obrorex.lornezo.utils.extensions

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.properties.ReadOnlyProperty

class ActivityResultReceiver(
    activityResultCaller: ActivityResultCaller,
    onResultOk: (Intent?) -> Unit,
    contextProvider: () -> Context
) {
    /**
     * Registration happens in the constructor, so the object must be created before the caller
     * reaches STARTED.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = activityResultCaller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.isResultOK()) {
            onResultOk.invoke(result.data)
        }
    }

    val context: Context by ReadOnlyProperty<ActivityResultReceiver, Context> { _, _ -> contextProvider.invoke() }
}
