/*
 * Gson maps the JSON value "ferry" to FERRY, the only tab type.
 */
package nl.obrorex.lornezo.ui.reservation

import com.google.gson.annotations.SerializedName

enum class DefaultTabType {

    @SerializedName("ferry")
    FERRY

}
