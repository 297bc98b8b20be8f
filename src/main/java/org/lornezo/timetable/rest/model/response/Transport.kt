package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the vehicle of a leg or departure: its number, category and train type code.
 */
data class Transport(
        @SerializedName("code") val code: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("trainType") val trainType: String?
)
