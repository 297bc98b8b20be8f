/*
 * Wraps a list of shared travels under the JSON key travels.
 */
package nl.obrorex.lornezo.data.source.sharing

import com.google.gson.annotations.SerializedName

class ShareJourneyData(
        @SerializedName("travels") private val travels: List<ShareTravelData>
)
