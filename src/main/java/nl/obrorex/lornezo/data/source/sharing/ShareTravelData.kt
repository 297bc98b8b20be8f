/*
 * Describes one shared travel by its date, endpoints, type and legs. Its extra metadata stays as
 * JSON text and is decoded only when travelInfo is read.
 */
package nl.obrorex.lornezo.data.source.sharing

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import nl.obrorex.lornezo.ui.mytrip.model.metadata.TravelInfoExtra

class ShareTravelData(
        @SerializedName("date")
        val date: String,
        @SerializedName("from")
        val from: String,
        @SerializedName("to")
        val to: String,
        @SerializedName("type")
        val type: Int,
        @SerializedName("infoJson")
        private val infoJson: String,
        @SerializedName("legs")
        val legData: List<ShareLegData>?
) {

    val travelInfo: TravelInfoExtra?
        get() = parseInfoMetadata(infoJson)

    private fun parseInfoMetadata(json: String?): TravelInfoExtra? {
        // A null string returns null before Gson is reached.
        json ?: return null
        return Gson().fromJson(json, TravelInfoExtra::class.java)
    }

}
