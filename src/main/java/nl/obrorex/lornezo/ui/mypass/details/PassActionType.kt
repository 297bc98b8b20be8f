/*
 * Kinds of action that can be requested for a pass.
 */
package nl.obrorex.lornezo.ui.mypass.details

enum class PassActionType {
    ACTIVATE_PASS,
    CONNECT_TRIP
}
