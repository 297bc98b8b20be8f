/*
 * Rebuilds its rows from scratch on each setDayTicket call, inflating the row layouts straight
 * into this vertical LinearLayout. A single readOnly flag, true for a past day or when past
 * journeys are shown, turns off searching, check-in, In/Out editing, adding and deleting together.
 * Every click is forwarded to the listener together with the Day or Travel that was bound, so the
 * layout keeps no state between binds. The add-first-journey tooltip is shown after layout, and
 * only on the first row of the selected day.
 */
package nl.obrorex.lornezo.ui.mytrip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import nl.obrorex.lornezo.databinding.ItemEmptyDayBinding
import nl.obrorex.lornezo.databinding.ItemTravelBinding
import nl.obrorex.lornezo.databinding.ItemTraveldayNewHeaderBinding
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mytrip.model.Day
import nl.obrorex.lornezo.ui.mytrip.model.DayTicket
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.popup.PopupBuilder
import nl.obrorex.lornezo.utils.popup.PopupConstants

import org.threeten.bp.format.DateTimeFormatter

/**
 * One day of a trip in the My Trip list: a header with the date, the e-ticket and In/Out tags,
 * then one row per journey of the day (or an empty row that starts a search for that day).
 * Check-in, check-out, In/Out, opening, deleting and adding journeys are handed to [OnItemListener].
 */
@SuppressLint("ViewConstructor")
class TripLayout(
    context: Context,
    private val listener: OnItemListener,
    isFixTraveller: Boolean,
    private val hideGotIt: Boolean,
    private val checkInEnabled: Boolean,
    userPassData: List<UserPassData>,
    private val isShowingPastJourney: Boolean?,
) : LinearLayout(context) {

    /**
     * Each callback receives the Day or Travel captured when its row was bound.
     */
    interface OnItemListener {
        fun onCheckIn(travel: Travel)
        fun onCheckOut(travel: Travel)
        fun onActivateInOut(day: Day)
        fun onDeactivateInOut(day: Day)
        fun onTravelClick(travel: Travel)
        fun onSearchNewTravel(lastTravel: Travel)
        fun onSearchTravelForCurrentDay(day: Day)
        fun onTravelDelete(travel: Travel)
        fun onToolTipGotItPressed()
    }

    private val inflater = LayoutInflater.from(context)

    init {
        orientation = VERTICAL
    }

    fun setDayTicket(
        dayTicket: DayTicket,
        inboundOutboundEnabled: Boolean,
        isSelected: Boolean,
        scrollToDay: Boolean,
        isPastDay: Boolean,
    ) {
        // Rows are rebuilt on every bind, so a recycled layout never keeps the journeys of the day
        // it showed before.
        removeAllViews()
        // The selected day is marked through the view's activated state rather than a separate
        // flag.
        isActivated = isSelected
        val day = dayTicket.day
        // Past journeys are shown read-only: no search, no check-in and no In/Out change.
        val readOnly = isPastDay || isShowingPastJourney == true

        // A day without journeys gets one row that holds both the header and the search entry.
        if (day.travels.isEmpty()) {
            val binding = ItemEmptyDayBinding.inflate(inflater, this, true)
            bindHeader(binding.emptyDayHeader, dayTicket, inboundOutboundEnabled && !readOnly)
            // A disabled view does not perform clicks, so on read-only days the listener set next
            // never fires.
            binding.itemContainer.isEnabled = !readOnly
            binding.itemContainer.setOnClickListener { listener.onSearchTravelForCurrentDay(day) }
        } else {
            // One row per journey, with the header inflated in each row but shown only in the
            // first. For example, with three journeys the header appears in row 0 and the
            // add-journey button only in row 2.
            day.travels.forEachIndexed { index, travel ->
                val binding = ItemTravelBinding.inflate(inflater, this, true)
                binding.travelHeader.root.visibility = if (index == 0) View.VISIBLE else View.GONE
                if (index == 0) {
                    bindHeader(binding.travelHeader, dayTicket, inboundOutboundEnabled && !readOnly)
                }
                bindTravel(binding, travel, readOnly)
                val isLast = index == day.travels.size - 1
                // The button belongs to the last row, so onSearchNewTravel receives the day's last
                // journey as the starting point.
                binding.addTravel.visibility = if (isLast && !readOnly) View.VISIBLE else View.GONE
                binding.addTravel.setOnClickListener { listener.onSearchNewTravel(travel) }
                // The tooltip needs the check-in button to be visible, so it is offered only when
                // check-in is enabled and the day is not read-only, and only once per day, on the
                // first row.
                if (index == 0 && isSelected && checkInEnabled && !hideGotIt && !readOnly) {
                    showAddJourneyTooltip(binding.addToPassBtn)
                }
            }
        }

        if (scrollToDay) {
            // The list scrolls the day into view once it is laid out.
            post { requestRectangleOnScreen(Rect(0, 0, width, height)) }
        }
    }

    private fun bindHeader(
        header: ItemTraveldayNewHeaderBinding,
        dayTicket: DayTicket,
        inboundOutboundEditable: Boolean,
    ) {
        val day = dayTicket.day
        // ofPattern uses the default locale, so day and month names follow the device language,
        // e.g. "Monday 3 March" in English.
        header.dateInfo.text = day.date.format(DateTimeFormatter.ofPattern("EEEE d MMMM"))
        header.eTicket.visibility = if (dayTicket.hasTicket) View.VISIBLE else View.GONE
        // In/Out counts as active only when the day has a ticket with an inbound/outbound id; a
        // missing ticket counts as inactive.
        val hasInOut = dayTicket.ticket?.inboundOutboundId != null
        header.inboundOutbound.visibility = if (hasInOut) View.VISIBLE else View.GONE
        header.moreBtn.visibility = if (inboundOutboundEditable) View.VISIBLE else View.GONE
        // The more button toggles: it deactivates In/Out when it is active and activates it
        // otherwise.
        header.moreBtn.setOnClickListener {
            if (hasInOut) listener.onDeactivateInOut(day) else listener.onActivateInOut(day)
        }
    }

    private fun bindTravel(binding: ItemTravelBinding, travel: Travel, readOnly: Boolean) {
        with(binding) {
            tripStationNames.text = Formatter.getFormattedDepArr(travel.from, travel.to)
            manualJourney.visibility = if (travel.isManualTravel()) View.VISIBLE else View.GONE
            // A journey without legs has no times, so the whole time block and the next-day hint
            // are hidden.
            if (travel.hasLegs()) {
                departureTime.text = Formatter.formatTime(travel.getStartTime())
                arrivalTime.text = Formatter.formatTime(travel.getArrivalTime())
                duration.text = Formatter.formatDuration(travel.getDuration())
                changes.text = travel.numOfChanges()
                // The arrival falls on a later day than the one the journey is planned on.
                nextDayInfo.visibility =
                    if (travel.getEndLocalDateTime().toLocalDate().isAfter(travel.date)) View.VISIBLE else View.GONE
            } else {
                subContainerTime.visibility = View.GONE
                nextDayInfo.visibility = View.GONE
            }
            // The reservation frame appears only when the price resource already holds data.
            reservationFrame.visibility =
                if (travel.reservationPriceResource.data != null) View.VISIBLE else View.GONE
            reservationPriceFrame.setTravelPriceResource(travel.reservationPriceResource)

            val checkInState = travel.isCheckedIn()
            when (checkInState) {
                Travel.CheckInState.FULLY_CHECKED_IN -> addToPassBtn.setFullyAdded()
                Travel.CheckInState.PARTIALLY_CHECKED_IN -> addToPassBtn.setPartiallyAdded()
                Travel.CheckInState.CHECKED_OUT -> addToPassBtn.setNotAdded()
            }
            // The accessibility frame mirrors the button's visibility and click, so both routes
            // lead to the same check-in or check-out.
            addToPassBtn.visibility = if (checkInEnabled && !readOnly) View.VISIBLE else View.GONE
            addToPassBtnAccessibilityFrame.visibility = addToPassBtn.visibility
            addToPassBtnAccessibilityFrame.setOnClickListener {
                // isAdded is read at click time, so the action follows the button's current look:
                // check out when added, check in otherwise.
                if (addToPassBtn.isAdded) listener.onCheckOut(travel) else listener.onCheckIn(travel)
            }
            addToPassBtn.setOnClickListener {
                if (addToPassBtn.isAdded) listener.onCheckOut(travel) else listener.onCheckIn(travel)
            }

            itemContainer.setOnClickListener { listener.onTravelClick(travel) }
            // Returning !readOnly consumes the long press only when deletion is offered; on
            // read-only rows it is passed on unhandled.
            itemContainer.setOnLongClickListener {
                if (!readOnly) listener.onTravelDelete(travel)
                !readOnly
            }
        }
    }

    private fun showAddJourneyTooltip(anchor: View) {
        val tooltip = PopupConstants.Pass.ADD_FIRST_JOURNEY
        // The popup needs the anchor attached to a window, so it is shown after layout.
        anchor.post {
            // A later bind may have removed this row before the posted task runs; a detached
            // anchor gets no popup.
            if (!anchor.isAttachedToWindow) return@post
            PopupBuilder.showPopup(
                context = context,
                anchorView = anchor,
                resourceInt = tooltip.resourceInt,
                hasPointer = tooltip.pointer != PopupConstants.PopupPointer.EMPTY,
                isTopPointer = tooltip.pointer == PopupConstants.PopupPointer.TOP,
                text = context.getString(tooltip.text),
                onGotItAction = { listener.onToolTipGotItPressed() },
            )
        }
    }
}
