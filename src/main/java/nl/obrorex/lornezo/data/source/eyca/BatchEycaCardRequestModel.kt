/*
 * Gson request body that sends card item strings under the JSON key passes.
 */
package nl.obrorex.lornezo.data.source.eyca

import com.google.gson.annotations.SerializedName

data class BatchEycaCardRequestModel(
        @SerializedName("passes")
        val cardItems: List<String>
)
