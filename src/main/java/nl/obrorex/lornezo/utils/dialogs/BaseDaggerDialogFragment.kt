/*
 * Logs a "Navigation" debug entry on start for dialogs built on the Dagger support dialog
 * fragment; a null logTag skips it.
 */
package nl.obrorex.lornezo.utils.dialogs

import dagger.android.support.DaggerAppCompatDialogFragment

import org.lornezo.logger.Logger

abstract class BaseDaggerDialogFragment : DaggerAppCompatDialogFragment() {

    abstract val logTag: String?

    override fun onStart() {
        super.onStart()
        logTag?.let {
            Logger.d("$it Dialog has been started", "Navigation", true)
        }
    }
}
