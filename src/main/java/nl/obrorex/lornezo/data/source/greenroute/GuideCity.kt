/*
 * Holds one city of a green route, built either from a GetAllDeuGreenRoutesQuery.City result or
 * from a Parcel. writeToParcel writes the fields in a fixed order and CREATOR reads them back in
 * that same order, so the two sides must always change together. The two Booleans travel as ints,
 * and latitude, longitude and order follow as plain numbers.
 */
package nl.obrorex.lornezo.data.source.greenroute

import android.os.Parcel
import android.os.Parcelable

import com.mivovex.GetAllDeuGreenRoutesQuery

data class GuideCity(
    override val id: String,
    override val body: String,
    override val name: String,
    override val thumbnailFileName: String?,
    override val thumbnailSourceUri: String?,
    override val description: String,
    override val showTag: Boolean = true,
    val availableForLornezo: Boolean,
    val countryCode: String,
    val latitude: Double,
    val longitude: Double,
    val order: Int,
) : GuideListModel() {
    /**
     * showTag is not passed here, so every city built from a query result gets the default true.
     */
    constructor(city: GetAllDeuGreenRoutesQuery.City) : this(
        id = city.id(),
        body = city.body(),
        name = city.name(),
        thumbnailFileName = city.thumbnailFileName(),
        thumbnailSourceUri = city.thumbnailSourceUri(),
        description = city.description(),
        availableForLornezo = city.availableForLornezo(),
        countryCode = city.country(),
        latitude = city.latitude(),
        longitude = city.longitude(),
        order = city.order(),
    )

    companion object {
        // Exposes CREATOR as a static Java field, which is where the Android Parcelable machinery
        // looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<GuideCity> = object : Parcelable.Creator<GuideCity> {
            // Reads fields in exactly the order writeToParcel writes them, showTag before
            // availableForLornezo. Moving a read or write on only one side shifts every later
            // value. A null read for a non-null field throws at the !!.
            override fun createFromParcel(source: Parcel): GuideCity = GuideCity(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readDouble(),
                source.readDouble(),
                source.readInt(),
            )

            override fun newArray(size: Int): Array<GuideCity?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(body)
        dest.writeString(name)
        dest.writeString(thumbnailFileName)
        dest.writeString(thumbnailSourceUri)
        dest.writeString(description)
        // Writes 1 for true and 0 for false; the reader treats any nonzero int as true.
        dest.writeInt((if (showTag) 1 else 0))
        dest.writeInt((if (availableForLornezo) 1 else 0))
        dest.writeString(countryCode)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeInt(order)
    }
}
