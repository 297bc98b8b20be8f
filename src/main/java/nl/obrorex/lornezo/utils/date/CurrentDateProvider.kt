/*
 * Implements DateProvider by reading the device clock in its default time zone on every call, so
 * each result reflects the moment of that call.
 */
package nl.obrorex.lornezo.utils.date

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

class CurrentDateProvider : DateProvider {
    override fun getLocalDateNow(): LocalDate {
        return LocalDate.now()
    }

    override fun getLocalDateTimeNow(): LocalDateTime {
        return LocalDateTime.now()
    }

    override fun getOffsetDateTimeNow(): OffsetDateTime {
        return OffsetDateTime.now()
    }

}
