/*
 * Same wrapper pattern for a single shared trip: Gson fills importTripData from the "data" key,
 * and sharedTripData reads trip through it.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

import nl.obrorex.lornezo.data.source.sharing.ShareTripData

class ImportTripResult {
    @SerializedName("data")
    private var importTripData: ImportTripData? = null

    /**
     * Computed on each read; it yields null if either the wrapper or its trip is absent.
     */
    val sharedTripData: ShareTripData?
        get() = importTripData?.trip

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImportTripResult) return false

        if (importTripData != other.importTripData) return false

        return true
    }

    override fun hashCode(): Int {
        return importTripData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ImportTripResult(importTripData=$importTripData)"
    }

    /**
     * Because every parameter has a default, Kotlin also emits a no-arg constructor, which Gson
     * uses when deserializing; code can also pass a trip directly.
     */
    class ImportTripData(trip: ShareTripData? = null) {
        @SerializedName("trip")
        var trip: ShareTripData? = trip
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImportTripData) return false

            if (trip != other.trip) return false

            return true
        }

        override fun hashCode(): Int {
            return trip?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ImportTripData(trip=$trip)"
        }
    }

}
