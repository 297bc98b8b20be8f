/*
 * Holds a country with an optional city and lets it travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, country
 * then city, and CREATOR is what the platform calls to rebuild instances; equals and hashCode
 * compare both fields by value.
 */
package nl.obrorex.lornezo.ui.benefits.models

import android.os.Parcel
import android.os.Parcelable

class LocationData(
    val country: String,
    val city: String?
) : Parcelable {

    /**
     * Reads in the order writeToParcel wrote. A null country read back throws at the !!, while a
     * null city stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as LocationData

        if (country != other.country) return false
        if (city != other.city) return false

        return true
    }

    override fun hashCode(): Int {
        var result = country.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isCity(): Boolean {
        return city != null
    }

    companion object CREATOR : Parcelable.Creator<LocationData> {
        override fun createFromParcel(parcel: Parcel): LocationData {
            return LocationData(parcel)
        }

        override fun newArray(size: Int): Array<LocationData?> {
            return arrayOfNulls(size)
        }
    }

}
