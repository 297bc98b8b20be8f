/*
 * Wraps a leg's stop list together with its final destination, both as StopResponse.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

data class Stops(
        @SerializedName("stops")
        val stops: List<StopResponse>?,

        @SerializedName("finalDestination")
        val finalDestination: StopResponse?
)
