/*
 * A dialog for picking a date and a time of day and a tab index, which it hands back through the
 * onDateTimeDirectionSet callback when the user confirms. currentCalendar holds the chosen value;
 * the hour and minute pickers, the three-page date pager, the system date picker and the now
 * button all write to it, and the pager and now button are redrawn from it afterwards. The pager
 * shows the previous, chosen and next day. The forward and back buttons move it one page, and when
 * scrolling stops the chosen date shifts by a day and the pager snaps back to the middle page.
 * setupUi runs from onCreateView and reads the passed date last, and onResume then binds the
 * adapter and fills the pickers.
 */
package nl.obrorex.lornezo.ui.travelplanner.dialog

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import nl.obrorex.lornezo.databinding.DialogDatetimePickerBinding
import nl.obrorex.lornezo.generic.ViewPagerSwipeControlled
import nl.obrorex.lornezo.utils.date.toCalendar
import nl.obrorex.lornezo.utils.date.toLocalDateTime
import nl.obrorex.lornezo.utils.dialogs.BaseDialogFragment
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDateTime

/**
 * Also serves as the OnDateSetListener for the DatePickerDialog opened by showDatePickerDialog, so
 * a date picked there goes through setDate.
 */
class DateTimePickerDialog : BaseDialogFragment(), DatePickerDialog.OnDateSetListener {
    companion object {
        /**
         * Formats the pager labels as abbreviated weekday, two-digit day, abbreviated month and
         * four-digit year in the device locale.
         */
        private val PICKER_DATE_FORMAT = java.text.SimpleDateFormat("EE dd MMM yyyy ", java.util.Locale.getDefault())

        /**
         * The tab index and date travel in the arguments Bundle, but the callback is only set as a
         * field on this instance.
         */
        fun newInstance(selectedTabIndex: Int, dateTime: LocalDateTime, onDateTimeDirectionSet: ((LocalDateTime, Int) -> Unit)): DateTimePickerDialog {
            val args = Bundle()
            args.putInt("ARG_DEPARTURE_ARRIVAL", selectedTabIndex)
            args.putSerializable("ARG_DATE_TIME", dateTime)

            val fragment = DateTimePickerDialog()
            fragment.arguments = args
            fragment.onDateTimeDirectionSet = onDateTimeDirectionSet

            return fragment
        }
    }

    /**
     * One pager page: it shows the date string from its arguments and runs onDateClicked when
     * tapped, which does nothing until setListener is called.
     */
    class DateTextFragment : Fragment() {
        private var onDateClicked: () -> Unit = {}
        private var dateTimeText: TextView? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.fragment_date_text, container, false)
            dateTimeText = view.findViewById<TextView>(R.id.date_time_text)?.apply {
                text = requireArguments().getString("ARG_DATE_TIME_STRING")
            }

            // The whole container is the tap target, and the !! makes inflation fail fast if the
            // layout lacks it.
            view.findViewById<View>(R.id.date_time_container)!!.setOnClickListener {
                onDateClicked()
            }
            return view
        }

        fun setListener(onDateClicked: () -> Unit) {
            this.onDateClicked = onDateClicked
        }

        companion object {
            fun newInstance(dateTime: String): DateTextFragment {
                val frag = DateTextFragment()
                val args = Bundle()
                args.putString("ARG_DATE_TIME_STRING", dateTime)
                frag.arguments = args
                return frag
            }
        }
    }

    /**
     * Always three pages, for the day before, the target day and the day after; each page is a new
     * DateTextFragment wired to onDateClicked.
     */
    private inner class DateSlidePagerAdapter(fm: FragmentManager, private var targetDate: Date, private val onDateClicked: () -> Unit) :
        FragmentStatePagerAdapter(fm) {

        /**
         * The new labels show up because getItemPosition returns POSITION_NONE, so
         * notifyDataSetChanged makes the pager rebuild every page through getItem.
         */
        fun replaceTargetDate(targetDate: Date) {
            this.targetDate = targetDate
            notifyDataSetChanged()
        }

        private fun getCentralDate(): String = PICKER_DATE_FORMAT.format(targetDate)

        private fun getPreviousDateString(): String = PICKER_DATE_FORMAT.format(getPreviousDate().time)

        private fun getNextDateString(): String = PICKER_DATE_FORMAT.format(getNextDate().time)

        /**
         * Callers read only year, month and day from the result, which lies one calendar day after
         * the target date.
         */
        fun getNextDate(): Calendar = Calendar.getInstance().apply {
            time = targetDate
            add(Calendar.DAY_OF_MONTH, 1)
        }

        /**
         * The mirror of getNextDate: Calendar.add rolls over month and year bounds, so the first
         * day of a month gives the last day of the month before.
         */
        fun getPreviousDate(): Calendar = Calendar.getInstance().apply {
            time = targetDate
            add(Calendar.DAY_OF_MONTH, -1)
        }

        /**
         * Positions 0, 1 and 2 map to the day before, the target day and the day after; any other
         * position gets an empty label.
         */
        override fun getItem(position: Int): Fragment {
            val dateTime = when (position) {
                0 -> getPreviousDateString()
                1 -> getCentralDate()
                2 -> getNextDateString()
                else -> ""
            }

            val fragment = DateTextFragment.newInstance(dateTime)
            fragment.setListener(onDateClicked)
            return fragment
        }

        override fun getCount(): Int = 3

        override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE
    }

    override val logTag: String = "DateTimePickerDialog"
    override val setupSize = true

    private var _binding: DialogDatetimePickerBinding? = null
    /**
     * Valid only after onCreateView has set _binding; reading it earlier throws.
     */
    val binding get() = _binding!!

    /**
     * The one place the chosen date and time live; confirm turns it into the LocalDateTime it
     * hands back.
     */
    private var currentCalendar = Calendar.getInstance()

    var onDateTimeDirectionSet: ((dateTime: LocalDateTime, selectedTabIndex: Int) -> Unit)? = null

    /**
     * Lazy, so it is first built in onResume, after calculateInitialDateTime has replaced
     * currentCalendar; the date captured here is then refreshed anyway through updateAdapter.
     */
    private val pagerAdapter: DateSlidePagerAdapter by lazy {
        DateSlidePagerAdapter(childFragmentManager, currentCalendar.time) {
            showDatePickerDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogDatetimePickerBinding.inflate(layoutInflater)
        setupUi()
        return binding.root
    }

    /**
     * On API 33 and up the typed getSerializable overload is used; the older untyped call is kept
     * below that level.
     */
    private fun calculateInitialDateTime() {
        val passedDateTIme: LocalDateTime = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("ARG_DATE_TIME", LocalDateTime::class.java) as LocalDateTime
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("ARG_DATE_TIME") as LocalDateTime
        }

        // If toCalendar throws ParseException, currentCalendar keeps the value it got when the
        // fragment was created.
        try {
            currentCalendar = passedDateTIme.toCalendar()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun setupUi() {
        with(binding) {
            cancel.setOnClickListener { dismiss() }

            confirm.setOnClickListener {
                // The direction comes from getCurrentSelectedDirection, so only 0 or 1 is ever
                // passed back, whatever index the dialog was opened with.
                onDateTimeDirectionSet?.invoke(currentCalendar.toLocalDateTime(), getCurrentSelectedDirection())
                dismiss()
            }

            hourPicker.maxValue = 23
            hourPicker.minValue = 0
            // Shows the values zero-padded, so hour 7 reads "07".
            hourPicker.setFormatter { i -> String.format(Locale.getDefault(), "%02d", i) }
            // The other picker's current value is read so that both fields are written together.
            hourPicker.setOnValueChangedListener { _, _, hour -> setTime(hour, minutePicker.value) }

            minutePicker.maxValue = 59
            minutePicker.minValue = 0
            minutePicker.setFormatter { i -> String.format(Locale.getDefault(), "%02d", i) }
            minutePicker.setOnValueChangedListener { _, _, minute -> setTime(hourPicker.value, minute) }

            nowButton.setOnClickListener {
                setDateTimeNow()
                disableNowButton()
            }

            pager.setOnClickListener { showDatePickerDialog() }

            // The !! throws if the passed index has no tab.
            val defaultTab = tabs.getTabAt(requireArguments().getInt("ARG_DEPARTURE_ARRIVAL"))!!
            defaultTab.select()

            setupViewPager()

            forward.setOnClickListener {
                try {
                    // Moving to page 2 (or page 0 for back) starts a scroll, and the idle handler
                    // in setupViewPager then shifts the date and re-centres the pager.
                    val newIndex = pager.currentItem + 1
                    pager.currentItem = newIndex

                } catch (e: Exception) {
                    Logger.e("Error setting the currentItem in the pager: ", e)
                }
            }

            back.setOnClickListener {
                try {
                    val newIndex = pager.currentItem - 1
                    pager.currentItem = newIndex

                } catch (e: Exception) {
                    Logger.e("Error setting the currentItem in the viewPager: ", e)
                }
            }

        }

        // Runs after the listeners are set and before onResume, so the first build of pagerAdapter
        // and updateTimePicker both see the passed date.
        calculateInitialDateTime()
    }

    override fun onResume() {
        // Rebinds the adapter on every resume and jumps straight to the middle page without
        // animation before refreshing the pickers and labels.
        binding.pager.adapter = pagerAdapter
        binding.pager.setCurrentItem(1, false)

        updateDateTime()
        updateNowButtonVisibility()
        super.onResume()
    }

    private fun setupViewPager() {
        with(binding.pager) {
            // Swiping is turned off, so the page only changes through the forward and back
            // buttons.
            setAllowedSwipeDirection(ViewPagerSwipeControlled.SwipeDirection.NONE)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                override fun onPageScrollStateChanged(state: Int) {
                    // Once scrolling stops, move the date a day back or forward and re-centre the pager
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        when (currentItem) {
                            0 -> {
                                // Only year, month and day are copied, so the hour and minute in
                                // currentCalendar stay as they are.
                                pagerAdapter.getPreviousDate().run {
                                    setDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
                                }
                            }

                            2 -> {
                                pagerAdapter.getNextDate().run {
                                    setDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
                                }
                            }
                        }

                        // Re-centres without animation, so the middle page again shows the new
                        // target date.
                        binding.pager.setCurrentItem(1, false)
                    }
                }

                override fun onPageSelected(position: Int) = Unit
            })
        }
    }

    /**
     * The now button is dimmed only when the pickers show the current hour and minute and the
     * selected day is today; moving any of these turns it back on.
     */
    private fun updateNowButtonVisibility() {
        val calendar = Calendar.getInstance()
        if (binding.hourPicker.value == calendar.get(Calendar.HOUR_OF_DAY) &&
            binding.minutePicker.value == calendar.get(Calendar.MINUTE) &&
            isTodaySelected()
        ) {
            disableNowButton()
        } else {
            enableNowButton()
        }
    }

    private fun isTodaySelected(): Boolean {
        val today = Calendar.getInstance()
        return today[Calendar.YEAR] == currentCalendar[Calendar.YEAR]
            && today[Calendar.MONTH] == currentCalendar[Calendar.MONTH]
            && today[Calendar.DAY_OF_MONTH] == currentCalendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * Returns 0 when the first tab is selected and 1 otherwise.
     */
    private fun getCurrentSelectedDirection(): Int = if (!binding.tabs.getTabAt(0)!!.isSelected) 1 else 0

    private fun updateDateTime() {
        updateTimePicker()
        updateAdapter()
    }

    /**
     * Copies hour and minute from currentCalendar into the pickers.
     */
    private fun updateTimePicker() {
        Calendar.getInstance().apply {
            time = currentCalendar.time
            binding.hourPicker.value = get(Calendar.HOUR_OF_DAY)
            binding.minutePicker.value = get(Calendar.MINUTE)
        }
    }

    private fun showDatePickerDialog() {
        DatePickerDialog(requireActivity(), R.style.AppTheme_Dialog_DatePicker, this,
                         currentCalendar[Calendar.YEAR],
                         currentCalendar[Calendar.MONTH],
                         currentCalendar[Calendar.DAY_OF_MONTH]).show()
    }

    /**
     * Resets to the current instant, seconds included. updateDateTime has already refreshed the
     * adapter, so the extra updateAdapter call only redraws the pages again.
     */
    private fun setDateTimeNow() {
        currentCalendar = Calendar.getInstance()
        updateDateTime()
        updateAdapter()
        updateNowButtonVisibility()
    }

    /**
     * Making it unclickable stops repeated taps while it is dimmed.
     */
    private fun disableNowButton() {
        binding.nowButton.apply {
            alpha = 0.5f
            isClickable = false
        }
    }

    private fun enableNowButton() {
        binding.nowButton.apply {
            alpha = 1f
            isClickable = true
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        setDate(year, monthOfYear, dayOfMonth)
    }

    /**
     * Month is zero-based, as Calendar and DatePickerDialog both use it, and the time of day is
     * left unchanged.
     */
    private fun setDate(year: Int, month: Int, day: Int) {
        currentCalendar[Calendar.YEAR] = year
        currentCalendar[Calendar.MONTH] = month
        currentCalendar[Calendar.DAY_OF_MONTH] = day

        updateAdapter()
        updateNowButtonVisibility()
    }

    /**
     * The date labels are not refreshed here, since a time change leaves the day as it was.
     */
    private fun setTime(hour: Int, minute: Int) {
        currentCalendar[Calendar.HOUR_OF_DAY] = hour
        currentCalendar[Calendar.MINUTE] = minute

        updateNowButtonVisibility()
    }

    /**
     * Passes the current instant of currentCalendar, so the labels are rebuilt around the chosen
     * day.
     */
    private fun updateAdapter() {
        pagerAdapter.replaceTargetDate(currentCalendar.time)
    }
}
