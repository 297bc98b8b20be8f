/*
 * Holds seat-check and message data. Gson turns each untyped message into a map, list, string,
 * Double or boolean.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

data class Transparency(
        @SerializedName("checkSeatAvailability")
        private val checkSeatAvailability: Boolean?,

        @SerializedName("transparencyMessages")
        private val transparencyMessages: List<Any>?
)
