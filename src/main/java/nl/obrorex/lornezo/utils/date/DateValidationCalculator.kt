package nl.obrorex.lornezo.utils.date

import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriodUnit
import nl.obrorex.lornezo.utils.extensions.toInt

import org.threeten.bp.LocalDate

/**
 * Periods are inclusive, startDate being day one, so the end is startDate + days - 1: 3 days from
 * the 10th end on the 12th.
 */
fun ValidityPeriod.getEndDate(startDate: LocalDate): LocalDate {
    // count days in between (if they are months take month length)
    val daysAmount = when (unit) {
        ValidityPeriodUnit.day -> amount
        // Each month adds the full length of the calendar month it starts in: from the 15th of
        // January, 2 months add 31 + 28 (non-leap) = 59 days, ending on the 14th of March.
        ValidityPeriodUnit.month -> {
            // in case of month account for month length
            // calculate each month duration separately
            val monthStartDates = buildList {
                for (i in 0 until amount) {
                    add(startDate.plusMonths(i.toLong()))
                }
            }
            var daysCount = 0
            for (date in monthStartDates) {
                daysCount += date.lengthOfMonth()
            }
            daysCount
        }
    }
    return startDate.plusDays(daysAmount - 1L)
}

/**
 * Moves the end forward one day at a time, at most 7 times, while a period ending the day after
 * would still start before startDate.
 */
fun ValidityPeriod.getMaxEndDate(startDate: LocalDate): LocalDate {
    var endDate = getEndDate(startDate)
    for (i in 1..7) {
        // extend the end date while the start date defined by end date + 1 is before the start date chosen by user
        val pairStartDate = getStartDate(endDate.plusDays(1))
        if (!pairStartDate.isBefore(startDate)) {
            break
        } else {
            endDate = endDate.plusDays(1)
        }
    }
    return endDate
}

private fun LocalDate.withLastDayOfMonth(): LocalDate {
    return withDayOfMonth(lengthOfMonth())
}

/**
 * Inverse of getEndDate; around the 29th to 31st, uneven month lengths need the first and last
 * months checked separately.
 */
fun ValidityPeriod.getStartDate(endDate: LocalDate): LocalDate {
    // count days in between (if they are months take month length)
    val amount = amount.toLong()
    return when (unit) {
        ValidityPeriodUnit.day -> endDate.minusDays(amount - 1)
        ValidityPeriodUnit.month -> {
            // in case of month account for month length
            // calculate each month duration separately
            var dayOutsideOfPeriod: LocalDate? = null
            // once the pass is found expired, the following months are counted one month further back
            var shiftedByExpiry = false
            var flippedBefore = false

            val startDates = buildList {
                // For amount below 1 the list is empty, the sum is -1 and the result is the day
                // after endDate, matching getEndDate for amount 0.
                if (1 <= amount) for (i in 1..amount) {
                    // After an expiry shift, every later step looks one month further back.
                    val step = passShift(shiftedByExpiry) + i
                    val daysCount: Int
                    // Inner months need no check; their plain month length is used.
                    if (i != amount && i != 1L) {
                        daysCount = endDate.minusMonths(step).lengthOfMonth()
                    } else {
                        // first or last month to count:
                        // account for case with 29-31 of different months
                        // to check what method to apply (plusDays, minusDays or minusMonths)
                        val lastIteration =
                            endDate
                                .minusMonths(step + 1)
                                .withLastDayOfMonth()
                        val currentRange = ValidityPeriod(step.toInt(), ValidityPeriodUnit.month)
                        val passExpired = currentRange.getEndDate(lastIteration).isAfterInclusive(endDate)
                        val firstDayOfMonth = endDate.minusMonths(step - 1).withDayOfMonth(1)
                        val dayFlippedFromLastToFirstDay = currentRange
                            .getEndDate(firstDayOfMonth)
                            .isBeforeInclusive(endDate) && firstDayOfMonth.lengthOfMonth() == 31
                        if (!flippedBefore && !shiftedByExpiry) {
                            // mark flipped date as valid for the last iteration
                            if (dayFlippedFromLastToFirstDay) {
                                dayOutsideOfPeriod = endDate
                            } else if (passExpired) {
                                dayOutsideOfPeriod = endDate.minusMonths(step)
                            }
                            daysCount = if (passExpired) {
                                endDate.minusMonths(step + 1).lengthOfMonth()
                            } else {
                                endDate.minusMonths(step).lengthOfMonth()
                            }
                            shiftedByExpiry = passExpired
                            flippedBefore = dayFlippedFromLastToFirstDay
                        } else {
                            daysCount = endDate.minusMonths(step).lengthOfMonth()
                        }
                    }
                    add(daysCount)
                }
            }
            // The summed days include endDate itself, hence -1.
            val daysCount = startDates.sum() - 1
            val firstDate = endDate.minusDays(daysCount.toLong())
            // Checks the candidate by running it forward; a mismatch means month-end rollover made
            // the sum wrong.
            val expired = getEndDate(firstDate) != endDate
            return if (expired) {
                if (dayOutsideOfPeriod != null) {
                    val dates = startDates.toMutableList()
                    // Replaces the last counted month with the length of the month holding
                    // dayOutsideOfPeriod.
                    dates[dates.lastIndex] = dayOutsideOfPeriod.lengthOfMonth()
                    endDate.minusDays((dates.sum() - 1).toLong())
                } else
                endDate.minusMonths(amount).plusDays(1)
            } else firstDate
        }
    }
}

private fun passShift(shifted: Boolean): Int = shifted.toInt()
