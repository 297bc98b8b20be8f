/*
 * A FrameLayout that inflates the transfer-time layout into itself when it is built, then shows a
 * transfer duration and, optionally, a short-change notice.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import nl.obrorex.lornezo.databinding.TransferTimeInfoBinding
import org.lornezo.timetable.common.datetime.HTime

class TransferInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: TransferTimeInfoBinding?

    @JvmOverloads
    fun setTransferTime(transfer: HTime, isShortChange: Boolean = false) {
        binding?.transferTime?.text = transfer.getCustomFormat("%dh %2dm")
        // GONE takes the notice out of the layout, so an ordinary transfer leaves no blank gap.
        binding?.shortChangeInfo?.visibility = if (isShortChange) View.VISIBLE else View.GONE
    }

    init {
        binding = TransferTimeInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
