/*
 * Gson-populated record of an id, a date and an activation timestamp. Setters are private, so
 * nothing in the class changes them after deserialization, and activatedOn is read only by
 * equality, hash and text.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Suppress("unused")
class InboundOutbound {
    @SerializedName("id")
    var id: Int = 0
        private set
    @SerializedName("date")
    var date: LocalDate? = null
        private set
    @SerializedName("activatedOn")
    private var activatedOn: OffsetDateTime? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboundOutbound) return false

        if (id != other.id) return false
        if (date != other.date) return false
        if (activatedOn != other.activatedOn) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the Int id itself, because its hash is its value; a null date or activatedOn
        // adds 0.
        var result = id
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (activatedOn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InboundOutbound(id=$id, date=$date, activatedOn=$activatedOn)"
    }


}
