/*
 * Shows one TripLayout per DayTicket in a RecyclerView. The constructor flags, isGotItShown,
 * checkInEnabled and the current userPassData reach a TripLayout only when it is created. By
 * contrast, inboundOutboundEnabled, isFromNotification and isActivateState are read on every bind.
 * replaceData swaps in a new list and rebinds all rows, while notifyTravelUpdate refreshes a
 * single row.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import nl.obrorex.lornezo.ui.mytrip.TripLayout
import nl.obrorex.lornezo.ui.mytrip.model.DayTicket
import nl.obrorex.lornezo.ui.mytrip.model.Travel

import org.threeten.bp.LocalDate

class TripListAdapter(
    private var dayTickets: List<DayTicket>,
    private val listener: TripLayout.OnItemListener,
    private val isFixTraveller: Boolean,
    private val isShowingPastJourney: Boolean?,
) : RecyclerView.Adapter<TripListAdapter.TripViewHolder>() {

    var isGotItShown = true
    /**
     * The setter calls notifyDataSetChanged before it stores the value, and the flag itself is
     * read only in onCreateViewHolder.
     */
    var checkInEnabled = false
        set(value) {
            @SuppressLint("NotifyDataSetChanged")
            fun toggleMode() {
                notifyDataSetChanged()
            }

            toggleMode()
            field = value
        }
    private var inboundOutboundEnabled = false
    private var userPassData: List<UserPassData> = emptyUserPassData()
    private var isFromNotification = false
    var isActivateState: Boolean = false

    inner class TripViewHolder(private val tripLayout: TripLayout) : RecyclerView.ViewHolder(tripLayout) {

        fun bind(dayTicket: DayTicket, inboundOutboundEnabled: Boolean, isSelected: Boolean) {
            // Scroll down to the next day if we're coming from a notification
            val scrollToDay =
                isFromNotification && dayTicket.day.date == LocalDate.now().plusDays(1) &&
                    isActivateState
            // A row counts as selected only if it sits at the first upcoming ticket index and
            // isActivateState is true.
            val isSelectedInActivate = isSelected && isActivateState
            // Days before today are flagged as past; today itself is not.
            val isPastDay = dayTicket.day.date.isBefore(LocalDate.now())

            tripLayout.setDayTicket(
                dayTicket,
                inboundOutboundEnabled,
                isSelectedInActivate,
                scrollToDay,
                isPastDay,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        val layout =
            TripLayout(
                parent.context,
                listener,
                isFixTraveller,
                hideGotIt = !isGotItShown,
                checkInEnabled,
                userPassData,
                isShowingPastJourney,
            )
        layout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return TripViewHolder(layout)
    }

    override fun getItemCount() = dayTickets.size

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(
        items: List<DayTicket>,
        userPassData: List<UserPassData>,
        isFromNotification: Boolean,
        inboundOutboundEnabled: Boolean,
    ) {
        // Stores a fresh copy of the list, so later changes to the caller's items do not alter the
        // adapter's list.
        this.dayTickets = items.toMutableList()
        this.inboundOutboundEnabled = inboundOutboundEnabled
        this.isFromNotification = isFromNotification
        this.userPassData = userPassData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        // First upcoming day that has a ticket
        val activeTicketIndex = dayTickets.indexOfFirst {
            // This is recomputed for every bound row by scanning the whole list. For rows of
            // past-with-ticket, today-without and tomorrow-with, the index is 2. When no day
            // qualifies, it is -1 and no row is selected.
            it.hasTicket && !it.day.date.isBefore(LocalDate.now())
        }
        holder.bind(
            dayTickets[position],
            inboundOutboundEnabled,
            position == activeTicketIndex,
        )
    }

    /** returns -1 if the date is after all dayTickets */
    fun getDayPositionForDate(targetDate: LocalDate): Int {
        val dayTicketsSize = dayTickets.size
        for (i in 0 until dayTicketsSize) {
            // Returns the first index whose date is on or after targetDate. For example, with days
            // 1, 3 and 5, target day 4 gives 2 and day 6 gives -1.
            if (targetDate <= dayTickets[i].day.date) {
                return i
            }
        }
        return -1
    }

    /** @param travel new or updated [Travel] */
    fun notifyTravelUpdate(travel: Travel) {
        // A row matches only when both its date and its tripId equal the travel's. Only the first
        // match is refreshed, and nothing happens when no row matches.
        val index = dayTickets.indexOfFirst { it.day.date == travel.date && it.day.tripId == travel.tripId }
        if (index >= 0) notifyItemChanged(index)
    }
}
