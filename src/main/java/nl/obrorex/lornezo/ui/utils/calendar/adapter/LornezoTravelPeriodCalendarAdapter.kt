/*
 * Draws a travel-pass calendar in which the user picks an activation start day and the days from
 * that start through the request's selected end day are shown as one highlighted band. Each cell
 * is bound by `bindDayHolder`, which sends days in the band or inside the selectable range to
 * `defaultDayHolder`, and greys out the remaining days. `defaultDayHolder` classifies the day as
 * band start, middle, end or none, and `highlightDate` paints the matching backgrounds and text
 * style. Tapping an allowed day in `onSelectAvailableDate` moves the shared `activationStartDate`
 * and redraws every cell.
 */
package nl.obrorex.lornezo.ui.utils.calendar.adapter

import android.annotation.SuppressLint

import java.util.Locale

import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarBackgroundItem
import nl.obrorex.lornezo.ui.utils.calendar.models.DateType
import nl.obrorex.lornezo.ui.utils.calendar.models.PassActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.models.RadiusSide
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment
import nl.obrorex.lornezo.utils.date.isInBetween

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

class LornezoTravelPeriodCalendarAdapter(passActivationRequest: PassActivationRequest,
                                        locale: Locale,
                                        dateSelectListener: CustomCalendarFragment.OnDateSelected) :
    LornezoCalendarAdapter(passActivationRequest, locale, dateSelectListener) {

    override fun bindDayHolder(holder: CalendarItemViewHolder, dateType: DateType): Unit = with(holder) {
        // The check also smart-casts the request, so the pass-specific date fields below can be
        // read.
        if (calendarActivationRequest !is PassActivationRequest) return
        val date = dateType.date
        // A day is disabled when it lies outside the request's selectable range.
        val isDisabled = date.isBefore(calendarActivationRequest.firstSelectableDay) ||
                date.isAfter(calendarActivationRequest.lastSelectableDay)
        // Only selectable days get touch feedback.
        if (!isDisabled) this.binding.root.addRipple()
        val activationStartDate = calendarActivationRequest.activationStartDate
        // Once a start date is set, `selectedEndDate` must be non-null, otherwise the `!!` throws.
        if (activationStartDate != null &&
            (date >= activationStartDate &&
                    date <= calendarActivationRequest.selectedEndDate!!
                    )){
            // Days inside the band are drawn normally even when they fall outside the selectable
            // range, so the band is never broken by greyed cells.
            defaultDayHolder(this, dateType)
        } else {
            if (isDisabled) {
                this.highlightDisabled()
            } else {
                defaultDayHolder(this, dateType)
            }
        }
    }



    /**
     * With start 3 May and end 5 May, 3 May is START, 4 May is MIDDLE, 5 May is END and 6 May is
     * NONE.
     */
    private fun defaultDayHolder(holder: CalendarItemViewHolder, dateType: DateType) {
        val date = dateType.date
        val activationStartDate = calendarActivationRequest.activationStartDate
        if (activationStartDate == null) {
            // Before any start is chosen, every day passed here is drawn as a plain, enabled day.
            highlightDate(holder, CalendarPeriodPosition.NONE, true)
        } else {
            val position = if (date >= activationStartDate && date <= calendarActivationRequest.selectedEndDate!!) {
                when (date) {
                    // The START branch is matched first, so when start and end are the same day,
                    // that cell is drawn as START.
                    activationStartDate -> CalendarPeriodPosition.START
                    calendarActivationRequest.selectedEndDate!! -> CalendarPeriodPosition.END
                    else -> CalendarPeriodPosition.MIDDLE
                }
            } else {
                CalendarPeriodPosition.NONE
            }
            // The enabled flag also treats past days as disabled, which `bindDayHolder` does not
            // check.
            highlightDate(holder, position, !(date.isBefore(calendarActivationRequest.firstSelectableDay) || date.isAfter(calendarActivationRequest.lastSelectableDay) || dateType.isPast))
        }
    }

    private fun highlightDate(
        holder: CalendarItemViewHolder,
        position: CalendarPeriodPosition,
        isEnabled: Boolean
    ) {
        val isStart = position == CalendarPeriodPosition.START

        // Only the start day gets the selected colour on its inner container; all other positions
        // get no colour resource there.
        val startBackgroundBinding = if (isStart) {
            R.color.calendar_item_selected_background
        } else null

        with(holder.layoutContainerInner1) {
            val background = CalendarBackgroundItem().also { item ->
                item.backgroundColorRes = startBackgroundBinding
                item.radiusCorners = RadiusSide.values().toList()
                item.radiusAngle = holder.radiusSelected
            }
            holder.setDayBackground(this, background)
        }

        holder.textCalender.setTextAppearance(
            if (isStart) R.style.TextAppearance_Typography_Heading6
            else R.style.TextAppearance_Typography_Base1_Dark
        )

        holder.setTextColor(isEnabled)

        // The three outer backgrounds are cleared first, so a reused holder keeps no band pieces
        // from the day it showed before.
        holder.layoutContainerStart.background = null
        holder.layoutContainerEnd.background = null
        holder.containerGroup.background = null

        when (position) {
            // The start day fills only its end half, so the band runs on toward the next day.
            CalendarPeriodPosition.START -> {
                with(holder.layoutContainerEnd) {
                    val endBackground = CalendarBackgroundItem().also { item ->
                        item.backgroundColorRes = R.color.calendar_item_default_background
                    }
                    holder.setDayBackground(this, endBackground)
                }
            }
            // The end day fills both halves and rounds only the right side, closing the band.
            CalendarPeriodPosition.END -> {
                with(holder.layoutContainerEnd) {
                    val endBackground = CalendarBackgroundItem().also { item ->
                        item.backgroundColorRes = R.color.calendar_item_default_background
                        item.radiusCorners = listOf(RadiusSide.RIGHT)
                        item.radiusAngle = holder.radiusNotSelected
                    }
                    holder.setDayBackground(this, endBackground)
                }
                with(holder.layoutContainerStart) {
                    val startBackground = CalendarBackgroundItem().also { item ->
                        item.backgroundColorRes = R.color.calendar_item_default_background
                    }
                    holder.setDayBackground(this, startBackground)
                }
            }
            // A middle day fills the whole group, joining its neighbours on both sides.
            CalendarPeriodPosition.MIDDLE -> {
                with(holder.containerGroup) {
                    val containerBackground = CalendarBackgroundItem().also { item ->
                        item.backgroundColorRes = R.color.calendar_item_default_background
                    }
                    holder.setDayBackground(this, containerBackground)
                }
            }
            CalendarPeriodPosition.NONE -> {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSelectAvailableDate(holder: CalendarItemViewHolder, selectedDate: LocalDate) {
        // Taps on the current start day, or on a day outside the selectable range, leave the
        // selection unchanged.
        if (calendarActivationRequest.activationStartDate == selectedDate || !selectedDate.isInBetween(calendarActivationRequest.firstSelectableDay, calendarActivationRequest.lastSelectableDay)){
            return
        }
        calendarActivationRequest.activationStartDate = selectedDate
        // Moving the start can change the position of every day in both the old and the new band,
        // so the whole adapter is redrawn.
        notifyDataSetChanged()
    }
}
