/*
 * Maps a remote query result into a value object whose equality covers id, version and message;
 * only version is exposed to callers.
 */
package nl.obrorex.lornezo.data.source.models

import com.mivovex.GetForceUpdateQuery

class ForceUpdate(
    private val id: String,
    val version: Double,
    private val message: String
) {
    /**
     * Copies the three fields straight from the remote record, in the primary constructor's order.
     */
    constructor(remoteData: GetForceUpdateQuery.GetForceUpdate) : this(
        remoteData.id(),
        remoteData.version(),
        remoteData.message())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForceUpdate) return false

        if (id != other.id) return false
        // compareTo is used instead of != so that NaN equals NaN and 0.0 differs from -0.0, which
        // matches Double.hashCode below.
        if (version.compareTo(other.version) != 0) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "ForceUpdate(id=$id, version=$version, message=$message)"
    }
}
