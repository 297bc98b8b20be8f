/*
 * Gson target for a response shaped as data.travels; the outer class hides the wrapper and gives
 * callers the travel list directly. Equality, hash and text all delegate down through data to
 * travels.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

import nl.obrorex.lornezo.data.source.sharing.ShareTravelData

class ImportJourneyResult {
    @SerializedName("data")
    private var data: ImportJourneyData? = null

    /**
     * Returns null both when data is missing and when data has no travels; an empty JSON array
     * yields an empty list instead.
     */
    fun getShareJourneyData(): List<ShareTravelData>? {
        return data?.travels
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImportJourneyResult) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // A null data hashes to 0, which is consistent with equals treating two null data values
        // as equal.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ImportJourneyResult(data=$data)"
    }

    class ImportJourneyData {
        @SerializedName("travels")
        var travels: List<ShareTravelData>? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImportJourneyData) return false

            if (travels != other.travels) return false

            return true
        }

        override fun hashCode(): Int {
            return travels?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ImportJourneyData(travels=$travels)"
        }
    }
}
