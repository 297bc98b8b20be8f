/*
 * Shows a dialog without a title bar, built from DialogPassportInfoBinding, and closes it when the
 * understood button is tapped. Callers get an instance from newInstance and show it as a
 * DialogFragment.
 */
package nl.obrorex.lornezo.ui.mypass.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import nl.obrorex.lornezo.databinding.DialogPassportInfoBinding
import nl.obrorex.lornezo.utils.dialogs.BaseDialogFragment

class PassportInfoDialog : BaseDialogFragment() {

    override val logTag = "PassportInfoDialog"
    override val setupSize: Boolean
        get() = true

    private lateinit var binding: DialogPassportInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, so it belongs
        // in onCreate. Passing theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DialogPassportInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is assigned in onCreateView, which runs before this method, so the lateinit
        // field is already set here.
        binding.understood.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): PassportInfoDialog {
            return PassportInfoDialog()
        }
    }

}
