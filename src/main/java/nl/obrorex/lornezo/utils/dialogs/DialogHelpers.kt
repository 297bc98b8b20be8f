/*
 * Wraps ConfirmForContinuationDialog for the mobile data question. Constructing
 * AskForMobileDataDialog immediately builds the dialog, connects its listener to the given lambdas
 * and shows it.
 */
package nl.obrorex.lornezo.utils.dialogs

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import nl.obrorex.lornezo.utils.extensions.show

import org.lornezo.railplanner.R

class DialogHelpers {
    class AskForMobileDataDialog(
        context: FragmentActivity,
        @StringRes messageResId: Int? = null,
        onCancel: () -> Unit = {},
        onAccept: (dontAskAgain: Boolean) -> Unit
    ) {
        init {
            // A null messageResId falls back to the general mobile usage permission text.
            val message = context.getString(messageResId ?: R.string.general_mobileusagepermission_text)
            ConfirmForContinuationDialog.newInstance(message).setActionListener(object : ConfirmForContinuationDialog.OnActionListener {
                override fun onAccept(dontShowAgain: Boolean) {
                    onAccept.invoke(dontShowAgain)
                }

                override fun onCancel() {
                    onCancel.invoke()
                }
            }).show(context.supportFragmentManager)
        }
    }
}
