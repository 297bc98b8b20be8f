/*
 * Models a device record with no constructor parameters, whose fields can be written only from
 * inside the class, and lastOnline is the only value readable from outside. Equality, hashing and
 * text all cover the same seven fields. The five lateinit fields must be set before any of these
 * run, or Kotlin throws UninitializedPropertyAccessException.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

import org.threeten.bp.OffsetDateTime

class DeviceInfo {
    private lateinit var id: String
    private lateinit var registrationDate: OffsetDateTime
    lateinit var lastOnline: OffsetDateTime
        private set
    private lateinit var deviceLink: String
    private lateinit var cognitoId: String
    private var name: String? = null
    private var os: String? = null

    /**
     * Two records match only when all seven fields are equal. Here name and os count as equal when
     * both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false

        if (id != other.id) return false
        if (registrationDate != other.registrationDate) return false
        if (lastOnline != other.lastOnline) return false
        if (deviceLink != other.deviceLink) return false
        if (cognitoId != other.cognitoId) return false
        if (name != other.name) return false
        if (os != other.os) return false

        return true
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + hash, using 0 for a null
     * name or os, so records equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + registrationDate.hashCode()
        result = 31 * result + lastOnline.hashCode()
        result = 31 * result + deviceLink.hashCode()
        result = 31 * result + cognitoId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (os?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including the nullable ones as null.
     */
    override fun toString(): String =
        "DeviceInfo(" +
                "id=$id, " +
                "registrationDate=$registrationDate, " +
                "lastOnline=$lastOnline, " +
                "deviceLink=$deviceLink, " +
                "cognitoId=$cognitoId, " +
                "name=$name, " +
                "os=$os)"
}
