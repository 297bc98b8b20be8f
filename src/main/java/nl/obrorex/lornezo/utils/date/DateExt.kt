/*
 * Converts between threetenbp dates, java.util Date and Calendar, epoch values, ISO strings and
 * HLib/HDate types, and adds inclusive date comparisons. Most conversions to or from instants fix
 * the zone to Europe/Berlin. The toCalendar functions instead start from the device's default
 * calendar and zone, so mixing the two families can shift times by the zone difference.
 */
package nl.obrorex.lornezo.utils.date

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.Range

import de.talnolor.jni.HLibDate

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.datetime.HDate
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

fun LocalDate.isBeforeInclusive(otherDate: LocalDate?): Boolean {
    return this.isBefore(otherDate) || this.isEqual(otherDate)
}

fun LocalDate.isAfterInclusive(otherDate: LocalDate?): Boolean {
    return this.isAfter(otherDate) || this.isEqual(otherDate)
}

fun LocalDateTime.isBeforeInclusive(dateTime: LocalDateTime): Boolean {
    return this.isBefore(dateTime) || this.isEqual(dateTime)
}

fun LocalDateTime.isAfterInclusive(dateTime: LocalDateTime): Boolean {
    return this.isAfter(dateTime) || this.isEqual(dateTime)
}

/**
 * Both bounds count as inside, so 2024-03-01 is in between 2024-03-01 and 2024-03-31.
 */
fun LocalDate.isInBetween(startDate: LocalDate, endDate: LocalDate): Boolean {
    return isAfterInclusive(startDate) && isBeforeInclusive(endDate)
}

/**
 * Reads the Range bounds as inclusive, like the two-date overload.
 */
fun LocalDate.isInBetween(range: Range<LocalDate>): Boolean {
    return isAfterInclusive(range.lower) && isBeforeInclusive(range.upper)
}

/**
 * Only the date fields are replaced, so the time of day and zone keep what Calendar.getInstance
 * gave for the current moment. MONTH is zero-based, so March (monthValue 3) is stored as 2.
 */
fun LocalDate.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = monthValue - 1
    calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
    return calendar
}

/**
 * Seconds and smaller fields are dropped, and MONTH is shifted from zero-based back to one-based.
 */
fun Calendar.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.of(
        this[Calendar.YEAR],
        this[Calendar.MONTH] + 1,
        this[Calendar.DAY_OF_MONTH],
        this[Calendar.HOUR_OF_DAY],
        this[Calendar.MINUTE]
    )
}

/**
 * The result is negative when endDate is earlier. TimeUnit.convert truncates toward zero, so 90
 * minutes in HOURS gives 1.
 */
fun Date.unitsUntil(endDate: Date, unit: TimeUnit): Long {
    val millis = endDate.time - this.time
    return unit.convert(millis, TimeUnit.MILLISECONDS)
}

@SuppressLint("SimpleDateFormat")
fun Date.toAwsDate(): String {
    // The literal 'Z' is only text; the fields are formatted in UTC so that it holds.
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    df.timeZone = TimeZone.getTimeZone("UTC")
    return df.format(this)
}

/**
 * Interprets the start of this date in the Europe/Berlin time zone.
 */
fun LocalDate.toMillis(): Long {
    return this.atStartOfDay(ZoneId.of("Europe/Berlin")).toInstant().toEpochMilli()
}

/**
 * The wall-clock time is read in the device zone, then the same instant is given Berlin's offset.
 * On a device in UTC, 2024-01-10T12:00 becomes 13:00+01:00.
 */
fun LocalDateTime.toOffsetDateTime(): OffsetDateTime {
    return this.atZone(ZoneId.systemDefault())
        .toOffsetDateTime()
        .atZoneSameInstant(ZoneId.of("Europe/Berlin"))
        .toOffsetDateTime()
}

fun LocalDate.toOffsetDateTime(): OffsetDateTime {
    // No instant conversion happens here: midnight is kept and only Berlin's offset at that local
    // time is attached, for example +02:00 for a summer date.
    val currentOffsetForMyZone: ZoneOffset = ZoneId.of("Europe/Berlin").rules.getOffset(this.atStartOfDay())
    return OffsetDateTime.of(atStartOfDay(), currentOffsetForMyZone)
}

fun OffsetDateTime.toDefaultZoneLocalDateTime(): LocalDateTime {
    // The same instant is re-expressed in Berlin's offset for that instant, then the offset is
    // dropped, so 10:00Z in winter gives 11:00.
    return this.withOffsetSameInstant(
        ZoneId.of("Europe/Berlin").rules.getOffset(Instant.from(this))
    ).toLocalDateTime()
}

/**
 * Seconds and milliseconds keep the current moment's values from Calendar.getInstance, so two
 * calls with the same input can differ.
 */
fun LocalDateTime.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar[Calendar.MINUTE] = minute
    calendar[Calendar.HOUR_OF_DAY] = hour
    calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
    calendar[Calendar.MONTH] = monthValue - 1
    calendar[Calendar.YEAR] = year
    return calendar
}

/**
 * The time is read as Berlin wall-clock time, so 2024-01-10T01:00 gives the epoch second of 00:00
 * UTC.
 */
fun LocalDateTime.secondsSince1970(): Long? {
    return atZone(ZoneId.of("Europe/Berlin"))?.toEpochSecond()
}

/**
 * The value is whole seconds times 1000, so any sub-second part is lost.
 */
fun LocalDateTime.millisSince1970(): Long? {
    return secondsSince1970()?.times(1000)
}

fun defaultStartEndTime(): LocalTime = LocalTime.of(8, 0)

/**
 * Counterpart of millisSince1970: the epoch milliseconds are shown as Berlin wall-clock time, and
 * null stays null.
 */
fun since1970ToLocalDateTime(value: Long?): LocalDateTime? {
    if (value == null) return null
    return LocalDateTime.ofInstant(
        Instant.ofEpochMilli(value),
        ZoneId.of("Europe/Berlin")
    )
}

/**
 * Expects ISO form such as 2024-03-01; LocalDate.parse throws on other text.
 */
fun decodeLocalDate(input: String): LocalDate {
    return LocalDate.parse(input)
}

fun LocalDate.encodeToIso(): String {
    return this.format(DateTimeFormatter.ISO_DATE)
}

/**
 * Expects text such as 2024-03-01T10:00+01:00; OffsetDateTime.parse throws on unparsable text.
 */
fun decodeOffsetDateTime(input: String?): OffsetDateTime {
    return OffsetDateTime.parse(input)
}

/**
 * Despite the name, keeps time and offset, for example 2024-03-01T10:00:00+01:00.
 */
fun OffsetDateTime.encodeToOffsetDate(): String {
    return this.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}

/**
 * Only the date is used, packed as the number ddMMyyyy. For example, 5 March 2024 becomes 5032024,
 * because toLong drops the leading zero.
 */
fun LocalDateTime.toHLibDate(): HLibDate {

    return HLibDate(
        toLocalDate()
            .format(DateTimeFormatter.ofPattern("ddMMyyyy"))
            .toLong()
    )
}

fun HLibDate.toLocalDate(): LocalDate {
    return LocalDate.of(year, month, day)
}

/**
 * HDate takes day, month and year in that order.
 */
fun LocalDate.toHDate(): HDate {
    return HDate(dayOfMonth, monthValue, year)
}

/**
 * Compares against the device's current date at call time. Today and tomorrow give lowercased
 * resource strings; other dates use a short form such as 5 Mar in the default locale.
 */
fun LocalDate.todayFormat(resources: Resources): String {
    return when (this) {
        LocalDate.now() ->
            resources.getString(R.string.generic_today).lowercase()
        LocalDate.now().plusDays(1) ->
            resources.getString(R.string.generic_tomorrow).lowercase()
        else ->
            format(DateTimeFormatter.ofPattern("d MMM"))
    }
}
