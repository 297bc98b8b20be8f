/*
 * Lists the ways redeeming a DEU pass can fail, as RedeemDeuResult values.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.deu

enum class DeuRedeemError : RedeemDeuResult {
    GENERIC,
    INVALID_SCHEMA,
    PASS_ACTIVE_ON_OTHER_DEVICE_REDEEMABLE,
    PASS_ACTIVE_OTHER_DEVICE_UNREDEEM_REACHED,
    BLOCKED,
    GROUP_PASS_VALIDATION_ERROR
}
