/*
 * Callbacks that a journey view sends to its host for footer links, booking, attributes, stops,
 * facilities and train taps.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import org.lornezo.timetable.common.Station
import org.threeten.bp.LocalDateTime

public interface OnJourneyClickListener {

    public fun onFooterLinkClick()
    public fun onBookingLickClicked(journeyLeg: JourneyLeg?)
    public fun onAttributeClick(routeLabelData: RouteLabelData)
    public fun onStopClick(station: Station?, dateTime: LocalDateTime?)
    public fun onShowFacilitiesClick(journeyLeg: JourneyLeg)
    /**
     * Has an empty default body, so implementers may leave train taps unhandled; every other
     * method must be implemented.
     */
    public fun onTrainClick(journeyId: String, index: Int) { }
}
