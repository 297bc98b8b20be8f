/*
 * Carries a pass number and a traveller last name, both public, and compares, hashes and prints by
 * those two values.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

class RedeemPassDto(val passNumber: String, val travellerLastName: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedeemPassDto) return false

        if (passNumber != other.passNumber) return false
        if (travellerLastName != other.travellerLastName) return false

        return true
    }

    /**
     * The hash is passNumber's hash times 31 plus travellerLastName's hash, so equal objects
     * always hash the same.
     */
    override fun hashCode(): Int {
        var result = passNumber.hashCode()
        result = 31 * result + travellerLastName.hashCode()
        return result
    }

    override fun toString(): String =
        "RedeemPassDto(" +
                "passNumber=$passNumber, " +
                "travellerLastName=$travellerLastName)"
}
