/*
 * Fills one station board row from a Journey. For an arrival search it shows the last leg's
 * departure station, arrival track and arrival delay. For a departure search it shows the first
 * leg's arrival station, departure track and departure delay. The row also shows one attribute
 * tag, at most one reservation tag and a reservation price state, and it forwards clicks and long
 * presses to StationsBoardActions. setRowContentDescription reads texts back from the views that
 * bind has just filled, so it must run last.
 */
package nl.obrorex.lornezo.ui.stationboard

import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.data.source.models.RealTimeMessageLabel
import nl.obrorex.lornezo.data.source.models.TravelReservationPrice
import nl.obrorex.lornezo.databinding.ItemStationBoardBinding
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.hacon.KAttributes
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.travelplanner.helper.ReservationHelper
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.ui.utils.setTrainPlatform
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.ResourceStatus
import nl.obrorex.lornezo.utils.extensions.overrideAccessibilityInfoInit
import nl.obrorex.lornezo.utils.extensions.renderBlockedViews
import nl.obrorex.lornezo.utils.extensions.setDelayText

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.datetime.HTime
import org.threeten.bp.LocalDate

class StationBoardJourneyViewHolder(
    private val binding: ItemStationBoardBinding,
    private val stationsBoardActions: StationsBoardAdapter.StationsBoardActions,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        journey: Journey,
        showDivider: Boolean,
        userPassData: List<UserPassData>,
        isFixTraveller: Boolean,
        isArrival: Boolean,
    ): Unit = binding.run {
        val journeyLegs = journey.journeyLegs

        val journeyLeg =
            if (isArrival) journeyLegs.last() else journeyLegs.first() // Depending on search type (arrival or departure) we want to display
                                                                       // Either of the station in the last leg or the first

        val specialAttribute =
            AttributesHelper.getSingleLabel(
                isFixTraveller,
                journeyLegs,
                journey.realtimeDate?.messages,
            ) ?: KAttributes.NONE

        // The row is drawn as blocked only when the chosen label is a RealTimeMessageLabel whose
        // message reports isBlocker. KAttributes.NONE and all other labels never block it.
        renderBlockedViews(
            specialAttribute is RealTimeMessageLabel
                    && specialAttribute.realTimeMessage.isBlocker(),
            root,
            journeySpecialAttributeTag,
        )

        // KAttributes.NONE is the fallback used above when getSingleLabel returns null, so a
        // missing label hides the tag.
        journeySpecialAttributeTag.isVisible = specialAttribute != KAttributes.NONE

        journeySpecialAttributeTag.setAttribute(specialAttribute, userPassData)

        // The tag is hidden first so that a recycled row matching none of the four cases keeps no
        // old reservation tag. The cases are checked in order and only the first match is shown.
        // For example, a journey outside the pass network shows that alert even when a reservation
        // is also mandatory.
        reservation.isVisible = false
        when {
            ReservationHelper.isNotInPassNetwork(journeyLegs) -> {
                setReservationItem(
                    R.string.attributes_notincludedinpass,
                    R.color.alert_text_color,
                )
            }

            ReservationHelper.isReservationMandatory(journeyLegs) -> {
                setReservationItem(
                    R.string.attributes_reservation_compulsory,
                    R.color.orange,
                )
            }

            ReservationHelper.isReservationRecommended(journeyLegs) -> {
                setReservationItem(
                    R.string.attributes_reservation_recommended,
                    R.color.seat_recommended_color,
                )
            }

            ReservationHelper.isReservationOptional(journeyLegs) -> {
                setReservationItem(
                    R.string.attributes_reservation_optional,
                    R.color.seat_optional_color,
                )
            }
        }

        val journeyTime = if (isArrival) journey.arrivalTime else journey.departureTime

        time.text = journeyTime.toString()

        divider.isInvisible = !showDivider

        // trackInfo and delay are kept so the content description at the end of bind can use them.
        val trackInfo: String?
        val delay: HTime?

        if (isArrival) {
            stationName.text = journeyLeg.departureStationName

            trackInfo = journeyLeg.arrivalTrack

            setTrainPlatform(
                platform,
                trackInfo,
                journeyLeg.arrivalStation.realtimeData?.updatedTrack,
                true,
            )

            delay = journeyLeg.arrivalStation.realtimeData?.delay

            binding.delay.setDelayText(delay)
        } else {
            stationName.text = journeyLeg.arrivalStationName

            trackInfo = journeyLeg.departureTrack

            setTrainPlatform(
                platform,
                trackInfo,
                journeyLeg.departureStation.realtimeData?.updatedTrack,
                true,
            )

            delay = journeyLeg.departureStation.realtimeData?.delay

            binding.delay.setDelayText(delay)
        }

        val isReservationMandatory = ReservationHelper.isReservationMandatory(journeyLegs)
        val isInPassNetwork = !ReservationHelper.isNotInPassNetwork(journeyLegs)

        // Empty is the default, so a row that fails any of the three conditions below gets an
        // empty price state.
        var priceResource: Resource<TravelReservationPrice> = Resource.Empty()

        // We will only react to loading or error calls made to get reservation prices only if we find journey to have mandatory reservation
        if (isReservationMandatory && isInPassNetwork && journey.isInFuture()) {
            priceResource = journey.reservationPriceResource
            // For a qualifying journey, an EMPTY resource is shown as Loading, so the price view
            // shows progress until a price arrives.
            if (priceResource.resourceStatus == ResourceStatus.EMPTY) {
                priceResource = Resource.Loading()
            }
        }

        reservationIndicationPrice.setTravelPriceResource(priceResource)

        // The listeners are set again on each bind so they capture the journey bound now. The long
        // press returns true to consume the event.
        itemView.setOnClickListener {
            stationsBoardActions.onItemClick(journey.id)
        }
        itemView.setOnLongClickListener {
            stationsBoardActions.onLongPress(journey)
            true
        }

        setRowContentDescription(isArrival, delay, journeyTime, trackInfo)
    }

    /**
     * The same resolved colour is used for the tag background and the text.
     */
    private fun setReservationItem(resourceId: Int, color: Int) {
        val colorInt = ContextCompat.getColor(itemView.context, color)
        binding.reservation.isVisible = true
        binding.reservationText.setText(resourceId)
        binding.reservationTag.background = ColorDrawable(colorInt)
        binding.reservationText.setTextColor(colorInt)
    }

    /**
     * Builds the spoken text in a fixed order: the time, "from" for arrivals or "to" for
     * departures, and the station. Then come the optional delay with the updated time, the
     * reservation text, the platform, the price description and the attribute tag text. Commas and
     * periods separate the parts.
     */
    private fun setRowContentDescription(
        isArrival: Boolean,
        delay: HTime?,
        scheduledTime: HTime,
        trackInfo: String?,
    ) {
        val resource = itemView.rootView.context.resources
        var description = "${binding.time.text},"
        description += "${resource.getString(if (isArrival) R.string.generic_from else R.string.generic_to)},"
        description += "${binding.stationName.text},"
        if (delay != null) {
            // Announce delay and delayed time
            description += "${resource.getString(R.string.content_description_delayed_by, delay.toReadableDuration(resource))}."
            // The updated time is the scheduled time plus the delay's hours and minutes on today's
            // date. For example, 23:50 with a 20-minute delay gives 00:10. Only the time part is
            // kept, so a delay that crosses midnight wraps around.
            val updatedTime =
                scheduledTime.atDate(LocalDate.now()).plusHours(delay.hours.toLong())
                    .plusMinutes(delay.minutes.toLong()).toLocalTime()
            description += if (isArrival) {
                resource.getString(
                    R.string.content_description_updated_arrival_time,
                    HTime.fromLocalTime(updatedTime).toReadableText(resource),
                )
            } else {
                resource.getString(
                    R.string.content_description_updated_departure_time,
                    HTime.fromLocalTime(updatedTime).toReadableText(resource),
                )
            }
            description += "."
        }
        // The reservation view is visible only when one of the four cases in bind matched, so this
        // adds the text set by setReservationItem.
        if (binding.reservation.isVisible && binding.reservationText.text.toString()
                .isNotNullNorEmpty()
        ) {
            description += "${binding.reservationText.text},"
        }
        if (trackInfo != null && trackInfo.isNotEmpty()) {
            description += if (isArrival) {
                resource.getString(
                    R.string.content_description_arrival_platform,
                    trackInfo,
                )
            } else {
                resource.getString(
                    R.string.content_description_departure_platform,
                    trackInfo,
                )
            }
            description += ","
        }
        if (binding.reservationIndicationPrice.accessibilityDescription != null) {
            description += "${binding.reservationIndicationPrice.accessibilityDescription},"
        }
        // The attribute tag's text is appended last, with no condition.
        description += "${binding.journeySpecialAttributeTag.text},"
        // The role is announced as a button and the state description is cleared, so the whole row
        // is read as one button with the built description.
        binding.root.overrideAccessibilityInfoInit {
            roleDescription = resource.getString(R.string.generic_button)
            stateDescription = null
            contentDescription = description
        }
    }
}
