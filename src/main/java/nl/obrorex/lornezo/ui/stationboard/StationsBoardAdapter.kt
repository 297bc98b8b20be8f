/*
 * Shows a station board in a RecyclerView: position 0 holds the timetable update time, position 1
 * the earlier header, then each day's journeys with a day header between consecutive days, and the
 * last position the later header. The journeys live in a TreeMap keyed by date string, and every
 * position lookup (view type, journey, date header, journey position) walks that map in key order
 * with the same arithmetic, so they must be changed together. replaceDataSet and updateDataSet
 * merge incoming journeys, sort them by arrival or departure time, regroup them by date and notify
 * the RecyclerView. Scrolling, or an invokeScrolling call, collects the journeys in view and
 * reports them to the actions after a 600 ms quiet period.
 */
package nl.obrorex.lornezo.ui.stationboard

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.TreeMap

import nl.obrorex.lornezo.databinding.HeaderDayJourneyResultBinding
import nl.obrorex.lornezo.databinding.HeaderJourneyResultBinding
import nl.obrorex.lornezo.databinding.ItemStationBoardBinding
import nl.obrorex.lornezo.databinding.ItemTimetableUpdateTimeBinding
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.travelplanner.journey.DayHeaderViewHolder
import nl.obrorex.lornezo.ui.travelplanner.journey.TimeTableUpdateTimeHolder
import nl.obrorex.lornezo.ui.travelplanner.models.Journey

import org.lornezo.timetable.common.datetime.HDate

/**
 * dataMap is cleared and refilled in place, so any other holder of the same map sees the adapter's
 * current contents.
 */
class StationsBoardAdapter(
    private val dataMap: TreeMap<String, List<Journey>>,
    private val userPassData: List<UserPassData>,
    private val isFixTraveller: Boolean,
    private val stationsBoardActions: StationsBoardActions
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter itself calls only onJourneysViewedInList; the other callbacks are handed to the
     * header and journey holders.
     */
    interface StationsBoardActions {
        fun onEarlyClick()
        fun onLaterClick()
        fun onItemClick(id: String)
        fun onLongPress(journey: Journey)
        fun onJourneysViewedInList(journeys: List<Journey>)
    }

    companion object {
        /**
         * Position 1 always gets HEADER_EARLIER_TYPE, the header above the results that loads
         * earlier journeys, and the last position gets HEADER_LATER_TYPE, the one below that loads
         * later journeys. The header holder receives the type as is.
         */
        private const val HEADER_EARLIER_TYPE = 1
        private const val HEADER_LATER_TYPE = 2
        private const val JOURNEY_BOARD_TYPE = 0
        private const val DAY_HEADER_TYPE = 3
        private const val UPDATE_TIME_TYPE = 4
    }

    /**
     * Set by replaceDataSet; updateDataSet keeps sorting by the same time until the next replace.
     */
    private var isArrival = false

    /**
     * A single handler is kept so a pending visibility report can be cancelled before a new one is
     * scheduled.
     */
    private val reservationPriceHandler = Handler(Looper.getMainLooper())


    //  region Adapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType)  {
            HEADER_LATER_TYPE, HEADER_EARLIER_TYPE -> {
                val binding = HeaderJourneyResultBinding.inflate(inflater, parent, false)
                StationBoardHeaderViewHolder(binding, viewType, stationsBoardActions)
            }
            DAY_HEADER_TYPE -> {
                val binding = HeaderDayJourneyResultBinding.inflate(inflater, parent, false)
                DayHeaderViewHolder(binding)
            }
            UPDATE_TIME_TYPE -> {
                val binding = ItemTimetableUpdateTimeBinding.inflate(inflater, parent, false)
                TimeTableUpdateTimeHolder(binding)
            }
            else -> {
                val binding = ItemStationBoardBinding.inflate(inflater, parent, false)
                StationBoardJourneyViewHolder(binding, stationsBoardActions)
            }
        }
    }

    /**
     * Example: two days with 3 and 2 journeys give 5 + 1, then + 2 and + 1 day header, so 9 rows:
     * update time, earlier header, 3 journeys, day header, 2 journeys, later header.
     */
    override fun getItemCount(): Int {
        // number of journeys over all days
        var totalCount = dataMap.values.sumOf { it.size }

        // added header
        totalCount += 1

        // More than 1 means at least one journey; with none the count stays 1 and only position 0,
        // the update time row, exists.
        if(totalCount > 1){
            var uniqueDay = dataMap.size
            uniqueDay -=1
            // update time layout
            totalCount += 2
            // add unique day
            totalCount += uniqueDay
        }

        return totalCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StationBoardJourneyViewHolder -> {
                getItemAtPosition(position)?.let {
                    holder.bind(it.first, it.second, userPassData, isFixTraveller, isArrival)
                }
            }
            is StationBoardHeaderViewHolder -> holder.bind(getItemViewType(position))
            is DayHeaderViewHolder -> {
                holder.bind(getDateHeader(position))
            }
            // update time is taken from the first journey in the list
            is TimeTableUpdateTimeHolder -> {
                // Position 2 is the first journey of the first day key; null when the map is
                // empty.
                val updateTime = getItemAtPosition(2)?.first?.updateDate
                holder.bind(updateTime)
            }
        }
    }

    /**
     * Recomputes which day starts after the header at position; with 3 journeys on the first day,
     * itemCount reaches 4 and position 5 selects the second key.
     */
    private fun getDateHeader(position: Int): Calendar {
        val keys = dataMap.keys.toList()
        var itemCount = 0
        var selectedKey: String? = null
        // The last key is skipped because no day header follows the last day.
        for (i in 0 until keys.size - 1){
            val dayKey = keys[i]
            val dayList = dataMap[dayKey]
            itemCount += dayList!!.size + 1

            if(position-1 == itemCount){
                selectedKey = keys[i+1]
                break
            }
        }

        // A position that matches no day boundary falls back to the current time.
        return if(selectedKey != null)
            HDate.parseString(selectedKey).toCalendar()
        else
            Calendar.getInstance()
    }

    // day header is also count as position
    private fun getItemAtPosition(position: Int): Pair<Journey, Boolean>? {
        // Example with days of 3 and 2 journeys: position 6 gives index 5, which exceeds 3, so 4
        // is subtracted and index 1 picks the second day's first journey; the Boolean is true
        // unless the journey is the last of its day.
        var index = position
        // skip the first index of header
        index -= 1

        dataMap.values.forEach { list ->
            if (index <= list.size) {
                return Pair(list[index - 1], list.size != index)
            }
            // 1 represents the header at the start of each date section
            index -= list.size + 1
        }
        return null
    }

    /**
     * Position 0 is checked before itemCount - 1, so when the count is 1 that single row is the
     * update time, not the later header.
     */
    override fun getItemViewType(position: Int): Int {

        val keys = dataMap.keys

        // first index position always at the update time item
        if (position == 0)
            return UPDATE_TIME_TYPE

        // second index position always at the header item
        if (position == 1)
            return HEADER_EARLIER_TYPE

        // last index position always at date_bottom header item
        if(position == itemCount - 1)
            return HEADER_LATER_TYPE

        if(dataMap.size > 1){

            var index = 0
            var keyIndex = 1
            keys.forEach {
                val dayList = dataMap[it] ?: return JOURNEY_BOARD_TYPE
                // The last day has no header after it, so once keyIndex reaches the day count the
                // remaining positions are journeys.
                if(keyIndex >= dataMap.size) return JOURNEY_BOARD_TYPE
                // With a first day of 3 journeys, 0 + 3 + 1 + 1 puts its following day header at
                // position 5; index counts only journeys and keyIndex adds the rows before them.
                if(position == index + dayList.size + keyIndex + 1){
                    return DAY_HEADER_TYPE
                }
                index += dayList.size
                keyIndex++
            }
        }

        return JOURNEY_BOARD_TYPE
    }

    //  endregion

    //  region Data

    fun replaceDataSet(journeys: MutableList<Journey>, isArrival: Boolean) {

        this.isArrival = isArrival

        val existingAndNewJourneys = mutableListOf<Journey>()
        dataMap.map { values ->
            existingAndNewJourneys.addAll(values.value)
        }

        // removeAll relies on Journey equality, so a new journey equal to an existing one replaces
        // it instead of appearing twice; updateDataSet has no such step.
        existingAndNewJourneys.removeAll(journeys)
        existingAndNewJourneys.addAll(journeys)

        // sortedBy is stable, so journeys with the same time keep their merged order.
        val sortedJourneys = existingAndNewJourneys.sortedBy { journey ->
            if (isArrival) journey.arrivalTime else journey.departureTime
        }
        dataMap.clear()

        // groupBy keeps the sorted order inside each day, while the TreeMap orders the days by
        // their string keys.
        val journeysGroupedByDate = sortedJourneys.groupBy {
            it.date.toString()
        }

        dataMap.putAll(journeysGroupedByDate)
        notifyDataSetChanged()
    }

    fun updateDataSet(journeys: MutableList<Journey>, isScrollDown: Boolean) {

        if (journeys.isEmpty())
            return

        // Read before dataMap changes, since itemCount is derived from the map.
        val existingItemCount = itemCount

        val existingAndNewJourneys = mutableListOf<Journey>()
        dataMap.map { values ->
            existingAndNewJourneys.addAll(values.value)
        }
        // Prepending or appending only decides the order of equal times after the stable sort.
        if(isScrollDown){
            existingAndNewJourneys.addAll(journeys)
        }
        else {
            existingAndNewJourneys.addAll(0, journeys)
        }

        val sortedJourneys = existingAndNewJourneys.sortedBy { journey ->
            if (isArrival) journey.arrivalTime else journey.departureTime
        }
        dataMap.clear()

        val journeysGroupedByDate = sortedJourneys.groupBy {
            it.date.toString()
        }

        dataMap.putAll(journeysGroupedByDate)

        val newItemCount = itemCount
        val insertedRange = newItemCount - existingItemCount

        // the list starts at position 2, after the update time layout and the header
        if (isScrollDown) {
            // The old later header position is where the appended rows begin.
            val lastPosition = existingItemCount - 1
            notifyItemRangeInserted(lastPosition, insertedRange)
            // Rebinds from the first journey row at 2, over lastPosition rows.
            notifyItemRangeChanged(1 + 1, lastPosition)
        }
        else {
            // Earlier journeys are inserted right after the update time and earlier header.
            notifyItemRangeInserted(2, insertedRange)
            val newPosition = existingItemCount - 1
            // The rows that were already shown now start insertedRange positions further down.
            notifyItemRangeChanged(insertedRange + 2, newPosition)
        }
    }

    /**
     * Mirrors getItemAtPosition: each day adds its journeys plus one day header row, and journeys
     * are matched by id.
     */
    private fun getJourneyPosition(journey: Journey): Int {
        var startIndex = 2
        dataMap.keys.forEach { key ->
            val list = dataMap[key] ?: return@forEach
            val journeyPosition = list.indexOfFirst { it.id == journey.id }
            if(journeyPosition >= 0)
                return startIndex + journeyPosition

            startIndex += list.size + 1
        }

        // return -1 when journey is not found
        return -1
    }

    fun invokeScrolling(recyclerView: RecyclerView){
        (recyclerView.layoutManager as LinearLayoutManager?)?.let {
            // Posted so the check runs later on the main thread instead of inside the caller.
            Handler(Looper.getMainLooper()).post {
                handleScrollBehavior(it)
            }
        }
    }

    fun clearData() {
        dataMap.clear()
        notifyDataSetChanged()
    }

    fun updateJourney(journey: Journey) {
        val position = getJourneyPosition(journey)
        // Posting keeps the notify call on the main thread whatever thread updateJourney is called
        // from.
        Handler(Looper.getMainLooper()).post {
            notifyItemChanged(position)
        }
    }
    //  endregion

    //  region Layout

    // handle user scrolling list
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val layoutManager = recyclerView.layoutManager

        // The listener keeps the layout manager present at attach time; other layout managers get
        // no visibility reports.
        if(layoutManager is LinearLayoutManager){
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    handleScrollBehavior(layoutManager)
                }
            })
        }
    }

    private fun handleScrollBehavior(layoutManager: LinearLayoutManager){
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // A negative value means no row is completely visible, so nothing is reported.
        if(firstVisibleItemPosition < 0)
            return

        val currentFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        val currentVisibleItems = mutableListOf<Journey>()
        // The range includes partly visible rows; headers and the update time row are filtered out
        // by view type.
        for (i in currentFirstVisiblePosition..lastVisibleItemPosition) {

            if(getItemViewType(i) == JOURNEY_BOARD_TYPE)
                getItemAtPosition(i)?.let { pair ->
                    currentVisibleItems.add(pair.first)
                }
        }

        viewingItemsInList(currentVisibleItems)
    }

    private fun viewingItemsInList(currentVisibleItems: List<Journey>) {
        // Dropping pending callbacks means only the last state in a burst of scrolling is
        // reported, 600 ms after it.
        reservationPriceHandler.removeCallbacksAndMessages(null)
        reservationPriceHandler.postDelayed({
            stationsBoardActions.onJourneysViewedInList(currentVisibleItems)
        }, 600)
    }
    //  endregion
}
