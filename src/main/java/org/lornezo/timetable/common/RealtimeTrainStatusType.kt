/*
 * Enumerates realtime train status kinds. Gson maps each one to its upper-case wire name, and
 * toString returns that same string.
 */
package org.lornezo.timetable.common

import com.google.gson.annotations.SerializedName

enum class RealtimeTrainStatusType(@field:SerializedName("type") val type: String) {
    @SerializedName("DELAY") DELAY("DELAY"), @SerializedName("CANCELLED") CANCELLED("CANCELLED"), @SerializedName(
        "PLANNED"
    ) PLANNED("PLANNED"), @SerializedName("NO_REAL_TIME") NO_REAL_TIME("NO_REAL_TIME"), @SerializedName(
        "JOURNEY_CRITICAL_OR_AT_RISK"
    ) JOURNEY_CRITICAL_OR_AT_RISK("JOURNEY_CRITICAL_OR_AT_RISK"), @SerializedName(
        "PLATFORM_CHANGE"
    ) PLATFORM_CHANGE("PLATFORM_CHANGE");

    /**
     * Returns the wire string, so string templates and logs show the serialized form, e.g.
     * PLATFORM_CHANGE prints "PLATFORM_CHANGE".
     */
    override fun toString(): String {
        return type
    }
}
