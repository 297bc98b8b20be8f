/*
 * Lists four distinct action kinds as a closed set of constants.
 */
package nl.obrorex.lornezo.ui.mypass.overview

enum class ActionType {
    ADD_PASS_FROM_EMPTYSTATE,
    ADD_MOBILE_PASS,
    SHOW_KEYGUARD,
    START_LOGIN
}
