/*
 * Builds HTime durations and converts or compares HLibTime values.
 */
package nl.obrorex.lornezo.utils.date

import de.talnolor.jni.HLibTime

import org.lornezo.timetable.common.datetime.HTime
import org.threeten.bp.LocalTime

/**
 * A null on either side gives HTime.empty(). A difference of 130 minutes becomes 2 hours 10
 * minutes.
 */
fun getHTimeDuration(start: HTime?, end: HTime?): HTime {
    if (start == null || end == null) return HTime.empty()
    val mins = end.asMinutesWithOffset - start.asMinutesWithOffset
    return HTime(mins / 60, mins % 60, 0)
}

fun LocalTime.toHLibTime(): HLibTime {
    return HLibTime(hour, minute)
}

infix fun HLibTime.isEqualTo(other: HLibTime): Boolean {
    return this.minutes == other.minutes && this.hours == other.hours && this.offset == other.offset
}
