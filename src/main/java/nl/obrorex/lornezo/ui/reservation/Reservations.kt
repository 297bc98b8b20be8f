/*
 * Gson-mapped root of the reservations JSON, holding the entries and a map from country code to
 * default tab type.
 */
package nl.obrorex.lornezo.ui.reservation

import com.google.gson.annotations.SerializedName

import nl.obrorex.lornezo.utils.extensions.toUpperCaseEnglish

class Reservations(
    @SerializedName("reservations") val reservations: List<Reservation>,
    @SerializedName("defaultTabs") val defaultTabs: Map<String, DefaultTabType>
) {
    /**
     * The code is upper-cased before lookup, so "nl" and "NL" find the same key. A code missing
     * from the map, or mapped to another type, yields false.
     */
    fun isFerryDefaultTab(countryCode: String): Boolean {
        return defaultTabs[countryCode.toUpperCaseEnglish()] == DefaultTabType.FERRY
    }
}
