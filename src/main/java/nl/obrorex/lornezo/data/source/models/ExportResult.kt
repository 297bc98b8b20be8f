/*
 * A Gson wrapper where id reads the nested data id. It is null when data or id is absent.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

data class ExportResult(@SerializedName("data") private val data: ExportData?) {

    val id get() = data?.id

    data class ExportData(
        @SerializedName("id") val id: String?
    )
}
