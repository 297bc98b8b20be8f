/*
 * Lists train categories with their camel-case backend strings, which Gson reads and writes and
 * toString returns, e.g. INTER_CITY prints "intercity".
 */
package org.lornezo.timetable.common

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class TrainType(val backendValue: String) {
    @SerializedName("highSpeed")
    HIGH_SPEED("highSpeed"),
    @SerializedName("intercity")
    INTER_CITY("intercity"),
    @SerializedName("interregio")
    INTER_REGIO("interregio"),
    @SerializedName("regional")
    REGIONAL("regional"),
    @SerializedName("boats")
    BOATS("boats");

    override fun toString() = backendValue
}
