/*
 * Shows a confirm/cancel dialog for activating inbound/outbound, with an underlined FAQ link. Both
 * callbacks are nullable fields the host sets on the instance. Confirm invokes onConfirmButton
 * when it is set and then dismisses. Cancel only dismisses. The FAQ link invokes onFaqClick
 * without dismissing.
 */
package nl.obrorex.lornezo.ui.mytrip.inboundoutbound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nl.obrorex.lornezo.databinding.DialogTodayWarningInboundoutboundBinding
import nl.obrorex.lornezo.utils.dialogs.BaseDialogFragment
import nl.obrorex.lornezo.utils.extensions.makeUnderlined

class TodayInOutWarningDialog : BaseDialogFragment() {
  override val logTag = "TodayInOutWarningDialog"
  override val setupSize = true

  private lateinit var binding: DialogTodayWarningInboundoutboundBinding

  var onConfirmButton: (() -> Unit)? = null
  var onFaqClick: (() -> Unit)? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
      DialogTodayWarningInboundoutboundBinding.inflate(layoutInflater, container, false)
          .also { binding = it }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      useInboundOutboundFaq.makeUnderlined()
      useInboundOutboundFaq.setOnClickListener { onFaqClick?.invoke() }

      confirmActivationInboundOutboundButton.setOnClickListener {
        onConfirmButton?.invoke()
        dismiss()
      }
      cancelActivationInboundOutboundButton.setOnClickListener { dismiss() }
    }
  }

  companion object {
    /**
     * Takes no arguments, so nothing is stored in a Bundle; all behaviour beyond dismissing comes
     * from the two callback fields assigned on the returned instance.
     */
    fun newInstance() = TodayInOutWarningDialog()
  }
}
