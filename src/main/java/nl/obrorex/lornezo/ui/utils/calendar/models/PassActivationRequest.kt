/*
 * An activation request built from a CalendarPass. The selected date is the activation start, and
 * selection runs from today or later up to the pass expiration date.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import org.threeten.bp.LocalDate

class PassActivationRequest(
    pass: CalendarPass,
    override var activationStartDate: LocalDate?
) : CalendarActivationRequest {

    override val valididyPeriod: ValidityPeriod = pass.valididyPeriod
    val expirationDate: LocalDate = pass.expirationDate
    /**
     * Uses the first travel date if there is one, clamped to today; a first date of yesterday
     * yields today.
     */
    override val firstSelectableDay: LocalDate = run {
        val possibleFirst = pass.firstPossibleTravelDate ?: LocalDate.now()
        if (possibleFirst.isBefore(LocalDate.now())) {
            LocalDate.now()
        } else {
            possibleFirst
        }
    }

    override val lastSelectableDay: LocalDate = pass.expirationDate
    override val selectedDate: LocalDate?
        get() = activationStartDate

    override fun reset() {
        activationStartDate = null
    }
}
