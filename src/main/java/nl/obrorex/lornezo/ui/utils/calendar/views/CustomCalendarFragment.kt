/*
 * Shows a full-screen dialog calendar where the user picks a date for either a travel day or a
 * pass travel period, and hands the choice back to the caller as a fragment result. Callers go
 * through an openCalendar helper, which puts the request in the arguments under "CALENDAR_KEY" and
 * registers a listener for "CALENDAR_SUBMIT_KEY" before showing the dialog. On each resume the
 * request's type decides which adapter is built, and that adapter holds the selection state. The
 * shared listener syncs and focuses the confirm button after a pick, and confirm publishes a
 * CalendarResult only when a date is selected.
 */
package nl.obrorex.lornezo.ui.utils.calendar.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import java.util.Locale
import nl.obrorex.lornezo.databinding.FragmentCustomCalendarBinding
import nl.obrorex.lornezo.ui.utils.calendar.adapter.LornezoCalendarAdapter
import nl.obrorex.lornezo.ui.utils.calendar.adapter.LornezoTravelDayCalendarAdapter
import nl.obrorex.lornezo.ui.utils.calendar.adapter.LornezoTravelPeriodCalendarAdapter
import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.models.PassActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.models.TravelDayActivationRequest
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.dialogs.BaseDialogFragment
import nl.obrorex.lornezo.utils.extensions.overrideAccessibilityInfoInit
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class CustomCalendarFragment : BaseDialogFragment() {

    override val logTag: String = "CustomCalendarFragment"

    /**
     * Must be assigned by setUpView before updateButtons or any button handler reads it.
     */
    private lateinit var adapter: LornezoCalendarAdapter

    private var binding: FragmentCustomCalendarBinding by autoCleaned { FragmentCustomCalendarBinding.inflate(it) }

    /**
     * Read once when the fragment is created and passed to whichever adapter is built.
     */
    private val locale: Locale = Locale.getDefault()

    /**
     * A listener that will be called after a date has been selected.
     */
    private val dateSelectListener by lazy {
        // Lazy, so every adapter built across resumes gets this same instance.
        object : OnDateSelected {
            override fun onDateSelected(selectedDate: LocalDate) {
                // Enable or disable the confirm button.
                updateButtons()
                focusOnConfirmBtn()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a fresh adapter is built from the arguments each time; it must
        // come before updateButtons, which reads the adapter.
        setUpView()
        updateButtons()
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog window exists by then; it stretches the dialog to
        // fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setUpView() {
        // A missing argument or one that is not a CalendarActivationRequest makes the cast yield
        // null, and the method returns without wiring any buttons.
        val calendarOptions = arguments?.getSerializable("CALENDAR_KEY") as? CalendarActivationRequest ?: return

        calendarOptions.let {
            when (it) {
                is TravelDayActivationRequest -> {
                    setUpViewTravelDay(it)
                }

                is PassActivationRequest -> {
                    setUpViewTravelPeriod(it)
                }
            }
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.calendarClearBtn.setOnClickListener {
            // Clearing leaves no selected date, so updateButtons then disables confirm.
            adapter.clearSelection()
            updateButtons()
        }

        binding.calendarConfirmBtn.setOnClickListener {
            val calendarOpt = adapter.getCalendarActivationRequest()
            val selectedDate = calendarOpt.selectedDate

            // With no selected date, no result is set and the dialog just closes, so the caller's
            // callback never runs; activationStartDate is expected to be non-null whenever a date
            // is selected.
            if (selectedDate != null) {
                setFragmentResult(
                    "CALENDAR_SUBMIT_KEY",
                    bundleOf("CALENDAR_SUBMIT_KEY" to CalendarResult(calendarOpt.activationStartDate!!, selectedDate))
                )
            }
            dismiss()
        }

        // The spoken label follows the button's enabled state: the generic confirm text when
        // enabled, the disabled hint otherwise.
        binding.calendarConfirmBtn.overrideAccessibilityInfoInit {
            contentDescription = if (binding.calendarConfirmBtn.isEnabled)
                binding.calendarConfirmBtn.resources.getString(R.string.generic_confirm)
            else
                binding.calendarConfirmBtn.resources.getString(R.string.activation_form_confirm_accessibility_disabled)
        }

        binding.calendarRecyclerView.adapter = adapter
    }

    private fun setUpViewTravelPeriod(activationRequest: PassActivationRequest) {
        adapter = LornezoTravelPeriodCalendarAdapter(activationRequest, locale, dateSelectListener)
        binding.calendarTitle.setText(R.string.calendar_travel_period_title)

        binding.calendarInfoFeedback.apply {
            this.visibility = View.VISIBLE
            // Both dates use "d MMM yyyy": the day without a leading zero, an abbreviated month
            // name and a four-digit year.
            val infoText = context.getString(
                R.string.calendar_travel_period_info_text,
                activationRequest.firstSelectableDay.format(DateTimeFormatter.ofPattern("d MMM yyyy")),
                activationRequest.expirationDate.format(DateTimeFormatter.ofPattern("d MMM yyyy"))
            )
            setTextHolder(infoText)
        }
    }

    private fun setUpViewTravelDay(activationRequest: TravelDayActivationRequest) {
        adapter = LornezoTravelDayCalendarAdapter(activationRequest, locale, dateSelectListener)
        binding.calendarTitle.setText(R.string.calendar_travel_day_title)

        // Travel days show no info text, so the panel is hidden.
        binding.calendarInfoFeedback.visibility = View.GONE
    }

    internal fun focusOnConfirmBtn() {
        // Needed so requestFocus can succeed while the device is in touch mode.
        binding.calendarConfirmBtn.isFocusableInTouchMode = true
        // Posted to the main looper so focus moves only after the current selection callback has
        // finished.
        Handler(Looper.getMainLooper()).post {
            with(binding.calendarConfirmBtn) {
                requestFocus()
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    internal fun updateButtons() {
        // Confirm is enabled exactly when the adapter reports a selected date.
        val isDateSelected = adapter.getCalendarActivationRequest().selectedDate != null
        binding.calendarConfirmBtn.isEnabled = isDateSelected
    }

    interface OnDateSelected {
        fun onDateSelected(date: LocalDate)
    }

    companion object {
        fun openCalendar(
            fragment: Fragment,
            calendarActivationRequest: CalendarActivationRequest,
            onDateSelected: (CalendarResult) -> Unit
        ) {
            val fragmentDialog = CustomCalendarFragment()
            // The request is stored in the arguments so it survives the dialog being recreated.
            fragmentDialog.arguments = bundleOf("CALENDAR_KEY" to calendarActivationRequest)

            // Registered on the caller's parent fragment manager, the same one the dialog is shown
            // in, so the dialog's result reaches it; a bundle without a CalendarResult is ignored.
            fragment.setFragmentResultListener("CALENDAR_SUBMIT_KEY") { _, bundle ->
                val result = bundle.getSerializable("CALENDAR_SUBMIT_KEY") as? CalendarResult ?: return@setFragmentResultListener
                onDateSelected(result)
            }

            fragmentDialog.show(fragment.parentFragmentManager, null)
        }

        fun openCalendar(
            activity: AppCompatActivity,
            calendarActivationRequest: CalendarActivationRequest,
            onDataSelected: (CalendarResult) -> Unit
        ) {
            val fragmentDialog = CustomCalendarFragment()
            fragmentDialog.arguments = bundleOf("CALENDAR_KEY" to calendarActivationRequest)
            // Tied to the activity's lifecycle on the same manager that shows the dialog; values
            // that are not a CalendarResult are dropped.
            activity.supportFragmentManager.setFragmentResultListener(
                "CALENDAR_SUBMIT_KEY",
                activity
            ) { _, bundle ->
                bundle.getSerializable("CALENDAR_SUBMIT_KEY")
                    ?.let { result ->
                        if (result is CalendarResult) onDataSelected(result)
                    }
            }
            fragmentDialog.show(activity.supportFragmentManager, null)
        }
    }
}
