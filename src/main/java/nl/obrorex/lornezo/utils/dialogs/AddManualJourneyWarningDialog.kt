/*
 * Shows a warning dialog with a "don't ask again" checkbox and reports the checkbox state to a
 * listener when the confirm button is pressed. The caller creates it with newInstance, registers a
 * listener with setConfirmationListener and shows it. Because setupSize is true,
 * BaseDialogFragment resizes the window on each resume.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import nl.obrorex.lornezo.databinding.DialogAddjourneyConfirmBinding

class AddManualJourneyWarningDialog: BaseDialogFragment() {

    override val logTag: String = "AddManualJourneyWarningDialog"

    private lateinit var binding: DialogAddjourneyConfirmBinding

    /**
     * Makes BaseDialogFragment call setupDialogSize in every onResume.
     */
    override val setupSize: Boolean = true

    /**
     * When no listener is set, confirming still dismisses the dialog but reports nothing.
     */
    private var confirmationListener: Listener? = null

    fun setConfirmationListener(confirmationListener: Listener?) {
        this.confirmationListener = confirmationListener
    }

    /**
     * The binding is assigned here, which is why onViewCreated and cancel can use it afterwards.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DialogAddjourneyConfirmBinding.inflate(layoutInflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener {
            cancel()
        }
    }

    /**
     * Notify the listener of the "don't ask again" choice and dismiss the dialog.
     */
    private fun cancel() {
        confirmationListener?.onDismiss(binding.dontAskAgain.isChecked)
        dismiss()
    }

    // Listener class
    fun interface Listener {
        fun onDismiss(dontShowAgain: Boolean)
    }

    companion object {
        fun newInstance(): AddManualJourneyWarningDialog {
            return AddManualJourneyWarningDialog()
        }
    }
}
