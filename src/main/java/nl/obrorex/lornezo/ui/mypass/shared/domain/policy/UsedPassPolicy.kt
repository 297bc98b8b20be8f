/*
 * Treats a pass as used when it is EXPIRED, still has active tickets and ended recently;
 * isPassUsed measures recency against the provider's current date.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain.policy

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.hasActiveTickets
import nl.obrorex.lornezo.utils.date.DateProvider
import org.threeten.bp.temporal.ChronoUnit

class UsedPassPolicy(
    private val dateProvider: DateProvider
) {

    fun execute(pass: Pass): Boolean {
        return (pass.state == PassState.EXPIRED
                && pass.hasActiveTickets()
                && isPassUsed(pass)
                )
    }

    private fun isPassUsed(pass: Pass): Boolean {
        val diffEndDateToToday = (ChronoUnit.DAYS.between(
            pass.endDate,
            dateProvider.getLocalDateNow()
        ))

        // Whole days from end date to today: ending yesterday gives 1 and counts, ending today
        // gives 0 and ending 90 days ago gives 90, both rejected.
        return (1 <= diffEndDateToToday && diffEndDateToToday < 90)
    }

}
