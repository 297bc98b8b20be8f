/*
 * Shows a bottom sheet that offers to check a trip in on a pass, with its texts chosen by whether
 * a day is active and whether there is a ticket for that day. The companion `show` packs the trip
 * id, the travel string and the two flags into the fragment arguments, and `setupUi` reads them
 * back once the view exists and wires both buttons. The action button calls `tryCheckIn` on the
 * activity-scoped view model, clears `tripId`, then dismisses. `onDismiss` reports
 * `bottomSheetClosed` only while `tripId` is still set, so a check-in suppresses that report.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.details

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

import dagger.android.support.AndroidSupportInjection

import nl.obrorex.lornezo.databinding.BottomSheetAddToPassBinding
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetailsViewModel
import nl.obrorex.lornezo.utils.dialogs.BaseBottomSheetDialogFragment
import nl.obrorex.lornezo.utils.extensions.show

import org.lornezo.railplanner.R

class AddToPassBottomSheetDialog : BaseBottomSheetDialogFragment() {
    override val logTag = "AddToPassBottomSheetDialog"
    /**
     * `activityViewModels` scopes the view model to the host activity, so these calls reach the
     * same instance the activity and its other fragments use.
     */
    private val activityViewModel: SearchDetailsViewModel by activityViewModels()
    private var _binding: BottomSheetAddToPassBinding? = null
    /**
     * Throws if read before `onCreateView` has set `_binding`, so it must only be used from
     * `onViewCreated` onward.
     */
    val binding get() = _binding!!

    /**
     * Stays set until a check-in consumes it, so a non-null value at dismiss means the sheet
     * closed without a check-in.
     */
    private var tripId: String? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAddToPassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() {
        requireArguments().let { args ->
            tripId = args.getString(TRIP_ID, "")
            val strTravel = args.getString(STR_TRAVEL, "")
            binding.let { binding ->
                val hasTicketForThatDay = args.getBoolean(HAS_TICKET_FOR_THAT_DAY_DATA, false)
                val hasActiveDay = args.getBoolean(HAS_ACTIVE_DAY, false)
                // Example: `hasActiveDay` true and `hasTicketForThatDay` false gives the activated
                // title and subtitle with the without-ticket text, while `hasActiveDay` false
                // ignores the ticket flag entirely.
                if (hasActiveDay) {
                    binding.addtopassBottomsheetTitle.text =
                        getString(R.string.details_addtppass_bottomsheet_title)
                    binding.addtopassBottomsheetSubtitle.text =
                        getString(R.string.details_addtppass_bottomsheet_subtitle)
                    binding.addtopassBottomsheetText.text = if(hasTicketForThatDay)
                        getString(R.string.details_addtppass_bottomsheet_text_with_ticketforthatday)
                    else
                        getString(R.string.details_addtppass_bottomsheet_text_without_ticketforthatday)
                } else {
                    binding.addtopassBottomsheetTitle.text =
                        getString(R.string.details_addtppass_bottomsheet_title_not_activated)
                    binding.addtopassBottomsheetSubtitle.text =
                        getString(R.string.details_addtppass_bottomsheet_subtitle_not_activated)
                    binding.addtopassBottomsheetText.text =
                        getString(R.string.details_addtppass_bottomsheet_text_not_activated)
                }

                binding.actionBtn.setOnClickListener {
                    // `strTravel` cannot be null here because a default of "" was passed to
                    // `getString`, so the `!!` does not throw.
                    activityViewModel.tryCheckIn(tripId?:"", strTravel!!)
                    // Cleared before `dismiss()` so that `onDismiss` skips `bottomSheetClosed` for
                    // a sheet that ended in a check-in.
                    tripId = null
                    dismiss()
                }
                binding.dialogFeedbackClose.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        tripId?.let {
            // The report is skipped while the activity is finishing, and also when `activity` is
            // null, because `null == false` is false.
            if (activity?.isFinishing == false) {
                activityViewModel.bottomSheetClosed(it)
            }
        }
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogFragmentTheme
    }

    companion object {
        /**
         * Data goes through the arguments bundle rather than constructor parameters, because
         * arguments are restored when the system recreates the fragment.
         */
        fun show(
            fragmentManager: FragmentManager,
            tripId: String,
            hasActiveDay: Boolean,
            hasTicketForThatDay: Boolean,
            strTravel: String
        ) {
            val showDialog = AddToPassBottomSheetDialog().also {
                it.arguments = bundleOf(
                    TRIP_ID to tripId,
                    STR_TRAVEL to strTravel,
                    HAS_ACTIVE_DAY to hasActiveDay,
                    HAS_TICKET_FOR_THAT_DAY_DATA to hasTicketForThatDay
                )
            }
            showDialog.show(fragmentManager)
        }

        /**
         * Shared keys that tie the bundle written in `show` to the reads in `setupUi`.
         */
        private const val TRIP_ID = "TRIP_ID"
        private const val STR_TRAVEL = "STR_TRAVEL"
        private const val HAS_ACTIVE_DAY = "HAS_ACTIVE_DAY"
        private const val HAS_TICKET_FOR_THAT_DAY_DATA = "HAS_TICKET_FOR_THAT_DAY_DATA"
    }
}
