/*
 * Holds a green route and its cities, built from a query result or from a Parcel. In the query
 * case, each city is mapped through GuideCity's query constructor. writeToParcel and CREATOR share
 * one field order. The city list is written as a presence flag, then a count, then each city's
 * fields inline, so the reader calls GuideCity.CREATOR at that same position.
 */
package nl.obrorex.lornezo.data.source.greenroute

import android.os.Parcel
import android.os.Parcelable

import com.mivovex.GetAllDeuGreenRoutesQuery
import com.google.android.gms.maps.model.LatLng

data class GuideRoute(
    override val id: String,
    override val description: String,
    override val name: String,
    override val thumbnailFileName: String? = null,
    override val thumbnailSourceUri: String? = null,
    override val showTag: Boolean = true,
    val cities: List<GuideCity>?,
    val color: String,
    val order: Int,
) : GuideListModel() {
    /**
     * The first five arguments are positional, and showTag keeps its default true. cities stays
     * null when the query returns no list.
     */
    constructor(greenRoute: GetAllDeuGreenRoutesQuery.GreenRoute) : this(
        greenRoute.id(),
        greenRoute.description(),
        greenRoute.name(),
        greenRoute.thumbnailFileName(),
        greenRoute.thumbnailSourceUri(),
        cities = greenRoute.cities()?.map { GuideCity(it) },
        color = greenRoute.color(),
        order = greenRoute.order()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideRoute> = object : Parcelable.Creator<GuideRoute> {
            override fun createFromParcel(source: Parcel): GuideRoute = GuideRoute(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                when (source.readInt() != 0) {
                    true -> {
                        val size = source.readInt()
                        (0 until size).map { GuideCity.CREATOR.createFromParcel(source) }
                    }
                    false -> null
                },
                source.readString()!!,
                source.readInt(),
            )

            override fun newArray(size: Int): Array<GuideRoute?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns null when cities is null, otherwise one LatLng per city in list order.
     */
    fun getAllLatLongs() = cities?.let { guideCities -> guideCities.map { LatLng(it.latitude, it.longitude) } }

    /**
     * A null list gives false, but an empty list gives true, because all is true on an empty
     * collection.
     */
    fun isAllCitiesAvailableForLornezo() = cities?.all { it.availableForLornezo } ?: false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(name)
        dest.writeString(thumbnailFileName)
        dest.writeString(thumbnailSourceUri)
        dest.writeInt((if (showTag) 1 else 0))
        // Null writes only 0, while an empty list writes 1 then 0, so a round trip keeps null and
        // empty apart.
        when (cities) {
            null -> dest.writeInt(0)
            else -> with(cities) {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach { it.writeToParcel(dest, flags) }
            }
        }
        dest.writeString(color)
        dest.writeInt(order)
    }
}
