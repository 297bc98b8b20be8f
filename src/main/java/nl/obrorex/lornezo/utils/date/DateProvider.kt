/*
 * Gives the current moment as a date, a local date-time or an offset date-time.
 */
package nl.obrorex.lornezo.utils.date

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

interface DateProvider {
    fun getLocalDateNow(): LocalDate
    fun getLocalDateTimeNow(): LocalDateTime
    fun getOffsetDateTimeNow(): OffsetDateTime
}
