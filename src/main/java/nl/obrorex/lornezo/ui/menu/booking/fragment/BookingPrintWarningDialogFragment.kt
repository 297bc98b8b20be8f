/*
 * Dialog shown before tickets are displayed, holding a confirm button and a checkbox. The owner
 * hands it a Listener through setListener. A confirm click passes the checkbox state to that
 * listener and then closes the dialog. onStart widens the dialog window to the full screen width.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nl.obrorex.lornezo.databinding.FragmentBookingPrintWarningBinding
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.dialogs.BaseDialogFragment

class BookingPrintWarningDialogFragment : BaseDialogFragment() {
    override val logTag = "BookingPrintWarningDialogFragment"

    /**
     * dontAskAgain is true when the checkbox was ticked at the moment of the confirm click.
     */
    interface Listener {
        fun onShowTickets(dontAskAgain: Boolean)
    }

    /**
     * Held only in this field and not in the arguments, so it is null unless setListener was
     * called on this instance.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private val binding: FragmentBookingPrintWarningBinding by autoCleaned {
        FragmentBookingPrintWarningBinding.inflate(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.confirm.setOnClickListener {
            // Called before dismiss; with no listener set, the click only closes the dialog.
            listener?.onShowTickets(binding.checkbox.isChecked)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretch the dialog to the full screen width
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {

        fun newInstance(): BookingPrintWarningDialogFragment {
            return BookingPrintWarningDialogFragment()
        }
    }
}
