/*
 * Serializable value object for a period length in days or months, compared by its amount and
 * unit.
 */
package nl.obrorex.lornezo.data.source.pass.storage.models

import java.io.Serializable

class ValidityPeriod(
    val amount: Int,
    val unit: ValidityPeriodUnit
) : Serializable {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ValidityPeriod -> false
            amount != other.amount -> false
            unit != other.unit -> false
            else -> true
        }
    }

    /**
     * For amount 2 the hash is 62 plus the unit's hash, so equal periods hash alike.
     */
    override fun hashCode(): Int {
        var result = amount
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValidityPeriod(amount=$amount, unit=$unit)"
    }


}
