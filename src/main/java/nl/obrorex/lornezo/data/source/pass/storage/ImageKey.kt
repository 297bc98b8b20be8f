/*
 * Builds image record keys from a pass-and-travel root followed by an optional version.
 */
package nl.obrorex.lornezo.data.source.pass.storage

data class ImageKey(
    val passId: String,
    val travelId: Int,
    val version: String? = null
) {
    val root = "$passId#$travelId#"
    val fullKey : String
        get() = "$root$version"
}
