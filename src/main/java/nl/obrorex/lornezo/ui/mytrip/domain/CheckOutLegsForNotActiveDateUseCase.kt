/*
 * Gathers the dates of the pass's active tickets, drops tickets with no date, and passes the dates
 * on so that travels on every other date get checked out.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import io.reactivex.Completable
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.isActive
import org.threeten.bp.LocalDate

class CheckOutLegsForNotActiveDateUseCase(
    private val checkOutTravelsExceptForDatesUseCase: CheckOutTravelsExceptForDatesUseCase
) {
    fun execute(tripId: String, pass: Pass): Completable {
        return pass
            .tickets
            .filter { it.isActive }
            .mapNotNull { it.date }
            .let {
                return@let checkOutTravelsExceptForDatesUseCase.execute(tripId, it)
            }
    }
}
