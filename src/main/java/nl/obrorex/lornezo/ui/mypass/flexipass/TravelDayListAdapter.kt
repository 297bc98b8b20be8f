/*
 * Shows a pass's travel days as a RecyclerView list and tracks which day is selected.
 * getItemViewType maps each day's unused flag, period state and needed steps onto a StateViewTypes
 * ordinal. onCreateViewHolder turns that ordinal back into one of the holder classes, and each
 * holder's bind draws the shared day row and then, for some states, a status badge. A row click
 * goes through daySelected, which stores the day and position and passes the day to the
 * SelectedItemChangedListener. replaceDataSet swaps the list, keeps or works out the selected day
 * again, and redraws all rows.
 */
package nl.obrorex.lornezo.ui.mypass.flexipass

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.ItemTravelDayBinding
import nl.obrorex.lornezo.ui.mypass.utils.getClosestDayPosition
import nl.obrorex.lornezo.utils.date.todayFormat
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.text.joinToLinesNonEmptyStrings

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

class TravelDayListAdapter(
    private var items: List<TravelDayModel>,
    private val selectedItemListener: SelectedItemChangedListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Enum entries in ordinal order. getItemViewType returns an index into this array and
         * onCreateViewHolder reads it back, so both sides stay in step even if the enum is
         * reordered.
         */
        private val travelItemStates = StateViewTypes.entries.toTypedArray()
    }

    /**
     * The day drawn with the selected border. bind compares rows to it by reference, and
     * TravelDayModel does not override equals, so only the same instance counts as selected.
     */
    var selectedDay: TravelDayModel? = null
        private set
    /**
     * NO_POSITION means no position is recorded. Only daySelected sets it; init and
     * newSelectedDay leave it unchanged.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Selects the first day, but leaves selectedPosition at NO_POSITION.
     */
    init {
        if (items.isNotEmpty()) {
            newSelectedDay(items[0])
        }
    }

    /**
     * Replaces the list and selects a day from it. If daySelected recorded a position that is
     * still inside the new list, the day now at that index is selected; otherwise
     * getClosestDayPosition picks an index for today's date. On an empty list the previous
     * selectedDay is kept. Example: a recorded position of 4 with 3 new items is out of range, so
     * the day closest to today is used.
     */
    fun replaceDataSet(items: List<TravelDayModel>) {
        this.items = items
        if (!items.isEmpty()) {
            if ((selectedPosition != RecyclerView.NO_POSITION) && (selectedPosition < items.size)) {
                newSelectedDay(items[selectedPosition])
            } else {
                val today = LocalDate.now()
                val position = getClosestDayPosition(items, today)
                newSelectedDay(items[position])
            }
        }
        // Full refresh, so every row re-evaluates its view type and selected border against the
        // new data.
        notifyDataSetChanged()
    }

    /**
     * Sets the selection without touching selectedPosition, calling the listener or redrawing any
     * rows.
     */
    fun newSelectedDay(selectedDay: TravelDayModel?) {
        this.selectedDay = selectedDay
    }

    /**
     * Index of selectedDay in the current list, matched by reference. Returns -1 when nothing is
     * selected or when the day came from a replaced list.
     */
    fun positionFromSelectedDay(): Int {
        return items.indexOf(selectedDay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemTravelDayBinding.inflate(inflater, parent, false)
        // viewType is an index produced by getItemViewType. States without a badge share the base
        // holder, and each badge state gets its own subclass.
        return when (travelItemStates[viewType]) {
            StateViewTypes.PAST_DEFAULT,
            StateViewTypes.PAST_INCOMPLETE_TRAVEL,
            StateViewTypes.FUTURE_INCOMPLETE_TRAVEL,
            StateViewTypes.FUTURE_INCOMPLETE_CHECKIN,
            StateViewTypes.UNUSED -> TravelDayViewHolder(itemBinding)
            StateViewTypes.TODAY_COMPLETE -> TodayCompleteViewHolder(itemBinding)
            StateViewTypes.TODAY_INCOMPLETE_TRAVEL -> TodayIncompleteTravelViewHolder(itemBinding)
            StateViewTypes.TODAY_INCOMPLETE_CHECKIN -> TodayIncompleteCheckInViewHolder(itemBinding)
            StateViewTypes.TOMORROW_INCOMPLETE_TRAVEL -> TomorrowIncompleteTravelViewHolder(itemBinding)
            StateViewTypes.FUTURE_COMPLETE -> FutureCompleteViewHolder(itemBinding)
        }
    }

    /**
     * The order of checks matters: isUnused wins over any period. Example: a FUTURE day missing
     * its journey with isTomorrow true becomes TOMORROW_INCOMPLETE_TRAVEL and returns 5; without
     * isTomorrow it is FUTURE_INCOMPLETE_TRAVEL and returns 7. Any period other than the three
     * listed falls back to UNUSED.
     */
    override fun getItemViewType(position: Int): Int {
        val day = items[position]
        val stateViewType = when {
            day.state.isUnused -> StateViewTypes.UNUSED
            day.state.dayPeriodState == TravelDayPeriodState.PAST -> when (day.state.neededStepsState) {
                TravelDayNeededStepsState.MISSING_JOURNEY -> StateViewTypes.PAST_INCOMPLETE_TRAVEL
                else -> StateViewTypes.PAST_DEFAULT
            }
            day.state.dayPeriodState == TravelDayPeriodState.TODAY -> when (day.state.neededStepsState) {
                TravelDayNeededStepsState.MISSING_JOURNEY -> StateViewTypes.TODAY_INCOMPLETE_TRAVEL
                TravelDayNeededStepsState.MISSING_CHECKED_IN -> StateViewTypes.TODAY_INCOMPLETE_CHECKIN
                else -> StateViewTypes.TODAY_COMPLETE
            }
            day.state.dayPeriodState == TravelDayPeriodState.FUTURE -> when (day.state.neededStepsState) {
                TravelDayNeededStepsState.MISSING_JOURNEY -> if (day.isTomorrow) StateViewTypes.TOMORROW_INCOMPLETE_TRAVEL else StateViewTypes.FUTURE_INCOMPLETE_TRAVEL
                TravelDayNeededStepsState.MISSING_CHECKED_IN -> StateViewTypes.FUTURE_INCOMPLETE_CHECKIN
                else -> StateViewTypes.FUTURE_COMPLETE
            }
            else -> StateViewTypes.UNUSED
        }
        return travelItemStates.indexOf(stateViewType)
    }

    /**
     * Every holder made by onCreateViewHolder extends TravelDayViewHolder, so the cast holds for
     * all view types.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = (viewHolder as TravelDayViewHolder).bind(items[position], position)

    override fun getItemCount(): Int = items.size

    /**
     * Called from a row click. A null day clears the stored position, so replaceDataSet falls back
     * to today's closest day. Rows are not redrawn here; the selected border shows on each row's
     * next bind. The listener is called even when the day is null.
     */
    fun daySelected(selectedDay: TravelDayModel?, selectedPosition: Int, view: View) {
        this.selectedDay = selectedDay
        if (selectedDay == null) {
            this.selectedPosition = RecyclerView.NO_POSITION
        } else {
            this.selectedPosition = selectedPosition
        }
        selectedItemListener.itemSelected(selectedDay, view)
    }

    /**
     * Base row holder: draws the title, date, selection styling and accessibility text, and hides
     * the badge. Subclasses add a badge after calling bind.
     */
    private open inner class TravelDayViewHolder(binding: ItemTravelDayBinding) : RecyclerView.ViewHolder(binding.root) {
        protected val badgeImageView = binding.badgeTravelDay
        private val dayNumber = binding.dayNumber
        private val dayDate = binding.dayDate
        private val dayContainer = binding.dayContainer

        init {
            val holder = this
            itemView.setOnClickListener { view ->
                val adapterPosition = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION (-1) while the holder has no position in
                // this adapter, for example during removal. The click is then ignored instead of
                // indexing items with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val selectedDay = items[adapterPosition]
                    daySelected(selectedDay, adapterPosition, view)
                }
            }
        }

        open fun bind(day: TravelDayModel, position: Int) {
            // Numbered from the row position, so position 0 is shown as day 1.
            val title = itemView.context.getString(R.string.generic_day_x, position + 1)
            val date = when {
                // Unused days show the available label instead of their date.
                day.state.isUnused -> itemView.context.getString(R.string.generic_available)
                else -> day.date.todayFormat(itemView.resources)
            }
            dayNumber.text = title
            dayDate.text = date

            // A selected row gets a transparent fill with a brand_blue border. An unselected row
            // gets a transparent border and a fill chosen only by the calendar date: brand_blue90
            // before today, brand_blue97 from today on, whatever the travel state.
            val isSelected = day === selectedDay
            val isPastDate = day.date.isBefore(LocalDate.now())
            val borderColor = if (isSelected) R.color.brand_blue else R.color.transparent
            val backgroundColor = if (!isSelected) (if (isPastDate) R.color.brand_blue90 else R.color.brand_blue97) else R.color.transparent
            setDayBackground(dayContainer, backgroundColor, BorderType.LINE, borderColor)

            // itemViewType is the ordinal set by getItemViewType, so this reads the state back.
            // Only badge states get a status text.
            val status = when (StateViewTypes.entries[itemViewType]) {
                StateViewTypes.TODAY_COMPLETE -> R.string.generic_checked_in
                StateViewTypes.TODAY_INCOMPLETE_TRAVEL -> R.string.generic_warning
                StateViewTypes.TODAY_INCOMPLETE_CHECKIN -> R.string.generic_warning
                StateViewTypes.TOMORROW_INCOMPLETE_TRAVEL -> R.string.generic_warning
                StateViewTypes.FUTURE_COMPLETE -> R.string.generic_checked_in

                StateViewTypes.PAST_DEFAULT,
                StateViewTypes.PAST_INCOMPLETE_TRAVEL,
                StateViewTypes.FUTURE_INCOMPLETE_TRAVEL,
                StateViewTypes.FUTURE_INCOMPLETE_CHECKIN,
                StateViewTypes.UNUSED -> null
            }
            val statusText = status?.let { itemView.context.getString(status) } ?: ""

            // Accessibility label built from the title, date, status and selection state as lines.
            // An empty string is passed where no status or selection applies.
            itemView.contentDescription = joinToLinesNonEmptyStrings(
                title,
                date,
                statusText,
                (if (isSelected) itemView.context.getString(R.string.generic_selected) else "")
            )

            badgeImageView.visibility = View.GONE // hidden by default; holders that show a status badge make it visible again
        }
    }

    /**
     * Today with all steps done: a QR code badge on a light fill.
     */
    private inner class TodayCompleteViewHolder(binding: ItemTravelDayBinding) : TravelDayViewHolder(binding) {
        override fun bind(day: TravelDayModel, position: Int) {
            // super.bind hides the badge, so setBadge must run after it or the badge stays hidden;
            // the other subclasses follow the same order.
            super.bind(day, position)
            setBadge(badgeImageView, R.color.travel_days_light, R.drawable.ic_qrcode)
        }
    }

    /**
     * Today with the journey missing: a warning badge on orange.
     */
    private inner class TodayIncompleteTravelViewHolder(binding: ItemTravelDayBinding) : TravelDayViewHolder(binding) {
        override fun bind(day: TravelDayModel, position: Int) {
            super.bind(day, position)
            setBadge(badgeImageView, R.color.support_orange, R.drawable.ic_priority_high)
        }
    }

    /**
     * Tomorrow with the journey missing: the same warning badge as today.
     */
    private inner class TomorrowIncompleteTravelViewHolder(binding: ItemTravelDayBinding) : TravelDayViewHolder(binding) {
        override fun bind(day: TravelDayModel, position: Int) {
            super.bind(day, position)
            setBadge(badgeImageView, R.color.support_orange, R.drawable.ic_priority_high)
        }
    }

    /**
     * Today with the check-in missing: a warning badge on orange.
     */
    private inner class TodayIncompleteCheckInViewHolder(binding: ItemTravelDayBinding) : TravelDayViewHolder(binding) {
        override fun bind(day: TravelDayModel, position: Int) {
            super.bind(day, position)
            setBadge(badgeImageView, R.color.support_orange, R.drawable.ic_priority_high)
        }
    }

    /**
     * A future day with all steps done: a QR code badge like today's.
     */
    private inner class FutureCompleteViewHolder(binding: ItemTravelDayBinding) : TravelDayViewHolder(binding) {
        override fun bind(day: TravelDayModel, position: Int) {
            super.bind(day, position)
            setBadge(badgeImageView, R.color.travel_days_light, R.drawable.ic_qrcode)
        }
    }

    /**
     * Shows the badge as an oval filled with backColor, ringed by a 1.5 dp brand_blue stroke, with
     * the icon also tinted brand_blue. backColor and icon are resource ids, not resolved colours
     * or drawables.
     */
    private fun setBadge(view: ImageView, backColor: Int, icon: Int) {
        view.visibility = View.VISIBLE

        val badgeColor = ContextCompat.getColor(view.context, R.color.brand_blue)
        val circleDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(view.context, backColor))
            setStroke(ViewUtils.dpToPx(1.5f).toInt(), badgeColor)
        }

        view.background = circleDrawable
        view.setImageResource(icon)
        view.setColorFilter(badgeColor)
    }

    /**
     * Gives the row a rectangle with 8 dp corners, filled with backColor. The eight radii are x/y
     * pairs for the four corners. A non-null borderColor adds a 2 dp stroke; DASHED draws it as 2
     * dp dashes with 1 dp gaps. A null borderColor or NONE leaves no border.
     */
    private fun setDayBackground(view: View, backColor: Int, type: BorderType, borderColor: Int?) {
        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val radius = ViewUtils.dpToPx(8f)
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            setColor(ContextCompat.getColor(view.context, backColor))
        }
        if (borderColor != null) {
            val itemBorderColor = ContextCompat.getColor(view.context, borderColor)
            when (type) {
                BorderType.DASHED -> background.setStroke(ViewUtils.dpToPx(2f).toInt(), itemBorderColor, ViewUtils.dpToPx(2f), ViewUtils.dpToPx(1f))
                BorderType.LINE -> background.setStroke(ViewUtils.dpToPx(2f).toInt(), itemBorderColor)
                BorderType.NONE -> {
                    // do nothing. Border type none.
                }
            }
        }
        view.background = background
    }

    /**
     * Border style for setDayBackground; bind uses only LINE.
     */
    enum class BorderType {
        NONE,
        DASHED,
        LINE,
    }

    /**
     * Receives each selection from daySelected along with the clicked row's view. day is null only
     * when a caller passes null to daySelected.
     */
    interface SelectedItemChangedListener {
        fun itemSelected(day: TravelDayModel?, view: View)
    }

    // The view type of an item is its ordinal in this enum
    private enum class StateViewTypes {
        PAST_DEFAULT,
        PAST_INCOMPLETE_TRAVEL,
        TODAY_COMPLETE,
        TODAY_INCOMPLETE_TRAVEL,
        TODAY_INCOMPLETE_CHECKIN,
        TOMORROW_INCOMPLETE_TRAVEL,
        FUTURE_COMPLETE,
        FUTURE_INCOMPLETE_TRAVEL,
        FUTURE_INCOMPLETE_CHECKIN,
        UNUSED,
    }
}
