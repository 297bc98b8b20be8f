/*
 * Holds three boolean pass flags, mapped from JSON keys by Gson.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

data class PassAttributes(
  @SerializedName("tour") val tour: Boolean,
  @SerializedName("ad75") val ad75: Boolean,
  @SerializedName("discoverEu") val discoverEu: Boolean
)
