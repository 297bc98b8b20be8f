/*
 * Gson maps each lowercase JSON string to its constant, and value keeps that same string.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

enum class TravellerCategory(val value: String) {
  @SerializedName("adult") ADULT("adult"),
  @SerializedName("youth") YOUTH("youth"),
  @SerializedName("senior") SENIOR("senior"),
  @SerializedName("child") CHILD("child"),
}
