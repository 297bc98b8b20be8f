/*
 * Bundles a pass number and a traveller last name with a RedeemLegal. All three are private and
 * show up only in equality, hashing and toString.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

class RedeemPassRequest(
    private val passNumber: String,
    private val travellerLastName: String,
    private val legal: RedeemLegal
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedeemPassRequest) return false

        if (passNumber != other.passNumber) return false
        if (travellerLastName != other.travellerLastName) return false
        // This check uses RedeemLegal's own equals, which compares both version numbers rather
        // than identity.
        if (legal != other.legal) return false

        return true
    }

    override fun hashCode(): Int {
        var result = passNumber.hashCode()
        result = 31 * result + travellerLastName.hashCode()
        result = 31 * result + legal.hashCode()
        return result
    }

    /**
     * Embeds legal through its toString, which gives nested RedeemLegal(...) text.
     */
    override fun toString(): String {
        return "RedeemPassRequest(" +
                "passNumber=$passNumber, " +
                "travellerLastName=$travellerLastName, "  +
                "legal=$legal)"
    }
}
