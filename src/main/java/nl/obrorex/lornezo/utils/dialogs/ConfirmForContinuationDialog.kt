/*
 * Shows a two-button dialog with the message passed to newInstance, which stores it in the
 * fragment's argument Bundle for onViewCreated to read back. The title, icon and info link of the
 * shared layout are hidden. setActionListener must be called before the user taps; each button
 * reports to the listener and then dismisses.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nl.obrorex.lornezo.databinding.DialogTwoChoicesVerticalBinding
import org.lornezo.railplanner.R

/**
 * Asks whether to go on (for example with something that uses mobile data), with a "don't ask
 * again" box. The listener hears the answer and the box's state.
 */
class ConfirmForContinuationDialog : BaseDialogFragment() {

    interface OnActionListener {
        fun onAccept(dontShowAgain: Boolean)
        fun onCancel()
    }

    override val logTag = "ConfirmForContinuationDialog"

    override val setupSize = true

    /**
     * Kept as a plain field, not in the arguments; while it is null, as on a new fragment before
     * setActionListener, a tap only dismisses the dialog.
     */
    private var actionListener: OnActionListener? = null

    private lateinit var binding: DialogTwoChoicesVerticalBinding

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setActionListener(listener: OnActionListener): ConfirmForContinuationDialog {
        actionListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTwoChoicesVerticalBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.visibility = View.GONE
        binding.icon.visibility = View.GONE
        binding.infoLink.visibility = View.GONE
        // requireArguments throws if the fragment was created without arguments, for example
        // without going through newInstance.
        binding.description.text = requireArguments().getString(ARGUMENT_MESSAGE)
        binding.positive.setText(R.string.generic_confirm)
        binding.negative.setText(R.string.generic_not_now)
        binding.positive.setOnClickListener {
            actionListener?.onAccept(binding.dontAskAgain.isChecked)
            dismiss()
        }
        binding.negative.setOnClickListener {
            actionListener?.onCancel()
            dismiss()
        }
    }

    companion object {
        private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"

        fun newInstance(message: String): ConfirmForContinuationDialog {
            val fragment = ConfirmForContinuationDialog()
            fragment.arguments = Bundle().apply { putString(ARGUMENT_MESSAGE, message) }
            return fragment
        }
    }
}
