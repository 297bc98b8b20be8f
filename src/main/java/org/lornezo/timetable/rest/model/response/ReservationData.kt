/*
 * Holds a leg's reservation details from JSON. All five fields are private, so outside code can't
 * read them directly, though they appear in toString and count in equals.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

data class ReservationData(
        @SerializedName("bookingSystem")
        private val bookingSystem: String?,

        @SerializedName("journeySolutionCode")
        private val journeySolutionCode: String?,

        @SerializedName("trainNumber")
        private val trainNumber: String?,

        @SerializedName("paperTicket")
        private val paperTicket: Boolean?,

        @SerializedName("error")
        private val error: ErrorResponse?
)
