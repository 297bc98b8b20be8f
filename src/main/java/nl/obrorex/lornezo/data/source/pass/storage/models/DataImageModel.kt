/*
 * Holds a base64 image tagged with its pass id, travel id and version.
 */
package nl.obrorex.lornezo.data.source.pass.storage.models

data class DataImageModel(
    val passId: String,
    val travelId: Int,
    val version: String,
    val base64Image: String
)
