/*
 * Draws and handles taps on calendar day cells for picking one travel day inside an activation
 * period, building on LornezoCalendarAdapter. bindDayHolder decides whether a day is inactive.
 * Inactive days are greyed, and past ones also get a disabled period band from pastDayHolder.
 * Active days go to defaultDayHolder, which finds the day's place in the activation period and
 * passes it to highlightDate to paint the inner fill, the today ring, the badge and the period
 * band. Every method reads the shared calendarActivationRequest and returns early unless it is a
 * TravelDayActivationRequest. onSelectAvailableDate writes the chosen start and day back into that
 * request and redraws all cells, so the next bind shows the new choice.
 */
package nl.obrorex.lornezo.ui.utils.calendar.adapter

import android.annotation.SuppressLint
import android.view.View
import java.util.Locale
import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarBackgroundItem
import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarTravelDay
import nl.obrorex.lornezo.ui.utils.calendar.models.DateType
import nl.obrorex.lornezo.ui.utils.calendar.models.RadiusSide
import nl.obrorex.lornezo.ui.utils.calendar.models.TravelDayActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment
import nl.obrorex.lornezo.utils.date.getEndDate
import nl.obrorex.lornezo.utils.date.getStartDate
import nl.obrorex.lornezo.utils.date.isInBetween
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

/**
 * Adapter whose drawing and tap handling only work with a TravelDayActivationRequest; with any
 * other request type, binds and taps do nothing here.
 */
class LornezoTravelDayCalendarAdapter(
    calendarActivationRequest: CalendarActivationRequest,
    locale: Locale,
    dateSelectListener: CustomCalendarFragment.OnDateSelected
) : LornezoCalendarAdapter(calendarActivationRequest, locale, dateSelectListener) {

    /**
     * Folds the selectable-day bounds, today and travel availability into one inactive flag. For
     * example, with firstSelectableDay on the 10th and today the 12th, the 11th is inactive
     * because it lies before today.
     */
    override fun bindDayHolder(holder: CalendarItemViewHolder, dateType: DateType) {
        val calendarActivationRequest =
            calendarActivationRequest as? TravelDayActivationRequest ?: return
        val date = dateType.date
        var inActive =
            date.isBefore(calendarActivationRequest.firstSelectableDay) || date.isBefore(
                LocalDate.now()
            ) || date.isAfter(calendarActivationRequest.lastSelectableDay)
        // An in-range day that isTravelAvailable rejects is also treated as inactive, so it never
        // reaches defaultDayHolder.
        val isBlocked = !calendarActivationRequest.isTravelAvailable(date)
        inActive = inActive || isBlocked

        // highlight disabled dates
        if (inActive) {
            holder.highlightDisabled()

            //highlight past dates
            if (dateType.isPast) {
                // Only past inactive days get the grey period band; future blocked or out-of-range
                // days just keep the disabled look.
                pastDayHolder(holder, dateType)
            }
        } else defaultDayHolder(holder, dateType.date)
    }

    /**
     * Show background for past days selection.
     */
    private fun pastDayHolder(holder: CalendarItemViewHolder, type: DateType) {
        // The band here runs from activationStartDate to selectedEndDate, and both must be
        // non-null when a past inactive day is bound, because the !! operators throw otherwise.
        val calendarActivationRequest =
            calendarActivationRequest as? TravelDayActivationRequest ?: return
        val date = type.date
        //the idea is to compare date with the activation period dates set by the user.
        val typeRange: CalendarPeriodPosition =
            if (date.isInBetween(calendarActivationRequest.activationStartDate!!, calendarActivationRequest.selectedEndDate!!)
            ) (
                    if (date == calendarActivationRequest.activationStartDate!!) {
                        // START is tested before END, so a one-day period whose start equals its
                        // end is drawn as START.
                        CalendarPeriodPosition.START
                    } else if (date == calendarActivationRequest.selectedEndDate!!) {
                        CalendarPeriodPosition.END
                    } else {
                        CalendarPeriodPosition.MIDDLE
                    }
                    )
            else CalendarPeriodPosition.NONE

        //set an appropriate background
        when (typeRange) {
            CalendarPeriodPosition.START -> {
                // START rounds the left corner of the left half and fills the right half flat, so
                // the band runs on into the next cell.
                holder.setDayBackground(
                    holder.layoutContainerStart,
                    CalendarBackgroundItem().apply {
                        backgroundColorRes = R.color.calendar_item_disabled_background
                        radiusCorners = listOf(RadiusSide.LEFT)
                        radiusAngle = holder.radiusNotSelected
                    }
                )
                holder.setDayBackground(
                    holder.layoutContainerEnd, CalendarBackgroundItem().apply {
                        backgroundColorRes = R.color.calendar_item_disabled_background
                    }
                )
            }

            // A MIDDLE day fills the whole container group with no rounding, joining both
            // neighbours.
            CalendarPeriodPosition.MIDDLE -> {
                holder.setDayBackground(
                    holder.containerGroup, CalendarBackgroundItem().apply {
                        backgroundColorRes = R.color.calendar_item_disabled_background
                    }
                )
            }

            // END mirrors START: a flat left half and a right half with a rounded right corner.
            CalendarPeriodPosition.END -> {
                holder.setDayBackground(
                    holder.layoutContainerStart, CalendarBackgroundItem().apply {
                        backgroundColorRes = R.color.calendar_item_disabled_background
                    }
                )
                holder.setDayBackground(
                    holder.layoutContainerEnd,
                    CalendarBackgroundItem().apply {
                        backgroundColorRes = R.color.calendar_item_disabled_background
                        radiusCorners = listOf(RadiusSide.RIGHT)
                        radiusAngle = holder.radiusNotSelected
                    }
                )
            }

            // Past days outside the band get no period background.
            CalendarPeriodPosition.NONE -> {}
        }
    }

    /**
     * Unlike pastDayHolder, the period end here is derived from
     * valididyPeriod.getEndDate(activationStart), not from selectedEndDate, so moving the start
     * moves the whole band.
     */
    private fun defaultDayHolder(
        holder: CalendarItemViewHolder,
        date: LocalDate
    ) {
        val calendarActivationRequest =
            calendarActivationRequest as? TravelDayActivationRequest ?: return
        var activationEnd: LocalDate?
        val travel: CalendarTravelDay? = calendarActivationRequest.currentUsedTravelDays.firstOrNull { it.date == date }
        var travelType: CalendarStateViewTypes =
            travel?.selectionModeTravelDay ?: CalendarStateViewTypes.UNUSED
        val isSelected = calendarActivationRequest.newSelectedTravelDay == date
        // Blocking is checked with isBlocked here, while bindDayHolder uses isTravelAvailable;
        // only unblocked days get the ripple feedback.
        val isSelectable = !calendarActivationRequest.isBlocked(date)

        //the idea is to compare date with the activation period dates set by the user.
        var inPeriod = false
        val activationStart = calendarActivationRequest.activationStartDate!!
        activationEnd = calendarActivationRequest.valididyPeriod.getEndDate(activationStart)

        // Both ends are inclusive. For example, with a start on the 10th and a derived end on the
        // 16th, the 10th is START, the 16th is END and the 11th to 15th are MIDDLE.
        if (date >= activationStart && date <= activationEnd) {
            inPeriod = true
        }

        val typeRange =
            if (inPeriod) {
                (
                        if (date == activationStart) {
                            // A start that equals the derived end gives START, as in
                            // pastDayHolder.
                            CalendarPeriodPosition.START
                        } else if (date == activationEnd) {
                            CalendarPeriodPosition.END
                        } else {
                            CalendarPeriodPosition.MIDDLE
                        }
                        )
            } else CalendarPeriodPosition.NONE

        //set the text color of the date
        holder.setTextColor(true)

        //check if date can be changed
        if (isSelectable) {
            // The ripple shows that tapping can change the selection; blocked days get no ripple.
            holder.binding.root.addRipple()
        }

        // set the background of the current date depending on the previous data
        highlightDate(holder, typeRange, isSelected, travelType)
    }

    /**
     * highlights the date depending on the [typeRange] property.
     * @param typeRange - Defines in what actually position in date range is current date
     * @param isSelected - defines was current date selected or not
     * @param travelType - set of parameters that depends on a type of current date
     */
    private fun highlightDate(
        holder: CalendarItemViewHolder,
        typeRange: CalendarPeriodPosition,
        isSelected: Boolean,
        travelType: CalendarStateViewTypes
    ) {
        // A non-past travel takes priority over selection, so a selected day that has a travel
        // gets the bordered default fill, not the selected fill.
        val hasTravel = travelType.isNonPastTravelDay
        val hasNonPastTravels =
            travelType.hasNonPastTravels

        // highlight non-past travel days
        if (hasTravel) {
            // A solid border marks days whose travel type has non-past travels, and a dashed
            // border marks the rest.
            val border = if (hasNonPastTravels) BorderType.LINE else BorderType.DASHED
            holder.setDayBackground(holder.layoutContainerInner1, CalendarBackgroundItem().apply {
                backgroundColorRes = R.color.calendar_item_default_background
                borderType = border
                radiusAngle = holder.radiusSelected
                radiusCorners = RadiusSide.values().toList()
                borderColorRes = R.color.colorPrimary
            })
        } else if (isSelected) {
            // highlight selected date if it has no travels
            holder.setDayBackground(holder.layoutContainerInner1, CalendarBackgroundItem().apply {
                backgroundColorRes = R.color.calendar_item_selected_background
                radiusCorners = RadiusSide.values().toList()
                borderColorRes = R.color.colorPrimary
                radiusAngle = holder.radiusSelected
            })
        } else {
            // no inner highlight for other dates
            holder.layoutContainerInner1.background = null
        }

        when {
            // Text style depends only on selection, not on travel type or position in the period.
            isSelected -> {
                holder.binding.textCalender.setTextAppearance(
                    R.style.TextAppearance_Typography_Base1_Medium
                )
            }
            else -> {
                holder.binding.textCalender.setTextAppearance(
                    R.style.TextAppearance_Typography_Base1_Dark
                )
            }
        }

        // set border for active today
        if (travelType.isActiveToday) {
            // The active-today ring is drawn on its own container, so it can sit over the inner
            // highlight without replacing it.
            holder.setDayBackground(holder.binding.ringContainer, CalendarBackgroundItem().apply {
                borderColorRes = R.color.calendar_item_today_active
                radiusAngle = holder.radiusSelected
                radiusCorners = RadiusSide.values().toList()
                borderWidth = 5f
                borderType = BorderType.LINE
            })
        } else {
            // display no background
            holder.binding.ringContainer.background = null
        }

        // The badge is shown only when both its image and its colour are set; otherwise it is set
        // to GONE, so it takes no space in the cell.
        val badge = travelType.badgeImage
        val badgeColor = travelType.badgeColor
        if (badge != null && badgeColor != null) {
            holder.binding.badgeTravelDay.setBadge(
                badgeColor,
                badge
            )
        } else {
            holder.binding.badgeTravelDay.visibility = View.GONE
        }

        // reset the container backgrounds before applying the period background
        holder.containerGroup.background = null
        // Cells are reused, so the start and end halves are cleared as well; otherwise a rounded
        // cap from an earlier bind could stay when this day is not unused.
        holder.layoutContainerStart.background = null
        holder.layoutContainerEnd.background = null
        // The rounded outer cap is drawn only on unused, unselected days. On a selected or travel
        // day the outer half stays empty, so the inner highlight stands alone while the inward
        // half still joins the band. For example, a selected START day only fills
        // layoutContainerEnd.
        val unusedTravelDay =
            CalendarStateViewTypes.UNUSED == travelType && !isSelected
        when (typeRange) {
            CalendarPeriodPosition.START -> {
                if (unusedTravelDay) {
                    holder.setDayBackground(
                        holder.layoutContainerStart,
                        CalendarBackgroundItem().apply {
                            backgroundColorRes = R.color.calendar_item_default_background
                            radiusAngle = holder.radiusNotSelected
                            radiusCorners = listOf(RadiusSide.LEFT)
                        }
                    )
                }
                holder.setDayBackground(
                    holder.layoutContainerEnd, CalendarBackgroundItem().apply {
                        backgroundColorRes = R.color.calendar_item_default_background
                    }
                )
            }

            // MIDDLE fills the whole group whatever the travel type or selection is.
            CalendarPeriodPosition.MIDDLE -> {
                holder.setDayBackground(
                    holder.containerGroup, CalendarBackgroundItem().apply {
                        backgroundColorRes = R.color.calendar_item_default_background
                    }
                )
            }

            // END mirrors START: the optional cap goes on the right half, and the left half always
            // joins the band.
            CalendarPeriodPosition.END -> {
                if (unusedTravelDay) {
                    holder.setDayBackground(
                        holder.layoutContainerEnd, CalendarBackgroundItem().apply {
                            backgroundColorRes = R.color.calendar_item_default_background
                            radiusAngle = holder.radiusNotSelected
                            radiusCorners = listOf(RadiusSide.RIGHT)
                        }
                    )
                }
                holder.setDayBackground(
                    holder.layoutContainerStart, CalendarBackgroundItem().apply {
                        backgroundColorRes = R.color.calendar_item_default_background
                    }
                )
            }

            CalendarPeriodPosition.NONE -> {}
        }
    }

    /**
     * Redraws every cell because a new start moves the whole period band, not just the tapped
     * cell.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onSelectAvailableDate(holder: CalendarItemViewHolder, selectedDate: LocalDate) {
        val calendarActivationRequest =
            calendarActivationRequest as? TravelDayActivationRequest ?: return
        // Taps on blocked days change nothing and trigger no redraw.
        if (calendarActivationRequest.isBlocked(selectedDate)) {
            // don't change the date if it is blocked
            return
        }
        val initActivationStart = calendarActivationRequest.initialActivationStartDate
        val initActivationEnd = calendarActivationRequest.initialActivationEndDate
        // If selected date lies on initial activation date range the data will be reset
        if (selectedDate.isInBetween(initActivationStart, initActivationEnd)
        ) {
            // Inside the initial range, the start is restored to the initial start. The past-date
            // check below is not applied here, so a past day in that range can still be chosen.
            calendarActivationRequest.activationStartDate = initActivationStart
            calendarActivationRequest.newSelectedTravelDay = selectedDate
            notifyDataSetChanged()
        } else {
            // Outside the initial range, days before today are ignored.
            if (selectedDate.isBefore(LocalDate.now())) {
                // don't select date ranges before today
                return
            } else {
                // Days that are not available for travel are ignored. Otherwise the new start is
                // the day itself if it falls before the initial start, or
                // valididyPeriod.getStartDate(selectedDate) if not. For example, with an initial
                // range from the 10th to the 16th, tapping the 5th sets the start to the 5th, and
                // tapping the 20th sets it to getStartDate(20th).
                if (calendarActivationRequest.isTravelAvailable(selectedDate)) {
                    val newActivationStartDate =
                        if (selectedDate.isBefore(initActivationStart)) selectedDate
                        else calendarActivationRequest.valididyPeriod.getStartDate(selectedDate)

                    // Otherwise set up a new start date according to the selected travel day
                    calendarActivationRequest.activationStartDate = newActivationStartDate
                    calendarActivationRequest.newSelectedTravelDay = selectedDate

                    notifyDataSetChanged()
                } else {
                    return
                }
            }
        }
    }

}
