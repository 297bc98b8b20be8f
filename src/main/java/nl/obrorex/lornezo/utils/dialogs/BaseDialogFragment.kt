/*
 * Base for plain dialog fragments. It logs a "Navigation" debug entry on each start when logTag is
 * non-null, and it reapplies setupDialogSize on every resume for subclasses that set setupSize to
 * true.
 */
package nl.obrorex.lornezo.utils.dialogs

import androidx.fragment.app.DialogFragment

import nl.obrorex.lornezo.utils.extensions.setupDialogSize

import org.lornezo.logger.Logger

abstract class BaseDialogFragment : DialogFragment() {

    abstract val logTag: String?

    open val setupSize: Boolean = false

    override fun onStart() {
        super.onStart()
        logTag?.let {
            Logger.d("$it Dialog has been started", "Navigation", true)
        }
    }

    override fun onResume() {
        super.onResume()

        if (setupSize)
            setupDialogSize()
    }
}
