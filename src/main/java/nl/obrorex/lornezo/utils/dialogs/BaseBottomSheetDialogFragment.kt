/*
 * Base for bottom sheet dialogs that logs a debug "Navigation" entry with the subclass's logTag
 * each time the sheet starts; a null tag turns this off.
 */
package nl.obrorex.lornezo.utils.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.lornezo.logger.Logger

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract val logTag: String?

    override fun onStart() {
        super.onStart()
        logTag?.let {
            Logger.d("$it BottomSheetDialog has been started", "Navigation", true)
        }
    }
}
