/*
 * Gson model of a batch card reply: the item list may be null, and each item carries a pass id,
 * status, error code and an optional stored card.
 */
package nl.obrorex.lornezo.data.source.eyca

import com.google.gson.annotations.SerializedName

data class BatchEycaCardResponseModel(
        @SerializedName("cardItems")
        val cardItems: List<CardItem>?
) {
    data class CardItem(
            @SerializedName("passId")
            val passId: String,

            @SerializedName("status")
            val status: Int,

            @SerializedName("errorCode")
            val errorCode: String,

            @SerializedName("card")
            val card: EycaPaperStorageModel?
    )
}
