/*
 * Pairs the terms-and-conditions and privacy-policy version numbers, both private Ints, with
 * value-style equality, hashing and text.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

class RedeemLegal(
    private val termsAndConditionsVersionRedeeming: Int,
    private val privacyPolicyVersionRedeeming: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedeemLegal) return false

        if (termsAndConditionsVersionRedeeming != other.termsAndConditionsVersionRedeeming) return false
        if (privacyPolicyVersionRedeeming != other.privacyPolicyVersionRedeeming) return false

        return true
    }

    /**
     * The hash starts from the raw terms version, then multiplies by 31 and adds the privacy
     * version. For versions 2 and 3 it is 31 * 2 + 3 = 65.
     */
    override fun hashCode(): Int {
        var result = termsAndConditionsVersionRedeeming
        result = 31 * result + privacyPolicyVersionRedeeming
        return result
    }

    override fun toString(): String {
        return "RedeemLegal(" +
                "termsAndConditionsVersionRedeeming=$termsAndConditionsVersionRedeeming, " +
                "privacyPolicyVersionRedeeming=$privacyPolicyVersionRedeeming" +
                ")"
    }
}
