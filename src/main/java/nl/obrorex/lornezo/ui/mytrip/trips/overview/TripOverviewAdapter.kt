/*
 * Turns a flat list of trips into a sectioned RecyclerView list. initDataSet splits the trips by
 * pass state, or by having a paper pass, and sorts each group. It then writes header rows and trip
 * rows into combinedList, and getItemCount, getItemViewType and onBindViewHolder all read that
 * list by position. View types 0..4 get the header layout and the higher types get the trip
 * layout. TripViewHolder styles a state circle, shows pass details and reports clicks by trip id,
 * so new data must go through replaceDataSet to rebuild the rows before the view is notified.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.text.BreakIterator
import java.util.Locale

import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.ui.mytrip.helper.containsBenelux
import nl.obrorex.lornezo.ui.mytrip.helper.containsScandinavian
import nl.obrorex.lornezo.ui.mytrip.helper.benelux
import nl.obrorex.lornezo.ui.mytrip.helper.beneluxCountries
import nl.obrorex.lornezo.ui.mytrip.helper.scandinavia
import nl.obrorex.lornezo.ui.mytrip.helper.scandinaviaCountry
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassType
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.extensions.capitalize
import nl.obrorex.lornezo.utils.language.LanguageUtils

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class TripOverviewAdapter(val context: Context, private var items: List<TripModel>, val listener: SelectTripListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flattened rows; a RecyclerView position is an index into this list, so it must be rebuilt
     * whenever items changes.
     */
    private val combinedList = ArrayList<Item>()

    init {
        // Rows are built up front because RecyclerView may ask for getItemCount as soon as the
        // adapter is attached.
        initDataSet()
    }

    /**
     * No diff is computed, so the whole list is rebuilt and every row is reported as changed.
     */
    fun replaceDataSet(items: List<TripModel>) {
        this.items = items
        initDataSet()
        notifyDataSetChanged()
    }

    /**
     * Each group is filtered from items on its own, and the order in which groups are appended
     * below fixes the on-screen order of the sections.
     */
    private fun initDataSet() {
        combinedList.clear()

        // Sorted by start date ascending; ties fall back to the raw trip name, so unlike the other
        // groups this tie-break is case-sensitive.
        val activatedItems = items.filter { it.pass != null && it.pass?.state == PassState.ACTIVATED }
            .sortedWith(compareBy({ it.pass!!.startDate }, { it.tripName } ))

        // Paper-pass trips keep their input order and have no header of their own; they land after
        // the active trips, under the Active header when one exists.
        val paperPassesItem = items.filter { it.paperPass != null }

        // Sorted by expiration date ascending, with ties broken by the lowercased name.
        val redeemedItems = items.filter { it.pass != null && it.pass?.state == PassState.REDEEMED }
            .sortedWith(compareBy({ it.pass!!.expirationDate }, { it.tripName.lowercase(Locale.getDefault()) }))

        // Trips with neither a pass nor a paper pass.
        val userTrips = items.filter { it.pass == null && it.paperPass == null }
            .sortedBy { it.tripName.lowercase(Locale.getDefault()) }

        // reversed() puts the latest end date first and also flips the name tie-break; for end
        // dates 1 and 2, the trip ending at 2 comes first, and two trips ending on the same date
        // run Z to A.
        val expiredItems = items.filter { it.pass != null && it.pass?.state == PassState.EXPIRED }
            .sortedWith(compareBy({ it.pass!!.endDate }, { it.tripName.lowercase(Locale.getDefault()) }))
            .reversed()

        val blockedItems = items.filter { it.pass != null && it.pass?.state == PassState.BLOCKED }
            .sortedWith(compareBy({ it.pass!!.endDate }, { it.tripName.lowercase(Locale.getDefault()) }))
            .reversed()

        // A header is added only for a non-empty group; for example, 2 active trips, 1 paper pass
        // and 3 user trips give header, 2, 1, header, 3, which is 8 rows.
        if (activatedItems.isNotEmpty()) {
            // add header item
            combinedList.add(Item.HeaderItem(TYPE_ACTIVE))
        }
        for (item in activatedItems) {
            combinedList.add(Item.TripItem(TYPE_ACTIVE_TRIP, item))
        }
        for (item in paperPassesItem) {
            combinedList.add(Item.TripItem(TYPE_PAPER_PASS_TRIP, item))
        }
        if (redeemedItems.isNotEmpty()) {
            // add header item
            combinedList.add(Item.HeaderItem(TYPE_CONNECTED))
        }
        for (item in redeemedItems) {
            combinedList.add(Item.TripItem(TYPE_REDEEMED_TRIP, item))
        }
        if (userTrips.isNotEmpty()) {
            // add header item
            combinedList.add(Item.HeaderItem(TYPE_UNCONNECTED))
        }
        for (item in userTrips) {
            combinedList.add(Item.TripItem(TYPE_UNCONNECTED_USER, item))
        }
        if (expiredItems.isNotEmpty()) {
            // add header item
            combinedList.add(Item.HeaderItem(TYPE_EXPIRED))
        }
        for (item in expiredItems) {
            combinedList.add(Item.TripItem(TYPE_EXPIRED_TRIP, item))
        }
        if (blockedItems.isNotEmpty()) {
            // add header item
            combinedList.add(Item.HeaderItem(TYPE_BLOCKED))
        }
        for (item in blockedItems) {
            combinedList.add(Item.TripItem(TYPE_BLOCKED_TRIP, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header constants lie in 0..4 and every trip type is 10 or higher, so this range alone
        // picks the layout; a new header type must stay inside it.
        return if (viewType in TYPE_ACTIVE..TYPE_BLOCKED) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.header_trip_overview, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trip_list, parent, false)
            TripViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TripViewHolder -> {
                // The cast holds because a TripViewHolder is only created for view types outside
                // 0..4, and only TripItem rows carry those types.
                holder.bind((combinedList[position] as Item.TripItem).tripModel, (combinedList[position] as Item.TripItem).tripType)
            }
            is HeaderViewHolder -> holder.bind(getItemViewType(position))
        }
    }

    override fun getItemCount(): Int {
        return combinedList.size
    }

    /**
     * The row type also keys RecyclerView's recycling pools, so each trip type gets its own pool
     * even though they all share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = combinedList[position]) {
            is Item.TripItem -> item.tripType
            is Item.HeaderItem -> item.headerType
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! makes a missing view id fail with a NullPointerException when the holder is
         * created, not later when it is bound.
         */
        private val titleTv: TextView = itemView.findViewById<TextView>(R.id.header_title)!!

        fun bind(headerType: Int) {
            when (headerType) {
                TYPE_ACTIVE -> titleTv.text = context.getString(R.string.mytrips_overview_section_active)
                TYPE_CONNECTED -> titleTv.text = context.getString(R.string.mytrips_overview_section_connected)
                TYPE_UNCONNECTED -> titleTv.text = context.getString(R.string.mytrips_overview_section_unconnected)
                TYPE_EXPIRED -> titleTv.text = context.getString(R.string.mytrips_overview_section_expired)
                TYPE_BLOCKED -> titleTv.text = context.getString(R.string.mytrips_overview_section_blocked)
                else -> titleTv.text = ""
            }
        }
    }

    inner class TripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container: ViewGroup = itemView.findViewById<ViewGroup>(R.id.container)!!
        private val tripName: TextView = itemView.findViewById<TextView>(R.id.tripName)!!
        private val stateCircle: TextView = itemView.findViewById<TextView>(R.id.state_circle)!!
        private val passInfo: ViewGroup = itemView.findViewById<ViewGroup>(R.id.passInfo)!!
        private val passName: TextView = itemView.findViewById<TextView>(R.id.pass_name)!!
        private val travellerName: TextView = itemView.findViewById<TextView>(R.id.traveller_name)!!
        private val pinIcon: ImageView = itemView.findViewById<ImageView>(R.id.pin_icon)!!

        fun bind(data: TripModel, tripType: Int) {
            // The listener is set again on every bind so a recycled holder reports the trip it now
            // shows.
            container.setOnClickListener {
                listener.onTripSelected(data.tripId)
            }

            // A checked-in journey gets a filled circle and otherwise an outline; every branch
            // sets the text color, background and tint together, so no leftover tint survives
            // recycling. Redeemed and user trips ignore hasCheckedInJourney.
            when (tripType) {
                TYPE_ACTIVE_TRIP, TYPE_PAPER_PASS_TRIP -> {
                    if (data.hasCheckedInJourney) {
                        stateCircle.setTextColor(ContextCompat.getColor(context, R.color.white))
                        stateCircle.background = ContextCompat.getDrawable(context, R.drawable.circle_shape)
                        stateCircle.backgroundTintList = ContextCompat.getColorStateList(context, R.color.my_trip_color)
                    } else {
                        stateCircle.setTextColor(ContextCompat.getColor(context, R.color.my_trip_color))
                        stateCircle.background = ContextCompat.getDrawable(context, R.drawable.empty_circle_shape)
                        stateCircle.backgroundTintList = null
                    }
                }
                TYPE_REDEEMED_TRIP -> {
                    stateCircle.setTextColor(ContextCompat.getColor(context, R.color.my_trip_color))
                    stateCircle.background = ContextCompat.getDrawable(context, R.drawable.empty_circle_shape)
                    stateCircle.backgroundTintList = null
                }
                TYPE_UNCONNECTED_USER -> {
                    stateCircle.setTextColor(ContextCompat.getColor(context, R.color.circle_color))
                    stateCircle.background = ContextCompat.getDrawable(context, R.drawable.empty_circle_shape)
                    stateCircle.backgroundTintList = null
                }
                TYPE_EXPIRED_TRIP -> {
                    if (data.hasCheckedInJourney) {
                        stateCircle.setTextColor(ContextCompat.getColor(context, R.color.white))
                        stateCircle.background = ContextCompat.getDrawable(context, R.drawable.circle_shape)
                        stateCircle.backgroundTintList = ContextCompat.getColorStateList(context, R.color.circle_color)
                    } else {
                        stateCircle.setTextColor(ContextCompat.getColor(context, R.color.circle_color))
                        stateCircle.background = ContextCompat.getDrawable(context, R.drawable.empty_circle_shape_past)
                        stateCircle.backgroundTintList = null
                    }
                }
                TYPE_BLOCKED_TRIP -> {
                    if (data.hasCheckedInJourney) {
                        stateCircle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
                        stateCircle.background = ContextCompat.getDrawable(context, R.drawable.circle_shape)
                        stateCircle.backgroundTintList = ContextCompat.getColorStateList(context, R.color.light_grey)
                    } else {
                        stateCircle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
                        stateCircle.background = ContextCompat.getDrawable(context, R.drawable.empty_circle_shape_inactive)
                        stateCircle.backgroundTintList = null
                    }
                }
            }

            // INVISIBLE, not GONE, keeps the pin's space so rows stay aligned.
            pinIcon.visibility = if (data.pinned) View.VISIBLE else View.INVISIBLE

            // The trimmed name feeds both the label and the circle, so leading spaces never become
            // the circle's character.
            val tripName = data.tripName.trim()
            tripName.also { this.tripName.text = it }

            // the circle shows the first grapheme cluster of the trip name, not just the first char
            val boundaries = BreakIterator.getCharacterInstance(Locale.ROOT)
            // Character boundaries keep a letter together with its combining marks; for "e"
            // followed by U+0301, next() returns 2, and both chars go into the circle.
            boundaries.setText(tripName)
            var start = boundaries.first()

            // For an empty name, first() is 0 and next() is BreakIterator.DONE (-1), so substring
            // throws; the catch logs it and the circle ends up with "".
            try {
                stateCircle.text = tripName.substring(start, boundaries.next()).lowercase(Locale.getDefault())
            } catch (e: Exception) {
                Logger.e("TripOverviewAdapter + $tripName", e)
                stateCircle.text = tripName.firstOrNull()?.toString() ?: ""
            }

            // A pass takes priority over a paper pass. The let block ends in an assignment and so
            // yields Unit, which stops the elvis chain. The chain reaches the paper pass only when
            // pass is null, and reaches run only when both are null.
            data.pass?.let { pass ->
                passInfo.visibility = View.VISIBLE
                passName.text = pass.product.name
                travellerName.text = Formatter.formatTravellerName(pass.traveller)
            } ?: data.paperPass?.let { paperPass ->
                passInfo.visibility = View.VISIBLE
                // An OCP paper pass shows the GIP type label for Greek islands and a country or
                // region name otherwise; other types use their own productType label.
                if (paperPass.productType == PaperPassType.OCP.value) {
                    if (paperPass.isGreekIsland()) {
                        passName.text = String.format(context.getString(R.string.mytrips_overview_paperpass_name_format), paperPass.brand.capitalize(), Formatter.formatProductPassType(context, PaperPassType.GIP.value, paperPass.isGreekIsland()))
                    } else {
                        passName.text = String.format(context.getString(R.string.mytrips_overview_paperpass_name_format), paperPass.brand.capitalize(), getCountryNameForPaperPass(context, paperPass.countries))
                    }
                } else {
                    passName.text = String.format(context.getString(R.string.mytrips_overview_paperpass_name_format),  paperPass.brand.capitalize(), Formatter.formatProductPassType(context, paperPass.productType, paperPass.isGreekIsland()))
                }
                // Cleared so a recycled holder does not show the previous row's traveller.
                travellerName.text = ""
            } ?: run {
                // GONE removes the pass block's space for trips with no pass of either kind.
                passInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Returns a region label only when the list is exactly as long as that region's country list
     * and passes its contains check; otherwise it names the first country. If neither region
     * matches, an empty list throws at countries[0].
     */
    private fun getCountryNameForPaperPass(context: Context, countries: List<String>): String {
        val containsAllBeneluxCountries = (countries.size == beneluxCountries.size && containsBenelux(countries))
        val containsAllScandinavianCountries = (countries.size == scandinaviaCountry.size && containsScandinavian(countries))

        if (containsAllBeneluxCountries) {
            return benelux
        } else if (containsAllScandinavianCountries) {
            return scandinavia
        } else {
            val countryCode = countries[0]

            return LanguageUtils.getCountryDisplayName(countryCode, context.resources)
        }
    }

    /**
     * Sealed, so the when in getItemViewType covers both row kinds without an else.
     */
    sealed class Item() {

        data class TripItem(val tripType: Int, val tripModel: TripModel) : Item()

        data class HeaderItem(val headerType: Int) : Item()
    }

    interface SelectTripListener {
        /**
         * Only the trip id is passed to the listener, not the model.
         */
        fun onTripSelected(tripId: String)
    }

    /**
     * Header types are 0..4 and trip row types are 10..15; the gap keeps the ranges apart for the
     * range check in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_ACTIVE = 0
        private const val TYPE_CONNECTED = 1
        private const val TYPE_UNCONNECTED = 2
        private const val TYPE_EXPIRED = 3
        private const val TYPE_BLOCKED = 4
        private const val TYPE_ACTIVE_TRIP = 10
        private const val TYPE_REDEEMED_TRIP = 11
        private const val TYPE_UNCONNECTED_USER = 12
        private const val TYPE_EXPIRED_TRIP = 13
        private const val TYPE_BLOCKED_TRIP = 14
        private const val TYPE_PAPER_PASS_TRIP = 15
    }
}
