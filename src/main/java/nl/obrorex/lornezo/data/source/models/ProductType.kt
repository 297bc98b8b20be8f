/*
 * Lists the product kinds that Gson maps from the productType strings, each constant matching the
 * string in its annotation.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

enum class ProductType {
    @SerializedName("oneCountry")
    ONE_COUNTRY,

    @SerializedName("global")
    GLOBAL,

    @SerializedName("greekIslandsDomestic")
    GreekIslandsDomestic,

    @SerializedName("greekIslandsInternational")
    GreekIslandsInternational,

    @SerializedName("francoGerman")
    FrancoGerman,
}
