/*
 * Renders the details of one journey as a RecyclerView list. The list has a timetable-update time
 * row at the top, one row per real-time message, one row per journey leg and a closing notes row.
 * replaceItem stores the journey and the pass data, then forces a full rebind. getItemViewType and
 * onBindViewHolder turn an adapter position into a leg index by subtracting startIndex. Leg rows
 * draw the route line and its markers, times, delays, platforms, reservation and price info,
 * intermediate stops and blocker states, and forward clicks to OnJourneyClickListener, while the
 * adapter keeps the expansion state that the rows read and toggle.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.list

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.data.source.models.RealTimeMessageLabel
import nl.obrorex.lornezo.data.source.models.StopInfo
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.databinding.ItemJourneyMessageBinding
import nl.obrorex.lornezo.databinding.ItemTimetableUpdateNotesBinding
import nl.obrorex.lornezo.databinding.ItemTimetableUpdateTimeBinding
import nl.obrorex.lornezo.databinding.ItemTransferCheckInOutBinding
import nl.obrorex.lornezo.databinding.JourneyDetailsItemBinding
import nl.obrorex.lornezo.databinding.StopItemBinding
import nl.obrorex.lornezo.databinding.TransferTimeInfoBinding
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import nl.obrorex.lornezo.ui.shared.handleAllIndicationPrices
import nl.obrorex.lornezo.ui.travelplanner.helper.ReservationHelper
import nl.obrorex.lornezo.ui.travelplanner.helper.findStopInfoForIndex
import nl.obrorex.lornezo.ui.travelplanner.helper.isDurationUpdated
import nl.obrorex.lornezo.ui.travelplanner.journey.TimeTableUpdateTimeHolder
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.policy.ShortChangePolicy
import nl.obrorex.lornezo.ui.travelplanner.station.OnJourneyClickListener
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.ui.utils.setTrainPlatform
import nl.obrorex.lornezo.utils.graphic.AttributeText
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.ResourceStatus
import nl.obrorex.lornezo.utils.date.defaultStartEndTime
import nl.obrorex.lornezo.utils.date.getHTimeDuration
import nl.obrorex.lornezo.utils.extensions.makeUnderlined
import nl.obrorex.lornezo.utils.extensions.renderBlockedViews
import nl.obrorex.lornezo.utils.extensions.setDelayText
import nl.obrorex.lornezo.utils.extensions.showAsBlocked
import nl.obrorex.lornezo.utils.extensions.underline
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.RealTimeMessage
import org.lornezo.timetable.common.Station
import org.threeten.bp.LocalDateTime

/**
 * Starting delay for the real-time message rendering in leg rows; each ItemViewHolder replaces it
 * in init with the APPEARING duration of its layout transition.
 */
private const val DEFAULT_APPEAR_ANIMATION_DURATION = 300L

/**
 * isFixTraveller hides the reservation section, the folded summary and, when there are no
 * departure messages, the attribute tag; alwaysExpandedItems makes every leg row expanded and
 * removes its expand control.
 */
class JourneyDetailsAdapter(
    private val isFixTraveller: Boolean,
    private val alwaysExpandedItems: Boolean,
    private val onJourneyClickListener: OnJourneyClickListener,
    private val shortChangePolicy: ShortChangePolicy
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until replaceItem is first called; with no journey the list has only the time row
     * and the notes row.
     */
    private var journey: Journey? = null
    /**
     * Holds adapter positions, not leg indices, and is cleared by replaceItem when the number of
     * message rows above the legs changes.
     */
    private val expandedItems: MutableList<Int> = mutableListOf()

    /** Index of the first leg that is not a transfer leg (leg types 16 and 128).
     * Its start connection is drawn with the start marker instead of the transfer marker.
     */
    private var firstTrainLegIndex: Int = -1
    /**
     * Passed to every attribute and message tag so that it can render labels against the user's
     * passes.
     */
    private var userPassData: List<UserPassData> = emptyUserPassData()

    /**
     * A full notifyDataSetChanged is used because the number of message rows, and with it the
     * position of every leg row, can change between journeys.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItem(journey: Journey, userPassData: List<UserPassData>) {
        // Stored positions stay valid only while the message rows above the legs keep their count;
        // for example, going from 1 to 2 messages moves the first leg from position 2 to 3.
        if (journey.getMessageCount() != this.journey?.getMessageCount()) expandedItems.clear()
        this.journey = journey
        // Gives -1 when every leg is a transfer leg, and then no leg row draws the start marker at
        // its departure.
        this.firstTrainLegIndex = journey.journeyLegs.indexOfFirst {
            it.legType != 16 && it.legType != 128
        }
        this.userPassData = userPassData
        notifyDataSetChanged()
    }

    /**
     * Transfer and bike transfer rows share TransferViewHolder, which gets the view type again in
     * bind to tell them apart; an unknown type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEWTYPE_LEG -> JourneyDetailsItemBinding.inflate(inflater, parent, false)
                .let { ItemViewHolder(it) }
            VIEWTYPE_TRANSFER,
            VIEWTYPE_BIKETRANSFER -> TransferTimeInfoBinding.inflate(inflater, parent, false)
                .let { TransferViewHolder(it) }
            VIEWTYPE_TIME_MILESTONE -> ItemTimetableUpdateTimeBinding.inflate(inflater, parent, false)
                .let { TimeTableUpdateTimeHolder(it) }
            VIEWTYPE_NOTES -> ItemTimetableUpdateNotesBinding.inflate(inflater, parent, false)
                .let { UpdateNotesHolder(it, onJourneyClickListener) }
            VIEWTYPE_MESSAGE -> ItemJourneyMessageBinding.inflate(inflater, parent, false)
                .let { MessageHolder(it) }
            VIEWTYPE_CHECKIN_CHECKOUT -> ItemTransferCheckInOutBinding.inflate(inflater, parent, false)
                .let { CheckInOutHolder(it) }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Each holder type maps the position back to its own data: leg and check-in/out rows subtract
     * startIndex, and message rows subtract 1 for the time row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                journey?.let {
                    val pos = position - startIndex
                    val leg = it.journeyLegs[pos]
                    // The following leg is passed along so the row can draw its end marker and the
                    // transfer gap; it is null for the last leg.
                    val nextLeg = if (pos < it.journeyLegs.size - 1) {
                        it.journeyLegs[pos + 1]
                    } else {
                        null
                    }
                    holder.bind(leg, nextLeg, pos)
                }
            }
            is TransferViewHolder -> journey?.let { holder.bind(it.journeyLegs[position - startIndex], getItemViewType(position)) }
            is UpdateNotesHolder -> {
                // No need for updating notes.
            }
            is TimeTableUpdateTimeHolder -> holder.bind(journey?.updateDate)
            is MessageHolder -> journey?.let {
                // Message rows sit at positions 1 through the message count, so position 1 reads
                // messagesToShow[0].
                it.realtimeDate?.messagesToShow?.get(position - 1)?.let { message ->
                    holder.bind(RealTimeMessageLabel(message))
                }
            }
            is CheckInOutHolder -> holder.bind(journey!!.journeyLegs[position - startIndex])
        }
    }

    /**
     * Example: with 2 messages and 3 legs, startIndex is 3 and the count is 3 + 1 + 3 = 7, so 0 is
     * the time row, 1–2 are messages, 3–5 are legs and 6 is the notes row.
     */
    override fun getItemCount(): Int {
        val legs = journey?.journeyLegs?.size ?: 0
        return legs + 1 + startIndex // +1 is for the notes item
    }

    /**
     * Position of the first leg row: one time row plus one row per message.
     */
    private val startIndex: Int
        get() = (journey?.getMessageCount() ?: 0) + 1

    /**
     * The order of the branches matters: the time, message and notes rows are resolved before the
     * leg list is indexed, so the last position never reads past the legs.
     */
    override fun getItemViewType(position: Int): Int {
        val journey = journey
        return when {
            position == 0 -> VIEWTYPE_TIME_MILESTONE
            // Only matches when there is at least one message; with none, startIndex is 1 and the
            // range is empty.
            startIndex > 1 && position in 1 until startIndex -> VIEWTYPE_MESSAGE
            position == itemCount - 1 -> VIEWTYPE_NOTES
            // Without a journey the count is 2, and both of those positions are caught above, so
            // this branch only guards the indexing below.
            journey == null -> VIEWTYPE_LEG
            journey.journeyLegs[position - startIndex].legType == 16 -> VIEWTYPE_TRANSFER
            journey.journeyLegs[position - startIndex].legType == 128 -> VIEWTYPE_BIKETRANSFER
            journey.journeyLegs[position - startIndex].legType == -1
                    || journey.journeyLegs[position - startIndex].legType == -2 -> VIEWTYPE_CHECKIN_CHECKOUT
            else -> VIEWTYPE_LEG
        }
    }

    /**
     * View types returned by getItemViewType; onCreateViewHolder accepts only these values.
     */
    companion object {
        private const val VIEWTYPE_LEG = 0
        private const val VIEWTYPE_TRANSFER = 1
        private const val VIEWTYPE_BIKETRANSFER = 2
        private const val VIEWTYPE_TIME_MILESTONE = 3
        private const val VIEWTYPE_NOTES = 4
        private const val VIEWTYPE_MESSAGE = 5
        private const val VIEWTYPE_CHECKIN_CHECKOUT = 6
    }

    /**
     * Inner class, so it reads the adapter's current journey, expansion list and pass data at bind
     * and click time rather than copies of them.
     */
    private inner class ItemViewHolder(private val binding: JourneyDetailsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The folded tag and the expanded reservation frame are always shown or hidden together.
         */
        private val reservationFrames = listOf(binding.journeyDetailsReservationView.reservationFrame, binding.reservationTag)
        private var appearAnimationDuration = DEFAULT_APPEAR_ANIMATION_DURATION

        init {
            binding.addToPassBtn.visibility = View.GONE
            // New intermediate content animates in when it appears but vanishes at once when it
            // disappears, without animating parent layouts.
            binding.expandedView.journeyDetailsExpandedRoot.layoutTransition.run {
                enableTransitionType(LayoutTransition.APPEARING)
                disableTransitionType(LayoutTransition.DISAPPEARING)
                setAnimateParentHierarchy(false)
                // Taking the transition's own APPEARING duration lets showRealTimeMessages wait
                // until the appear animation has run.
                appearAnimationDuration = getDuration(LayoutTransition.APPEARING)
            }
            // Click listeners are set once per holder and resolve the leg from
            // bindingAdapterPosition when clicked, so they stay correct after the holder is
            // rebound to another leg.
            binding.trainName.setOnClickListener {
                journey?.let { safeJourney ->
                    if (safeJourney.source == 0) {
                        // Passes the leg index, not the adapter position, and only for journeys
                        // whose source is 0.
                        onJourneyClickListener.onTrainClick(journey!!.id, bindingAdapterPosition - startIndex)
                    }
                }
            }
            binding.expandedView.facilities.setOnClickListener {
                // NO_POSITION means the holder is being removed or its position is pending;
                // skipping the click then avoids indexing the leg list with a bad value.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onJourneyClickListener.onShowFacilitiesClick(journeyLeg)
                }
            }

            binding.journeyDetailsReservationView.bookinglink.underline()
            binding.journeyDetailsReservationView.bookinglink.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onJourneyClickListener.onBookingLickClicked(journeyLeg)
                }
            }
            binding.targetStation.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    searchArrivalStation(journeyLeg)
                }
            }
            binding.specialAttributeTag.onAttributeClickListener = AttributeText.OnAttributeClick { attribute ->
                if (attribute.showPopUp && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onJourneyClickListener.onAttributeClick(attribute)
                }
            }

            if (!alwaysExpandedItems) {
                // Toggles this row's adapter position in the shared list, then rebinds only this
                // row so bindExpansion applies the new state.
                binding.journeyDetailsBody.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (isExpanded) {
                        // Uses indexOf plus removeAt so that the position's value is removed, not
                        // the element at that index.
                        expandedItems.removeAt(expandedItems.indexOf(position))
                    } else {
                        expandedItems.add(position)
                    }
                    notifyItemChanged(position)
                }
            } else {
                // Expansion is fixed here, so the toggle is hidden and no body click is set.
                binding.expandButtonContainer.visibility = View.GONE
            }
        }

        /**
         * Reads the journey and position at call time; valid only while the holder is bound to a
         * leg row.
         */
        private val journeyLeg: JourneyLeg
            get() = journey!!.journeyLegs[bindingAdapterPosition - startIndex]

        private val isExpanded: Boolean
            get() = alwaysExpandedItems || expandedItems.contains(bindingAdapterPosition)

        @SuppressLint("SetTextI18n")
        fun bind(journeyLeg: JourneyLeg, nextLeg: JourneyLeg?, legIndex: Int) {
            // Nothing is drawn until a journey has been set.
            journey ?: return
            val isFirstTrainLeg = legIndex == firstTrainLegIndex
            val isLastLeg = nextLeg == null

            // Legs without a date use the same planned styling as PLANNED legs.
            when (journeyLeg.legDate) {
                null -> setConnectionImages(
                    R.drawable.journey_planned_line, R.drawable.trip_marker_planned_start_end, R.drawable.trip_marker_planned_transfer,
                    isFirstTrainLeg, isLastLeg
                )
                JourneyLeg.LegDate.TODAY -> setConnectionImages(
                    R.drawable.journey_current_line, R.drawable.trip_marker_current_start_end, R.drawable.trip_marker_current_transfer,
                    isFirstTrainLeg, isLastLeg
                )
                JourneyLeg.LegDate.PLANNED -> setConnectionImages(
                    R.drawable.journey_planned_line, R.drawable.trip_marker_planned_start_end, R.drawable.trip_marker_planned_transfer,
                    isFirstTrainLeg, isLastLeg
                )
                JourneyLeg.LegDate.PAST -> setConnectionImages(
                    R.drawable.journey_past_line, R.drawable.trip_marker_past_start_end, R.drawable.trip_marker_past_transfer,
                    isFirstTrainLeg, isLastLeg
                )
            }

            // Main leg
            binding.departureStation.text = journeyLeg.departureStation.name
            // Set on every bind because the listener captures this bind's leg.
            binding.departureStation.setOnClickListener {
                searchTerminalStation(journeyLeg)
            }
            // A train name of "-" means there is none to show, so the label is hidden.
            if (journeyLeg.trainName != "-") {
                binding.trainName.visibility = View.VISIBLE
                binding.trainName.text = journeyLeg.trainName
            } else {
                binding.trainName.visibility = View.GONE
            }
            // A space rather than empty text is shown when the time is missing.
            binding.departureTime.text = journeyLeg.startTime?.toString() ?: " "
            binding.arrivalTime.text = journeyLeg.endTime?.toString() ?: " "
            binding.departureDelay.setDelayText(journeyLeg.departureStation.realtimeData?.delay)
            binding.arrivalDelay.setDelayText(journeyLeg.arrivalStation.realtimeData?.delay)
            // An updated duration wins and is styled as an error; otherwise a plain duration is
            // shown only when both times exist, and the text is blank in all other cases.
            when {
                journeyLeg.isDurationUpdated -> {
                    binding.duration.text = Formatter.formatDuration(journeyLeg.updatedDuration, "%dh %2dm")
                    binding.duration.setTextAppearance(R.style.TextAppearance_Typography_Base3_Error)
                }
                journeyLeg.startTime != null && journeyLeg.endTime != null -> {
                    binding.duration.text = Formatter.formatDuration(journeyLeg.duration, "%dh %2dm")
                    binding.duration.setTextAppearance(R.style.TextAppearance_Typography_Base3)
                }
                else -> binding.duration.text = ""
            }

            val facilities = binding.expandedView.facilities
            // The facilities link is shown only when the leg's attribute codes contain at least
            // one facility.
            if (AttributesHelper.filterListForFacilities(journeyLeg.attributeCodes).isNotEmpty()) {
                facilities.visibility = View.VISIBLE
                facilities.makeUnderlined()
            } else {
                facilities.visibility = View.GONE
            }

            showTrainType()
            // The direction shown prefers the leg's direction station, then the last station of
            // the train info; without either the row is hidden and the case is logged.
            if (journeyLeg.directionStation.isNotNullNorEmpty()) {
                binding.trainDirectionLinearlayout.visibility = View.VISIBLE
                binding.trainDirection.text = journeyLeg.directionStation
            } else {
                val lastStop = journeyLeg.trainInfo?.stations?.lastOrNull()
                if (lastStop != null) {
                    binding.trainDirectionLinearlayout.visibility = View.VISIBLE
                    binding.trainDirection.text = lastStop.name
                } else {
                    binding.trainDirectionLinearlayout.visibility = View.GONE
                    Logger.i("Train Info returned Null")
                }
            }
            showAttributes(journeyLeg)
            // Both reservation frames are reset to hidden first, because setReservationItem only
            // ever makes them visible and the holder may have shown them for a previous leg.
            reservationFrames.forEach { it.visibility = View.GONE }

            // Priority order: a leg outside the pass network is flagged first and hides the
            // reservation levels; otherwise mandatory, recommended, then optional decides the tag,
            // and if none apply the frames stay hidden.
            if (!isFixTraveller) {
                if (ReservationHelper.isNotInPassNetwork(journeyLeg)) {
                    setReservationItem(R.string.attributes_notincludedinpass, R.color.alert_text_color)
                } else {
                    if (ReservationHelper.isReservationMandatory(journeyLeg)) {
                        setReservationItem(R.string.attributes_reservation_compulsory, R.color.orange_warning)
                    } else if (ReservationHelper.isReservationRecommended(journeyLeg)) {
                        setReservationItem(R.string.attributes_reservation_recommended_short, R.color.seat_recommended_color)
                    } else if (ReservationHelper.isReservationOptional(journeyLeg)) {
                        setReservationItem(R.string.attributes_reservation_optional_short, R.color.seat_optional_color)
                    }
                }

                setReservationPrices(journeyLeg)
            }

            // The transfer gap is shown here only when a next leg exists, is not a transfer-type
            // leg, and both times are known; the gap from this leg's end to the next start is
            // highlighted as a short change when the policy says so.
            if (nextLeg?.isTransferType == false) {
                if (journeyLeg.endTime != null && nextLeg.startTime != null) {
                    getHTimeDuration(journeyLeg.endTime, nextLeg.startTime).let {
                        binding.transferInfo.setTransferTime(
                            it,
                            shortChangePolicy.shouldShowShortChangeInfo(it)
                        )
                        binding.transferInfo.visibility = View.VISIBLE
                    }
                } else {
                    binding.transferInfo.visibility = View.GONE
                }
            } else {
                binding.transferInfo.visibility = View.GONE
            }

            val arrivalStation = journeyLeg.arrivalStation

            // Compares the country of the second-to-last stop with the arrival station's country
            // and adds the country to the name when they differ; with no stop list the compared
            // value is null, so the country is added unless the arrival country is also null.
            journeyLeg.trainStopStations?.get(journeyLeg.trainStopStations!!.size - 2).let {
                if (it?.country == arrivalStation.country)
                    binding.targetStation.text = arrivalStation.name
                else
                    binding.targetStation.text = arrivalStation.nameAndCountry
            }
            setTrainPlatform(
                binding.platformDeparture,
                journeyLeg.departureTrack,
                journeyLeg.departureStation.realtimeData?.updatedTrack
            )
            setTrainPlatform(
                binding.platformArrival,
                journeyLeg.arrivalTrack,
                journeyLeg.arrivalStation.realtimeData?.updatedTrack
            )
            // Builds the intermediate stops and applies the folded or expanded state for the
            // current position.
            bindExpansion(journey!!)

            // Blocker states and arrival messages are applied after a delay, not during this bind.
            showRealTimeMessages(journeyLeg)
        }

        /**
         * The intermediate stop views are rebuilt from scratch on each bind, because recycled
         * holders still hold the stops of a previous leg.
         */
        private fun bindExpansion(journey: Journey) {
            binding.expandedView.intermediateStations.removeAllViews()

            // Only the inner stops get rows: the loop runs from index 1 to size - 2, skipping the
            // departure and arrival stations that the row already shows.
            if (journeyLeg.numOfTrainStopStations() > 2) {
                val inflater = LayoutInflater.from(itemView.context)
                for (index in 1 until (journeyLeg.trainStopStations?.size ?: 0) - 1) {
                    val stopItemBinding = StopItemBinding.inflate(inflater, binding.expandedView.intermediateStations, false)
                    setupStopItem(journey, stopItemBinding, index)
                }
            }

            // 270° and 90° rotate the expand arrow to show the expanded and collapsed states.
            if (isExpanded) {
                binding.expandedView.journeyDetailsExpandedRoot.visibility = View.VISIBLE
                binding.journeyDetailsFoldedView.visibility = View.GONE
                binding.expandButtonContainer.rotation = 270f
            } else {
                binding.expandedView.journeyDetailsExpandedRoot.visibility = View.GONE
                // Fix travellers see no folded summary when a row is collapsed.
                binding.journeyDetailsFoldedView.visibility = if (isFixTraveller) View.GONE else View.VISIBLE
                binding.expandButtonContainer.rotation = 90f
            }
        }

        /**
         * Both the folded tag and the expanded tag get the same color, and the text takes that
         * color too.
         */
        private fun setReservationItem(@StringRes textRes: Int, @ColorRes colorRes: Int) {
            val tags = listOf(binding.reservationTag, binding.journeyDetailsReservationView.reservationExpandedTag)
            val color = ContextCompat.getColor(itemView.context, colorRes)
            tags.forEach { it.background = ColorDrawable(color) }
            binding.journeyDetailsReservationView.reservationExpandedText.also {
                it.setText(textRes)
                it.setTextColor(color)
            }
            reservationFrames.forEach { it.visibility = View.VISIBLE }
        }

        /**
         * The binding parameter shadows the holder's binding, which is why the finished stop row
         * is added through this.binding.
         */
        private fun setupStopItem(journey: Journey, binding: StopItemBinding, stopIndex: Int) {
            journeyLeg.trainStopStations?.get(stopIndex)?.let { stop ->
                val previousStation = journeyLeg.trainStopStations?.get(stopIndex - 1)
                // The country is added whenever it differs from the previous stop's country; for
                // example, the first stop after a border shows "name + country".
                var mainStationName = stop.name
                if (previousStation?.country != stop.country) {
                    mainStationName = stop.nameAndCountry
                }
                // Times are set only when present; each stop row is freshly inflated, so a missing
                // time leaves the view's default text, not a previous stop's time.
                val stopInfo = journeyLeg.findStopInfoForIndex(stopIndex)
                stopInfo?.let {
                    if (it.arrivalTime != null) {
                        binding.stopArrivalTime.text = it.arrivalTime.toString()
                    }
                    if (it.departureTime != null) {
                        binding.stopDepartureTime.text = it.departureTime.toString()
                    }
                }
                binding.stopDepartureDelay.setDelayText(stop.realtimeData?.updatedDepDelay)
                binding.stopArrivalDelay.setDelayText(stop.realtimeData?.updatedArrDelay)
                // The listener captures this stop and its info, so the search uses this stop's own
                // time.
                binding.stationName.setOnClickListener {
                    searchStation(stopInfo, stop)
                }
                if (journey.hasViaStation()) {
                    if (stop == journey.viaStation) {
                        // The " (via)" suffix is colored by a span that starts at the end of the
                        // station name and runs to the end of the text, so only the suffix is
                        // link-colored.
                        val stationName = SpannableString(mainStationName + " (" + itemView.context.getString(R.string.home_via) + ")")
                        stationName.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.link_colors)),
                            mainStationName!!.length, stationName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        binding.stationName.text = stationName
                        binding.indicator.visibility = View.VISIBLE
                    } else {
                        binding.stationName.text = mainStationName
                        binding.indicator.visibility = View.INVISIBLE
                    }
                } else {
                    binding.stationName.text = mainStationName
                    binding.indicator.visibility = View.INVISIBLE
                }
                // For journeys whose source is 1, every stop shows the indicator, regardless of
                // the via check above.
                if (journey.source == 1) {
                    binding.indicator.visibility = View.VISIBLE
                }

                // The stop row is fully set up before it is attached to the intermediate station
                // list.
                showStopMessages(binding, stop.realtimeData?.messagesToShow)
                this.binding.expandedView.intermediateStations.addView(binding.root)
            }
        }


        private fun showTrainType() {
            // Legs whose source is 1 show their own transport type text instead of a label mapped
            // from the leg type.
            if (journeyLeg.source == 1) {
                binding.trainType.visibility = View.VISIBLE
                binding.trainType.text = journeyLeg.transportType
            } else {
                // Leg type codes mapped to their train type label
                val resource = when (journeyLeg.legType) {
                    4 -> R.string.details_result_traintype_highspeed
                    1, 2 -> R.string.details_result_traintype_national
                    8 -> R.string.details_result_traintype_boat
                    512 -> R.string.details_result_traintype_bus
                    else -> null
                }
                // Leg types without a label hide the train type view.
                if (resource == null) {
                    binding.trainType.visibility = View.GONE
                } else {
                    binding.trainType.visibility = View.VISIBLE
                    binding.trainType.setText(resource)
                }
            }
        }

        /**
         * Real-time departure messages, when present, replace the leg's computed attribute list.
         */
        private fun showAttributes(leg: JourneyLeg) {
            val messages = leg.departureStation.realtimeData?.messagesToShow
            val attributes = messages?.map { RealTimeMessageLabel(it) } ?: AttributesHelper.calculateAllLegAttributeList(leg)
            // Fix travellers see the tag only when there are departure messages.
            if (isFixTraveller && messages == null) {
                binding.specialAttributeTag.visibility = View.GONE
            } else {
                binding.specialAttributeTag.setAttributes(attributes, userPassData)
            }
        }

        /**
         * Runs as a posted task delayed by appearAnimationDuration; it returns whether the post
         * succeeded, and bind ignores that result.
         */
        private fun showRealTimeMessages(leg: JourneyLeg): Boolean {
            return binding.root.postDelayed({
                // Reads the adapter's journey when the task runs, while leg is the one captured at
                // bind time.
                var isLegBlocked = journey?.realtimeDate?.messages?.any {
                    msg -> msg.isBlocker()
                } == true // Checks if the whole journey is blocked
                // A blocker anywhere in the journey dims the whole row to 30% opacity, and the
                // per-leg check below is then skipped.
                binding.container.alpha = if (isLegBlocked) 0.3f else 1f

                // If the journey is not blocked, a blocker among the departure messages renders
                // the body and the attribute tag as blocked.
                if (!isLegBlocked) {
                    isLegBlocked = leg.departureStation.realtimeData?.messages?.any { msg ->
                        msg.isBlocker()
                    } == true
                    renderBlockedViews(isLegBlocked, binding.journeyDetailsBody, binding.specialAttributeTag)
                }
                val messages = leg.arrivalStation.realtimeData?.messagesToShow
                // A null message list counts as not blocked, so the arrival views are reset to
                // normal.
                messages?.any { message -> message.isBlocker() }.let {
                    showAsBlocked(it == true, binding.targetStation, binding.arrivalTime)
                }
                // The arrival messages view is hidden when there are no arrival messages.
                if (messages != null) {
                    binding.arrivalMessage.setAttributes(messages.map { RealTimeMessageLabel(it) }, userPassData)
                } else {
                    binding.arrivalMessage.visibility = View.GONE
                }
            }, appearAnimationDuration)
        }

        /**
         * Both line segments use the same drawable; a marker uses the start/end shape only at the
         * first train leg's start or the last leg's end, and the transfer shape everywhere else.
         */
        private fun setConnectionImages(
            @DrawableRes lineDrawable: Int,
            @DrawableRes startEnd: Int,
            @DrawableRes transfer: Int,
            isFirstTrainLeg: Boolean,
            isLastLeg: Boolean
        ) {
            binding.connectionLineTop.setBackgroundResource(lineDrawable)
            binding.connectionLineBottom.setBackgroundResource(lineDrawable)
            // Example: legs [transfer, train, train] give firstTrainLegIndex 1, so leg 1 gets the
            // start shape here and leg 2 gets the end shape below.
            binding.connectionStart.setImageResource(if (isFirstTrainLeg) startEnd else transfer)
            binding.connectionEnd.setImageResource(if (isLastLeg) startEnd else transfer)
        }


        /**
         * Stops without messages return early and keep their default, non-blocked look.
         */
        fun showStopMessages(binding: StopItemBinding, realTimeMessages: List<RealTimeMessage>?) {
            if (realTimeMessages.isNullOrEmpty()) return
            binding.attribute.setAttributes(realTimeMessages.map { RealTimeMessageLabel(it) }, userPassData)
            // The row and its text are rendered as blocked if any message is a blocker.
            val isBlocked = realTimeMessages.any { message -> message.isBlocker() }
            renderBlockedViews(isBlocked, binding.root, binding.attribute)
            showAsBlocked(
                isBlocked,
                binding.stationName,
                binding.stopDepartureTime,
                binding.stopArrivalTime
            )
        }

        /**
         * The search time defaults to the journey date at defaultStartEndTime(); a known stop time
         * replaces it.
         */
        private fun searchStation(stopInfo: StopInfo?, station: Station) {
            val date = journey!!.date.toLocalDate()
            var time: LocalDateTime = date.atTime(defaultStartEndTime())
            stopInfo?.let {
                // The arrival time is preferred, and the departure time is used only when there is
                // no arrival time.
                val hTime = it.arrivalTime ?: it.departureTime
                hTime?.let { stopTime ->
                    time = date.atTime(stopTime.hours, stopTime.minutes).plusDays(stopTime.offset.toLong())
                }
            }

            // Example: a stop time of 00:15 with offset 1 resolves to 00:15 on the day after the
            // journey date.
            onJourneyClickListener.onStopClick(station, time)
        }

        /**
         * Hands the leg's startAtDate the journey date with defaultStartEndTime() and searches
         * from the departure station.
         */
        private fun searchTerminalStation(leg: JourneyLeg) {
            val date = journey!!.date.toLocalDate()
            onJourneyClickListener.onStopClick(leg.departureStation, leg.startAtDate(date, defaultStartEndTime()))
        }

        /**
         * Same as the departure search, but uses the arrival station and the leg's endAtDate.
         */
        private fun searchArrivalStation(leg: JourneyLeg) {
            val date = journey!!.date.toLocalDate()
            onJourneyClickListener.onStopClick(leg.arrivalStation, leg.endAtDate(date, defaultStartEndTime()))
        }

        /**
         * The price frame, classes frame and booking link are hidden when the price resource is
         * EMPTY or the leg is outside the pass network.
         */
        private fun setReservationPrices(leg: JourneyLeg) {
            val views = listOf(
                binding.journeyDetailsReservationView.reservationPriceFrame,
                binding.journeyDetailsReservationView.classesPriceFrame
            )
            val visibility = if (leg.reservationPriceResource.resourceStatus == ResourceStatus.EMPTY
                || ReservationHelper.isNotInPassNetwork(leg)
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
            views.forEach { it.visibility = visibility }
            binding.journeyDetailsReservationView.bookinglink.visibility = visibility

            // Fills the price views from the resource, with a prefix that depends on the leg.
            binding.journeyDetailsReservationView.handleAllIndicationPrices(leg.reservationPriceResource, AttributesHelper.getIndicationPricePrefix(leg))

            // Set last, so this rule overrides the visibility given above for the classes frame;
            // an EMPTY resource without a NoConnectionException error therefore leaves the classes
            // frame visible.
            binding.journeyDetailsReservationView.classesPriceFrame.visibility =
                if ((leg.reservationPriceResource.error is NoConnectionException) || ReservationHelper.isNotInPassNetwork(leg)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }
}
