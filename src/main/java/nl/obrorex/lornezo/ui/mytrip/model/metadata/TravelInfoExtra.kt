/*
 * Captures extra details of a saved journey for Gson: data source, via station, date, departure
 * and arrival times, a version number, an optional update timestamp and a context string. Each
 * field is marked @Keep against removal by code shrinking.
 */
package nl.obrorex.lornezo.ui.mytrip.model.metadata

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.utils.date.toAwsDate
import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.datetime.HDate
import org.lornezo.timetable.common.datetime.HTime

data class TravelInfoExtra(
        @Keep
        @SerializedName("dataSource")
        private val source: Int,
        @Keep
        @SerializedName("via")
        val via: Station?,
        @Keep
        @SerializedName("date")
        private val date: HDate,
        @Keep
        @SerializedName("departureTime")
        private val departureTime: HTime,
        @Keep
        @SerializedName("arrivalTime")
        private val arrivalTime: HTime,
        @Keep
        @SerializedName("haconVersion")
        private val haconVersion: Int,
        @Keep
        @SerializedName("lastUpdatedTimetableInformation")
        private val lastUpdatedTimetableInformation: String?,
        @Keep
        @SerializedName("ctxRecon")
        val ctxRecon: String?
) {
    /**
     * Source 1 gives version -1 and the journey's updateDate as an AWS date string, null when
     * updateDate is null; any other source gives 228 and a null timestamp.
     */
    constructor(journey: Journey) :
            this(
                    journey.source,
                    journey.viaStation,
                    journey.date,
                    journey.departureTime,
                    journey.arrivalTime,
                    if (journey.source == 1) -1 else 228,
                    if (journey.source == 1) journey.updateDate?.toAwsDate() else null,
                    journey.ctxRecon
            )
}
