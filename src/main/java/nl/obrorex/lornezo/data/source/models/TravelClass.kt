/*
 * Maps the JSON travel class strings to first and second class.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

enum class TravelClass {
    @SerializedName("1stclass")
    FIRST_CLASS,

    @SerializedName("2ndclass")
    SECOND_CLASS,
}
