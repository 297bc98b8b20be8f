/*
 * Serializable value object that holds an amount in a unit, and two instances are equal when both
 * fields match.
 */
package nl.obrorex.lornezo.data.source.pass.storage.models

import java.io.Serializable

class ValidityAmount(
    val amount: Int,
    val unit: ValidityAmountUnit
) : Serializable {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ValidityAmount -> false
            amount != other.amount -> false
            unit != other.unit -> false
            else -> true
        }
    }

    /**
     * The hash starts from amount and then folds in unit. For amount 3 it is 93 plus the unit's
     * hash, and an enum's hash is fixed only within one process.
     */
    override fun hashCode(): Int {
        var result = amount
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValidityAmount(amount=$amount, unit=$unit)"
    }
}
