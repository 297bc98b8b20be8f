/*
 * Binds one leg of a travel into a RecyclerView row. It shows the leg's stations, times, delays,
 * platforms, transport type, reservation tag and prices, and the transfer time to the next leg. An
 * expandable area lists the intermediate stops, and timeline markers are styled by whether the leg
 * is today, past or planned. The adapter calls bind for every (re)use, so each view's visibility
 * and listeners are set again on each call; this keeps a recycled holder from keeping state from
 * another leg. Station, attribute, facility and booking clicks go to OnJourneyClickListener.
 * Check-in, check-out and delete go to OnLegItemListener, and expansion toggles go to
 * TripDetailsListener. Real-time message styling runs 300 ms after bind through a post on the root
 * view.
 */
package nl.obrorex.lornezo.ui.mytrip.detail.list

import android.animation.LayoutTransition
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.data.source.models.RealTimeMessageLabel
import nl.obrorex.lornezo.data.source.models.StopInfo
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.databinding.JourneyDetailsItemBinding
import nl.obrorex.lornezo.databinding.StopItemBinding
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.shared.handleAllIndicationPrices
import nl.obrorex.lornezo.ui.travelplanner.helper.ReservationHelper
import nl.obrorex.lornezo.ui.travelplanner.helper.findStopInfoForIndex
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.travelplanner.station.OnJourneyClickListener
import nl.obrorex.lornezo.ui.utils.ifNotNullNorEmpty
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.ui.utils.setTrainPlatform
import nl.obrorex.lornezo.utils.ResourceStatus
import nl.obrorex.lornezo.utils.date.defaultStartEndTime
import nl.obrorex.lornezo.utils.date.getHTimeDuration
import nl.obrorex.lornezo.utils.extensions.TextViewExt
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.RealTimeMessage
import org.lornezo.timetable.common.Station
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import nl.obrorex.lornezo.utils.graphic.AttributeText

/**
 * isFixTraveller and isPassedTrip are fixed for the holder's lifetime. They switch off the
 * reservation section, the add-to-pass button's interactivity, the folded view and long-press
 * delete, whichever leg is bound.
 */
class TripDetailLegHolder(
    private val binding: JourneyDetailsItemBinding,
    private val onJourneyClickListener: OnJourneyClickListener,
    private val isFixTraveller: Boolean,
    private val onLegItemListener: OnLegItemListener,
    private val isPassedTrip: Boolean,
    private val listener: TripDetailsListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The compact tag and the expanded reservation frame are always hidden or shown together: bind
     * hides both, and setReservationItem shows both.
     */
    private val reservationFrames = listOf<View>(
        binding.journeyDetailsReservationView.reservationFrame,
        binding.reservationTag
    )

    init {
        binding.specialAttributeTag.onAttributeClickListener = AttributeText.OnAttributeClick { attribute ->
            if (bindingAdapterPosition != RecyclerView.NO_POSITION && attribute.showPopUp) {
                onJourneyClickListener.onAttributeClick(attribute)
            }
        }
        binding.container.setOnClickListener {
            // The expanded state is not toggled here; the listener gets the position, and the
            // state comes back in through bind's expanded argument.
            listener.onExpansionChangeListener(bindingAdapterPosition)
        }
    }

    /**
     * legIndex must be a valid index into travel.legs, because legs[legIndex] throws otherwise.
     * Neighbours are read with getOrNull, so the first leg gets a null previous leg and the last
     * leg a null next leg.
     */
    fun bind(
        travel: Travel,
        legIndex: Int,
        userPassData: List<UserPassData>,
        addToPassVisible: Boolean,
        expanded: Boolean
    ) {
        val date = travel.date
        val legs = travel.legs
        val leg = legs[legIndex]
        val nextLeg = legs.getOrNull(legIndex + 1)
        val previousLeg = legs.getOrNull(legIndex - 1)

        val previousJourneyLeg = previousLeg?.journeyLeg
        val journeyLeg = leg.journeyLeg
        val nextJourneyLeg = nextLeg?.journeyLeg

        // Expanding animates the stops as they appear, but collapsing is not animated and the
        // parent chain is left alone, so neighbouring rows do not animate along.
        binding.expandedView.journeyDetailsExpandedRoot.layoutTransition.apply {
            enableTransitionType(LayoutTransition.APPEARING)
            disableTransitionType(LayoutTransition.DISAPPEARING)
            setAnimateParentHierarchy(false)
        }

        binding.departureStation.text = journeyLeg.departureStation.name
        binding.departureStation.setOnClickListener { searchTerminalStation(date, journeyLeg) }
        // A train name of "-" is treated as no name and the view is removed from the layout.
        if (journeyLeg.trainName != "-") {
            binding.trainName.visibility = View.VISIBLE
            binding.trainName.text = journeyLeg.trainName
        } else {
            binding.trainName.visibility = View.GONE
        }
        // Empty strings are set explicitly so a recycled row does not keep another leg's times.
        binding.departureTime.text = if (journeyLeg.startTime != null) journeyLeg.startTime.toString() else ""
        binding.arrivalTime.text = if (journeyLeg.endTime != null) journeyLeg.endTime.toString() else ""
        binding.duration.text = journeyLeg.duration?.getCustomFormat("%dh %2dm") ?: ""
        TextViewExt.setDelayText(binding.departureDelay, journeyLeg.departureStation.realtimeData?.delay)
        TextViewExt.setDelayText(binding.arrivalDelay, journeyLeg.arrivalStation.realtimeData?.delay)

        with(binding.expandedView.facilities) {
            if (journeyLeg.attributeCodes.isNotNullNorEmpty()) {
                visibility = View.VISIBLE
                TextViewExt.makeUnderlined(this)
            } else {
                visibility = View.GONE
            }
            setOnClickListener { onJourneyClickListener.onShowFacilitiesClick(journeyLeg) }
        }

        binding.journeyDetailsReservationView.bookinglink.also {
            ViewUtils.underline(it)
        }.setOnClickListener { onJourneyClickListener.onBookingLickClicked(journeyLeg) }

        // Visibility is reset to VISIBLE first because an earlier bind may have left the view
        // INVISIBLE. For source 1 the free-text transportType is shown. Otherwise codes 1, 2, 4, 8
        // and 512 map to strings, and 32 shows "other" only for manual travels. Any other code
        // leaves the view INVISIBLE, so it keeps its space in the layout.
        binding.trainType.apply {
            visibility = View.VISIBLE
            if (journeyLeg.source == 1) {
                text = journeyLeg.transportType
            } else {
                when (journeyLeg.trainType) {
                    1 -> setText(R.string.manualentry_transporttype_train)
                    2 -> setText(R.string.details_result_traintype_national)
                    4 -> setText(R.string.details_result_traintype_highspeed)
                    8 -> setText(R.string.details_result_traintype_boat)
                    32 -> {
                        if (travel.isManualTravel()) {
                            setText(R.string.manualentry_transporttype_other)
                        } else {
                            visibility = View.INVISIBLE
                        }
                    }
                    512 -> setText(R.string.details_result_traintype_bus)
                    else -> {
                        visibility = View.INVISIBLE
                    }
                }
            }
        }

        journeyLeg.directionStation.ifNotNullNorEmpty {
            binding.trainDirectionLinearlayout.visibility = View.VISIBLE
            binding.trainDirection.text = it
        } ?: run {
            binding.trainDirectionLinearlayout.visibility = View.GONE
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
        // Both frames start hidden so that only a matching reservation case below makes them
        // visible again; for fix travellers or passed trips they stay hidden.
        reservationFrames.forEach { it.visibility = View.GONE }
        showAttributes(journeyLeg, userPassData)
        if (!isFixTraveller && !isPassedTrip) {
            if (travel.isManualTravel()) {
                binding.manualEntry.visibility = View.VISIBLE
            } else {
                binding.manualEntry.visibility = View.INVISIBLE
                // The first matching case wins, so not-in-pass-network takes precedence over
                // mandatory, then recommended, then optional. If none match, the frames stay GONE.
                when {
                    ReservationHelper.isNotInPassNetwork(journeyLeg) -> setReservationItem(R.string.attributes_notincludedinpass, R.color.alert_text_color)
                    ReservationHelper.isReservationMandatory(journeyLeg) -> setReservationItem(R.string.attributes_reservation_compulsory, R.color.orange_warning)
                    ReservationHelper.isReservationRecommended(journeyLeg) -> setReservationItem(R.string.attributes_reservation_recommended_short, R.color.seat_recommended_color)
                    ReservationHelper.isReservationOptional(journeyLeg) -> setReservationItem(R.string.attributes_reservation_optional_short, R.color.seat_optional_color)
                }
            }
            setReservationPrices(journeyLeg)
        }

        // Transfer time is only shown between two consecutive non-transfer legs, and only when
        // both the arrival and the next departure times are known.
        if (nextJourneyLeg == null || nextJourneyLeg.isTransferType) {
            binding.transferInfo.visibility = View.GONE
        } else {
            if (journeyLeg.endTime != null && nextJourneyLeg.startTime != null) {
                val timeDiff = getHTimeDuration(journeyLeg.endTime, nextJourneyLeg.startTime)
                binding.transferInfo.setTransferTime(timeDiff)
                binding.transferInfo.visibility = View.VISIBLE
            } else {
                binding.transferInfo.visibility = View.GONE
            }
        }
        // Stop rows are added with addView, so the old ones must be cleared or a recycled holder
        // would collect stops from earlier binds.
        binding.expandedView.intermediateStations.removeAllViews()
        val stopStations = journeyLeg.trainStopStations.orEmpty()
        // The first and last stop entries are the leg's own departure and arrival, so only indexes
        // 1 to size-2 are rendered. With 5 stops, indexes 1, 2 and 3 are drawn; with 2 or fewer,
        // none.
        if (stopStations.size > 2) {
            val indexStart = 1
            val indexEnd = stopStations.size - 1
            for (i in indexStart until indexEnd) {
                setupStopItem(travel, journeyLeg, i, userPassData)
            }
        }
        journeyLeg.arrivalStation.also { arrivalStation ->
            if (arrivalStation.country != (stopStations.getOrNull(stopStations.size - 2)?.country ?: journeyLeg.departureStation.country)) {
                binding.targetStation.text = arrivalStation.nameAndCountry
            } else {
                binding.targetStation.text = arrivalStation.name
            }
        }
        binding.targetStation.setOnClickListener { searchArrivalStation(date, journeyLeg) }

        // Even when collapsed, fix travellers get no folded view. The arrow container is rotated
        // 270° when open and 90° when closed.
        if (expanded) {
            binding.expandedView.journeyDetailsExpandedRoot.visibility = View.VISIBLE
            binding.journeyDetailsFoldedView.visibility = View.GONE
            binding.expandButtonContainer.rotation = 270f
        } else {
            binding.expandedView.journeyDetailsExpandedRoot.visibility = View.GONE
            binding.journeyDetailsFoldedView.visibility = if (isFixTraveller) View.GONE else View.VISIBLE
            binding.expandButtonContainer.rotation = 90f
        }

        // isToday is checked before isInThePast, so a leg running today gets the current style
        // even if parts of it have passed.
        val lineDrawable = when {
            journeyLeg.isToday() -> R.drawable.journey_current_line
            journeyLeg.isInThePast() -> R.drawable.journey_past_line
            else -> R.drawable.journey_planned_line
        }
        binding.connectionLineTop.setBackgroundResource(lineDrawable)
        binding.connectionLineBottom.setBackgroundResource(lineDrawable)

        val linkDrawable = when {
            journeyLeg.isToday() -> R.drawable.trip_marker_current_transfer
            journeyLeg.isInThePast() -> R.drawable.trip_marker_past_transfer
            else -> R.drawable.trip_marker_planned_transfer
        }
        val stationMarkerDrawable = when {
            journeyLeg.isToday() -> R.drawable.trip_marker_current_start_end
            journeyLeg.isInThePast() -> R.drawable.trip_marker_past_start_end
            else -> R.drawable.trip_marker_planned_start_end
        }
        // The first leg gets the start/end marker at its top and the last leg at its bottom; all
        // other ends get transfer markers. A single-leg travel gets the start/end marker at both
        // ends.
        with(binding.connectionStart) {
            if (legIndex == 0) {
                setImageResource(stationMarkerDrawable)
            } else {
                setImageResource(linkDrawable)
            }
        }
        with(binding.connectionEnd) {
            if (legIndex == legs.size - 1) {
                setImageResource(stationMarkerDrawable)
            } else {
                setImageResource(linkDrawable)
            }
        }

        binding.addToPassBtn.visibility = if (addToPassVisible) View.VISIBLE else View.GONE
        if (addToPassVisible) {
            // The button shows the check-in state at bind time. The click handler reads
            // leg.isCheckedIn again when tapped, so it acts on the value current at that moment.
            if (leg.isCheckedIn) binding.addToPassBtn.setFullyAdded() else binding.addToPassBtn.setNotAdded()
            binding.addToPassBtn.setOnClickListener {
                if (leg.isCheckedIn) {
                    onLegItemListener.onCheckOutLeg(leg, travel)
                } else {
                    onLegItemListener.onCheckInLeg(leg, travel)
                }
            }
        }

        // These apply even when the button is hidden, so a passed trip always has a disabled,
        // half-transparent button.
        binding.addToPassBtn.isEnabled = !isPassedTrip
        binding.addToPassBtn.alpha = if (isPassedTrip) 0.5f else 1f

        binding.container.setBackgroundColor(
            binding.container.context.getColor(
                when {
                    isPassedTrip -> R.color.brand_blue97
                    else -> R.color.white
                }
            )
        )
        // Long-press delete is only wired for legs that isDeletable accepts; otherwise the
        // listener is cleared so a recycled row cannot delete another leg.
        if (isDeletable(legIndex, travel.legs.size, previousJourneyLeg, nextJourneyLeg) && !isPassedTrip) {
            binding.container.setOnLongClickListener {
                onLegItemListener.delete(leg)
                true
            }
        } else {
            binding.container.setOnLongClickListener(null)
        }
        // Called last so the delayed styling runs after all views above are set.
        showRealTimeMessages(travel, journeyLeg, userPassData)
    }

    /**
     * Opens the arrival station using the leg's end time on the travel date, with
     * defaultStartEndTime as the fallback time.
     */
    private fun searchArrivalStation(date: LocalDate, leg: JourneyLeg) {
        onJourneyClickListener.onStopClick(
            leg.arrivalStation,
            leg.endAtDate(LocalDate.from(date), defaultStartEndTime())
        )
    }

    /**
     * Same as searchArrivalStation but for the departure station, using the leg's start time.
     */
    private fun searchTerminalStation(date: LocalDate, leg: JourneyLeg) {
        onJourneyClickListener.onStopClick(
            leg.departureStation,
            leg.startAtDate(LocalDate.from(date), defaultStartEndTime())
        )
    }

    /**
     * The runnable runs on the main thread 300 ms after bind, with the travel and leg of this
     * bind. A blocker on the travel itself dims the whole container to 0.3 and skips the
     * departure-station check. Otherwise the departure station's blockers decide how the body and
     * attribute tag are drawn. Departure checks read messages, while arrival reads messagesToShow.
     */
    private fun showRealTimeMessages(travel: Travel, leg: JourneyLeg, userPassData: List<UserPassData>) = binding.root.postDelayed({
        var departureBlocked = travel
            .realtimeDate
            ?.messages
            ?.any(RealTimeMessage::isBlocker) ?: false

        binding.container.alpha = if (departureBlocked) 0.3f else 1f

        if (!departureBlocked) {
            departureBlocked = leg.departureStation.realtimeData?.messages?.any(RealTimeMessage::isBlocker) ?: false
            ViewUtils.renderBlockedViews(departureBlocked, binding.journeyDetailsBody, binding.specialAttributeTag)
        }

        val arrivalMessages = leg.arrivalStation.realtimeData?.messagesToShow
        val arrivalBlocked = arrivalMessages?.any(RealTimeMessage::isBlocker) ?: false

        TextViewExt.showAsBlocked(
            arrivalBlocked,
            binding.targetStation,
            binding.arrivalTime
        )

        // A non-null list is always handed to the label, even an empty one; only a null list hides
        // the arrival message.
        if (arrivalMessages != null) {
            binding.arrivalMessage.setAttributes(arrivalMessages.map { RealTimeMessageLabel(it) }, userPassData)
        } else {
            binding.arrivalMessage.visibility = View.GONE
        }
    }, 300)

    /**
     * && binds tighter than ||. A leg is deletable when it is first or last, or when the only leg
     * before it is a transfer leg at index 0, or the only leg after it is a transfer leg at the
     * end. With 4 legs, index 1 qualifies if leg 0 is a transfer, and index 2 if leg 3 is a
     * transfer (2 == 4 - 2).
     */
    private fun isDeletable(
        legIndex: Int,
        originalLegsSize: Int,
        previousJourneyLeg: JourneyLeg?,
        nextJourneyLeg: JourneyLeg?
    ) =
        previousJourneyLeg == null || previousJourneyLeg.isTransferType && legIndex == 1 ||
            nextJourneyLeg == null || nextJourneyLeg.isTransferType && legIndex == originalLegsSize - 2

    /**
     * The price frame, class frame and booking link are shown only when the price resource is not
     * EMPTY and the leg is inside the pass network. handleAllIndicationPrices then fills in the
     * price views.
     */
    private fun setReservationPrices(journeyLeg: JourneyLeg) {
        val viewsToHide = listOf<View>(
            binding.journeyDetailsReservationView.reservationPriceFrame,
            binding.journeyDetailsReservationView.classesPriceFrame
        )
        val priceResource = journeyLeg.reservationPriceResource
        val visibility = when {
            priceResource.resourceStatus != ResourceStatus.EMPTY &&
                !ReservationHelper.isNotInPassNetwork(journeyLeg) -> View.VISIBLE

            else -> View.GONE
        }
        viewsToHide.forEach { it.visibility = visibility }
        binding.journeyDetailsReservationView.bookinglink.visibility = visibility

        binding.journeyDetailsReservationView.handleAllIndicationPrices(
            priceResource,
            AttributesHelper.getIndicationPricePrefix(journeyLeg)
        )
        // This sets the class frame's final visibility on its own. A NoConnectionException or an
        // out-of-network leg hides it; otherwise it is shown regardless of the status check above.
        val vis = if (priceResource.error is NoConnectionException || ReservationHelper.isNotInPassNetwork(journeyLeg)) View.GONE else View.VISIBLE
        binding.journeyDetailsReservationView.classesPriceFrame.visibility = vis
    }

    /**
     * One resolved colour is used for both tag backgrounds and the expanded text, so the compact
     * and expanded tags always match.
     */
    private fun setReservationItem(
        @StringRes textResource: Int,
        @ColorRes colorResource: Int
    ) {
        val color = ContextCompat.getColor(itemView.context, colorResource)
        listOf<View>(
            binding.reservationTag,
            binding.journeyDetailsReservationView.reservationExpandedTag
        ).forEach { it.background = ColorDrawable(color) }
        binding.journeyDetailsReservationView.reservationExpandedText.apply {
            setText(textResource)
            setTextColor(color)
        }
        reservationFrames.forEach { it.visibility = View.VISIBLE }
    }

    /**
     * Real-time messages for the departure station take precedence over the leg's computed
     * attributes. A non-null but empty message list still wins and does not fall back. Fix
     * travellers only see real-time messages; without them, the tag is hidden.
     */
    private fun showAttributes(leg: JourneyLeg, userPassData: List<UserPassData>) {
        val blocks = leg.departureStation.realtimeData?.messagesToShow
            ?.map { RealTimeMessageLabel(it) }

        val data = blocks ?: AttributesHelper.calculateAllLegAttributeList(leg)

        if (isFixTraveller && blocks == null) {
            binding.specialAttributeTag.visibility = View.GONE
        } else {
            binding.specialAttributeTag.setAttributes(data, userPassData)
        }
    }

    /**
     * index must be at least 1 because the previous stop is read; bind only calls this with
     * indexes 1 to size-2. The row is inflated unattached and added at the end, after all its
     * views are set.
     */
    fun setupStopItem(travel: Travel, journeyLeg: JourneyLeg, index: Int, userPassData: List<UserPassData>) {
        val stopItemBinding = StopItemBinding.inflate(
            LayoutInflater.from(itemView.context),
            binding.expandedView.intermediateStations,
            false
        )

        val stopStations = journeyLeg.trainStopStations.orEmpty()

        val stopStation = stopStations[index]
        val previousStopStation = stopStations[index - 1]

        var stationName = stopStation.name.orEmpty()
        // The country is added to the name only where it changes from the previous stop, marking a
        // border crossing.
        if (previousStopStation.country != stopStation.country) {
            stationName = stopStation.nameAndCountry.orEmpty()
        }
        // Arrival and departure times are only written when present. The row is freshly inflated,
        // so missing times simply stay at the layout's defaults.
        val stopInfo = journeyLeg.findStopInfoForIndex(index)

        stopInfo?.let {
            it.arrivalTime?.let {
                stopItemBinding.stopArrivalTime.text = it.toString()
            }
            it.departureTime?.let {
                stopItemBinding.stopDepartureTime.text = it.toString()
            }
        }
        TextViewExt.setDelayText(stopItemBinding.stopDepartureDelay, stopStation.realtimeData?.updatedDepDelay)
        TextViewExt.setDelayText(stopItemBinding.stopArrivalDelay, stopStation.realtimeData?.updatedArrDelay)
        stopItemBinding.stationName.setOnClickListener { searchStation(stopInfo, stopStation, travel.date) }

        stopItemBinding.stationName.text = stationName

        val stationMarkerDrawable = when {
            journeyLeg.isToday() -> R.drawable.trip_marker_current_station
            journeyLeg.isInThePast() -> R.drawable.trip_marker_past_station
            else -> R.drawable.trip_marker_planned_station
        }
        // The stop equal to the travel's via station gets a coloured "(via)" suffix and a visible
        // marker. The span starts at the name's length, so with a 6-character name it covers index
        // 6 to the end, which is the suffix only.
        if (travel.hasViaStation()) {
            if (stopStation == travel.getViaStation()) {
                val viaStation = SpannableString(stationName + " (" + itemView.context.getString(R.string.home_via) + ")")
                viaStation.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.polyline_color)),
                    stationName.length,
                    viaStation.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                stopItemBinding.stationName.text = viaStation
                stopItemBinding.indicator.setImageResource(stationMarkerDrawable)
                stopItemBinding.indicator.visibility = View.VISIBLE
            } else {
                stopItemBinding.stationName.text = stationName
                stopItemBinding.indicator.visibility = View.INVISIBLE
            }
        } else {
            stopItemBinding.stationName.text = stationName
            stopItemBinding.indicator.visibility = View.INVISIBLE
        }

        // For source 1 every intermediate stop shows its marker, not only the via station.
        if (journeyLeg.source == 1) {
            stopItemBinding.indicator.visibility = View.VISIBLE
        }
        // The image is set for every stop, so any stop made visible above shows the marker styled
        // by the leg's date state.
        stopItemBinding.indicator.setImageResource(stationMarkerDrawable)
        showStopMessages(stopItemBinding, stopStation.realtimeData?.messagesToShow, userPassData)
        binding.expandedView.intermediateStations.addView(stopItemBinding.root)
    }

    /**
     * Falls back to the travel date at defaultStartEndTime. Otherwise it prefers the stop's
     * arrival time over its departure time and adds its day offset, so 00:15 with offset 1 becomes
     * 00:15 on the day after the travel date.
     */
    private fun searchStation(stopInfo: StopInfo?, stopStation: Station?, date: LocalDate) {
        var departureTime: LocalDateTime = LocalDate.from(date).atTime(defaultStartEndTime())

        stopInfo?.let {
            val time = if (stopInfo.arrivalTime != null) {
                stopInfo.arrivalTime
            } else if (stopInfo.departureTime != null) {
                stopInfo.departureTime
            } else {
                null
            }

            time?.let {
                departureTime = LocalDate.from(date).atTime(it.hours, it.minutes).plusDays(it.offset.toLong())
            }
        }
        onJourneyClickListener.onStopClick(stopStation, departureTime)
    }

    /**
     * Does nothing for null or empty lists, leaving the freshly inflated stop row in its default,
     * unblocked state. Any blocker among the messages dims the row and marks the name and both
     * times as blocked.
     */
    fun showStopMessages(stopItemBinding: StopItemBinding, realTimeMessages: List<RealTimeMessage>?, userPassData: List<UserPassData>) {
        if (!realTimeMessages.isNullOrEmpty()) {
            stopItemBinding.attribute.setAttributes(
                realTimeMessages.map { RealTimeMessageLabel(it) },
                userPassData
            )
            val isBlocked = realTimeMessages.any { it.isBlocker() }
            ViewUtils.renderBlockedViews(
                isBlocked,
                stopItemBinding.root,
                stopItemBinding.attribute
            )
            TextViewExt.showAsBlocked(
                isBlocked,
                stopItemBinding.stationName,
                stopItemBinding.stopDepartureTime,
                stopItemBinding.stopArrivalTime
            )
        }
    }
}
