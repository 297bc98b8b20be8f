/*
 * Holds one leg of a journey as Gson reads it from JSON. StopResponse describes the start and end,
 * Stops holds the stop list, and Price, BookingInformation and ReservationData carry the booking
 * details.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName
import org.lornezo.timetable.common.RealtimeData
import org.lornezo.timetable.common.RealtimeTrainStatusType
import org.lornezo.timetable.common.datetime.HTime

/**
 * Every property is nullable because Gson sets fields by reflection and leaves any key missing
 * from the JSON as null, so callers must check each one. The private properties, such as isChange,
 * legTrainStatus and realtimeInformation, can't be read from outside this class. They still count
 * in the generated equals and hashCode and appear in toString.
 */
data class LegResponse(
        @SerializedName("start")
        val start: StopResponse?,

        @SerializedName("end")
        val end: StopResponse?,

        @SerializedName("transport")
        val transport: Transport?,

        @SerializedName("stops")
        val stops: Stops?,

        @SerializedName("facilities")
        private val facilities: List<String>?,

        @SerializedName("prices")
        val prices: List<Price>?,

        @SerializedName("id")
        val id: String?,

        @SerializedName("bookingInformation")
        val bookingInformation: BookingInformation?,

        @SerializedName("isChange")
        private val isChange: Boolean?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("legReservationStatus")
        val legReservationStatus: String?,

        @SerializedName("supplementRequired")
        private val supplementRequired: Boolean?,

        @SerializedName("duration")
        val duration: HTime?,

        @SerializedName("updatedDuration")
        val updatedDuration: HTime?,

        @SerializedName("trainType")
        private val trainType: String?,

        @SerializedName("reservationAttributes")
        private val reservationAttributes: List<String>?,

        @SerializedName("reservationData")
        private val reservationData: ReservationData?,

        @SerializedName("allAttributes")
        val allAttributes: List<String>?,

        @SerializedName("legTrainStatus")
        private val legTrainStatus: RealtimeTrainStatusType?,

        @SerializedName("realtimeInformation")
        private val realtimeInformation: RealtimeData?
)
