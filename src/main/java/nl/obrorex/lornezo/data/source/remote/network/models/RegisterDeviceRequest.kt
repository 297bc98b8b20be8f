/*
 * Holds the id, name and os used to register a device, all private and non-null, with equality
 * over all three.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

class RegisterDeviceRequest(
    private val id: String,
    private val name: String,
    private val os: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterDeviceRequest) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (os != other.os) return false

        return true
    }

    /**
     * Combines the three hashes in the order id, name, os, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + os.hashCode()
        return result
    }

    override fun toString(): String = "RegisterDeviceRequest(id=$id, name=$name, os=$os)"
}
