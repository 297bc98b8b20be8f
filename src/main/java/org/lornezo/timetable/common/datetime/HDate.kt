/*
 * Holds a calendar date as plain day, month and year integers, with no range checks on
 * construction. It reads and writes an eight-character text form of two-digit day, two-digit month
 * and four-digit year, converts to and from threeten LocalDate and to a java.util.Calendar, and
 * orders dates by year, then month, then day. Methods that go through LocalDate, such as nextDate,
 * throw on a value that is not a real date, including empty().
 */
package org.lornezo.timetable.common.datetime

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import java.util.Objects

class HDate(@SerializedName("day") val day: Int,
            @SerializedName("month") val month: Int,
            @SerializedName("year") val year: Int)
    : Comparable<HDate>, Serializable {

    companion object {
        fun parseString(string: String): HDate {
            return try {
                // Fixed positions: "05032021" gives day 5, month 3, year 2021; any characters past
                // the eighth are ignored.
                val day = string.substring(0, 2).toInt()
                val month = string.substring(2, 4).toInt()
                val year = string.substring(4, 8).toInt()
                HDate(day, month, year)
            } catch (e: Exception) {
                // A string shorter than eight characters or holding non-digits lands here; digits
                // out of range, such as "99999999", pass through unchecked.
                HDate.empty()
            }
        }

        fun empty() = HDate(0, 0, 0)

        fun fromLocalDate(localDate: LocalDate): HDate {
            return HDate(localDate.dayOfMonth,
                    localDate.monthValue, localDate.year)
        }

        fun fromOnlineTimeTableResult(result: String?): HDate {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            // The time part must be present to match the pattern but is dropped, so a result
            // ending in T14:30:00 keeps only its date.
            return fromLocalDate(LocalDate.parse(result, formatter))
        }
    }

    fun toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        // Calendar months start at 0, so month 3 is stored as 2.
        calendar.set(Calendar.MONTH, month-1)
        calendar.set(Calendar.YEAR, year)
        return calendar
    }

    fun nextDate() : HDate {
        // Going through LocalDate handles rollover, so day 31, month 12 becomes day 1, month 1 of
        // the next year.
        return HDate.fromLocalDate(toLocalDate().plusDays(1L))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as HDate
        return day == other.day && month == other.month
                && year == other.year
    }

    override fun hashCode() = Objects.hash(day, month, year)

    override fun compareTo(other: HDate): Int {
        return when {
            this.year != other.year -> {
                this.year.compareTo(other.year)
            }
            this.month != other.month -> {
                this.month.compareTo(other.month)
            }
            else -> {
                this.day.compareTo(other.day)
            }
        }
    }

    override fun toString(): String {
        val dayText = String.format(Locale.US, "%02d", day)
        val monthText = String.format(Locale.US, "%02d", month)
        // Only day and month are zero-padded, so day 5, month 3, year 2021 prints "05032021", the
        // form parseString reads back.
        return dayText + monthText + year
    }

    /**
     * Convert to a LocalDate from org.threeten.bp
     */
    fun toLocalDate(): LocalDate {
        return LocalDate.of(year, month, day)
    }
}
