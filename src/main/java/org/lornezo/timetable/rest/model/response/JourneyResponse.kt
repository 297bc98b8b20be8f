/*
 * Maps a journey JSON object onto a data class holding its legs, times, price, status and realtime
 * data, plus the scrB, scrF and ctxRecon strings. Unlike the departure model, realtimeInformation
 * here is nullable.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

import org.lornezo.timetable.common.RealtimeData
import org.lornezo.timetable.common.RealtimeTrainStatusType
import org.lornezo.timetable.common.datetime.HTime

/**
 * The scrB and scrF keys are exposed as scrollBackward and scrollForward, so only the annotations
 * fix the JSON keys. Renaming a property leaves the wire format unchanged, but editing an
 * annotation changes which key Gson reads.
 */
data class JourneyResponse(
    @SerializedName("journeyReservationStatus") val journeyReservationStatus:String?,
    @SerializedName("departure") val departure:String?,
    @SerializedName("arrival") val arrival:String?,
    @SerializedName("price") val price:Double?,
    @SerializedName("travellers") private val travellers:Int?,
    @SerializedName("legs") val legs:List<LegResponse>?,
    @SerializedName("duration") val duration:HTime?,
    @SerializedName("updatedDuration") val updatedDuration:HTime?,
    @SerializedName("journeyZone") private val journeyZone:String?,
    @SerializedName("id") val id:String?,
    @SerializedName("scrB") val scrollBackward:String?,
    @SerializedName("scrF") val scrollForward:String?,
    @SerializedName("ctxRecon") val ctxRecon:String?,
    @SerializedName("lastUpdatedTimetableInformation") val lastUpdatedTimetableInformation:String?,
    @SerializedName("journeyTrainStatus") private val journeyTrainStatus:RealtimeTrainStatusType?,
    @SerializedName("realtimeInformation") val realtimeInformation:RealtimeData?
)
