/*
 * A plain alert dialog with a fixed title and text from resources and one close button that
 * dismisses it. newInstance takes no arguments, since nothing varies between uses.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import org.lornezo.railplanner.R

/**
 * Explains, during onboarding, who provides the passes this app works with.
 */
class ProviderInfoDialog : BaseDialogFragment() {

    override val logTag = "ProviderInfoDialog"

    /**
     * Built in onCreateDialog, so no layout is inflated; the app's alert style sets its look.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
            .setTitle(R.string.provider_info_title)
            .setMessage(R.string.provider_info_text)
            .setPositiveButton(R.string.generic_close) { _, _ -> dismiss() }
            .create()

    companion object {

        fun newInstance(): ProviderInfoDialog {
            return ProviderInfoDialog()
        }
    }
}
