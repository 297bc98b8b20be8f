/*
 * Maps reservation kinds to backend strings for Gson and toString, with "available" read as
 * PASS_NETWORK_ONLY.
 */
package org.lornezo.timetable.common

import com.google.gson.annotations.SerializedName

enum class ReservationType(val backendValue: String) {
    @SerializedName("available") PASS_NETWORK_ONLY("available"), @SerializedName(
        "noReservation"
    ) NO_RESERVATION("noReservation");

    override fun toString() = backendValue
}
