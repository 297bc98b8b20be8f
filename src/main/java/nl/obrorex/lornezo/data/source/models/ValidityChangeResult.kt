/*
 * Outcome of a validity change: no shift, or old and new start dates.
 */
package nl.obrorex.lornezo.data.source.models

import org.threeten.bp.LocalDate

sealed class ValidityChangeResult {
    object NoShift : ValidityChangeResult()
    data class ShiftStart(val oldStartDate: LocalDate, val newStartDate: LocalDate) : ValidityChangeResult()
}
