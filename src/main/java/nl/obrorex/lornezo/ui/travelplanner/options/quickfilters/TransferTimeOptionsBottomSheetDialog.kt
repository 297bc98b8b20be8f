/*
 * Shows a bottom sheet listing transfer-time choices as single-select rows and reports the chosen
 * position to a listener. newInstance turns the current transfer time in seconds into a position
 * in SearchFilterOptionsUsecase.TRANSFER_TIME_SECONDS and stores it in the arguments, together
 * with the labels and the default position. setupUi hands that record to
 * TravelTimeOptionsDialogAdapter, which changes selectedTransferTimeIndex in place as rows are
 * tapped or reset is pressed. The action button then reads the index back from the adapter and
 * passes it on.
 */
package nl.obrorex.lornezo.ui.travelplanner.options.quickfilters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import dagger.android.support.AndroidSupportInjection

import java.io.Serializable

import nl.obrorex.lornezo.databinding.DialogTraveltimeOptionsBinding
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsUsecase
import nl.obrorex.lornezo.utils.dialogs.BaseBottomSheetDialogFragment

import org.lornezo.railplanner.R

class TransferTimeOptionsBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in setupUi. onUpdateClicked can rely on it because the action button is wired in
     * that same method, after the assignment.
     */
    lateinit var customAdapter : TravelTimeOptionsDialogAdapter

    private var _binding: DialogTraveltimeOptionsBinding? = null
    val binding get() = _binding!!

    override val logTag: String
        get() = "TransferTimeOptionsBottomSheetDialog"

    /**
     * Like the toggle dialog's listener, this is not restored with the arguments and must be set
     * again by the host after recreation.
     */
    var listener: OnTravelTimeDialogConsumer? = null

    fun interface OnTravelTimeDialogConsumer {
        fun onTravelTimeIndex(index: Int)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTraveltimeOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() {

        val data =
            requireArguments().getSerializable(TRANSFER_OPTIONS_DATA) as? TransferOptionsBottomSheetData
                ?: throw InternalError()

        customAdapter = TravelTimeOptionsDialogAdapter(data)

        binding.run {
            actionBtn.setOnClickListener { onUpdateClicked() }
            travelTimeRecyclerView.adapter = customAdapter
            dialogFeedbackClose.setOnClickListener {
                dismiss()
            }
            // Submits the first list, so the row matching the starting index shows as checked.
            customAdapter.update()
            dialogOptionsReset.setOnClickListener {
                // Does nothing when defaultIndex is negative.
                customAdapter.selectDefaultValue()
            }
        }
    }

    private fun onUpdateClicked() {
        // Reports the adapter's index, which reflects taps and resets. It is -1 when the starting
        // time was not found and no row was tapped afterwards.
        listener?.onTravelTimeIndex(customAdapter.bottomSheetData.selectedTransferTimeIndex)
        dismiss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogFragmentTheme

    data class TransferOptionsBottomSheetData(
        val items: List<String>,
        var selectedTransferTimeIndex: Int,
        val defaultIndex: Int
    ) : Serializable

    companion object {

        private val TRANSFER_OPTIONS_DATA = "TRANSFER_OPTIONS_DATA"

        fun newInstance(
            items: List<String>,
            transferTimeSeconds: Int,
            defaultIndex: Int
        ): TransferTimeOptionsBottomSheetDialog {
            // indexOf yields -1 when transferTimeSeconds is not in TRANSFER_TIME_SECONDS, and then
            // no row starts checked.
            val selectedIndex =
                SearchFilterOptionsUsecase.TRANSFER_TIME_SECONDS.indexOf(transferTimeSeconds)
            return TransferTimeOptionsBottomSheetDialog().apply {
                val data = TransferOptionsBottomSheetData(items, selectedIndex, defaultIndex)
                arguments = bundleOf(TRANSFER_OPTIONS_DATA to data)
            }
        }
    }
}
