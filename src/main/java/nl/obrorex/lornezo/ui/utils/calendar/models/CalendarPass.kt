/*
 * A snapshot of a pass's validity period and dates for the calendar; the first travel, start and
 * end dates may be null.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

import java.io.Serializable
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import org.threeten.bp.LocalDate

data class CalendarPass(
    val valididyPeriod: ValidityPeriod,
    val expirationDate: LocalDate,
    val firstPossibleTravelDate: LocalDate?,
    val startDate: LocalDate?,
    val endDate: LocalDate?
) : Serializable
