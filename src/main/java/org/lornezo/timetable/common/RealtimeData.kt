/*
 * Holds realtime updates for a train: its status, updated times, dates, tracks and delays,
 * boarding and cancellation flags, and messages. Gson fills it, and it moves between Android
 * components as a Parcel. writeToParcel and createFromParcel must visit the fields in the same
 * order with the same encoding, because the parcel carries no field names. messagesToShow keeps
 * only blockers when any exist, so [Warning, Blocker, Warning] gives [Blocker], while [Warning] or
 * an empty list comes back unchanged and null stays null.
 */
package org.lornezo.timetable.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.lornezo.timetable.common.datetime.HTime

/**
 * Every constructor parameter is nullable. The private ones are used in the shown code only by
 * writeToParcel and by the data-class equals, hashCode, copy and toString, which cover all
 * nineteen fields.
 */
data class RealtimeData(
    @SerializedName("trainStatus") private val trainStatus: RealtimeTrainStatusType?,
    @SerializedName("updatedTime") private val updatedTime: HTime?,
    @SerializedName("updatedDate") private val updatedDate: String?,
    @SerializedName("delay") val delay: HTime?,
    @SerializedName("updatedTrack") val updatedTrack: String?,

    @SerializedName("updatedArrTime") private val updatedArrTime: HTime?,
    @SerializedName("updatedArrDate") private val updatedArrDate: String?,
    @SerializedName("updatedArrDelay") val updatedArrDelay: HTime?,
    @SerializedName("updatedArrTrack") private val updatedArrTrack: String?,

    @SerializedName("updatedDepTime") private val updatedDepTime: HTime?,
    @SerializedName("updatedDepDate") private val updatedDepDate: String?,
    @SerializedName("updatedDepDelay") val updatedDepDelay: HTime?,
    @SerializedName("updatedDepTrack") private val updatedDepTrack: String?,

    @SerializedName("boarding") private val boarding: Boolean?,
    @SerializedName("alighting") private val alighting: Boolean?,
    @SerializedName("cancelled") private val cancelled: Boolean?,
    @SerializedName("cancelledDeparture") private val cancelledDeparture: Boolean?,
    @SerializedName("cancelledArrival") private val cancelledArrival: Boolean?,
    @SerializedName("messages") val messages: List<RealTimeMessage>?,
) : Parcelable, Serializable {

    // Only the blocker messages, or all messages when there is no blocker.
    val messagesToShow: List<RealTimeMessage>?
        get() = messages?.let { messagesList ->
            messagesList.filter { it.isBlocker() }.ifEmpty { messagesList }
        }

    override fun describeContents(): Int = 0

    /**
     * Nullable objects and Booleans are written as an int flag: 0 for null, or 1 followed by the
     * value. Strings go straight to writeString, which records null itself. For example, cancelled
     * = true writes 1 then 1, cancelled = false writes 1 then 0, and cancelled = null writes a
     * single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (trainStatus == null) writeInt(0)
            else {
                writeInt(1)
                // The status is stored by its name and rebuilt with valueOf, so reading fails if
                // the name no longer matches a constant.
                writeString(trainStatus.name)
            }
            if (updatedTime == null) writeInt(0) else {
                writeInt(1)
                // HTime writes its own fields here, and its CREATOR must read exactly what it
                // writes, or every field after this one is read from the wrong offset.
                updatedTime.writeToParcel(this, flags)
            }
            writeString(updatedDate)

            if (delay == null) writeInt(0) else {
                writeInt(1)
                delay.writeToParcel(this, flags)
            }
            writeString(updatedTrack)

            if (updatedArrTime == null) writeInt(0) else {
                writeInt(1)
                updatedArrTime.writeToParcel(this, flags)
            }
            writeString(updatedArrDate)
            if (updatedArrDelay == null) writeInt(0) else {
                writeInt(1)
                updatedArrDelay.writeToParcel(this, flags)
            }
            writeString(updatedArrTrack)

            if (updatedDepTime == null) writeInt(0) else {
                writeInt(1)
                updatedDepTime.writeToParcel(this, flags)
            }
            writeString(updatedDepDate)
            if (updatedDepDelay == null) writeInt(0) else {
                writeInt(1)
                updatedDepDelay.writeToParcel(this, flags)
            }
            writeString(updatedDepTrack)

            if (boarding == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (boarding) 1 else 0)
            }
            if (alighting == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (alighting) 1 else 0)
            }
            if (cancelled == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (cancelled) 1 else 0)
            }
            if (cancelledDeparture == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (cancelledDeparture) 1 else 0)
            }
            if (cancelledArrival == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (cancelledArrival) 1 else 0)
            }
            // Messages are written as a flag, then a count, then each message in order. Two
            // messages write 1, then 2, then both payloads, which createFromParcel reads back with
            // List(count).
            if (messages == null) writeInt(0) else {
                writeInt(1)
                writeInt(messages.size)
                messages.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RealtimeData> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so each readInt or
         * readString here consumes the parcel in the same order writeToParcel produced it. Moving
         * one argument shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): RealtimeData {
            return RealtimeData(
                trainStatus = if (parcel.readInt() == 0) null
                else RealtimeTrainStatusType.valueOf(parcel.readString()!!),
                updatedTime = if (parcel.readInt() == 0) null
                else HTime.CREATOR.createFromParcel(parcel),
                updatedDate = parcel.readString(),
                delay = if (parcel.readInt() == 0) null
                else HTime.CREATOR.createFromParcel(parcel),
                updatedTrack = parcel.readString(),
                updatedArrTime = if (parcel.readInt() == 0) null
                else HTime.CREATOR.createFromParcel(parcel),
                updatedArrDate = parcel.readString(),
                updatedArrDelay = if (parcel.readInt() == 0) null
                else HTime.CREATOR.createFromParcel(parcel),
                updatedArrTrack = parcel.readString(),
                updatedDepTime = if (parcel.readInt() == 0) null
                else HTime.CREATOR.createFromParcel(parcel),
                updatedDepDate = parcel.readString(),
                updatedDepDelay = if (parcel.readInt() == 0) null
                else HTime.CREATOR.createFromParcel(parcel),
                updatedDepTrack = parcel.readString(),

                boarding = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                alighting = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                cancelled = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                cancelledDeparture = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                cancelledArrival = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                messages = if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { RealTimeMessage.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<RealtimeData?> {
            return arrayOfNulls(size)
        }
    }
}
