package nl.obrorex.lornezo.ui.utils.calendar.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import nl.obrorex.lornezo.databinding.ItemHeaderCalendarBinding
import nl.obrorex.lornezo.databinding.ItemSimpleCalendarBinding
import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarBackgroundItem
import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarViewType
import nl.obrorex.lornezo.ui.utils.calendar.models.DateType
import nl.obrorex.lornezo.ui.utils.calendar.models.Empty
import nl.obrorex.lornezo.ui.utils.calendar.models.MonthData
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment
import nl.obrorex.lornezo.utils.extensions.dpToPx
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields

/**
 * A month-by-month calendar (seven columns: a month header, blank cells up to the first weekday,
 * then the days) from the month of the earliest relevant day to the month of the last selectable
 * day. Subclasses draw each day and decide what a tap on a day selects.
 */
abstract class LornezoCalendarAdapter(
    @JvmField protected val calendarActivationRequest: CalendarActivationRequest,
    private val locale: Locale,
    private val dateSelectListener: CustomCalendarFragment.OnDateSelected
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<CalendarViewType> = createItems()

    /**
     * Draws a day cell; the holder has been reset to a plain enabled day before.
     */
    abstract fun bindDayHolder(holder: CalendarItemViewHolder, dateType: DateType)

    /**
     * Called on a tap on a day; updates the request and redraws what changed.
     */
    abstract fun onSelectAvailableDate(holder: CalendarItemViewHolder, selectedDate: LocalDate)

    fun getCalendarActivationRequest(): CalendarActivationRequest = calendarActivationRequest

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        calendarActivationRequest.reset()
        notifyDataSetChanged()
    }

    private fun createItems(): List<CalendarViewType> {
        val request = calendarActivationRequest
        val firstDay = listOfNotNull(request.activationStartDate, request.firstSelectableDay).minOrNull()!!
        val lastDay = maxOf(request.lastSelectableDay, firstDay)
        val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
        val result = mutableListOf<CalendarViewType>()
        var month = firstDay.withDayOfMonth(1)
        while (!month.isAfter(lastDay)) {
            result.add(MonthData(month.year, month.month.getDisplayName(TextStyle.FULL_STANDALONE, locale)))
            val leadingDays = (month.dayOfWeek.value - firstDayOfWeek.value + DAYS_IN_WEEK) % DAYS_IN_WEEK
            if (leadingDays > 0) result.add(Empty(leadingDays))
            var day = month
            while (day.month == month.month) {
                val isDisabled = day.isBefore(request.firstSelectableDay) || day.isAfter(request.lastSelectableDay)
                result.add(DateType(day, isDisabled))
                day = day.plusDays(1)
            }
            // The last week of the month is filled up, so the next month header starts a new row.
            val trailingDays = (DAYS_IN_WEEK - (leadingDays + month.lengthOfMonth()) % DAYS_IN_WEEK) % DAYS_IN_WEEK
            if (trailingDays > 0) result.add(Empty(trailingDays))
            month = month.plusMonths(1)
        }
        return result
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager
            ?: GridLayoutManager(recyclerView.context, DAYS_IN_WEEK).also { recyclerView.layoutManager = it }
        layoutManager.spanCount = DAYS_IN_WEEK
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = items[position].spanSize
        }
        // Scroll to the month of the selected (or first selectable) day.
        val focusDate = calendarActivationRequest.selectedDate ?: calendarActivationRequest.firstSelectableDay
        val monthIndex = items.indexOfLast { it is MonthData && it.text == monthTitle(focusDate) }
        if (monthIndex > 0) recyclerView.scrollToPosition(monthIndex)
    }

    private fun monthTitle(date: LocalDate) =
        MonthData(date.year, date.month.getDisplayName(TextStyle.FULL_STANDALONE, locale)).text

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_DATE -> CalendarItemViewHolder(ItemSimpleCalendarBinding.inflate(inflater, parent, false))
            VIEW_TYPE_MONTH -> MonthViewHolder(ItemHeaderCalendarBinding.inflate(inflater, parent, false))
            else -> EmptyViewHolder(View(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is DateType -> (holder as CalendarItemViewHolder).bind(item)
            is MonthData -> (holder as MonthViewHolder).binding.monthHeaderName.text = item.text
            else -> Unit
        }
    }

    /**
     * Makes the view show the system's touch feedback.
     */
    protected fun View.addRipple() {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    }

    class MonthViewHolder(val binding: ItemHeaderCalendarBinding) : RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class CalendarItemViewHolder(val binding: ItemSimpleCalendarBinding) : RecyclerView.ViewHolder(binding.root) {

        /** The half of the cell before the day's centre, for the start of a period strip. */
        val layoutContainerStart: View get() = binding.layoutOuterStart

        /** The half of the cell after the day's centre, for the end of a period strip. */
        val layoutContainerEnd: View get() = binding.layoutOuterEnd

        /** The circle behind the day number. */
        val layoutContainerInner1: View get() = binding.containerInner1

        /** The whole cell, for days in the middle of a period. */
        val containerGroup: View get() = binding.containerGroup

        val textCalender get() = binding.textCalender

        /** Corner radius of a highlighted day: a circle. */
        val radiusSelected: Float = CIRCLE_RADIUS_DP.dpToPx()

        /** Corner radius of the rounded ends of a period strip. */
        val radiusNotSelected: Float = STRIP_RADIUS_DP.dpToPx()

        fun bind(dateType: DateType) {
            reset()
            binding.textCalender.text = dateType.date.dayOfMonth.toString()
            binding.root.setOnClickListener {
                if (dateType.isDisabled()) {
                    return@setOnClickListener
                }
                onSelectAvailableDate(this, dateType.date)
                dateSelectListener.onDateSelected(dateType.date)
            }
            bindDayHolder(this, dateType)
        }

        private fun reset() {
            binding.root.foreground = null
            containerGroup.background = null
            layoutContainerStart.background = null
            layoutContainerEnd.background = null
            layoutContainerInner1.background = null
            binding.ringContainer.background = null
            binding.badgeTravelDay.visibility = View.GONE
            binding.textCalender.setTextAppearance(R.style.TextAppearance_Typography_Base1_Dark)
            setTextColor(true)
        }

        /**
         * A day that cannot be chosen: grey text and no highlight.
         */
        fun highlightDisabled() {
            setTextColor(false)
        }

        fun setTextColor(isEnabled: Boolean) {
            @ColorRes val color = if (isEnabled) R.color.text_color else R.color.date_text_disabled
            binding.textCalender.setTextColor(ContextCompat.getColor(binding.root.context, color))
        }

        /**
         * Gives view a background drawn from item: fill, rounded sides and a solid or dashed border.
         */
        fun setDayBackground(view: View, item: CalendarBackgroundItem) {
            val context = view.context
            view.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = item.radius
                setColor(item.backgroundColorRes?.let { ContextCompat.getColor(context, it) } ?: android.graphics.Color.TRANSPARENT)
                if (item.borderType != BorderType.NONE) {
                    val width = (item.borderWidth ?: BORDER_WIDTH_DP.dpToPx()).toInt()
                    val color = ContextCompat.getColor(context, item.borderColorRes ?: R.color.colorPrimary)
                    if (item.borderType == BorderType.DASHED) {
                        setStroke(width, color, DASH_WIDTH_DP.dpToPx(), DASH_GAP_DP.dpToPx())
                    } else {
                        setStroke(width, color)
                    }
                }
            }
        }
    }

    /**
     * Where a day lies in the highlighted period.
     */
    enum class CalendarPeriodPosition {
        START, MIDDLE, END, NONE
    }

    enum class BorderType {
        NONE, LINE, DASHED
    }

    /**
     * How a travel day is drawn: past or not, whether its journeys are complete, and its badge.
     */
    enum class CalendarStateViewTypes(
        val isNonPastTravelDay: Boolean,
        val hasNonPastTravels: Boolean,
        val isActiveToday: Boolean,
        @DrawableRes val badgeImage: Int?,
        @ColorRes val badgeColor: Int?
    ) {
        UNUSED(false, false, false, null, null),
        PAST_INCOMPLETE_TRAVEL(false, false, false, R.drawable.ic_icon_warning, R.color.light_grey),
        PAST_DEFAULT(false, false, false, null, null),
        TODAY_INCOMPLETE_TRAVEL(true, false, true, R.drawable.ic_icon_warning, R.color.sunny_yellow_60),
        TODAY_INCOMPLETE_CHECKIN(true, true, true, R.drawable.ic_info_black_24dp, R.color.light_blue),
        TODAY_COMPLETE(true, true, true, R.drawable.ic_round_check_circle_green_24dp, R.color.white),
        TOMORROW_INCOMPLETE_TRAVEL(true, false, false, R.drawable.ic_icon_warning, R.color.sunny_yellow_60),
        FUTURE_INCOMPLETE_TRAVEL(true, false, false, R.drawable.ic_icon_warning, R.color.sunny_yellow_60),
        FUTURE_INCOMPLETE_CHECKIN(true, true, false, R.drawable.ic_info_black_24dp, R.color.light_blue),
        FUTURE_COMPLETE(true, true, false, R.drawable.ic_round_check_circle_green_24dp, R.color.white)
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
        const val VIEW_TYPE_DATE = 0
        const val VIEW_TYPE_MONTH = 1
        const val CIRCLE_RADIUS_DP = 24f
        const val STRIP_RADIUS_DP = 20f
        const val BORDER_WIDTH_DP = 1.5f
        const val DASH_WIDTH_DP = 4f
        const val DASH_GAP_DP = 2f
    }
}
