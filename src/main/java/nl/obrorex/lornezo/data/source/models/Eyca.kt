/*
 * Holds one card record, keeping the raw expiry string next to its parsed LocalDate. Equality,
 * hashing and printing use the string as received, while the status check uses the parsed date.
 */
package nl.obrorex.lornezo.data.source.models

import java.io.Serializable

import org.threeten.bp.LocalDate

import nl.obrorex.lornezo.utils.date.decodeLocalDate

class Eyca(
    expiryDateString: String,
    val cardNumber: String,
    val dateOfBirth: LocalDate?,
    val cardHolderName: String
): Serializable {
    private val expiryDateString: String = expiryDateString
    /**
     * Parsed once at construction; getStatus reads this value and never the string.
     */
    val expiryDate: LocalDate = decodeLocalDate(expiryDateString)

    /**
     * Compares against today's date on every call, so the same object can change from ACTIVE to
     * EXPIRED over time; a card expiring today is still ACTIVE because isBefore is strict.
     */
    fun getStatus() = if (expiryDate.isBefore(LocalDate.now())) EycaCardStatus.EXPIRED else EycaCardStatus.ACTIVE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Eyca) return false

        // Compares the raw string, not the parsed expiryDate.
        if (expiryDateString != other.expiryDateString) return false
        if (cardNumber != other.cardNumber) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (cardHolderName != other.cardHolderName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = expiryDateString.hashCode()
        result = 31 * result + cardNumber.hashCode()
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + cardHolderName.hashCode()
        return result
    }

    override fun toString(): String {
        return "Eyca(expiryDateString=$expiryDateString, cardNumber=$cardNumber, dateOfBirth=$dateOfBirth, cardHolderName=$cardHolderName)"
    }


}
