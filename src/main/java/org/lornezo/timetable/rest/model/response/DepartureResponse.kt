/*
 * Maps a departure JSON object onto a data class that nests start and end stops, transport, stops,
 * prices and booking information as their own response types. Departure and arrival stay raw
 * strings, while duration, train status and realtime data reuse shared common types.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

import org.lornezo.timetable.common.RealtimeData
import org.lornezo.timetable.common.RealtimeTrainStatusType
import org.lornezo.timetable.common.datetime.HTime

/**
 * realtimeInformation alone is declared non-nullable here, so Kotlin callers read it without a
 * null check. Every other property is nullable and may be null when its key is absent.
 */
data class DepartureResponse(
    @SerializedName("journeyReservationStatus") private val journeyReservationStatus:String?,
    @SerializedName("start") val start:StopResponse?,
    @SerializedName("end") val end:StopResponse?,
    @SerializedName("departure") val departure:String?,
    @SerializedName("arrival") val arrival:String?,
    @SerializedName("duration") val duration:HTime?,
    @SerializedName("journeyZone") private val journeyZone:String?,
    @SerializedName("id") val id:String?,
    @SerializedName("transport") val transport:Transport?,
    @SerializedName("facilities") private val facilities:List<String>?,
    @SerializedName("allAttributes") val allAttributes:List<String>?,
    @SerializedName("stops") val stops:Stops?,
    @SerializedName("journeyTrainStatus") private val journeyTrainStatus:RealtimeTrainStatusType?,
    @SerializedName("supplementRequired") private val supplementRequired:Boolean?,
    @SerializedName("prices") val prices:List<Price>?,
    @SerializedName("bookingInformation") val bookingInformation:BookingInformation?,
    @SerializedName("realtimeInformation") val realtimeInformation:RealtimeData,
    @SerializedName("reservationType") val reservationType:String?
)
