/*
 * Maps one price entry of a leg from JSON through Gson.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

data class Price(
        @SerializedName("type")
        val type: String?,

        @SerializedName("amount")
        val amount: Double?
)
