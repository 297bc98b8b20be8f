package nl.obrorex.lornezo.ui.travelplanner.helper

import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import org.threeten.bp.LocalDate

/**
 * Each leg is placed on its own travel date. Legs that only touch, one ending exactly when the
 * other starts, do not overlap, while equal starts always overlap.
 */
fun areLegsOverlapping(leg1: Leg, travelDate1: LocalDate, leg2: Leg, travelDate2: LocalDate): Boolean {
    val start1 = leg1.journeyLeg.startAtDate(travelDate1)
    val end1 = leg1.journeyLeg.endAtDate(travelDate1)
    val start2 = leg2.journeyLeg.startAtDate(travelDate2)
    val end2 = leg2.journeyLeg.endAtDate(travelDate2)

    // Compare the start and end of both legs
    return if (start1.isBefore(start2)) { // start1 before start2
        end1.isAfter(start2) // end1 after start2
    } else if (start2.isBefore(start1)) { // start2 before start1
        end2.isAfter(start1) // end2 after start1
    } else {
        true // both start point are same
    }
}
