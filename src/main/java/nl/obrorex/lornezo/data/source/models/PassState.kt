/*
 * Lists pass lifecycle states; each constant carries the same string for Gson mapping and for
 * comparison with raw state strings.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

enum class PassState(val value: String) {
  @SerializedName(value = "redeemed")
  REDEEMED("redeemed"),

  @SerializedName(value = "activated")
  ACTIVATED("activated"),

  @SerializedName(value = "expired")
  EXPIRED("expired"),

  @SerializedName(value = "blocked")
  BLOCKED("blocked"),

  @SerializedName(value = "notActivated")
  NOT_ACTIVATED("notActivated"),

  @SerializedName(value = "deleted")
  DELETED("deleted"),

  @SerializedName(value = "activationNotPossible")
  ACTIVATION_NOT_POSSIBLE("activationNotPossible"),

  @SerializedName(value = "inactive")
  INACTIVE("inactive");

  /**
   * Only redeemed and activated count as usable; every other state, including expired and blocked,
   * does not.
   */
  fun isUsable(): Boolean {
    return this == REDEEMED || this == ACTIVATED
  }

}
