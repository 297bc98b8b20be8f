/*
 * Shows the full route of one train leg: times, duration, train type, reservation status and
 * prices, attributes, and every intermediate stop. It observes trainDetailData on the
 * activity-scoped LiveDataConnectionViewModel and rebinds the whole screen on each successful
 * emission. The leg's start and stop positions within the train's complete station list decide
 * which markers and line pieces are drawn as planned and which as past. Tapping a station builds a
 * date-time from the journey date and that stop's HTime, then opens the departures results screen
 * in MainActivity. The view model must be fetched in onViewCreated before subscribe, because
 * bindView and setKAttribute read from it.
 */
package nl.obrorex.lornezo.ui.travelplanner.train

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.data.source.models.LegReservationPrice
import nl.obrorex.lornezo.data.source.models.StopInfo
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.databinding.FragmentTrainDetailBinding
import nl.obrorex.lornezo.databinding.TrainStopItemBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.hacon.HaconUpdateInfo
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity
import nl.obrorex.lornezo.ui.shared.handleAllIndicationPrices
import nl.obrorex.lornezo.ui.travelplanner.helper.ReservationHelper
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.travelplanner.models.TrainInfo
import nl.obrorex.lornezo.ui.utils.ScrollViewHeaderAutoHider
import nl.obrorex.lornezo.utils.graphic.AttributeText
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.ResourceStatus
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.date.defaultStartEndTime
import nl.obrorex.lornezo.utils.date.getHTimeDuration
import nl.obrorex.lornezo.utils.dialogs.AttributesInfoDialog
import nl.obrorex.lornezo.utils.dialogs.TrainFacilitiesDialog
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.extensions.makeUnderlined
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.url.LinkHelper

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.datetime.HTime
import org.lornezo.timetable.talnolor.TalnolorConstants
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Detail screen for a single JourneyLeg; all data comes from the shared view model, none from
 * fragment arguments.
 */
class TrainDetailListFragment : BaseDaggerFragment() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Null until onViewCreated runs; it is scoped to the activity, so sibling screens share the
     * same instance and its trainDetailData.
     */
    private var connectionViewModel: LiveDataConnectionViewModel? = null

    override val logTag: String = "TrainDetailListFragment"

    /**
     * The view binding lives in the autoCleaned delegate, whose initializer inflates
     * FragmentTrainDetailBinding; journeyBinding below is the nested journey-details section of
     * it.
     */
    private var binding: FragmentTrainDetailBinding by autoCleaned { FragmentTrainDetailBinding.inflate(it) }
    private val journeyBinding get() = binding.trainJourneyDetails

    /**
     * Returns the root of the delegate-held binding, so the first access here inflates the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        connectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(LiveDataConnectionViewModel::class.java)

        subscribe()
    }

    private fun subscribe() {
        // Observes with viewLifecycleOwner; emissions that are not successful are ignored and
        // leave the previous binding on screen.
        connectionViewModel?.trainDetailData?.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                bindView(it)
            }
        }
    }

    /**
     * Binds one TrainDetailData; it returns early without touching any view when the leg or its
     * trainInfo is null.
     */
    private fun bindView(data: TrainDetailData) {
        val leg = data.journeyLeg
        val date = data.journeyDate
        if (leg == null) {
            return
        }
        val trainInfo = leg.trainInfo ?: return
        val stations = trainInfo.stations
        // Stop times are keyed by station index. Because SparseArray keys are sorted, keyAt(0) is
        // the first stop and keyAt(size - 1) is the last stop, and those two entries supply the
        // departure and arrival times.
        val stopsTimes = trainInfo.getStopExtraInfoAsMap()

        // Both indexes point into the train's full station list, so the leg may begin after the
        // train's first station and end before its last one.
        val startStationIndex = getStartStationIndex(leg)
        val stopStationIndex = getStopStationIndex(leg)

        setTerminalStations(stations, startStationIndex, stopStationIndex)

        // The shared journey-details layout is forced into its expanded form; the folded view,
        // add-to-pass button and expand control are hidden.
        journeyBinding.connectionLinesFrame.visibility = View.VISIBLE
        journeyBinding.journeyDetailsFoldedView.visibility = View.GONE
        journeyBinding.expandedView.journeyDetailsExpandedRoot.visibility = View.VISIBLE
        journeyBinding.addToPassBtn.visibility = View.GONE
        journeyBinding.expandButtonContainer.visibility = View.GONE
        // The header stations always use the train's first and last stations, not the leg's
        // boarding stations, and taps do nothing without a journey date or time.
        journeyBinding.departureStation.setOnClickListener {
            if (date != null) {
                val startTime = stopsTimes[stopsTimes.keyAt(0)].departureTime
                if (startTime != null) {
                    searchDepartureStation(stations[0], date, startTime)
                }
            }
        }
        journeyBinding.targetStation.setOnClickListener {
            if (date != null) {
                val stopTime = stopsTimes[stopsTimes.keyAt(stopsTimes.size() - 1)].arrivalTime
                if (stopTime != null) {
                    searchArrivalStation(stations[stations.size - 1], date, stopTime)
                }
            }
        }

        journeyBinding.departureStation.text = stations[0].name
        journeyBinding.trainName.text = leg.trainName
        journeyBinding.departureTime.text = stopsTimes[stopsTimes.keyAt(0)].departureTime.toString()
        journeyBinding.arrivalTime.text = stopsTimes[stopsTimes.keyAt(stopsTimes.size() - 1)].arrivalTime.toString()

        // The duration is measured from the first stop's departure to the last stop's arrival and
        // is formatted as "%dh %2dm". For example, 2 hours 5 minutes gives "2h  5m".
        val duration = getHTimeDuration(
            stopsTimes[stopsTimes.keyAt(0)].departureTime,
            stopsTimes[stopsTimes.keyAt(stopsTimes.size() - 1)].arrivalTime
        )
        journeyBinding.duration.text = Formatter.formatDuration(duration, "%dh %2dm")

        setTrainType(leg)
        setReservation(leg)
        setReservationPrices(leg)
        setKAttribute(leg)
        setServiceInfo(leg)
        if (date != null) {
            // Without a journey date no intermediate rows are built, since every row click needs a
            // date to search from.
            setIntermediateStations(stations, stopsTimes, startStationIndex, stopStationIndex, date)
        }

        // Underline booking link
        ViewUtils.underline(journeyBinding.journeyDetailsReservationView.bookinglink)
        journeyBinding.journeyDetailsReservationView.bookinglink.setOnClickListener {
            onBookingLickClicked(leg)
        }

        journeyBinding.targetStation.text = stations[stations.size - 1].name

        // The header shows when the timetable data was last updated; the footer's annotated span
        // opens the carriers website.
        binding.updateHeader.root.text = HaconUpdateInfo.formattedUpdateDate(resources, TalnolorConstants.updateDate)
        binding.updateFooter.root.spannableWithAnnotation(R.string.details_footer_update_android, { LinkHelper.openCarriersWebsite(requireContext()) })

        // A new hider is registered on every successful emission.
        ScrollViewHeaderAutoHider().register(binding.scrollView)
    }

    private fun setReservationPrices(leg: JourneyLeg) {
        // A leg outside the pass network gets an Empty resource, whatever price the leg carries,
        // so no prices and no booking link are shown.
        val reservationPrice = when (ReservationHelper.isNotInPassNetwork(leg)) {
            true -> Resource.Empty<LegReservationPrice>()
            false -> leg.reservationPriceResource
        }
        journeyBinding.journeyDetailsReservationView.bookinglink.visibility =
            if (reservationPrice.resourceStatus == ResourceStatus.EMPTY) View.GONE else View.VISIBLE
        journeyBinding.journeyDetailsReservationView.handleAllIndicationPrices(reservationPrice, AttributesHelper.getIndicationPricePrefix(leg))
        // Only a NoConnectionException hides the class price frame; other errors leave it visible
        // for handleAllIndicationPrices to render.
        val noConnection = reservationPrice.error is NoConnectionException
        journeyBinding.journeyDetailsReservationView.classesPriceFrame.visibility =
            if (noConnection) View.GONE else View.VISIBLE
    }

    /**
     * Builds one row per station strictly between the first and last stations; the two ends are
     * drawn by the header instead.
     */
    private fun setIntermediateStations(
        stations: List<Station>,
        stopsTimes: SparseArray<StopInfo>,
        startStationIndex: Int,
        stopStationIndex: Int,
        date: LocalDate
    ) {
        // Old rows are cleared first, so repeated emissions do not stack duplicate rows.
        journeyBinding.expandedView.intermediateStations.removeAllViews()

        val intermediateStations = journeyBinding.expandedView.intermediateStations
        if (stations.size > 2) {

            val layoutInflater = LayoutInflater.from(context)
            // For example, with 6 stations, start index 1 and stop index 3, rows are built for
            // indexes 1 to 4: rows 1, 2 and 3 are drawn inside the leg and row 4 outside.
            for (i in 1 until stations.size - 1) {
                val intermediateStationItemBinding = TrainStopItemBinding.inflate(layoutInflater, intermediateStations, true)

                val station = stations[i]
                val previousStation = stations[i - 1]
                var title = station.name
                // Adds the country to the name only where it differs from the previous station's
                // country, marking a border crossing.
                if (previousStation.country != station.country) {
                    title = station.nameAndCountry
                }

                // A station with no entry in stopsTimes gets blank times and a row that ignores
                // taps.
                val stationTime = if (stopsTimes.indexOfKey(i) >= 0) stopsTimes[i] else null
                if (stationTime != null) {
                    stationTime.arrivalTime?.let { intermediateStationItemBinding.stopArrivalTime.text = it.toString() }
                    stationTime.departureTime?.let { intermediateStationItemBinding.stopDepartureTime.text = it.toString() }
                }
                intermediateStationItemBinding.stationName.setOnClickListener {
                    if (stationTime != null) {
                        searchStation(stationTime, station, date)
                    }
                }

                intermediateStationItemBinding.stationName.text = title
                // Every index from startStationIndex to stopStationIndex inclusive is drawn as
                // inside; all others are drawn as outside.
                if (i < startStationIndex) {
                    showOutsideStation(intermediateStationItemBinding)
                } else if (i == startStationIndex) {
                    showInsideStation(intermediateStationItemBinding)
                } else if (i < stopStationIndex) {
                    showInsideStation(intermediateStationItemBinding)
                } else if (i == stopStationIndex) {
                    showInsideStation(intermediateStationItemBinding)
                } else {
                    showOutsideStation(intermediateStationItemBinding)
                }
            }
        }
    }

    /**
     * Styles a stop the leg does not travel through, using the past line and marker drawables.
     */
    private fun showOutsideStation(intermediateStationItemBinding: TrainStopItemBinding) {
        intermediateStationItemBinding.connectionLineTop.setBackgroundResource(R.drawable.journey_past_line)
        intermediateStationItemBinding.connectionLineBottom.setBackgroundResource(R.drawable.journey_past_line)
        intermediateStationItemBinding.stationIndicator.setBackgroundResource(R.drawable.trip_marker_past_transfer)
    }

    /**
     * Styles a stop within the leg, using the planned line and current-transfer marker.
     */
    private fun showInsideStation(intermediateStationItemBinding: TrainStopItemBinding) {
        intermediateStationItemBinding.connectionLineTop.setBackgroundResource(R.drawable.journey_planned_line)
        intermediateStationItemBinding.connectionLineBottom.setBackgroundResource(R.drawable.journey_planned_line)
        intermediateStationItemBinding.stationIndicator.setBackgroundResource(R.drawable.trip_marker_current_transfer)
    }

    private fun setServiceInfo(leg: JourneyLeg) {
        journeyBinding.expandedView.facilities.makeUnderlined()
        journeyBinding.expandedView.facilities.setOnClickListener { showFacilities(leg) }
    }

    /**
     * Opens the facilities dialog with the leg's attribute map and logs the "Train_ShowFacilities"
     * analytics event.
     */
    private fun showFacilities(leg: JourneyLeg) {
        val data = AttributesHelper.getAttributeMapForFacilities(leg)
        TrainFacilitiesDialog.newInstance(data).show(parentFragmentManager, null)
        analyticsService.sendEvent("Train_ShowFacilities")
    }

    /**
     * The first matching case wins, so not-in-pass outranks compulsory, which outranks
     * recommended, which outranks optional; with none of these the reservation frame is hidden.
     */
    private fun setReservation(leg: JourneyLeg) {
        when {
            ReservationHelper.isNotInPassNetwork(leg) -> {
                setReservationItem(R.string.attributes_notincludedinpass, R.color.alert_text_color)
            }
            ReservationHelper.isReservationMandatory(leg) -> {
                setReservationItem(R.string.attributes_reservation_compulsory, R.color.orange)
            }
            ReservationHelper.isReservationRecommended(leg) -> {
                setReservationItem(R.string.attributes_reservation_recommended_short, R.color.seat_recommended_color)
            }
            ReservationHelper.isReservationOptional(leg) -> {
                setReservationItem(R.string.attributes_reservation_optional_short, R.color.seat_optional_color)
            }
            else -> {
                journeyBinding.journeyDetailsReservationView.reservationFrame.visibility = View.GONE
            }
        }
    }

    /**
     * Applies one colour to both reservation tags and to the expanded reservation text. If the
     * context is null, the tags lose their background and the text keeps its old colour.
     */
    private fun setReservationItem(@StringRes stringResId: Int, @ColorRes reservationColor: Int) {

        val views = listOf(
            journeyBinding.reservationTag,
            journeyBinding.journeyDetailsReservationView.reservationExpandedTag
        )

        val color = journeyBinding.root.context?.let { ContextCompat.getColor(it, reservationColor) }

        views.forEach {
            it.background = color?.let { ColorDrawable(it) }
        }

        journeyBinding.journeyDetailsReservationView.reservationExpandedText.setText(stringResId)
        color?.let { journeyBinding.journeyDetailsReservationView.reservationExpandedText.setTextColor(it) }
    }

    /**
     * The click listener is always installed, but attributes are set only when the view model
     * holds userPassData.
     */
    private fun setKAttribute(leg: JourneyLeg) {
        journeyBinding.specialAttributeTag.onAttributeClickListener = AttributeText.OnAttributeClick { attribute ->
            AttributesInfoDialog.newInstance(attribute)
                .show(childFragmentManager, null)
        }

        val legAttributeList = AttributesHelper.calculateAllLegAttributeList(leg)
        val passList = connectionViewModel?.userPassData
        if (passList != null) {
            journeyBinding.specialAttributeTag.setAttributes(legAttributeList, passList)
        }
    }

    /**
     * Types 1 and 2 share the national label, 4 maps to high speed and 8 to boat. Any other value
     * hides the label with INVISIBLE, so its space is kept.
     */
    private fun setTrainType(leg: JourneyLeg) {
        val legType: Int = leg.legType
        when (legType) {
            1 -> {
                journeyBinding.trainType.text = getString(R.string.details_result_traintype_national)
                journeyBinding.trainType.visibility = View.VISIBLE
            }
            2 -> {
                journeyBinding.trainType.text = getString(R.string.details_result_traintype_national)
                journeyBinding.trainType.visibility = View.VISIBLE
            }
            4 -> {
                journeyBinding.trainType.text = getString(R.string.details_result_traintype_highspeed)
                journeyBinding.trainType.visibility = View.VISIBLE
            }
            8 -> {
                journeyBinding.trainType.text = getString(R.string.details_result_traintype_boat)
                journeyBinding.trainType.visibility = View.VISIBLE
            }
            else -> {
                journeyBinding.trainType.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A leg that boards at the train's first station draws the top end as planned; otherwise it is
     * drawn as past. The bottom end follows the same rule for the last station.
     */
    private fun setTerminalStations(stations: List<Station>, startStationIndex: Int, stopStationIndex: Int) {
        if (startStationIndex == 0) {
            journeyBinding.connectionLineTop.setBackgroundResource(R.drawable.journey_planned_line)
            journeyBinding.connectionStart.setImageResource(R.drawable.trip_marker_planned_start_end)
        } else {
            journeyBinding.connectionLineTop.setBackgroundResource(R.drawable.journey_past_line)
            journeyBinding.connectionStart.setImageResource(R.drawable.trip_marker_past_start_end)
        }

        if (stopStationIndex == stations.size - 1) {
            journeyBinding.connectionLineBottom.setBackgroundResource(R.drawable.journey_planned_line)
            journeyBinding.connectionEnd.setImageResource(R.drawable.trip_marker_planned_start_end)
        } else {
            journeyBinding.connectionLineBottom.setBackgroundResource(R.drawable.journey_past_line)
            journeyBinding.connectionEnd.setImageResource(R.drawable.trip_marker_past_start_end)
        }
    }

    /**
     * Scans from the second-to-last station down to the first, so the last station is never chosen
     * as a start. For example, with 5 stations and a match at index 2 it returns 2; with no match
     * it returns 0.
     */
    private fun getStartStationIndex(leg: JourneyLeg): Int {
        val departureStationId = leg.departureStation.stationId
        val trainInfo: TrainInfo? = leg.trainInfo
        val stations = trainInfo?.stations ?: emptyList()
        for (i in stations.size - 2 downTo 0) {
            if (stations[i].stationId == departureStationId) {
                return i
            }
        }
        return 0
    }

    /**
     * Scans upward from index 1, so the first station is never chosen as a stop. With no match it
     * returns size - 1, which is -1 for an empty list.
     */
    private fun getStopStationIndex(leg: JourneyLeg): Int {
        val arrivalStationId = leg.arrivalStation.stationId
        val trainInfo: TrainInfo? = leg.trainInfo
        val stations = trainInfo?.stations ?: emptyList()
        for (i in 1 until stations.size) {
            if (stations[i].stationId == arrivalStationId) {
                return i
            }
        }
        return stations.size - 1
    }

    /**
     * Prefers the arrival time and falls back to departure. If the stop has neither, the search
     * uses the journey date at defaultStartEndTime().
     */
    private fun searchStation(stopInfo: StopInfo, stationItem: Station, date: LocalDate) {
        var dateTime = LocalDate.from(date).atTime(defaultStartEndTime())
        val time = when {
            stopInfo.arrivalTime != null -> stopInfo.arrivalTime
            stopInfo.departureTime != null -> stopInfo.departureTime
            else -> null
        }
        if (time != null) {
            // The HTime offset counts extra days past the journey date. For example, 01:15 with
            // offset 1 on date D searches D+1 at 01:15.
            dateTime = LocalDate.from(date)
                .atTime(time.hours, time.minutes).plusDays(time.offset.toLong())
        }
        onStopClick(stationItem, dateTime)
    }

    /**
     * Uses the train's first departure time, shifted by its day offset, as the search moment.
     */
    private fun searchDepartureStation(stationItem: Station, date: LocalDate, startTime: HTime) {
        val dateTime = LocalDate.from(date)
            .atTime(startTime.hours, startTime.minutes).plusDays(startTime.offset.toLong())
        onStopClick(stationItem, dateTime)
    }

    /**
     * Uses the train's final arrival time, shifted by its day offset, as the search moment.
     */
    private fun searchArrivalStation(stationItem: Station, date: LocalDate, stopTime: HTime) {
        val dateTime = LocalDate.from(date)
            .atTime(stopTime.hours, stopTime.minutes).plusDays(stopTime.offset.toLong())
        onStopClick(stationItem, dateTime)
    }

    /**
     * Passes the station and date-time to MainActivity under "EXTRA_STATION" and "EXTRA_DATE_TIME"
     * and opens the DEPARTURES_RESULT screen.
     */
    private fun onStopClick(stationItem: Station, dateTime: LocalDateTime) {
        val extras = Bundle().apply {
            putParcelable("EXTRA_STATION", stationItem)
            putSerializable("EXTRA_DATE_TIME", dateTime)
        }
        MainActivity.startWithExtras(requireActivity(), OnNavigationListener.Screen.DEPARTURES_RESULT, extras, null)
    }

    /**
     * Reads the leg's own price resource, not the filtered one from setReservationPrices, and
     * starts the reservation guide only when price data is present.
     */
    private fun onBookingLickClicked(leg: JourneyLeg) {
        val legReservationPrice = leg.reservationPriceResource.data
        if (legReservationPrice != null) {
            startActivity(ReservationGuideActivity.newIntent(requireContext(), null, leg, legReservationPrice))
        }
    }
}
