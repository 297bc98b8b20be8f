/*
 * Models an activation chosen on the calendar: a mutable start date, the window of selectable
 * days, and an end date derived from that start.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

import java.io.Serializable
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.utils.date.getEndDate
import org.threeten.bp.LocalDate

interface CalendarActivationRequest : Serializable {

    var activationStartDate: LocalDate?
    val valididyPeriod: ValidityPeriod
    val firstSelectableDay: LocalDate
    val lastSelectableDay: LocalDate
    val selectedDate: LocalDate?
    val selectedEndDate: LocalDate?
        get() = activationStartDate?.let { valididyPeriod.getEndDate(it) }

    /**
     * PassActivationRequest clears activationStartDate here, which also makes the default
     * selectedEndDate null.
     */
    fun reset()
}
