/*
 * Shows a dialog for activating inbound/outbound on a pass, with the traveller and pass names read
 * from the argument Bundle that newInstance builds. The host assigns onActivateButtonClick and may
 * register a FAQ listener through setFaqClickListener on the instance. Only the two strings go
 * into the arguments; the callbacks live in plain fields. The activate button runs the callback
 * and then dismisses, the close button only dismisses, and taps on the underlined FAQ text go to
 * the listener when one is set.
 */
package nl.obrorex.lornezo.ui.mytrip.inboundoutbound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nl.obrorex.lornezo.databinding.DialogActivateInboundoutboundBinding
import nl.obrorex.lornezo.utils.dialogs.BaseDialogFragment
import nl.obrorex.lornezo.utils.extensions.makeUnderlined

class ActivateInboundOutboundDialog : BaseDialogFragment() {
  override val logTag = "ActivateInboundOutboundDialog"
  override val setupSize = true

  private lateinit var binding: DialogActivateInboundoutboundBinding

  private var faqClickListener: OnFaqClickListener? = null

  interface OnFaqClickListener {
    fun onActivateInOutFaqClick()
  }

  /**
   * Defaults to a no-op, so pressing activate with no callback assigned only dismisses the dialog.
   */
  var onActivateButtonClick: () -> Unit = {}

  fun setFaqClickListener(listener: OnFaqClickListener) {
    faqClickListener = listener
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
      DialogActivateInboundoutboundBinding.inflate(layoutInflater, container, false)
          .also { binding = it }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      useInboundOutboundFaq.makeUnderlined()
      useInboundOutboundFaq.setOnClickListener { faqClickListener?.onActivateInOutFaqClick() }

      closeButton.setOnClickListener { dismiss() }

      activateInboundOutboundButton.setOnClickListener {
        onActivateButtonClick()
        dismiss()
      }

      // An instance created without arguments, rather than through newInstance, leaves both name
      // views untouched.
      arguments?.let {
        passengerFullNameTv.text = it.getString(ARG_TRAVELLER)
        passNameTv.text = it.getString(ARG_PASS_NAME)
      }
    }
  }

  companion object {
    private const val ARG_TRAVELLER = "ARG_TRAVELLER"
    private const val ARG_PASS_NAME = "ARG_PASS_NAME"

    fun newInstance(traveller: String, passName: String) = ActivateInboundOutboundDialog()
        .also {
          val args = Bundle()
          args.putString(ARG_TRAVELLER, traveller)
          args.putString(ARG_PASS_NAME, passName)
          it.arguments = args
        }
  }
}
