/*
 * Shows an error bottom sheet with a title, a description and two close controls, with the texts
 * given as string resource ids. newInstance stores the ids in the arguments, onCreate inflates the
 * binding and reads them back, and onViewCreated puts them into the text views. Creating it any
 * other way leaves no arguments, so onCreate throws.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import nl.obrorex.lornezo.databinding.BottomSheetErrorBinding

import org.lornezo.railplanner.R

class ErrorBottomSheet : BaseBottomSheetDialogFragment() {

    override val logTag: String
        get() = "ErrorBottomSheet"

    private var _binding: BottomSheetErrorBinding? = null
    /**
     * A non-null accessor over _binding; it throws if used before onCreate sets _binding.
     */
    private val binding get() = _binding!!

    /**
     * Read from arguments; 0 is the default before readExtras runs.
     */
    private var titleRes = 0
    private var descriptionRes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated here rather than in onCreateView, which only returns this root; no
        // parent is passed, so the layout is not attached yet.
        _binding = BottomSheetErrorBinding.inflate(layoutInflater, null, false)
        readExtras()
    }

    private fun readExtras() {
        // Both lines throw when arguments is null; a bundle that lacks a key yields 0 from getInt.
        arguments?.let { titleRes = it.getInt(ARGUMENT_TITLE) } ?: run { throw IllegalStateException("Invalid instance of ${ErrorBottomSheet::class.java.simpleName} created. User new") }
        arguments?.let { descriptionRes = it.getInt(ARGUMENT_DESCRIPTION) } ?: run { throw IllegalStateException("Invalid instance of ${ErrorBottomSheet::class.java.simpleName} created. User new") }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each must name a real string resource.
        binding.tvTitle.setText(titleRes)
        binding.tvDetails.setText(descriptionRes)

        // The close icon and the close button both only dismiss; no result is reported.
        binding.imgvClose.setOnClickListener { dismissDialog() }

        binding.btnClose.setOnClickListener { dismissDialog() }
    }

    private fun dismissDialog() {
        dismiss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogFragmentTheme

    companion object {
        private const val ARGUMENT_TITLE = "title"
        private const val ARGUMENT_DESCRIPTION = "description"


        fun newInstance(title: Int, description: Int): ErrorBottomSheet = ErrorBottomSheet().also { errorBottomSheet ->
            errorBottomSheet.arguments = bundleOf(
                ARGUMENT_TITLE to title,
                ARGUMENT_DESCRIPTION to description,
            )
        }

    }
}
