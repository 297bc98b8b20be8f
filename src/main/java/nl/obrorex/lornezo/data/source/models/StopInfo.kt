/*
 * Holds a stop index with optional arrival and departure times, bound to JSON keys and
 * Serializable so it can be passed whole.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName
import org.lornezo.timetable.common.datetime.HTime
import java.io.Serializable

class StopInfo(
    @SerializedName("index") val index: Int,
    @SerializedName("arrivalTime") val arrivalTime: HTime?,
    @SerializedName("departureTime") val departureTime: HTime?,
) : Serializable
