/*
 * Names the two ticket types Gson reads from "day" and "trip".
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

enum class TicketType {
    @SerializedName("day")
    DAY,

    @SerializedName("trip")
    TRIP,
}
