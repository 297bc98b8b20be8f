/*
 * Holds a saved trip's search settings as a Gson-mapped, Java-serializable record: stations,
 * transfer time, departure-or-arrival mode, a date in milliseconds, a transport bit mask and
 * optional filter flags. It is built from a SearchRequest or as a zeroed placeholder. Transfer
 * time and single mask bits are exposed through nullable getters.
 */
package nl.obrorex.lornezo.ui.mytrip.model.metadata

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.utils.date.millisSince1970
import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.datetime.HTime
import org.threeten.bp.LocalDateTime

data class SearchOptions(
        @SerializedName("departure")
        var departure: Station?,
        @SerializedName("arrival")
        var arrival: Station?,

        @SerializedName("transferTimeInMin")
        private var transferTimeInMin: Int?,
        @SerializedName("isDeparture")
        val isDeparture: Boolean,
        @SerializedName("dateSince1970")
        val dateSince1970: Long?,

        @SerializedName("transportationOptions")
        val transportationOptions: Int?,

        @SerializedName("via")
        var via: Station? = null,
        @SerializedName("noReservationNeeded")
        var noReservationNeeded: Boolean? = false,
        @SerializedName("bikeCarriageNeeded")
        var bikeCarriageNeeded: Boolean? = false,
        @SerializedName("onlyIncludedInPass")
        var onlyIncludedInPass: Boolean? = false,
        @SerializedName("sleepingFacilities")
        var sleepingFacilities: Boolean? = false,
        @SerializedName("firstClass")
        var firstClass: Boolean? = false,
        @SerializedName("accessibility")
        private var accessibility: Boolean? = false,
        @SerializedName("wifi")
        var wifi: Boolean? = false,
        @SerializedName("restaurantBar")
        var restaurantBar: Boolean? = false,
        @SerializedName("directConnectionsNeeded")
        var directConnectionsNeeded: Boolean? = false,
        @SerializedName("maxChanges")
        var maxChanges: Int? = 0
) : Serializable {
    /**
     * A non-null time replaces the request's localDateTime, and either is stored as milliseconds
     * since 1970. Arguments are positional up to firstClass and named after it, so accessibility
     * is not taken from the request and keeps its default false.
     */
    constructor(searchRequest: SearchRequest, time: LocalDateTime?) :
            this(
                    searchRequest.fromStation,
                    searchRequest.toStation,
                    searchRequest.transferTimeInMin,
                    searchRequest.isDeparture(),
                    time?.millisSince1970() ?: searchRequest.localDateTime.millisSince1970(),
                    searchRequest.searchFilterOptions.createTransportationBitMask(),
                    searchRequest.getViaStation(),
                    searchRequest.isNoReservationNeeded,
                    searchRequest.isBikeCarriage,
                    searchRequest.isOnlyTrainsIncludedInPass,
                    searchRequest.searchFilterOptions.facilities.sleeping.value,
                    searchRequest.searchFilterOptions.facilities.firstClass.value,
                    wifi = searchRequest.searchFilterOptions.facilities.wifi.value,
                    restaurantBar = searchRequest.searchFilterOptions.facilities.restaurant.value,
                    directConnectionsNeeded = searchRequest.isDirectConnection,
                    maxChanges = searchRequest.maxChanges
            )

    companion object {
        // Uses empty stations, zero transfer time, isDeparture false, date 0 and mask 0, so every
        // mask check below returns false rather than null.
        fun empty(): SearchOptions {
            return SearchOptions(Station.empty(), Station.empty(), 0, false, 0L, 0)
        }
    }

    /**
     * Null when no minutes are stored; otherwise 5 becomes a five-minute HTime.
     */
    fun getTransferTime(): HTime? = transferTimeInMin?.let { HTime.asDurationInMin(it) }

    /**
     * Each check tests one mask bit and is null when the mask is absent; with mask 6, this and
     * isHighSpeedTrain are true while isBoat and isNighTrain are false.
     */
    fun isNationalTrain(): Boolean? = transportationOptions?.let { (transportationOptions and 2) != 0 }
    fun isNighTrain(): Boolean? = transportationOptions?.let { (transportationOptions and 64) != 0 }
    fun isBoat(): Boolean? = transportationOptions?.let { (transportationOptions and 8) != 0 }
    fun isHighSpeedTrain(): Boolean? = transportationOptions?.let { (transportationOptions and 4) != 0 }
}
