/*
 * Describes one stop of a leg as read from JSON by Gson, with times as HTime and position as
 * Coordinate.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.RealtimeData
import org.lornezo.timetable.common.datetime.HTime

/**
 * The JSON key geocoordinates fills the property coordinate. The dateTimeInISO value stays a plain
 * string, unlike the HTime fields. Only track is public, while depTrack and arrTrack are private.
 */
data class StopResponse(
        @SerializedName("station")
        val station: String?,

        @SerializedName("time")
        val time: HTime?,

        @SerializedName("arrTime")
        val arrTime: HTime?,

        @SerializedName("depTime")
        val depTime: HTime?,

        @SerializedName("country")
        val country: String?,

        @SerializedName("id")
        val id: String?,

        @SerializedName("stationId")
        val stationId: String?,

        @SerializedName("dateTimeInISO")
        val dateTimeInISO: String?,

        @SerializedName("track")
        val track: String?,

        @SerializedName("depTrack")
        private val depTrack: String?,

        @SerializedName("arrTrack")
        private val arrTrack: String?,

        @SerializedName("geocoordinates")
        val coordinate: Coordinate?,

        @SerializedName("realtimeInformation")
        val realtimeInformation: RealtimeData?
)
