/*
 * Gson maps the JSON values international, domestic and train to these three types.
 */
package nl.obrorex.lornezo.ui.reservation

import com.google.gson.annotations.SerializedName

enum class FerryType {

    @SerializedName("international")
    INTERNATIONAL,

    @SerializedName("domestic")
    DOMESTIC,

    @SerializedName("train")
    TRAIN
}
