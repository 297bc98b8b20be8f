/*
 * Value object pairing a token with a version string; equality and hash combine both fields with
 * the usual 31 multiplier, so equal pairs collide in sets and maps.
 */
package nl.obrorex.lornezo.data.source.models

class ImageInfo(
    val token: String,
    val version: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInfo) return false

        if (token != other.token) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageInfo(token=$token, version=$version)"
    }
}
