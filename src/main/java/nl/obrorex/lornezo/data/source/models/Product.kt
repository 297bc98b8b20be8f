/*
 * Holds a product read from JSON by Gson, each field bound to its serialized key. The raw name map
 * and the nullable country list stay private and are reached through getters that supply defaults
 * instead of null.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmount
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod

data class Product(
    @SerializedName("productName")
    private val productName: Map<String, String>,
    @SerializedName("productType")
    val type: ProductType,
    @SerializedName("validityPeriod")
    val validityPeriod: ValidityPeriod,
    @SerializedName("validityAmount")
    val validityAmount: ValidityAmount,
    @SerializedName("countries")
    private val _countries: List<String>?,
    @SerializedName("travellingClass")
    val travelClass: TravelClass,
    @SerializedName("attributes")
    val passAttributes: PassAttributes?,
) {
    /**
     * Reads only the "en" entry of the name map; a map without that key gives an empty name.
     */
    val name: String
        get() = productName["en"] ?: ""

    val countries: List<String>
        get() = _countries ?: emptyList()
}
