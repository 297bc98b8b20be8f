/*
 * Pairs a validity amount with a validity period. Two instances are equal when the amount and unit
 * of both parts match.
 */
package nl.obrorex.lornezo.data.source.pass.storage.models

class ValidityInfo(
    val validityAmount: ValidityAmount,
    val validityPeriod: ValidityPeriod
) {

    override fun equals(other: Any?): Boolean {
        // Null or any other type is unequal. After that the four fields are compared one by one,
        // which agrees with the part hashes that hashCode combines.
        val validityInfo = other as? ValidityInfo ?: return false
        return ( validityInfo.validityAmount.amount == this.validityAmount.amount ) &&
                ( validityInfo.validityAmount.unit == this.validityAmount.unit ) &&
                ( validityInfo.validityPeriod.amount == this.validityPeriod.amount ) &&
                ( validityInfo.validityPeriod.unit == this.validityPeriod.unit );
    }

    override fun hashCode(): Int {
        var result = validityAmount.hashCode()
        result = 31 * result + validityPeriod.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValidityInfo(validityAmount=$validityAmount, validityPeriod=$validityPeriod)"
    }


}
