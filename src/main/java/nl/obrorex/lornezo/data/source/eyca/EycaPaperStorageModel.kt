/*
 * Persisted card record, also found inside each batch reply item, linked to its pass by passId.
 */
package nl.obrorex.lornezo.data.source.eyca

import com.google.gson.annotations.SerializedName
import nl.obrorex.lornezo.data.source.models.Eyca
import org.threeten.bp.LocalDate

data class EycaPaperStorageModel(
        @SerializedName("id") private val id: String,
        @SerializedName("number") private val number: String,
        @SerializedName("ccdbNumber") val ccdbNumber: String,
        @SerializedName("dateExpiration") private val dateExpiration: String,
        @SerializedName("passId") var passId: String
) {
    /**
     * Only expiry and ccdb number reach the Eyca; id and number are dropped, and the date and
     * holder name come from the caller.
     */
    fun mapToEyca(date: LocalDate?, cardHolderName: String) = Eyca(dateExpiration, ccdbNumber, date, cardHolderName)
}
