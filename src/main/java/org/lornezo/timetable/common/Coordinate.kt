/*
 * Holds a latitude/longitude pair that Gson can read from JSON, that can be passed in Android
 * parcels or Java-serialized, and that can be viewed as x/y values scaled by one million.
 */
package org.lornezo.timetable.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Coordinate(
        @SerializedName(value = "latitude", alternate = ["lat"]) val latitude: Double,
        @SerializedName(value = "longitude", alternate = ["lon"]) val longitude: Double,
) : Parcelable, Serializable {

    /**
     * This is longitude times 1_000_000, so longitude 4.9 gives x 4_900_000.0, and fromXY divides
     * it back.
     */
    val x: Double
        get() = longitude * 1_000_000

    val y: Double
        get() = latitude * 1_000_000

    override fun describeContents(): Int = 0

    /**
     * Latitude is written before longitude, and createFromParcel reads them back in that order
     * into the constructor's (latitude, longitude) parameters, so both sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    companion object CREATOR : Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel): Coordinate {
            return Coordinate(
                    parcel.readDouble(),
                    parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }

        /**
         * Takes x (longitude) first, unlike the constructor, and undoes the x/y scaling:
         * fromXY(4_900_000.0, 52_370_000.0) gives latitude 52.37, longitude 4.9.
         */
        fun fromXY(x: Double, y: Double): Coordinate =
                Coordinate(y / 1000000, x / 1000000)

        fun empty(): Coordinate = Coordinate(0.0, 0.0)
    }
}
