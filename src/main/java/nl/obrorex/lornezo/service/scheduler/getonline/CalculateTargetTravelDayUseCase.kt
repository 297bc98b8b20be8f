/*
 * Picks the earliest travel date, on or after a deadline, from active tickets on activated,
 * non-continuous passes. `execute` maps the passes into a `TargetTravelDayResult`, which is
 * `TargetTravelDay` with the date or `NoTravelDay` when nothing qualifies.
 */
package nl.obrorex.lornezo.service.scheduler.getonline

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.hasActiveTickets
import nl.obrorex.lornezo.data.source.models.isActive
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.utils.date.isAfterInclusive
import org.threeten.bp.LocalDate

class CalculateTargetTravelDayUseCase(
    private val getPassesUseCase: GetPassesUseCase)
{
    fun execute(deadLineDate: LocalDate): Single<TargetTravelDayResult> {
        return getPassesUseCase.getPasses().map { passes ->
            selectTargetTravelDay(deadLineDate, passes)
        }
    }

    // Earliest active ticket date on or after the deadline among activated, non-continuous passes
    private fun selectTargetTravelDay(deadLineDate: LocalDate, passes: List<Pass>): TargetTravelDayResult {
        val targetDate = passes.asSequence()
            .filter { it.state == PassState.ACTIVATED }
            .filter { it.hasActiveTickets() }
            .filter { !it.isContinuous }
            .map { it.tickets }
            .flatMap { it.asSequence() }
            .filter { it.isActive }
            .filter { it.date!!.isAfterInclusive(deadLineDate) }
            .sortedBy { it.date }
            .map { it.date }
            .distinct()
            .firstOrNull()

        // An empty pass list or no ticket on or after the deadline gives `NoTravelDay`, not an
        // error.
        return if (targetDate != null) {
            TargetTravelDayResult.TargetTravelDay(targetDate)
        } else {
            TargetTravelDayResult.NoTravelDay
        }
    }
}
