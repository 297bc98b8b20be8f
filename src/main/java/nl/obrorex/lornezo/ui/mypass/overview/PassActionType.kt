/*
 * The three action kinds a PassAction can carry.
 */
package nl.obrorex.lornezo.ui.mypass.overview

enum class PassActionType {

    SHOW_PASS_DETAILS,
    ACTIVATE_PASS,
    CONNECT_TRIP

}
