/*
 * Holds the stations, date-time, direction (0 for departure, 1 otherwise) and filter settings of
 * one journey search, and makes them Parcelable so the request can travel between Android
 * components. Most filter getters read straight through to searchFilterOptions, so changing that
 * object changes what they return. The secondary constructor rebuilds a request from stored
 * SearchOptions. writeToParcel and CREATOR must read and write the same fields in the same order.
 */
package nl.obrorex.lornezo.ui.travelplanner.models

import android.os.Parcel
import android.os.Parcelable

import nl.obrorex.lornezo.ui.mytrip.model.metadata.SearchOptions
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptions
import nl.obrorex.lornezo.utils.date.since1970ToLocalDateTime

import org.lornezo.timetable.common.Station
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

data class SearchRequest(
    var fromStation: Station? = null,
    var toStation: Station? = null,
    var localDateTime: LocalDateTime = LocalDateTime.now(),
    var direction: Int = 0,
    var isDateTimeSet: Boolean = false,
    var searchFilterOptions: SearchFilterOptions = SearchFilterOptions()

) : Parcelable {

    /**
     * Falls back from the stored date to the replacement, then to the current time. isDateTimeSet
     * is always true here, even when a fallback was used.
     */
    constructor(searchOptions: SearchOptions, replacementDateTimeIfInvalid: LocalDateTime?) : this(
        fromStation = searchOptions.departure,
        toStation = searchOptions.arrival,
        localDateTime = since1970ToLocalDateTime(searchOptions.dateSince1970) ?: replacementDateTimeIfInvalid
            ?: LocalDateTime.now(),
        direction = if (searchOptions.isDeparture) 0 else 1,
        isDateTimeSet = true,
        searchFilterOptions = SearchFilterOptions(searchOptions)
    )

    /**
     * Returns an empty string rather than null when no station is set, as do the to and via
     * variants.
     */
    fun getFromStationCompleteName(): String {
        return fromStation?.nameAndCountry ?: ""
    }

    fun getToStationCompleteName(): String {
        return toStation?.nameAndCountry ?: ""
    }

    fun getViaStationCompleteName(): String {
        return getViaStation()?.nameAndCountry ?: ""
    }

    fun getViaStation(): Station? = searchFilterOptions.viaStation

    fun setViaStation(viaStation: Station?) {
        searchFilterOptions.viaStation = viaStation
    }

    /**
     * Kept inside searchFilterOptions, so it is parceled with the options rather than as a field
     * of its own.
     */
    var isPlannerRequest: Boolean
        get() = searchFilterOptions.isPlannerOptions
        set(isPlannerOptions) {
            searchFilterOptions.isPlannerOptions = isPlannerOptions
        }

    val transferTime: Int
        get() = searchFilterOptions.transferTimeInSeconds

    /**
     * Integer division truncates, so 150 seconds gives 2 minutes.
     */
    val transferTimeInMin: Int
        get() = transferTime / 60

    /**
     * Only ONE_CHANGE_MAX gives 1; DIRECT_TRAINS and every other value give 0.
     */
    val maxChanges: Int
        get() = when (searchFilterOptions.trainChanges) {
            SearchFilterOptions.TrainChanges.ONE_CHANGE_MAX -> 1
            else -> 0
        }

    val isNoReservationNeeded: Boolean
        get() = searchFilterOptions.noSeatReservationsRequired.value

    val isOnlyTrainsIncludedInPass: Boolean
        get() = searchFilterOptions.railPassNetworkOnly.value


    val isBikeCarriage: Boolean
        get() = searchFilterOptions.facilities.bikeCarriage.value

    val isDirectConnection: Boolean
        get() = searchFilterOptions.trainChanges == SearchFilterOptions.TrainChanges.DIRECT_TRAINS

    /**
     * With highSpeedTrainsOnly off and the train type on, both this and isNationalTrain return
     * true.
     */
    val isHighSpeedTrain: Boolean
        get() = searchFilterOptions.highSpeedTrainsOnly.value || searchFilterOptions.transportType.train.value

    val isNationalTrain: Boolean
        get() = !searchFilterOptions.highSpeedTrainsOnly.value && searchFilterOptions.transportType.train.value

    val isNightTrain: Boolean
        get() = searchFilterOptions.nightTrainsOnly.value

    val isBoat: Boolean
        get() = searchFilterOptions.transportType.ferry.value

    val isUrbanTransport: Boolean
        get() = searchFilterOptions.transportType.metroBus.value

    val isBus: Boolean
        get() = searchFilterOptions.transportType.bus.value

    fun isDeparture(): Boolean {
        return direction == 0
    }

    fun isDepartureDirection(): Boolean {
        return direction == 0
    }

    /**
     * A destination is required only for planner requests; a non-planner request with just a
     * departure station is valid.
     */
    fun isValid(): Boolean {
        return fromStation != null && (toStation != null || !isPlannerRequest)
    }

    /**
     * Compared against the clock at call time, so the same request can turn true later.
     */
    fun isInThePast(): Boolean {
        return localDateTime.isBefore(LocalDateTime.now())
    }

    fun hasVia(): Boolean {
        return getViaStation() != null
    }

    fun removeVia() {
        setViaStation(null)
    }

    /**
     * A time in the current minute clears the flag, so it is treated as "now": 10:15:40 while now
     * is 10:15:05 gives false. A null argument clears the flag but leaves localDateTime unchanged.
     */
    fun setDateTime(dateTime: LocalDateTime?) {
        if (dateTime != null) {
            localDateTime = LocalDateTime.from(dateTime)
            isDateTimeSet = !localDateTime.truncatedTo(ChronoUnit.MINUTES)
                .equals(LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES))
        } else {
            isDateTimeSet = false
        }
    }

    /**
     * Gives text only once a date has been set explicitly, for example "3 Mar 14:05", with the
     * month name in the default locale.
     */
    val formattedDateTimeOrEmpty: String
        get() {
            return if (isDateTimeSet) (localDateTime.format(DateTimeFormatter.ofPattern("d MMM HH:mm")) ?: "")
            else ""
        }

    /**
     * Only the end stations are swapped; the via station and direction stay the same.
     */
    fun swapFromTo() {
        val from = fromStation
        fromStation = toStation
        toStation = from
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads in exactly this order: the stations, date, direction, the flag as an
     * int, then the options.
     */
    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeParcelable(fromStation, flags)
        output.writeParcelable(toStation, flags)
        output.writeSerializable(localDateTime)
        output.writeInt(direction)
        output.writeInt(if (isDateTimeSet) 1 else 0)
        output.writeSerializable(searchFilterOptions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRequest> = object : Parcelable.Creator<SearchRequest> {
            override fun createFromParcel(input: Parcel): SearchRequest {
                // Rebuilds the Boolean from its int form, so any non-zero value reads as true.
                return SearchRequest(
                    fromStation = input.readParcelable(SearchRequest::class.java.classLoader),
                    toStation = input.readParcelable(SearchRequest::class.java.classLoader),
                    localDateTime = input.readSerializable() as LocalDateTime,
                    direction = input.readInt(),
                    isDateTimeSet = input.readInt() != 0,
                    searchFilterOptions = input.readSerializable() as SearchFilterOptions
                )
            }

            override fun newArray(size: Int): Array<SearchRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
