/*
 * Shows a bottom sheet with one labelled switch for a single search filter and hands the chosen
 * state back through a listener. newInstance reads the current filter from SearchFilterOptions and
 * packs its value, the title, the switch label, an optional info text and an enabled flag into a
 * Serializable record stored in the fragment arguments. Once the view exists, setupUi reads that
 * record back and fills the views. The action button passes the switch state to listener and
 * dismisses, while the close control dismisses without reporting anything.
 */
package nl.obrorex.lornezo.ui.travelplanner.options.quickfilters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import dagger.android.support.AndroidSupportInjection

import java.io.Serializable

import nl.obrorex.lornezo.databinding.DialogToggleOptionsBinding
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptions
import nl.obrorex.lornezo.utils.dialogs.BaseBottomSheetDialogFragment

import org.lornezo.railplanner.R

class ToggleOptionsBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private var _binding: DialogToggleOptionsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding: DialogToggleOptionsBinding get() = _binding!!

    /**
     * This is not kept in the arguments, so a dialog recreated by the system has no listener until
     * the host assigns one again. Until then the action button only dismisses.
     */
    var listener: OnToggleOptionsChange? = null

    override val logTag: String
        get() = "ToggleOptionsBottomSheetDialog"

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogToggleOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() {
        // Throws InternalError when the arguments lack the record. newInstance is the only path
        // shown that stores it, so instances must be built through it.
        val data =
            requireArguments().getSerializable(TOGGLE_OPTIONS_DATA) as? ToggleOptionsBottomSheetData ?: throw InternalError()

        binding.run {
            actionBtn.setOnClickListener { onUpdateClicked() }
            switchNavItem.checkedChangeListener
            dialogFeedbackClose.setOnClickListener {
                dismiss()
            }

            dialogOptionsTitle.setText(data.titleResId)
            switchNavItem.setTitleTextRes(data.optionsResId)
            switchNavItem.isChecked = data.value
            // The info block is shown only when newInstance supplied an info string. That happens
            // solely for a disabled no-seat-reservations switch.
            toggleDialogFeedbackBlock.visibility = if (data.infoText != null) View.VISIBLE else View.GONE
            toggleDialogFeedbackBlock.setTextHolder(data.infoText ?: 0)
            switchNavItem.isEnabled = data.isEnabled
        }
    }

    private fun onUpdateClicked() {
        listener?.onToggleChanged(binding.switchNavItem.isChecked)
        dismiss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogFragmentTheme

    /**
     * Each type carries the string resource used as the dialog title.
     */
    enum class ToggleOptionsBottomType(@StringRes val titleResId: Int) {
        NO_SEAT_RESERVATIONS(R.string.planner_options_noseatreservations),
        PASS_NETWORK_ONLY(R.string.planner_options_passnetworkonly),
        NIGHT_TRAINS(R.string.planner_options_traintypes_night),
        HIGH_SPEED_TRAINS(R.string.planner_options_traintypes_highspeed),
    }

    data class ToggleOptionsBottomSheetData(
        val value: Boolean,
        @StringRes val titleResId: Int,
        @StringRes val optionsResId: Int,
        @StringRes val infoText: Int?,
        val isEnabled: Boolean
    ): Serializable

    fun interface OnToggleOptionsChange {
        fun onToggleChanged(value: Boolean)
    }

    companion object {

        fun newInstance(options: SearchFilterOptions, itemType: ToggleOptionsBottomType): ToggleOptionsBottomSheetDialog {
            val (option, isEnabled) = when (itemType) {
                // Seat reservations can only be toggled while night-trains-only is off. For
                // example, nightTrainsOnly.value true gives isEnabled false. The other three types
                // are always enabled.
                ToggleOptionsBottomType.NO_SEAT_RESERVATIONS -> options.noSeatReservationsRequired to !options.nightTrainsOnly.value
                ToggleOptionsBottomType.PASS_NETWORK_ONLY -> options.railPassNetworkOnly to true
                ToggleOptionsBottomType.NIGHT_TRAINS -> options.nightTrainsOnly to true
                ToggleOptionsBottomType.HIGH_SPEED_TRAINS -> options.highSpeedTrainsOnly to true
            }

            // When the no-seat-reservations switch is disabled, the sheet explains the night-train
            // exception. In every other case infoResId stays null and the info block is hidden.
            val infoResId = if (itemType == ToggleOptionsBottomType.NO_SEAT_RESERVATIONS && !isEnabled) {
                R.string.planner_options_noseatreservations_exceptions_nighttrain
            } else null

            return ToggleOptionsBottomSheetDialog().apply {
                // option.value sets the switch's starting state and option.resId its label. The
                // enum's titleResId becomes the sheet title.
                val data = ToggleOptionsBottomSheetData(option.value, itemType.titleResId, option.resId, infoResId, isEnabled)
                arguments = bundleOf(TOGGLE_OPTIONS_DATA to data)
            }
        }

        private val TOGGLE_OPTIONS_DATA = "TOGGLE_OPTIONS_DATA"
    }
}
