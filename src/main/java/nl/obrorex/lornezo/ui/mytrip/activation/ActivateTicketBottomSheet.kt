/*
 * Shows a bottom sheet where the user confirms the day a ticket is activated, and can also pick an
 * in/out option. The factory methods put every setting into the arguments bundle, and
 * onViewCreated reads them back to set up the date field, the in/out checkbox and the tickets-left
 * text. The selected date is the one piece of shared state, and syncUiWithSelectedDate must run
 * after each change so the button, label and feedback block stay in step. The activation and FAQ
 * callbacks are held only in fields, not in the bundle, so callers set them after creating the
 * sheet.
 */
package nl.obrorex.lornezo.ui.mytrip.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import nl.obrorex.lornezo.databinding.BottomSheetActivateTicketBinding
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment
import nl.obrorex.lornezo.utils.dialogs.BaseBottomSheetDialogFragment
import nl.obrorex.lornezo.utils.extensions.HyperLinkActionData
import nl.obrorex.lornezo.utils.extensions.TextViewExt.spannableWithAnnotation
import nl.obrorex.lornezo.utils.extensions.showDialog
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class ActivateTicketBottomSheet : BaseBottomSheetDialogFragment() {

    override val logTag = "ActivateTicketBottomSheet"

    /**
     * Stays null until setOnActivateClickListener is called. If it is unset, a future date just
     * dismisses the sheet and nothing is reported.
     */
    private var onActivateButtonClick: ((activeDate: LocalDate, inOutSelected: Boolean) -> Unit)? = null
    lateinit var binding: BottomSheetActivateTicketBinding
    /**
     * Every use is a null-safe call, so FAQ links and the info button do nothing while no listener
     * is set.
     */
    private var faqClickListener: OnFaqClickListener? = null

    /**
     * A null value keeps the activate button disabled and the date label empty.
     */
    private var selectedDate: LocalDate? = null

    companion object {
        /**
         * This is the only factory that stores a CalendarActivationRequest, so it is the only way
         * to get a date that can be changed from the calendar.
         */
        fun newInstance(
            calendarActivationRequest: CalendarActivationRequest,
            isDateEditable: Boolean,
            ticketLeft: Int,
            date: LocalDate? = null,
            inOutOption: Boolean = false,
            inOutSelected: Boolean = false
        ): ActivateTicketBottomSheet {
            val fragment =
                ActivateTicketBottomSheet()
            fragment.arguments = bundleOf(
                ARG_SELECTION_MODE to calendarActivationRequest,
                ARG_IS_DATE_EDITABLE to isDateEditable,
                ARG_TICKET_LEFT to ticketLeft,
                ARG_IN_OUT_OPTION to inOutOption,
                ARG_IN_OUT_SELECTED to inOutSelected
            )
            // ARG_DATE is added only for a non-null date, so a missing key reads back as a null
            // selection.
            date?.let {
                fragment.arguments?.putSerializable(ARG_DATE, it)
            }
            return fragment
        }

        /**
         * No selection mode is stored, so onViewCreated always takes the disabled-date branch,
         * even when isDateEditable is true.
         */
        fun newInstanceWithNoCalendar(
            isDateEditable: Boolean,
            ticketLeft: Int,
            date: LocalDate?,
            inOutOption: Boolean,
            inOutSelected: Boolean
        ): ActivateTicketBottomSheet {
            val fragment =
                ActivateTicketBottomSheet()
            fragment.arguments = bundleOf(
                ARG_IS_DATE_EDITABLE to isDateEditable,
                ARG_TICKET_LEFT to ticketLeft,
                ARG_IN_OUT_OPTION to inOutOption,
                ARG_IN_OUT_SELECTED to inOutSelected
            )
            date?.let {
                fragment.arguments?.putSerializable(ARG_DATE, it)
            }
            return fragment
        }

        private const val ARG_IS_DATE_EDITABLE = "ARG_IS_DATE_EDITABLE"
        private const val ARG_SELECTION_MODE = "ARG_SELECTION_MODE"
        private const val ARG_TICKET_LEFT = "ARG_TICKET_LEFT"
        private const val ARG_DATE = "ARG_DATE"
        private const val ARG_IN_OUT_OPTION = "ARG_IN_OUT_OPTION"
        private const val ARG_IN_OUT_SELECTED = "ARG_IN_OUT_SELECTED"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here because it is lateinit; touching binding before this point throws.
        binding = BottomSheetActivateTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            val selectionMode = bundle.getSerializable(ARG_SELECTION_MODE) as? CalendarActivationRequest
            selectedDate = bundle.getSerializable(ARG_DATE) as? LocalDate
            // Runs before any click handlers are set, so the initial date (or its absence) is
            // shown first.
            syncUiWithSelectedDate()
            val isDateEditable = bundle.getBoolean(ARG_IS_DATE_EDITABLE)

            // The calendar opens only when both the flag and a selection mode are present;
            // otherwise the field is styled as disabled and its click handler is cleared.
            if (isDateEditable && selectionMode != null) {
                binding.ticketDate.setOnClickListener {
                    showDatePickerDialog(selectionMode)
                }
            } else {
                binding.ticketDate.background = null
                binding.ticketDate.foreground = ContextCompat.getDrawable(view.context,R.drawable.select_date_disabled_foreground)
                binding.ticketDate.setOnClickListener(null)
                binding.selectDayHeader.setTextColor(ContextCompat.getColor(view.context,R.color.date_text_disabled))
            }


            if (bundle.getBoolean(ARG_IN_OUT_OPTION)) {
                binding.inOutContainer.visibility = View.VISIBLE
                // A preselected in/out option is checked and then locked, so the user cannot
                // untick it.
                if (bundle.getBoolean(ARG_IN_OUT_SELECTED)) {
                    binding.inOutCheckBox.isChecked = true
                    binding.inOutCheckBox.isEnabled = false
                }
            }

            // Reads 0 when the key is missing, because getInt defaults to 0.
            setTicketInfo(bundle.getInt(ARG_TICKET_LEFT))

        }
        binding.travelDayFeedbackblock.setOnLinkClickListener { faqClickListener?.onActivateTicketFaqClick() }
        binding.inOutInfoBtn.setOnClickListener { faqClickListener?.onInOutFaqClick() }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.activateTicketButton.setOnClickListener {
            // Passes the date as it is at click time, including any date picked later in the
            // calendar.
            activateDayClicked(selectedDate)
        }
    }

    private fun syncUiWithSelectedDate() {
        binding.activateTicketButton.isEnabled = selectedDate != null
        // The pattern prints the day with no leading zero, the short month name and a four-digit
        // year, using the default locale.
        binding.ticketDate.text =
            selectedDate?.format(DateTimeFormatter.ofPattern("d MMM yyyy")) ?: ""

        renderFeedbackBlock(selectedDate)
    }

    private fun activateDayClicked(date: LocalDate?) {
        // A null date returns with no action; the button is disabled in that state anyway.
        date ?: return

        // Only a date strictly after today activates at once. Today or any earlier date goes
        // through the confirmation dialog first.
        if (date.isAfter(LocalDate.now())) {
            onActivateButtonClick?.invoke(date, binding.inOutCheckBox.isChecked)
            dismiss()
        } else {
            // Activating today (or earlier) changes validity, so ask for confirmation first
            showDialog {
                it.titleRes = R.string.general_dialog_activateday_validitychange_today_warning_title
                it.descriptionRes =
                    R.string.general_dialog_activateday_validitychange_today_warning_message
                it.positiveTextRes =
                    R.string.general_dialog_activateday_validitychange_today_warning_apply
                it.negativeTextRes =
                    R.string.general_dialog_activateday_validitychange_today_warning_cancel
                it.vertical = true
                it.iconRes = R.drawable.ic_warning
                // Only the positive button activates and dismisses; cancelling leaves the sheet
                // open with its date unchanged.
                it.onPositiveListener = {
                    onActivateButtonClick?.invoke(date, binding.inOutCheckBox.isChecked)
                    dismiss()
                }
            }
        }
    }

    private fun renderFeedbackBlock(date: LocalDate?) {
        // The warning appears only when the date is exactly today. Null, past and future dates all
        // get the info text with the FAQ link.
        if (date != null && date.isEqual(LocalDate.now())) {
            binding.travelDayFeedbackblock.setTextHolder(R.string.mytrip_activate_travelday_warning)
            binding.travelDayFeedbackblock.status = FeedbackBlock.Status.WARNING
        } else {
            binding.travelDayFeedbackblock.spannableWithAnnotation(
                res = R.string.mytrip_activate_travelday_info_android,
                actionData = HyperLinkActionData(
                    onLinkClick = { faqClickListener?.onActivateTicketFaqClick() },
                    linkColorRes = R.color.colorPrimary
                )
            )
            binding.travelDayFeedbackblock.status = FeedbackBlock.Status.INFO
        }
    }

    private fun setTicketInfo(ticketLeft: Int) {
        // With one ticket left the last-ticket text is shown. Otherwise the count shown is
        // ticketLeft minus one, so 5 left shows 4.
        if (ticketLeft == 1) {
            binding.description.setText(R.string.mytrip_activateday_lastticketleft_text)
        } else {
            binding.description.text =
                String.format(getString(R.string.mytrip_activateday_ticketsleft_text), ticketLeft - 1)
        }
    }

    /**
     * @param onActivation called with the selected date and whether the in/out option is checked
     */
    fun setOnActivateClickListener(onActivation: (activeDate: LocalDate, inOutSelected: Boolean) -> Unit): ActivateTicketBottomSheet {
        // Returns this so it can be chained onto newInstance.
        onActivateButtonClick = onActivation
        return this
    }

    private fun showDatePickerDialog(selectionMode: CalendarActivationRequest) {
        // The calendar result replaces the selection and then refreshes the UI, which re-enables
        // the button once a date is chosen.
        CustomCalendarFragment.openCalendar(this, selectionMode) {
            selectedDate = it.selectedDate
            syncUiWithSelectedDate()
        }
    }

    fun setFaqClickListener(listener: OnFaqClickListener) {
        this.faqClickListener = listener
    }

    interface OnFaqClickListener {
        fun onActivateTicketFaqClick()
        /**
         * Has an empty default body, so implementers only need to provide
         * onActivateTicketFaqClick.
         */
        fun onInOutFaqClick() {}
    }
}
