/*
 * Holds a station's id, country, name and coordinates, plus dataSource and realtimeData, which are
 * @Transient and so skipped by Gson and Java serialization but carried through Parcel.
 * writeToParcel and Creator.createFromParcel must use the same field order, with an int flag
 * before each nullable value: 0 for null, or 1 followed by the value. Equality and hashing use
 * only stationId and name, while equalNameAndCountry compares name and country instead.
 */
package org.lornezo.timetable.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

class Station(
    @SerializedName("stationId") val stationId: Long,
    @SerializedName("country") val country: String,
    @SerializedName("name") val name: String,
    @SerializedName("coordinates") val coordinates: Coordinate,
    @Transient private val dataSource: Int? = 0,
    @Transient val realtimeData: RealtimeData? = null,
) : Parcelable, Serializable {

    /**
     * A null name becomes "", coordinates default to (0.0, 0.0), dataSource to 0 and realtimeData
     * to null.
     */
    constructor(stationId: Long, country: String, name: String?) : this(
        stationId = stationId,
        country = country,
        name = name ?: "",
        coordinates = Coordinate(0.0, 0.0)
    )

    /**
     * An empty or "-" country counts as unknown: "Bern" with "CH" gives "Bern (CH)", but with "-"
     * gives just "Bern".
     */
    val nameAndCountry: String
        get() = if (country.isEmpty() || "-" == country) {
            String.format("%s", name)
        } else {
            String.format("%s (%s)", name, country)
        }

    fun equalNameAndCountry(station: Station) = name == station.name && country == station.country

    /**
     * Country and coordinates are ignored, so equal id and name means equal; hashCode hashes the
     * same two fields to stay consistent.
     */
    override fun equals(other: Any?) = this === other || other != null && javaClass == other.javaClass &&
            stationId == (other as Station).stationId && name == other.name

    override fun hashCode(): Int = Objects.hash(stationId, name)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(stationId)
        writeString(country)
        writeString(name)
        coordinates.writeToParcel(dest, flags)
        // Each flag is written before its value because Creator reads the flag first to decide
        // whether a value follows.
        if (dataSource == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(dataSource)
        }
        if (this@Station.realtimeData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            realtimeData.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Station> = Creator()

        /**
         * Id 0 and country "-" make nameAndCountry show only the name.
         */
        fun simpleStation(station: String?) = Station(0, "-", station)

        fun simpleStation(station: String?, country: String) = Station(0, country, station)

        /**
         * Id -1 with "-" as both country and name, so nameAndCountry yields "-".
         */
        fun empty() = Station(-1, "-", "-")
    }

    class Creator : Parcelable.Creator<Station> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Station(
                stationId = readLong(),
                country = readString()!!,
                name = readString()!!,
                coordinates = Coordinate.CREATOR.createFromParcel(parcel),
                dataSource = if (readInt() == 0) null else readInt(),
                realtimeData = if (readInt() == 0) null else RealtimeData.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Station?> = arrayOfNulls(size)
    }
}
