/*
 * Represents a clock time or a duration as hours and minutes plus a mutable offset counting extra
 * whole days, so a time after midnight can be placed on a following day. Totals in minutes,
 * accessibility text and LocalDateTime conversion fold the offset in at 24 hours or 1440 minutes a
 * day, while compareTo and toString leave it out. Parcel support writes the three ints and reads
 * them back in the same order through Creator.
 */
package org.lornezo.timetable.common.datetime

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.lornezo.timetable.common.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.io.Serializable
import java.util.Locale
import kotlin.math.max

class HTime(@SerializedName("hours") val hours: Int,
                 @SerializedName("minutes") val minutes: Int,
                 @SerializedName("offset") var offset: Int)
    : Parcelable, Serializable, Comparable<HTime?> {

    companion object {
        fun asDurationInMin(minutes: Int) : HTime
        {
            // 135 minutes gives hours 2, minutes 15; the local minutes shadows the parameter.
            val hours = minutes / 60
            val minutes = minutes % 60
            return HTime(hours, minutes, 0)
        }

        fun empty(): HTime {
            return HTime(0, 0, 0)
        }

        fun fromLocalTime(localTime: LocalTime): HTime {
            return HTime(localTime.hour, localTime.minute, 0)
        }

        fun fromLocalTime(localTime: LocalTime, offset: Int): HTime {
            return HTime(localTime.hour, localTime.minute, offset)
        }
        @JvmField
        val CREATOR : Parcelable.Creator<HTime> = Creator()
    }

    class Creator : Parcelable.Creator<HTime>
    {
        override fun createFromParcel(parcel: Parcel): HTime
        {
            // Reads must follow the order writeToParcel writes: hours, minutes, offset.
            return HTime(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<HTime?>
        {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies all three fields, so the copy's offset can change without touching the source.
     */
    constructor(hTime: HTime) : this(hTime.hours, hTime.minutes, hTime.offset)

    fun isValidDuration(): Boolean {
        // True if either hours or minutes is positive; offset is not considered.
        return max(hours.toDouble(), minutes.toDouble()) > 0
    }

    val asMinutes: Int
        get() = hours * 60 + minutes

    /**
     * 01:30 with offset 1 gives 90 + 1440 = 1530.
     */
    val asMinutesWithOffset: Int
        /* Each day of offset adds 1440 minutes */
        get() = asMinutes + (offset * 1440)

    fun toReadableText(resources: Resources): String {
        // Offset days become hours: 01:30 with offset 1 reads as 25 hours 30 minutes.
        return if (hours+(offset*24) != 0) {
            resources.getString(R.string.accessibility_talkback_duration_with_hours,
                    hours+(offset*24), minutes)
        } else {
            resources.getString(R.string.accessibility_talkback_duration_only_minutes,
                    minutes)
        }
    }

    fun toStringWithExtraDayInfo(): String {
        return if (offset > 0) {
            // 05:07 with offset 2 prints "05:07 (+2)".
            String.format(Locale.getDefault(), "%02d:%02d (+%d)", hours, minutes, offset)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)
        }
    }

    fun getCustomFormat(format: String): String {
        // The format receives hours, then minutes, as its two arguments.
        return String.format(Locale.getDefault(), format, hours, minutes)
    }


    /**
     * Mutates in place; since equals and hashCode include offset, a changed instance no longer
     * matches its old hash.
     */
    fun addOffset(offset: Int) {
        this.offset += offset
    }

    fun subtractOffset(offset: Int) {
        val newOffset = this.offset - offset
        // Clamped at zero: offset 1 minus 3 leaves 0.
        this.offset = if (newOffset < 0) 0 else newOffset
    }

    fun atDate(localDate: LocalDate): LocalDateTime {
        // 23:10 with offset 1 yields the day after localDate at 23:10.
        return localDate.atTime(hours, minutes).plusDays(offset.toLong())
    }

    fun toReadableDuration(resources: Resources): String {
        return resources.getString(R.string.accessibility_talkback_duration,
                hours+(offset*24), minutes)
    }

    override fun compareTo(other: HTime?): Int {
        if (other == null) { return 1 }
        // A null other ranks below any time; ordering uses asMinutes alone.
        return asMinutes.compareTo(other.asMinutes)
    }

    override fun toString(): String {
        return String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hours)
        parcel.writeInt(minutes)
        parcel.writeInt(offset)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HTime) return false

        if (hours != other.hours) return false
        if (minutes != other.minutes) return false
        return offset == other.offset
    }

    override fun hashCode(): Int {
        var result = hours
        result = 31 * result + minutes
        result = 31 * result + offset
        return result
    }

}
