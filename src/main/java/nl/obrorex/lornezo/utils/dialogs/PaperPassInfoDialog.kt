/*
 * Shows an information dialog fragment with no arguments and no result. setupSize is overridden to
 * true for BaseDialogFragment. The close button and the accept button both only dismiss the
 * dialog.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nl.obrorex.lornezo.databinding.PaperPassInfoDialogBinding

class PaperPassInfoDialog : BaseDialogFragment() {

    override val logTag = "PaperPassInfoDialog"

    override val setupSize = true

    private lateinit var binding: PaperPassInfoDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This inflates with the fragment's own layoutInflater rather than the passed one. The
        // lateinit binding is only valid from this point, so onViewCreated must run after it.
        binding = PaperPassInfoDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Accepting records nothing; it behaves exactly like closing.
        binding.acceptButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        fun newInstance(): PaperPassInfoDialog {
            return PaperPassInfoDialog()
        }
    }
}
