/*
 * Lays out journey search results as one flat list of rows. The top holds a timetable update-time
 * row and an earlier-results header. Next come the journeys of each day, with a day header before
 * every day after the first. The list ends with a later-results header and a footer for adding a
 * manual journey. getItemCount, getItemViewType, getItemAtPosition, getDateHeader and
 * getItemPosition each walk the date-keyed map in key order to turn positions into rows and back,
 * so all of them must agree on this layout. replaceDataSet and updateDataSet refill the map and
 * notify the RecyclerView.
 */
package nl.obrorex.lornezo.ui.travelplanner.journey

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.TreeMap

import nl.obrorex.lornezo.databinding.FooterAddManualJourneyBinding
import nl.obrorex.lornezo.databinding.HeaderDayJourneyResultBinding
import nl.obrorex.lornezo.databinding.HeaderJourneyResultBinding
import nl.obrorex.lornezo.databinding.ItemJourneyBinding
import nl.obrorex.lornezo.databinding.ItemTimetableUpdateTimeBinding
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.travelplanner.models.Journey

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.datetime.HDate

/**
 * dataMap is the caller's own map object, cleared and refilled in place; its String keys sort in
 * natural string order, and that order sets the order of the days.
 */
class JourneyResultAdapter(
    private val dataMap: TreeMap<String, List<Journey>>,
    private val userPassData: List<UserPassData>,
    private val isFixTraveller: Boolean,
    private val onMoreClickListener: OnMoreClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to the header, journey and footer holders; journey rows send the id on tap and the
     * whole journey on long press.
     */
    interface OnMoreClickListener {
        fun onEarlyClick()
        fun onLaterClick()
        fun onJourneyClick(id: String)
        fun onLongPress(journey: Journey)
        fun onAddManualTravel()
    }

    companion object {
        /**
         * Rows before the first journey: the update-time row at 0 and the earlier header at 1.
         */
        const val LEADING_ROW_COUNT = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types: 0 journey, 1 earlier header, 2 later header, 3 day header, 4 manual-journey
        // footer, 5 update time; any other value also builds a journey row.
        return when (viewType) {
            0 -> JourneyViewHolder(
                ItemJourneyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                isFixTraveller, userPassData, onMoreClickListener
            )
            in 1 .. 2 ->
                HeaderViewHolder(
                    HeaderJourneyResultBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onMoreClickListener,
                    viewType == 1
                )
            3 -> DayHeaderViewHolder(
                HeaderDayJourneyResultBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            4 -> FooterManualJourneyViewHolder(
                FooterAddManualJourneyBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
                isFixTraveller,
                onMoreClickListener
            )
            5 -> TimeTableUpdateTimeHolder(
                ItemTimetableUpdateTimeBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> JourneyViewHolder(
                ItemJourneyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                isFixTraveller, userPassData, onMoreClickListener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                when (getItemViewType(position)) {
                    // Both headers share one holder class, so the text is chosen from the view
                    // type of the position.
                    1 -> holder.bind(R.string.home_searchresults_earlier)
                    2 -> holder.bind(R.string.home_searchresults_later)
                }
            }
            is JourneyViewHolder -> {
                // A null result skips binding; the pair's Boolean hides the divider under the last
                // journey of a day.
                getItemAtPosition(position)?.let {
                    holder.bind(it.first, it.second)
                }
            }
            is DayHeaderViewHolder -> {
                holder.bind(getDateHeader(position))
            }
            is TimeTableUpdateTimeHolder -> {
                // The update time row sits two rows above the first journey
                val updateDate = getItemAtPosition(position + 2)?.first?.updateDate
                holder.bind(updateDate)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val keys = dataMap.keys
        return when {
            // Fixed rows are checked first, so with no journeys the single row at 0 is the
            // update-time row rather than the footer.
            position == 0 -> { // fixed offset
                5
            }
            position == 1 -> { // fixed offset
                1
            }
            position == (itemCount - 1) -> { // fixed offset
                4
            }
            position == (itemCount - 2) -> { // fixed offset
                2
            }
            dataMap.size > 1 -> {
                // acc counts the journeys of the days already passed, and index counts the day
                // headers before them; a header follows every day but the last. With days of 3 and
                // 2 journeys the header sits at 0 + 3 + 2 + 0 = 5, between journey rows 2-4 and
                // 6-7.
                keys.foldIndexed(0) { index, acc, key ->
                    if (index < dataMap.size - 1) {
                        if (position == (acc + dataMap[key]!!.size + LEADING_ROW_COUNT + index)) {
                            return 3
                        }
                        acc + dataMap[key]!!.size
                    } else {
                        // foldIndexed is inline, so these returns leave getItemViewType itself;
                        // reaching the last day without a header match means the position is a
                        // journey row.
                        return 0
                    }
                }
                0
            }
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        val journeyCount = dataMap.values.sumBy { it.size }
        return if (journeyCount > 0) {
            // Update time row, both headers, the footer and a header for every extra day
            journeyCount + 3 + (dataMap.size - 1) + 1
        } else {
            // Without journeys the list holds only the update-time row, which binds hidden because
            // no journey follows it; with days of 3 and 2 journeys there are 5 + 3 + 1 + 1 = 10
            // rows.
            journeyCount + 1
        }
    }

    fun replaceDataSet(journeys: List<Journey>) {
        dataMap.clear()
        // One map entry per distinct date string; notifyDataSetChanged redraws every row because
        // the positions of day headers may all move.
        dataMap.putAll(journeys.groupBy { it.date.toString() })
        notifyDataSetChanged()
    }

    fun updateItem(journey: Journey): Int {
        val position = getItemPosition(journey)
        // The position is computed and returned at once while the change notice waits in the main
        // looper's queue; a journey not in the map yields -1 for both.
        Handler(Looper.getMainLooper()).post { notifyItemChanged(position) }
        return position
    }

    private fun getItemPosition(journey: Journey): Int {
        var position = LEADING_ROW_COUNT
        dataMap.keys.forEach { key ->
            val journeys = dataMap[key]!!
            val index = journeys.indexOf(journey)
            when {
                // indexOf matches by equals. Each earlier day adds its journeys plus the header of
                // the next day, so the second journey of day two in a 3 + 2 layout is at 2 + 4 + 1
                // = 7.
                index >= 0 -> return position + index
                else -> position += dataMap[key]!!.size + 1
            }
        }
        return -1
    }

    fun updateDataSet(journeys: List<Journey>, isLater: Boolean) {
        // Read before the map is cleared, since itemCount is computed from the map.
        val oldItemCount = itemCount
        dataMap.clear()
        dataMap.putAll(journeys.groupBy { it.date.toString() })
        val newItemCount = this.itemCount
        if (isLater) {
            // The inserted count is the growth in rows, new day headers included; for later
            // results it starts at the old footer index, e.g. 3 rows at 9 when 10 rows grow to 13.
            notifyItemRangeInserted(oldItemCount - 1, newItemCount - oldItemCount)
            notifyItemRangeChanged(LEADING_ROW_COUNT, oldItemCount - 1)
        } else {
            // Earlier results are inserted right after the earlier header.
            notifyItemRangeInserted(LEADING_ROW_COUNT, newItemCount - oldItemCount)
            notifyItemRangeChanged(newItemCount + LEADING_ROW_COUNT - oldItemCount, oldItemCount - 1)
        }
    }

    private fun getDateHeader(position: Int): Calendar {
        val dates = dataMap.keys.toList()
        val date: String? = kotlin.run {
            var pos = 0
            for (i in 0 until dates.lastIndex) {
                // pos adds each day's journeys plus one header row. Matching position - 1 skips
                // the update-time row. With days of 3 and 2 journeys, the header at 5 gives 5 - 1
                // = 4 = 3 + 1 and shows the second day's date.
                pos += dataMap[dates[i]]!!.size + 1
                if (position - 1 == pos) {
                    return@run dates[i + 1]
                }
            }
            return@run null
        }

        return date?.let {
            // When no header matches, the current date and time is used instead.
            HDate.parseString(date).toCalendar()
        } ?: Calendar.getInstance()
    }

    private fun getItemAtPosition(position: Int): Pair<Journey, Boolean>? {
        // pos starts at position - 1 so a day's first journey has pos 1; each passed day removes
        // its journeys and the header after it. With days of 3 and 2, row 6 gives pos 5, then 5 -
        // 4 = 1, the first journey of day two.
        var pos = position - 1
        dataMap.values.forEachIndexed { _, value ->
            when {
                // The Boolean is false only when pos is the day's last journey.
                pos <= value.size -> return value[pos - 1] to (value.size != pos)
                else -> pos -= value.size + 1
            }
        }
        // Positions past every day's journeys give null.
        return null
    }
}
