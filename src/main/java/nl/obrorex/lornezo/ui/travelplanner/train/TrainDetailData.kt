/*
 * Wraps the result of loading a train leg. success keeps the leg and date, either of which may be
 * null; failure leaves both null and isSuccess false.
 */
package nl.obrorex.lornezo.ui.travelplanner.train

import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import org.threeten.bp.LocalDate

class TrainDetailData private constructor(
    val journeyLeg: JourneyLeg? = null,
    val journeyDate: LocalDate? = null,
    val isSuccess: Boolean = false,
) {
    companion object {
        fun success(leg: JourneyLeg?, date: LocalDate?) = TrainDetailData(leg, date, true)

        fun failure() = TrainDetailData(isSuccess = false)

    }
}
