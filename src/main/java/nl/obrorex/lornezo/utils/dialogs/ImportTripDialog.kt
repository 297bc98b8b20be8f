/*
 * Shows a title, a description that may have one bold range, and accept and cancel buttons.
 * newInstance packs the texts and bold bounds into the arguments bundle, and onCreateView reads
 * them back. Cancel only dismisses. Accept dismisses and then calls actionListener. The listener
 * lives only in a field, not in the arguments, so the caller sets it on the instance.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import org.lornezo.railplanner.R

class ImportTripDialog : BaseDialogFragment() {

    fun interface OnActionListener {
        fun onAccept()
    }

    /**
     * When this is null, accept only dismisses the dialog.
     */
    var actionListener: OnActionListener? = null

    override val logTag: String?
        get() = "ImportTripDialog"
    override val setupSize = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the dialog's own title bar, since the layout has its own title
        // view. A theme of 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val inflatedView = inflater.inflate(R.layout.dialog_import_trip, container, false)

        // A bold range is only applied when both bounds were given (-1 means none)
        if (requireArguments().getInt(ARGUMENT_BODY_BOLD_START) != -1 &&
            requireArguments().getInt(ARGUMENT_BODY_BOLD_END) != -1) {
            // Example: description "Import trip Amsterdam" with start 12 and end 21 bolds
            // "Amsterdam". setSpan throws unless 0 <= start <= end <= text length.
            val boldSpan = StyleSpan(Typeface.BOLD)
            val body = SpannableString(requireArguments().getString(ARGUMENT_DESCRIPTION))
            // INCLUSIVE_EXCLUSIVE makes text inserted at the start bound bold and text inserted at
            // the end bound plain.
            body.setSpan(boldSpan,
                         requireArguments().getInt(ARGUMENT_BODY_BOLD_START),
                         requireArguments().getInt(ARGUMENT_BODY_BOLD_END),
                         Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            (inflatedView.findViewById<View>(R.id.description) as TextView).text = body
        } else {
            (inflatedView.findViewById<View>(R.id.description) as TextView).text =
                requireArguments().getString(ARGUMENT_DESCRIPTION)
        }
        (inflatedView.findViewById<View>(R.id.title) as TextView).text =
            requireArguments().getString(ARGUMENT_TITLE)

        inflatedView.findViewById<Button>(R.id.accept)!!.setOnClickListener { accept() }

        inflatedView.findViewById<Button>(R.id.cancelButton)!!.setOnClickListener { dismiss() }

        return inflatedView
    }

    /**
     * Dismisses first and notifies second, so the listener runs after the dialog is already
     * closing.
     */
    private fun accept() {
        dismiss()
        actionListener?.onAccept()
    }

    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_DESCRIPTION = "ARGUMENT_DESCRIPTION"
        private const val ARGUMENT_BODY_BOLD_START = "ARGUMENT_BODY_BOLD_START"
        private const val ARGUMENT_BODY_BOLD_END = "ARGUMENT_BODY_BOLD_END"

        /**
         * Pass -1 for either bold index to show the description without styling.
         */
        fun newInstance(title: String,
                        description: String,
                        boldStartIndex: Int,
                        boldEndIndex: Int): ImportTripDialog {
            val dialog = ImportTripDialog()
            dialog.arguments = bundleOf(
                ARGUMENT_TITLE to title,
                ARGUMENT_DESCRIPTION to description,
                ARGUMENT_BODY_BOLD_START to boldStartIndex,
                ARGUMENT_BODY_BOLD_END to boldEndIndex,
            )
            return dialog
        }
    }
}
