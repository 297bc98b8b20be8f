/*
 * Describes an error reply: a private timestamp string, an ErrorCode, a message and an optional
 * list of GroupPassApiError entries, all nullable. Equality, hashing and text cover all four
 * fields.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

class RestApiError {
    private var timestamp: String? = null
    var code: ErrorCode? = null
        private set
    var message: String? = null
        private set
    var messageData: List<GroupPassApiError> ? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestApiError) return false

        if (timestamp != other.timestamp) return false
        if (code != other.code) return false
        if (message != other.message) return false
        // The lists are compared with List equality, so entries are matched in order through
        // GroupPassApiError.equals.
        if (messageData != other.messageData) return false

        return true
    }

    /**
     * Each null field adds 0, so an error with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (messageData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RestApiError(" +
                "timestamp=$timestamp, " +
                "code=$code, " +
                "message=$message, " +
                "messageData=$messageData)"
}
