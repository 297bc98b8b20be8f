/*
 * Carries a station's departures and arrivals as read by Gson.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both lists use DepartureResponse, and each has its own last-update value, which is kept as raw
 * text and not parsed.
 */
data class StationBoard(
        @SerializedName("departures")
        val departures: List<DepartureResponse>?,

        @SerializedName("arrivals")
        val arrivals: List<DepartureResponse>?,

        @SerializedName("departuresLastUpdatedTimetableInformation")
        val departuresLastUpdatedTimetableInformation: String?,

        @SerializedName("arrivalsLastUpdatedTimetableInformation")
        val arrivalsLastUpdatedTimetableInformation: String?
)
