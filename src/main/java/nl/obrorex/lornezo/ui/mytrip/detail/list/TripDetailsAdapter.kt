/*
 * Turns one Travel into a flat RecyclerView list: a timetable-update row, then one row per
 * real-time message, then one row per leg, then a footer. getItemViewType maps each position to a
 * row kind from those offsets, onCreateViewHolder builds the matching holder and onBindViewHolder
 * gives it the message or leg at the same offset. replaceItem or updateTravelData must run before
 * anything shows, since the item count stays zero until travel is set. The adapter is also the
 * TripDetailsListener for its leg and footer holders: it toggles expanded rows and passes
 * search-again taps on with the current travel.
 */
package nl.obrorex.lornezo.ui.mytrip.detail.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.data.source.models.RealTimeMessageLabel
import nl.obrorex.lornezo.databinding.ItemJourneyMessageBinding
import nl.obrorex.lornezo.databinding.ItemTimetableUpdateTimeBinding
import nl.obrorex.lornezo.databinding.ItemTransferCheckInOutBinding
import nl.obrorex.lornezo.databinding.JourneyDetailsFooterBinding
import nl.obrorex.lornezo.databinding.JourneyDetailsItemBinding
import nl.obrorex.lornezo.databinding.TransferTimeInfoBinding
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.journey.TimeTableUpdateTimeHolder
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.list.CheckInOutHolder
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.list.MessageHolder
import nl.obrorex.lornezo.ui.travelplanner.station.OnJourneyClickListener

import org.lornezo.timetable.talnolor.TalnolorConstants

class TripDetailsAdapter(
    private val onLegItemListener: OnLegItemListener,
    private val onSearchAgainListener: OnSearchAgainListener,
    private val onJourneyClickListener: OnJourneyClickListener,
    private val isFixTraveller: Boolean,
    private val isPassedTrip: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), TripDetailsListener {

    /**
     * Recomputed from the current travel on each read; zero when there is no real-time data or no
     * message list.
     */
    private val messageCount get() = travel.realtimeDate?.messagesToShow?.size ?: 0
    private lateinit var travel: Travel
    private var showCheckIn: Boolean = false
    private var userPassData: List<UserPassData> = emptyUserPassData()
    /**
     * Holds adapter positions, not leg indices, of the rows toggled open; replaceItem and
     * updateTravelData leave it unchanged.
     */
    private val expandedItems = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TIMETABLE_UPDATE_DATE -> {
                val binding =
                    ItemTimetableUpdateTimeBinding.inflate(layoutInflater, parent, false)
                TimeTableUpdateTimeHolder(binding)
            }
            LEG_SECTION_VIEW_TYPE ->{
                val binding =
                    ItemJourneyMessageBinding.inflate(layoutInflater,parent,false)
                MessageHolder(binding)
            }
            LEG_VIEW_TYPE -> {
                val binding = JourneyDetailsItemBinding.inflate(layoutInflater, parent, false)
                TripDetailLegHolder(
                    binding,
                    onJourneyClickListener,
                    isFixTraveller,
                    onLegItemListener,
                    isPassedTrip,
                    this
                )
            }
            // Transfer and walk rows share one holder; onBindViewHolder passes the view type so
            // the holder can pick the text and icon.
            TRANSFER_VIEW_TYPE_TIME, WALK_VIEW_TYPE_TIME -> {
                val binding =
                    TransferTimeInfoBinding.inflate(layoutInflater, parent, false)
                TripTransferViewHolder(binding)
            }
            CHECK_IN_OUT_VIEW_TYPE ->{
                val binding = ItemTransferCheckInOutBinding.inflate(layoutInflater,parent,false)
                CheckInOutHolder(binding)
            }
            else -> {
                val binding = JourneyDetailsFooterBinding.inflate(layoutInflater, parent, false)
                TripDetailFooterViewHolder(binding, this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read once here because the getter walks the travel on every access.
        val messageCount = this.messageCount
        when (holder) {
            is TimeTableUpdateTimeHolder -> {
                holder.bind(TalnolorConstants.updateDate)
            }
            is MessageHolder -> {
                // Messages start at position 1, so position 1 shows message 0; a null message list
                // binds nothing.
                travel.realtimeDate?.messagesToShow?.get(position - 1)?.let {
                    holder.bind(RealTimeMessageLabel(it))
                }
            }
            is TripDetailLegHolder -> {
                // The leg index skips the header and the message rows, so with 2 messages position
                // 3 binds leg 0.
                holder.bind(
                    travel,
                    position - messageCount - 1,
                    userPassData,
                    showCheckIn,
                    expandedItems.contains(position)
                )
            }
            is TripTransferViewHolder -> {
                val leg = travel.legs[position - messageCount - 1]
                holder.bind(leg.journeyLeg, getItemViewType(position))
            }
            is CheckInOutHolder ->{
                val leg = travel.legs[position - messageCount - 1]
                holder.bind(leg.journeyLeg)
            }
        }
    }

    /**
     * The extra 2 are the header and the footer, so 3 legs and 2 messages give 7 rows. Returning 0
     * before travel is set keeps the other methods from reading the lateinit field.
     */
    override fun getItemCount(): Int {
        return if(::travel.isInitialized){
            travel.legs.size + 2 + messageCount
        }else{
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TIMETABLE_UPDATE_DATE
        }
        if(messageCount > 0 && position in 1..messageCount){
            return LEG_SECTION_VIEW_TYPE
        }
        // With 2 messages and 3 legs, positions 3 to 5 give leg indices 0 to 2. Position 6 gives
        // 3, which equals legs.size and so marks the footer.
        val legIndex = position - messageCount - 1
        return when {
            legIndex == travel.legs.size -> {
                END_VIEW_TYPE_FOOTER
            }
            // The leg's legType picks the row kind; any type not matched here becomes a regular
            // leg row.
            travel.legs[legIndex].journeyLeg.legType == 16 ->{
                TRANSFER_VIEW_TYPE_TIME
            }
            travel.legs[legIndex].journeyLeg.legType == 128 ->{
                WALK_VIEW_TYPE_TIME
            }
            travel.legs[legIndex].journeyLeg.legType == -1
                    ||travel.legs[legIndex].journeyLeg.legType == -2 ->{
                CHECK_IN_OUT_VIEW_TYPE
            }
            else -> LEG_VIEW_TYPE
        }
    }

    /**
     * Swaps in a new travel along with the check-in flag and pass data, then redraws everything,
     * since the number of messages and legs may differ.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItem(travel: Travel, showCheckIn: Boolean, userPassData: List<UserPassData>) {
        this.travel = travel
        this.showCheckIn = showCheckIn
        this.userPassData = userPassData
        notifyDataSetChanged()
    }

    /**
     * Once a travel is set, only a travel with the same id replaces it and any other is ignored;
     * the first call accepts any travel. The check-in flag and pass data stay as they were.
     */
    fun updateTravelData(travel: Travel){
        if(::travel.isInitialized) {
            if (travel.id == this.travel.id) {
                this.travel = travel
                notifyDataSetChanged()
            }
        }else{
            this.travel = travel
            notifyDataSetChanged()
        }
    }

    /**
     * Toggles the position: remove returns false when the row was not expanded, so the position is
     * added instead; only that row is redrawn.
     */
    override fun onExpansionChangeListener(position: Int) {
        if (!expandedItems.remove(position)) {
            expandedItems.add(position)
        }
        notifyItemChanged(position)
    }

    /**
     * Called by the footer holder; travel is set by then, because the footer only exists once the
     * item count is above zero.
     */
    override fun onSearchConnection() {
        onSearchAgainListener.onSearchConnection(travel)
    }

    /**
     * View type ids must stay distinct. TripTransferViewHolder checks for 1 and 2 directly, so
     * TRANSFER_VIEW_TYPE_TIME and WALK_VIEW_TYPE_TIME must keep those values.
     */
    companion object {

        private const val LEG_SECTION_VIEW_TYPE = 5
        private const val WALK_VIEW_TYPE_TIME = 2
        private const val TRANSFER_VIEW_TYPE_TIME = 1
        private const val END_VIEW_TYPE_FOOTER = 3
        private const val LEG_VIEW_TYPE = 0
        private const val TIMETABLE_UPDATE_DATE = 4
        private const val CHECK_IN_OUT_VIEW_TYPE = 6
    }
}
