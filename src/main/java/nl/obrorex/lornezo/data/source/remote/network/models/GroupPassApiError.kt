/*
 * Describes one error entry with a code, an id and a message, and all three may be null. Only code
 * and message can be read from outside.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

class GroupPassApiError {
    var code: ErrorCode? = null
        private set
    private var id: String? = null
    var message: String? = null
        private set

    /**
     * Two entries match when id, code and message are each equal, and a pair of nulls counts as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupPassApiError) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Starts from the id hash, or 0 for null, then mixes in code and message with the factor 31.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GroupPassApiError(" +
                "id=$id, " +
                "code=$code, " +
                "message=$message)"
}
