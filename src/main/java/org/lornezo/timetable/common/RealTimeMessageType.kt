/*
 * Lists the two message kinds, each carrying one tag string in both its SerializedName and its
 * EnumName annotation.
 */
package org.lornezo.timetable.common

import com.google.gson.annotations.SerializedName
import org.lornezo.timetable.common.util.EnumName

enum class RealTimeMessageType {
    @SerializedName(BLOCKER_TAG)
    @EnumName(BLOCKER_TAG)
    Blocker,

    @SerializedName(WARNING_TAG)
    @EnumName(WARNING_TAG)
    Warning,
    ;

    companion object {
        const val BLOCKER_TAG = "BLOCKER"
        const val WARNING_TAG = "WARNING"
    }
}
