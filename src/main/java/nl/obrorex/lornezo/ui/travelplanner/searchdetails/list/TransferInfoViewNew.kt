/*
 * A FrameLayout that inflates its own binding and shows a Transfer's formatted duration, with a
 * flag that sets whether the line view shows.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import databinding.ViewTransferInfoNewBinding
import journey.Transfer

class TransferInfoViewNew @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private var binding: ViewTransferInfoNewBinding? = ViewTransferInfoNewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindTransfer(transfer: Transfer, showTransferTime: Boolean = false) {
        binding?.tvTransferTime?.text = transfer.formatDuration("%dh %2dm")
        // The flag only toggles vTransferLine; the duration text is set either way.
        binding?.vTransferLine?.visibility = if (showTransferTime) View.VISIBLE else View.GONE
    }

    fun setTransferTime(transfer: Transfer) {
        // This uses the default flag of false, so the line view ends up GONE.
        bindTransfer(transfer)
    }

}
