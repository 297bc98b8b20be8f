/*
 * Paging directions, each serialized by Gson and printed by toString as its lower-case backend
 * value.
 */
package org.lornezo.timetable.common

import com.google.gson.annotations.SerializedName

enum class ScrollDirection(val backendValue: String) {
    @SerializedName("earlier")
    Earlier("earlier"),
    @SerializedName("later")
    Later("later");

    override fun toString() = backendValue
}
