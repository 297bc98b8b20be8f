/*
 * Holds one realtime message, parsed by Gson from the keys message, value and type, and resolves
 * its raw type string to a RealTimeMessageType.
 */
package org.lornezo.timetable.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.lornezo.timetable.common.util.enumNameAnnotationValues

data class RealTimeMessage(
    @SerializedName("message") val title: String? = null,
    @SerializedName("value") val description: String? = null,
    @SerializedName("type") private val type: String? =null
) : Parcelable, Serializable {

    /**
     * Checks each RealTimeMessageType in declaration order and returns the first whose
     * enumNameAnnotationValues() contains the raw type. A null type, null names or no match all
     * yield Warning, so an unknown type is never treated as a blocker.
     */
    val messageType: RealTimeMessageType
        get() = type?.let {
            for (messageTypeField in RealTimeMessageType.values()) {
                val names = messageTypeField.enumNameAnnotationValues()
                if (names?.contains(it) == true) return@let messageTypeField
            }
            null
        } ?: RealTimeMessageType.Warning

    fun isBlocker() = messageType == RealTimeMessageType.Blocker

    override fun describeContents() = 0

    /**
     * The raw type string is written rather than the resolved messageType, so the fallback to
     * Warning is applied again after reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(description)
            writeString(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<RealTimeMessage> {
        override fun createFromParcel(parcel: Parcel): RealTimeMessage {
            return RealTimeMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<RealTimeMessage?> = arrayOfNulls(size)
    }
}
