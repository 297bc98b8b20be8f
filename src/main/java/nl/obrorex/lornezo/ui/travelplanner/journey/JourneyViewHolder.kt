/*
 * Binds one journey row: times, next-day note, delays, duration, number of changes, a single
 * attribute tag and a reservation tag with price. It also routes taps and long presses to the
 * adapter's listener. bind is the entry point; it calls showAttribute, then setReservationPrices,
 * which resets the reservation views, picks one reservation case and hands it to
 * setReservationItem. Every view state is set on each bind because a holder is reused across
 * journeys. When isFixTraveller is set the reservation frame stays hidden.
 */
package nl.obrorex.lornezo.ui.travelplanner.journey

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.data.source.models.RealTimeMessageLabel
import nl.obrorex.lornezo.databinding.ItemJourneyBinding
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.hacon.KAttributes
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.travelplanner.helper.ReservationHelper
import nl.obrorex.lornezo.ui.travelplanner.helper.isDurationUpdated
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.extensions.renderBlockedViews
import nl.obrorex.lornezo.utils.extensions.setDelayText

import org.lornezo.railplanner.R

class JourneyViewHolder(
    private val binding: ItemJourneyBinding,
    private val isFixTraveller: Boolean,
    private val userPassData: List<UserPassData>,
    private val onMoreClickListener: JourneyResultAdapter.OnMoreClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(journey: Journey, isShowDivider: Boolean) {
        val daysDifference = journey.arrivalTime.offset

        // A positive arrival offset shows the next-day text built from it; otherwise the note is
        // hidden so a reused row drops one from an earlier journey.
        if (daysDifference > 0) {
            binding.nextDayInfo.isVisible = true
            binding.nextDayInfo.text = Formatter.nextDayInfo(itemView.context, daysDifference)
        } else {
            binding.nextDayInfo.isVisible = false
        }

        binding.departureTime.text = Formatter.formatTime(journey.departureTime)
        binding.arrivalTime.text = Formatter.formatTime(journey.arrivalTime)
        // Delays come from each station's realtime data and are null when that data is absent.
        binding.arrivalDelay.setDelayText(journey.arrivalStation.realtimeData?.delay)
        binding.departureDelay.setDelayText(journey.departureStation.realtimeData?.delay)

        when {
            // An updated duration shows in the error text style; both branches set the style, so a
            // reused row never keeps the error look.
            journey.isDurationUpdated -> {
                binding.duration.setTextAppearance(R.style.TextAppearance_Typography_Base3_Error)
                binding.duration.text = Formatter.formatDuration(journey.updatedDuration)
            }
            else -> {
                binding.duration.setTextAppearance(R.style.TextAppearance_Typography_Base3)
                binding.duration.text = Formatter.formatDuration(journey.getDuration())
            }
        }

        val numberOfChanges = journey.getNumberOfChanges()
        binding.changes.text = numberOfChanges.toString()
        // Zero changes hides the count.
        binding.changes.isVisible = numberOfChanges > 0
        val journeyLegs = journey.journeyLegs

        // setReservationPrices resets these to hidden right away and alone decides whether they
        // show.
        binding.reservationText.isVisible = true
        binding.reservationFrame.isVisible = true

        showAttribute(journey)
        setReservationPrices(journey, journeyLegs)
        // INVISIBLE keeps the divider's space, so rows with and without it have the same height.
        binding.divider.visibility = if (isShowDivider) View.VISIBLE else View.INVISIBLE

        // Listeners are set on every bind so they hold the journey now bound, not one from an
        // earlier use; the long press returns true to consume the event.
        itemView.setOnClickListener { onMoreClickListener.onJourneyClick(journey.id) }
        itemView.setOnLongClickListener {
            onMoreClickListener.onLongPress(journey)
            return@setOnLongClickListener true
        }
    }

    private fun setReservationPrices(journey: Journey, journeyLegs: List<JourneyLeg>) {
        // Start hidden; only setReservationItem turns them back on.
        binding.reservationText.isVisible = false
        binding.reservationFrame.isVisible = false
        val reservationMandatory = ReservationHelper.isReservationMandatory(journeyLegs)
        val reservationNotInNetwork = ReservationHelper.isNotInPassNetwork(journeyLegs)
        val reservationPrice =
            if (reservationMandatory && !reservationNotInNetwork) {
                journey.reservationPriceResource
            } else {
                Resource.Empty()
            }
        binding.reservationIndicationPrice.setTravelPriceResource(reservationPrice)

        // The first matching case wins, in the order not-in-pass, compulsory, recommended,
        // optional; if none matches, the tag stays hidden from the reset above.
        when {
            ReservationHelper.isNotInPassNetwork(journeyLegs) -> {
                setReservationItem(
                    R.string.attributes_notincludedinpass, R.color.alert_text_color
                )
            }
            ReservationHelper.isReservationMandatory(journeyLegs) -> {
                setReservationItem(
                    R.string.attributes_reservation_compulsory, R.color.orange_warning
                )
            }
            ReservationHelper.isReservationRecommended(journeyLegs) -> {
                setReservationItem(
                    R.string.attributes_reservation_recommended,
                    R.color.planner_reservation_recommended
                )
            }
            ReservationHelper.isReservationOptional(journeyLegs) -> {
                setReservationItem(
                    R.string.attributes_reservation_optional,
                    R.color.planner_reservation_optional
                )
            }
        }
    }

    private fun setReservationItem(@StringRes textResId: Int, @ColorRes textColor: Int) {
        // For a fixed traveller the frame is hidden and the text stays hidden from the reset, so
        // no tag shows.
        if (isFixTraveller) {
            binding.reservationFrame.isVisible = false
        } else {
            // One color resource tints both the tag background and the text.
            val reservationColor = ContextCompat.getColor(itemView.context, textColor)
            binding.reservationText.setText(textResId)
            binding.reservationTag.background = ColorDrawable(reservationColor)
            binding.reservationText.setTextColor(reservationColor)
            binding.reservationText.isVisible = true
            binding.reservationFrame.isVisible = true
        }
    }

    private fun showAttribute(journey: Journey) {
        // A null label becomes KAttributes.NONE, which hides the tag below.
        val singleLabel: RouteLabelData = AttributesHelper.getSingleLabel(
            isFixTraveller, journey.journeyLegs, journey.realtimeDate?.messages
        ) ?: KAttributes.NONE
        // Only a real-time message label whose message is a blocker marks the row as blocked.
        val isBlocker = singleLabel is RealTimeMessageLabel && singleLabel.realTimeMessage.isBlocker()
        renderBlockedViews(isBlocker,
            binding.root, binding.journeySpecialAttributeTag
        )
        binding.journeySpecialAttributeTag.isVisible = singleLabel != KAttributes.NONE
        // setAttribute is still called for NONE while the tag is hidden.
        binding.journeySpecialAttributeTag.setAttribute(singleLabel, userPassData)
    }
}
