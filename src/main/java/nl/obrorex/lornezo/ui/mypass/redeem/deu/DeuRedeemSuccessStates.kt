/*
 * Successful outcomes of redeeming a DEU pass, typed as RedeemDeuResult.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.deu

enum class DeuRedeemSuccessStates : RedeemDeuResult {
    ALREADY_REDEEMED_ON_DIFFERENT_DEVICE,
    SUCCESS_REDEEM,
    SUCCESS_ACTIVE,
    ALREADY_REDEEMED,
    SUCCESS_EXPIRED
}
