/*
 * Result type telling the scheduler whether there is a travel day, and which date it is.
 */
package nl.obrorex.lornezo.service.scheduler.getonline

import org.threeten.bp.LocalDate

sealed class TargetTravelDayResult {
    object NoTravelDay : TargetTravelDayResult()
    data class TargetTravelDay(val date: LocalDate) : TargetTravelDayResult()
}
