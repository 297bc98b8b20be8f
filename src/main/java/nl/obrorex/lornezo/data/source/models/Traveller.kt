/*
 * Passenger record read by Gson, where the dateOfBirth key fills birthDate and only passportNumber
 * may be null.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

data class Traveller(
    @SerializedName("id") val id: Int,
    @SerializedName("category") val category: TravellerCategory,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("dateOfBirth") val birthDate: LocalDate,
    @SerializedName("countryOfResidence") val countryOfResidence: String,
    @SerializedName("passportNumber") val passportNumber: String?) {

    /**
     * Joins first and last name with a single space.
     */
    val fullName: String
        get() = "$firstName $lastName"
}
